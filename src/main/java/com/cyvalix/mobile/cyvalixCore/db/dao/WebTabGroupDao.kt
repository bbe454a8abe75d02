package com.cyvalix.mobile.cyvalixCore.db.dao

import androidx.room.Dao
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup

/**
 * The layout's tab groups; BaseDao's insert (REPLACE) stores each one.
 */
@Dao
abstract class WebTabGroupDao : BaseDao<WebTabGroup>()
