package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef10

/**
 * Binds CrossRef10, so tableName resolves to "CrossRef10" through reflection.
 */
@Dao
abstract class CrossRefDao10: ModuleBaseDao<CrossRef10>() {

}
