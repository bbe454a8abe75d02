package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19

/**
 * Binds Module19, so tableName resolves to "Module19" through reflection.
 */
@Dao
abstract class ModuleDataDao19: ModuleBaseDao<Module19>() {

}
