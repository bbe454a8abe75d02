package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef19

/**
 * Binds CrossRef19, so tableName resolves to "CrossRef19" through reflection.
 */
@Dao
abstract class CrossRefDao19: ModuleBaseDao<CrossRef19>() {

}
