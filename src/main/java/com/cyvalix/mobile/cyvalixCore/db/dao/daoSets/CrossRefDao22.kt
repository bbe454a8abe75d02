package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef22

/**
 * Binds CrossRef22, so tableName resolves to "CrossRef22" through reflection.
 */
@Dao
abstract class CrossRefDao22: ModuleBaseDao<CrossRef22>() {

}
