package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module24

/**
 * Binds Module24, so tableName resolves to "Module24" through reflection.
 */
@Dao
abstract class ModuleDataDao24: ModuleBaseDao<Module24>() {

}
