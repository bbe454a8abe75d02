/*
 * Declares the Room database that holds Site, User and AssetCategory rows and hands out its three
 * DAOs. getDatabase builds it once per process with double-checked locking and returns that same
 * instance afterwards. The caller's context only supplies its application context.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory;
import com.cyvalix.mobile.cyvalixCore.auth.model.Site;
import com.cyvalix.mobile.cyvalixCore.auth.model.User;

/**
 * The signed-in account's sites, users and asset categories, in the "cyvalix-auth" file. One
 * instance per process: DBInteraction asks for it on every call.
 */
@Database(entities = {Site.class, User.class, AssetCategory.class},
        version = DatabaseConstants.OFFLINE_DATABASE_VERSION, exportSchema = false)
@TypeConverters(LongListConverter.class)
public abstract class AuthDatabase extends RoomDatabase {

    // Volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile AuthDatabase instance;

    public abstract SiteDao getSiteDao();

    public abstract UserDao getUserDao();

    public abstract AssetDao getAssetDao();

    public static AuthDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AuthDatabase.class) {
                if (instance == null) {
                    // With fallbackToDestructiveMigration, a stored schema version that has no
                    // migration path makes Room drop and recreate the tables, discarding their
                    // rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AuthDatabase.class,
                                    DatabaseConstants.OFFLINE_DATABASE)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
