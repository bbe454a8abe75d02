package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef15

/**
 * Binds CrossRef15, so tableName resolves to "CrossRef15" through reflection.
 */
@Dao
abstract class CrossRefDao15: ModuleBaseDao<CrossRef15>() {

}
