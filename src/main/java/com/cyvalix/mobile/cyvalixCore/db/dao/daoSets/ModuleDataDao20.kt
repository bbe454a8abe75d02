package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20

/**
 * Binds Module20, so tableName resolves to "Module20" through reflection.
 */
@Dao
abstract class ModuleDataDao20: ModuleBaseDao<Module20>() {

}
