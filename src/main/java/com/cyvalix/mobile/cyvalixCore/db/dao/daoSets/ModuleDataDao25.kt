package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module25

/**
 * Binds Module25, so tableName resolves to "Module25" through reflection.
 */
@Dao
abstract class ModuleDataDao25: ModuleBaseDao<Module25>() {

}
