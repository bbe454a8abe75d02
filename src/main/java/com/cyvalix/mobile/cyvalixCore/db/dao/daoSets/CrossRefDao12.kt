package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef12

/**
 * Binds CrossRef12, so tableName resolves to "CrossRef12" through reflection.
 */
@Dao
abstract class CrossRefDao12: ModuleBaseDao<CrossRef12>() {

}
