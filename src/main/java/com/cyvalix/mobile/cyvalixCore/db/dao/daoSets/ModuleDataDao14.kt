package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module14

/**
 * Binds Module14, so tableName resolves to "Module14" through reflection.
 */
@Dao
abstract class ModuleDataDao14: ModuleBaseDao<Module14>() {

}
