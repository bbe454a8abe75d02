package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module4

/**
 * Binds Module4, so tableName resolves to "Module4" through reflection.
 */
@Dao
abstract class ModuleDataDao4: ModuleBaseDao<Module4>() {

}
