package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef30

/**
 * Binds CrossRef30, so tableName resolves to "CrossRef30" through reflection.
 */
@Dao
abstract class CrossRefDao30: ModuleBaseDao<CrossRef30>() {

}
