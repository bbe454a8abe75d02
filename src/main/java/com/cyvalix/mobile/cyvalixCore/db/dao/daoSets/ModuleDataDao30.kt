package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module30

/**
 * Binds Module30, so tableName resolves to "Module30" through reflection.
 */
@Dao
abstract class ModuleDataDao30: ModuleBaseDao<Module30>() {

}
