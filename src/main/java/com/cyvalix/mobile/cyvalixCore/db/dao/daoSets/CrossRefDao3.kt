package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef3

/**
 * Binds CrossRef3, so tableName resolves to "CrossRef3" through reflection.
 */
@Dao
abstract class CrossRefDao3: ModuleBaseDao<CrossRef3>() {

}
