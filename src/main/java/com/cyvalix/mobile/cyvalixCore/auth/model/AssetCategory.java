package com.cyvalix.mobile.cyvalixCore.auth.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An asset category kept in the auth database and in PreferenceHelper.assetCategories.
 */
@Entity(tableName = "AssetCategory")
public class AssetCategory extends BaseModel {
    @PrimaryKey
    private long id;
    private String name;

    public AssetCategory(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
