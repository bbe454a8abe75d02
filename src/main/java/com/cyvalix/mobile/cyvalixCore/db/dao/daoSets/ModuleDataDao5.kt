package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5

/**
 * Binds Module5, so tableName resolves to "Module5" through reflection.
 */
@Dao
abstract class ModuleDataDao5: ModuleBaseDao<Module5>() {

}
