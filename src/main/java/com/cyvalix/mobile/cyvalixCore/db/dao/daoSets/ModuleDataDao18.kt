package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18

/**
 * Binds Module18, so tableName resolves to "Module18" through reflection.
 */
@Dao
abstract class ModuleDataDao18: ModuleBaseDao<Module18>() {

}
