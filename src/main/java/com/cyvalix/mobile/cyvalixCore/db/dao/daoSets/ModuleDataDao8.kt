package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module8

/**
 * Binds Module8, so tableName resolves to "Module8" through reflection.
 */
@Dao
abstract class ModuleDataDao8: ModuleBaseDao<Module8>() {

}
