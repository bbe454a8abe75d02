package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef27

/**
 * Binds CrossRef27, so tableName resolves to "CrossRef27" through reflection.
 */
@Dao
abstract class CrossRefDao27: ModuleBaseDao<CrossRef27>() {

}
