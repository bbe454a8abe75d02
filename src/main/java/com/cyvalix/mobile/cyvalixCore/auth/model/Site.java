/*
 * Holds one row of the Room Site table, keyed by siteId. The constructor does not set isSelected,
 * so a new Site starts at 0 and reads as not current until setIsSelected changes it.
 */
package com.cyvalix.mobile.cyvalixCore.auth.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A site the user can switch to; isSelected is 1 for the current site (SiteDao.updateSelectedSite).
 */
@Entity(tableName = "Site")
public class Site extends BaseModel {
    @PrimaryKey
    private long siteId;
    private String siteName;
    private String avatarUrl;
    private int isSelected;

    public Site(long siteId, String siteName, String avatarUrl) {
        this.siteId = siteId;
        this.siteName = siteName;
        this.avatarUrl = avatarUrl;
    }

    public long getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * This changes only this object; the stored row changes only when the entity is written back
     * through Room.
     */
    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
