package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module2

/**
 * Binds Module2, so tableName resolves to "Module2" through reflection.
 */
@Dao
abstract class ModuleDataDao2: ModuleBaseDao<Module2>() {

}
