package com.cyvalix.mobile.cyvalixCore.auth.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * An org user (the account's "users": ouid, name, accessibleSpace), kept in the OnlineUser table.
 */
@Entity(tableName = "OnlineUser")
public class User extends BaseModel {
    @PrimaryKey
    @ColumnInfo(name = "onlineUserId")
    private long ouid;
    private String name;
    /** Ids of the spaces the user can access. */
    private List<Long> accessibleSpace;

    public User(long ouid, String name, List<Long> accessibleSpace) {
        this.ouid = ouid;
        this.name = name;
        this.accessibleSpace = accessibleSpace;
    }

    public long getOuid() {
        return ouid;
    }

    public String getName() {
        return name;
    }

    public List<Long> getAccessibleSpace() {
        return accessibleSpace;
    }
}
