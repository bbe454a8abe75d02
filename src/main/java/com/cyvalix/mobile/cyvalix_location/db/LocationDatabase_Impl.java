/*
 * Backs a Room database with two tables, LocationRecord and session, at schema version 1.
 * createOpenHelper supplies the delegate that Room's open helper calls to create, drop, open and
 * validate the schema, and the expected layouts in onValidateSchema must stay in step with the
 * CREATE TABLE statements in createAllTables. Each DAO getter lazily builds one DAO on this
 * database, and clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.cyvalix.mobile.cyvalix_location.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvalix.mobile.cyvalix_location.db.dao.LocationRecordDao;
import com.cyvalix.mobile.cyvalix_location.db.dao.LocationRecordDao_Impl;
import com.cyvalix.mobile.cyvalix_location.db.dao.SessionDao;
import com.cyvalix.mobile.cyvalix_location.db.dao.SessionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDatabase_Impl extends LocationDatabase {
  // Built on first use and then reused; volatile so a thread reading it outside the lock sees a
  // fully constructed DAO.
  private volatile LocationRecordDao _locationRecordDao;

  private volatile SessionDao _sessionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1; the identity hash passed after the delegate must equal
    // the one createAllTables stores, so RoomOpenHelper can tell on open whether the schema on
    // disk matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // time is the only primary key, so at most one row exists per time value; each row's
        // sessionId points to session.id, and ON DELETE CASCADE removes a session's rows with it,
        // provided foreign keys are switched on (see onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationRecord` (`peopleId` INTEGER, `time` INTEGER, `interval` INTEGER, `latitude` REAL, `longitude` REAL, `batteryInfo` REAL, `signalInfo` REAL, `orgId` INTEGER, `appId` INTEGER, `sessionId` INTEGER, PRIMARY KEY(`time`), FOREIGN KEY(`sessionId`) REFERENCES `session`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike LocationRecord, every session column except sessionType is NOT NULL, and
        // onValidateSchema expects exactly these flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `peopleId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `sessionType` TEXT, `notifyInterval` INTEGER NOT NULL, `lastUpdatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash; it must stay the same string as the one given to
        // RoomOpenHelper, or the open check reports a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a3e7531711b29ed5dfd1c41d2076aab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LocationRecord`");
        db.execSQL("DROP TABLE IF EXISTS `session`");
        // Callbacks learn of the destructive migration only after both tables are dropped.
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
        mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection, so it is turned on at
        // every open; without it the CASCADE on LocationRecord.sessionId would not fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so observers of those tables hear about writes.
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
        // Each Column takes name, type, not-null flag, primary key position (0 means not part of
        // the key), default value and origin; the set must mirror the CREATE TABLE statement, or
        // validation fails.
        final HashMap<String, TableInfo.Column> _columnsLocationRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsLocationRecord.put("peopleId", new TableInfo.Column("peopleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks time as the first and only primary key column, matching PRIMARY
        // KEY(`time`).
        _columnsLocationRecord.put("time", new TableInfo.Column("time", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("interval", new TableInfo.Column("interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("batteryInfo", new TableInfo.Column("batteryInfo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("signalInfo", new TableInfo.Column("signalInfo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("appId", new TableInfo.Column("appId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationRecord = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, then local and
        // referenced columns, matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysLocationRecord.add(new TableInfo.ForeignKey("session", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesLocationRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationRecord = new TableInfo("LocationRecord", _columnsLocationRecord, _foreignKeysLocationRecord, _indicesLocationRecord);
        final TableInfo _existingLocationRecord = TableInfo.read(db, "LocationRecord");
        // A false result carries both layouts in its message and Room treats it as a failed open,
        // so changing one side without the other breaks opening the database.
        if (!_infoLocationRecord.equals(_existingLocationRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationRecord(com.cyvalix.mobile.cyvalix_location.db.entities.LocationRecord).\n"
                  + " Expected:\n" + _infoLocationRecord + "\n"
                  + " Found:\n" + _existingLocationRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionDetails = new HashMap<String, TableInfo.Column>(10);
        _columnsSessionDetails.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("peopleId", new TableInfo.Column("peopleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("sessionType", new TableInfo.Column("sessionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("notifyInterval", new TableInfo.Column("notifyInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionDetails.put("lastUpdatedTime", new TableInfo.Column("lastUpdatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionDetails = new TableInfo("session", _columnsSessionDetails, _foreignKeysSessionDetails, _indicesSessionDetails);
        final TableInfo _existingSessionDetails = TableInfo.read(db, "session");
        if (!_infoSessionDetails.equals(_existingSessionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionDetails(com.cyvalix.mobile.cyvalix_location.db.entities.SessionDetails).\n"
                  + " Expected:\n" + _infoSessionDetails + "\n"
                  + " Found:\n" + _existingSessionDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a3e7531711b29ed5dfd1c41d2076aab", "801b2a36fddbba12735fdb3f65f80d6b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The callback carries the version, hashes and create, validate and open steps; the helper
    // itself comes from the open helper factory held in the configuration and uses the configured
    // database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only LocationRecord and session are observed; with no FTS shadow tables and no views, both
    // maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocationRecord","session");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM below can take time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit, so the deletes cannot fail midway on a row that
      // references the other table.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `LocationRecord`");
      _db.execSQL("DELETE FROM `session`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead log content into the main file before VACUUM; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check them against the converters given when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocationRecordDao.class, LocationRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This schema declares no auto-migration specs or auto-migrations, so this method and
    // getAutoMigrations both return empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public LocationRecordDao locationRecordDao() {
    // Fast path with no locking once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from each building a DAO.
    if (_locationRecordDao != null) {
      return _locationRecordDao;
    } else {
      synchronized(this) {
        if(_locationRecordDao == null) {
          _locationRecordDao = new LocationRecordDao_Impl(this);
        }
        return _locationRecordDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    // Same double-checked lazy creation as locationRecordDao, giving one SessionDao per database
    // instance.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }
}
