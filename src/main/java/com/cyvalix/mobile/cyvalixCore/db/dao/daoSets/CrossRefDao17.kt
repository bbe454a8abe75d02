package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef17

/**
 * Binds CrossRef17, so tableName resolves to "CrossRef17" through reflection.
 */
@Dao
abstract class CrossRefDao17: ModuleBaseDao<CrossRef17>() {

}
