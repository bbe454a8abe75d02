package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module7

/**
 * Binds Module7, so tableName resolves to "Module7" through reflection.
 */
@Dao
abstract class ModuleDataDao7: ModuleBaseDao<Module7>() {

}
