package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef23

/**
 * Binds CrossRef23, so tableName resolves to "CrossRef23" through reflection.
 */
@Dao
abstract class CrossRefDao23: ModuleBaseDao<CrossRef23>() {

}
