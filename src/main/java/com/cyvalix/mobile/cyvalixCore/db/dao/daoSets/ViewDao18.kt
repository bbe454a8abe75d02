/*
 * Room DAO binding ModuleBaseDao to View18; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18

@Dao
abstract class ViewDao18: ModuleBaseDao<View18>() {

}
