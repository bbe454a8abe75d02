package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module9

/**
 * Binds Module9, so tableName resolves to "Module9" through reflection.
 */
@Dao
abstract class ModuleDataDao9: ModuleBaseDao<Module9>() {

}
