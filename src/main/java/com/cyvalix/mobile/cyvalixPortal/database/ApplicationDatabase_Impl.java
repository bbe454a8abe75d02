/*
 * Builds the Room database, which holds the single table SESSION_NOTIFICATION at schema version 1.
 * createOpenHelper sets up a RoomOpenHelper delegate that creates, drops, opens and validates that
 * table, then passes it to the configured SQLite helper factory. The invalidation tracker watches
 * the same table, and the DAO is built lazily and shared. The table and column definitions must
 * match SessionNotificationDao_Impl's SQL and the SessionNotification entity, or validation fails
 * on open.
 */
package com.cyvalix.mobile.cyvalixPortal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao;
import com.cyvalix.mobile.cyvalixPortal.database.dao.SessionNotificationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over SessionNotification at schema version 1, in the form Room's compiler writes
 * (Room.databaseBuilder finds it by name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Volatile so that a DAO built on one thread is seen fully built by threads that read it outside
  // the lock.
  private volatile SessionNotificationDao _sessionNotificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash arguments at the end are the current and legacy identity hashes; on open,
    // RoomOpenHelper compares them with the hash stored in the file to decide whether the file
    // matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // peopleId is the primary key, so each person has at most one row; all five columns are
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SESSION_NOTIFICATION` (`peopleId` INTEGER NOT NULL, `tripId` INTEGER NOT NULL, `EVENT_TYPE` TEXT NOT NULL, `SESSION_INTERVAL` INTEGER NOT NULL, `NOTIFY_INTERVAL` INTEGER NOT NULL, PRIMARY KEY(`peopleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps one row holding the identity hash, which later opens compare with
        // the hash given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72f698306d1f60ff3db425a3758df6b2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used on a destructive migration: the table is dropped and each callback is told; Room
        // then creates the tables again.
        db.execSQL("DROP TABLE IF EXISTS `SESSION_NOTIFICATION`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts and before callbacks run, so callbacks can
        // already use the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the primary-key position: 1 for peopleId and 0 for every other
        // column. Type, NOT NULL and the empty default must all match.
        _columns.put("peopleId", new TableInfo.Column("peopleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("tripId", new TableInfo.Column("tripId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("EVENT_TYPE", new TableInfo.Column("EVENT_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("SESSION_INTERVAL", new TableInfo.Column("SESSION_INTERVAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("NOTIFY_INTERVAL", new TableInfo.Column("NOTIFY_INTERVAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _info = new TableInfo("SESSION_NOTIFICATION", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, "SESSION_NOTIFICATION");
        // Any difference in columns, keys or indices gives a failed result whose message prints
        // both shapes, and RoomOpenHelper then refuses to open the database.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "SESSION_NOTIFICATION(com.cyvalix.mobile.cyvalixPortal.database.model.SessionNotification).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72f698306d1f60ff3db425a3758df6b2", "72f698306d1f60ff3db425a3758df6b2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SESSION_NOTIFICATION is tracked, with no shadow or view tables, so observers hear about
    // writes to it alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SESSION_NOTIFICATION");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SESSION_NOTIFICATION`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file.
      // VACUUM runs only when no outer transaction is open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionNotificationDao.class, SessionNotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SessionNotificationDao sessionNotificationDao() {
    // A fast path without the lock. The second null check inside the lock stops two threads from
    // each building a DAO, so every caller gets the same instance.
    if (_sessionNotificationDao != null) {
      return _sessionNotificationDao;
    } else {
      synchronized(this) {
        if(_sessionNotificationDao == null) {
          _sessionNotificationDao = new SessionNotificationDao_Impl(this);
        }
        return _sessionNotificationDao;
      }
    }
  }
}
