package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef13

/**
 * Binds CrossRef13, so tableName resolves to "CrossRef13" through reflection.
 */
@Dao
abstract class CrossRefDao13: ModuleBaseDao<CrossRef13>() {

}
