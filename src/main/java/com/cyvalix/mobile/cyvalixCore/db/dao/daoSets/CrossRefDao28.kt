package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef28

/**
 * Binds CrossRef28, so tableName resolves to "CrossRef28" through reflection.
 */
@Dao
abstract class CrossRefDao28: ModuleBaseDao<CrossRef28>() {

}
