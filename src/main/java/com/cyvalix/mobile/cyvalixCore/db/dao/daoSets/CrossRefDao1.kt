package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1

/**
 * Binds CrossRef1, so tableName resolves to "CrossRef1" through reflection.
 */
@Dao
abstract class CrossRefDao1: ModuleBaseDao<CrossRef1>() {

}
