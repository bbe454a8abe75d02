package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module10

/**
 * Binds Module10, so tableName resolves to "Module10" through reflection.
 */
@Dao
abstract class ModuleDataDao10: ModuleBaseDao<Module10>() {

}
