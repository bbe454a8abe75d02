/*
 * Room DAO binding ModuleBaseDao to View2; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2

@Dao
abstract class ViewDao2: ModuleBaseDao<View2>() {

}
