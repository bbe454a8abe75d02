package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7

/**
 * Binds CrossRef7, so tableName resolves to "CrossRef7" through reflection.
 */
@Dao
abstract class CrossRefDao7: ModuleBaseDao<CrossRef7>() {

}
