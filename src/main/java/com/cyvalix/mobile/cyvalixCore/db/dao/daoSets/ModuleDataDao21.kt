package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21

/**
 * Binds Module21, so tableName resolves to "Module21" through reflection.
 */
@Dao
abstract class ModuleDataDao21: ModuleBaseDao<Module21>() {

}
