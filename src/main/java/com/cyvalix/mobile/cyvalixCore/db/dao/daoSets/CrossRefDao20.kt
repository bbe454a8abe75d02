package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef20

/**
 * Binds CrossRef20, so tableName resolves to "CrossRef20" through reflection.
 */
@Dao
abstract class CrossRefDao20: ModuleBaseDao<CrossRef20>() {

}
