package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef11

/**
 * Binds CrossRef11, so tableName resolves to "CrossRef11" through reflection.
 */
@Dao
abstract class CrossRefDao11: ModuleBaseDao<CrossRef11>() {

}
