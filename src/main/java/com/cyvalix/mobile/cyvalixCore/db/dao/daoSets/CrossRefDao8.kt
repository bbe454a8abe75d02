package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef8

/**
 * Binds CrossRef8, so tableName resolves to "CrossRef8" through reflection.
 */
@Dao
abstract class CrossRefDao8: ModuleBaseDao<CrossRef8>() {

}
