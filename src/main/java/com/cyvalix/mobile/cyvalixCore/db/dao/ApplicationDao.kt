package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.Application

/**
 * The selected application's row; BaseDao's insert (REPLACE) stores it.
 */
@Dao
abstract class ApplicationDao : BaseDao<Application>()
