package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1

/**
 * Binds Module1, so tableName resolves to "Module1" through reflection.
 */
@Dao
abstract class ModuleDataDao1: ModuleBaseDao<Module1>() {

}
