/*
 * Room DAO binding ModuleBaseDao to ViewGroup5 entities; it adds no queries of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup5

@Dao
abstract class ViewGroupDao5: ModuleBaseDao<ViewGroup5>() {

}
