/*
 * Room DAO binding ModuleBaseDao to View23; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23

@Dao
abstract class ViewDao23: ModuleBaseDao<View23>() {

}
