package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module3

/**
 * Binds Module3, so tableName resolves to "Module3" through reflection.
 */
@Dao
abstract class ModuleDataDao3: ModuleBaseDao<Module3>() {

}
