package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module26

/**
 * Binds Module26, so tableName resolves to "Module26" through reflection.
 */
@Dao
abstract class ModuleDataDao26: ModuleBaseDao<Module26>() {

}
