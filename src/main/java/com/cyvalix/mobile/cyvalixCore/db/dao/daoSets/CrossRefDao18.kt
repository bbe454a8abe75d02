package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef18

/**
 * Binds CrossRef18, so tableName resolves to "CrossRef18" through reflection.
 */
@Dao
abstract class CrossRefDao18: ModuleBaseDao<CrossRef18>() {

}
