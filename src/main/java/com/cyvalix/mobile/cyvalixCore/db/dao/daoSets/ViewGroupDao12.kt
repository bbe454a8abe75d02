/*
 * Room DAO binding ModuleBaseDao to ViewGroup12 entities; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup12

@Dao
abstract class ViewGroupDao12: ModuleBaseDao<ViewGroup12>() {

}
