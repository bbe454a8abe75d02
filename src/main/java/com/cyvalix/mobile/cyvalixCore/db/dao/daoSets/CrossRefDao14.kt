package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef14

/**
 * Binds CrossRef14, so tableName resolves to "CrossRef14" through reflection.
 */
@Dao
abstract class CrossRefDao14: ModuleBaseDao<CrossRef14>() {

}
