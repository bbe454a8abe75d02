/*
 * Declares the Room DAO for ViewGroup19 entities, which takes all its operations unchanged from
 * ModuleBaseDao.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup19

@Dao
abstract class ViewGroupDao19: ModuleBaseDao<ViewGroup19>()
