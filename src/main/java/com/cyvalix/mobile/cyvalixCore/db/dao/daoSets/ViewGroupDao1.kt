/*
 * Room DAO binding ModuleBaseDao to ViewGroup1 entities; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1

@Dao
abstract class ViewGroupDao1: ModuleBaseDao<ViewGroup1>() {

}
