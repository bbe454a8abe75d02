/*
 * Room DAO binding ModuleBaseDao to View4; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4

@Dao
abstract class ViewDao4: ModuleBaseDao<View4>() {

}
