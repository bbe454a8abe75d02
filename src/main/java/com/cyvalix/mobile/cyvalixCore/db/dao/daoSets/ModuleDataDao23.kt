package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module23

/**
 * Binds Module23, so tableName resolves to "Module23" through reflection.
 */
@Dao
abstract class ModuleDataDao23: ModuleBaseDao<Module23>() {

}
