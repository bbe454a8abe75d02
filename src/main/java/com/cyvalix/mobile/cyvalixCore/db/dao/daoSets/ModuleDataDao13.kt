package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module13

/**
 * Binds Module13, so tableName resolves to "Module13" through reflection.
 */
@Dao
abstract class ModuleDataDao13: ModuleBaseDao<Module13>() {

}
