package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27

/**
 * Binds Module27, so tableName resolves to "Module27" through reflection.
 */
@Dao
abstract class ModuleDataDao27: ModuleBaseDao<Module27>() {

}
