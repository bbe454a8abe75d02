/*
 * Declares the Room access to the Site table: inserts that replace conflicting rows, a
 * one-statement selection update, lookups of the selected site, listings sorted by name with case
 * ignored, and deletes. After updateSelectedSite runs, only rows with the given siteId have
 * isSelected = 1, and getSelectedSiteId and getSelectedSite then read that state.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.cyvalix.mobile.cyvalixCore.auth.model.Site;
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao;

import java.util.List;

@Dao
public abstract class SiteDao extends BaseDao<Site> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] insertAll(Site... sites);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] insertAll(List<Site> sites);

    /**
     * Rewrites isSelected on every row in one statement, e.g. rows 3, 7 and 9 with siteId 7 end as
     * 0, 1 and 0.
     */
    @Query("UPDATE Site SET isSelected = CASE WHEN siteId = :siteId THEN  1 ELSE  0 END")
    public abstract int updateSelectedSite(long siteId);

    @Query("SELECT siteId from Site WHERE isSelected = 1")
    public abstract Long getSelectedSiteId();

    @Query("SELECT siteId,siteName,avatarUrl,isSelected from Site WHERE siteId = :selectedSiteId")
    public abstract Site getSelectedSite(long selectedSiteId);

    /**
     * Leaves out rows with siteId -1; getAllSites keeps them.
     */
    @Query("SELECT * from Site WHERE siteId != -1 ORDER BY siteName COLLATE NOCASE ASC")
    public abstract List<Site> getSites();

    @Query("SELECT * from Site WHERE siteId != :selectedSiteId ORDER BY siteName COLLATE NOCASE ASC")
    public abstract List<Site> getUnselectedSites(long selectedSiteId);

    @Query("SELECT * from Site ORDER BY siteName COLLATE NOCASE ASC")
    public abstract List<Site> getAllSites();

    /**
     * Runs the delete through doDeleteAll. -1 means an exception was caught and printed; otherwise
     * doDeleteAll's result comes back.
     */
    public int deleteSite(long selectedSiteId) {
        int deleteCount = -1;
        try {
            deleteCount = doDeleteAll(new SimpleSQLiteQuery("DELETE FROM Site WHERE siteId = ?", new Object[]{selectedSiteId}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteCount;
    }

    @Query("DELETE FROM Site")
    public abstract void deleteAllSites();
}
