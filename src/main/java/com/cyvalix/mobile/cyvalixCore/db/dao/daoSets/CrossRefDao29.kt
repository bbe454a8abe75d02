package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef29

/**
 * Binds CrossRef29, so tableName resolves to "CrossRef29" through reflection.
 */
@Dao
abstract class CrossRefDao29: ModuleBaseDao<CrossRef29>() {

}
