package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef21

/**
 * Binds CrossRef21, so tableName resolves to "CrossRef21" through reflection.
 */
@Dao
abstract class CrossRefDao21: ModuleBaseDao<CrossRef21>() {

}
