package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef5

/**
 * Binds CrossRef5, so tableName resolves to "CrossRef5" through reflection.
 */
@Dao
abstract class CrossRefDao5: ModuleBaseDao<CrossRef5>() {

}
