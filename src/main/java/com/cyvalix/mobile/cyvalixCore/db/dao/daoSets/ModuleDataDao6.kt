package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module6

/**
 * Binds Module6, so tableName resolves to "Module6" through reflection.
 */
@Dao
abstract class ModuleDataDao6: ModuleBaseDao<Module6>() {

}
