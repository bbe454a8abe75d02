package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module29

/**
 * Binds Module29, so tableName resolves to "Module29" through reflection.
 */
@Dao
abstract class ModuleDataDao29: ModuleBaseDao<Module29>() {

}
