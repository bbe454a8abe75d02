package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module17

/**
 * Binds Module17, so tableName resolves to "Module17" through reflection.
 */
@Dao
abstract class ModuleDataDao17: ModuleBaseDao<Module17>() {

}
