package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef16

/**
 * Binds CrossRef16, so tableName resolves to "CrossRef16" through reflection.
 */
@Dao
abstract class CrossRefDao16: ModuleBaseDao<CrossRef16>() {

}
