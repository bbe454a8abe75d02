package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef24

/**
 * Binds CrossRef24, so tableName resolves to "CrossRef24" through reflection.
 */
@Dao
abstract class CrossRefDao24: ModuleBaseDao<CrossRef24>() {

}
