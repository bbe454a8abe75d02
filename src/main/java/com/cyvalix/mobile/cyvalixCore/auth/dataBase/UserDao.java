/*
 * Declares Room access to users: bulk inserts that replace conflicting rows and return one row id
 * per user, and a lookup by onlineUserId in the OnlineUser table.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyvalix.mobile.cyvalixCore.auth.model.User;
import com.cyvalix.mobile.cyvalixCore.util.database.BaseDao;

import java.util.List;

@Dao
public abstract class UserDao extends BaseDao<User> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] insertAll(User... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] insertAll(List<User> users);

    /**
     * Room returns null for a single-entity query when no row has this onlineUserId.
     */
    @Query("SELECT * from OnlineUser WHERE onlineUserId = :onlineUserId ORDER BY onlineUserId COLLATE NOCASE ASC")
    public abstract User getSelectedUser(Long onlineUserId);
}
