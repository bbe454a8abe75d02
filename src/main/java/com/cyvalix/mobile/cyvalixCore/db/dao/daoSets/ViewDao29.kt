/*
 * Room DAO binding ModuleBaseDao to View29; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View29

@Dao
abstract class ViewDao29: ModuleBaseDao<View29>() {

}
