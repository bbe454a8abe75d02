package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef6

/**
 * Binds CrossRef6, so tableName resolves to "CrossRef6" through reflection.
 */
@Dao
abstract class CrossRefDao6: ModuleBaseDao<CrossRef6>() {

}
