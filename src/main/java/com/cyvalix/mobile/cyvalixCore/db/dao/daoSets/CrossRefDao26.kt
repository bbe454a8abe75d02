package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef26

/**
 * Binds CrossRef26, so tableName resolves to "CrossRef26" through reflection.
 */
@Dao
abstract class CrossRefDao26: ModuleBaseDao<CrossRef26>() {

}
