package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef25

/**
 * Binds CrossRef25, so tableName resolves to "CrossRef25" through reflection.
 */
@Dao
abstract class CrossRefDao25: ModuleBaseDao<CrossRef25>() {

}
