package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module11

/**
 * Binds Module11, so tableName resolves to "Module11" through reflection.
 */
@Dao
abstract class ModuleDataDao11: ModuleBaseDao<Module11>() {

}
