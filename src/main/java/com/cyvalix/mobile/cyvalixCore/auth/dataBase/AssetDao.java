package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import androidx.room.Dao;

import com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory;
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao;

/**
 * BaseDao's insertAll and getAll serve the asset categories.
 */
@Dao
public abstract class AssetDao extends BaseDao<AssetCategory> {
}
