package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef2

/**
 * Binds CrossRef2, so tableName resolves to "CrossRef2" through reflection.
 */
@Dao
abstract class CrossRefDao2: ModuleBaseDao<CrossRef2>() {

}
