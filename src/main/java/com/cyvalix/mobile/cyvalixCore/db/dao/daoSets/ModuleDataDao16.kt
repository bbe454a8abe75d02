package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module16

/**
 * Binds Module16, so tableName resolves to "Module16" through reflection.
 */
@Dao
abstract class ModuleDataDao16: ModuleBaseDao<Module16>() {

}
