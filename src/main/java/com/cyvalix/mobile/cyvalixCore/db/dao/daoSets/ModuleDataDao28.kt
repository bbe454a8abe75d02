package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module28

/**
 * Binds Module28, so tableName resolves to "Module28" through reflection.
 */
@Dao
abstract class ModuleDataDao28: ModuleBaseDao<Module28>() {

}
