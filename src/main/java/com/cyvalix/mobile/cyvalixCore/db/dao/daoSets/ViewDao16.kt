/*
 * Room DAO binding ModuleBaseDao to View16; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16

@Dao
abstract class ViewDao16: ModuleBaseDao<View16>() {

}
