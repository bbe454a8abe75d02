/*
 * Declares the Room DAO for ViewGroup15 entities, which takes all its operations unchanged from
 * ModuleBaseDao.
 */
package com.cyvalix.mobile.cyvalixCore.db.dao.daoSets

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.db.dao.base.ModuleBaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup15

@Dao
abstract class ViewGroupDao15: ModuleBaseDao<ViewGroup15>()
