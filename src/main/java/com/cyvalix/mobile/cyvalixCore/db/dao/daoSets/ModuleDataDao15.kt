package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module15

/**
 * Binds Module15, so tableName resolves to "Module15" through reflection.
 */
@Dao
abstract class ModuleDataDao15: ModuleBaseDao<Module15>() {

}
