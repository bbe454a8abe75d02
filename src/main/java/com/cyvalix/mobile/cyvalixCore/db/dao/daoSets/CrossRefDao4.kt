package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef4

/**
 * Binds CrossRef4, so tableName resolves to "CrossRef4" through reflection.
 */
@Dao
abstract class CrossRefDao4: ModuleBaseDao<CrossRef4>() {

}
