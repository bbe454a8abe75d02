package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module12

/**
 * Binds Module12, so tableName resolves to "Module12" through reflection.
 */
@Dao
abstract class ModuleDataDao12: ModuleBaseDao<Module12>() {

}
