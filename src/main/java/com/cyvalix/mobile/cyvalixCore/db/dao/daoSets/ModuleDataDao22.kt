package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module22

/**
 * Binds Module22, so tableName resolves to "Module22" through reflection.
 */
@Dao
abstract class ModuleDataDao22: ModuleBaseDao<Module22>() {

}
