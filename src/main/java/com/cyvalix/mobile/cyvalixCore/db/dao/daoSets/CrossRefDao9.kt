package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef9

/**
 * Binds CrossRef9, so tableName resolves to "CrossRef9" through reflection.
 */
@Dao
abstract class CrossRefDao9: ModuleBaseDao<CrossRef9>() {

}
