/*
 * Opens and checks the SQLite store behind the view-folder module and hands out its three DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables on first open, compares
 * the on-disk schema with the expected columns on later opens, and forwards lifecycle events to
 * the registered callbacks. onOpen stores the database and starts the invalidation tracker, which
 * watches the same three tables so that query flows rerun after writes. Each DAO getter builds its
 * implementation once and then shares it, and getRequiredTypeConverters tells Room which converter
 * every DAO expects to be supplied.
 */
package com.cyvalix.mobile.fc_module_list.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvalix.mobile.fc_module_list.db.dao.FcViewDao;
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewDao_Impl;
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewFolderDao;
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewFolderDao_Impl;
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewReferenceDao;
import com.cyvalix.mobile.fc_module_list.db.dao.FcViewReferenceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the view folders (`groups`), their views (`views`) and the list pages' record
 * references (`view_reference`) at schema version 1, in the form Room's compiler writes
 * (Room.databaseBuilder finds it by name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FcViewFolderDb_Impl extends FcViewFolderDb {
  // Volatile so that the unlocked read in viewDao sees a fully built DAO published by another
  // thread. The two fields below work the same way.
  private volatile FcViewDao _fcViewDao;

  private volatile FcViewFolderDao _fcViewFolderDao;

  private volatile FcViewReferenceDao _fcViewReferenceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to decide whether an upgrade path must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // groups.id is declared INTEGER PRIMARY KEY, so it is the SQLite rowid itself. That is why
        // the id returned by FcViewFolderDao_Impl.insert equals the folder's id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`appId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `groupType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `name` TEXT NOT NULL, `sequenceNumber` INTEGER NOT NULL, `isOfflineSelectedModule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike groups, views allows NULL in userId, calendarView and calendarViewContext, and
        // the DAO binds and reads those three with null checks. The column `index` is quoted
        // because INDEX is an SQL keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `views` (`appId` INTEGER NOT NULL, `userId` INTEGER, `orgId` INTEGER NOT NULL, `calendarView` INTEGER, `calendarViewContext` TEXT, `displayName` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `moduleName` TEXT NOT NULL, `index` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `isOffline` INTEGER NOT NULL, `viewId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // view_reference is keyed on the triple moduleName, viewName, recordId, so a record
        // appears at most once per module view. Its own id column is not part of the key and may
        // repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `view_reference` (`moduleName` TEXT NOT NULL, `viewName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `viewName`, `recordId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that later opens compare with the hash passed to
        // RoomOpenHelper below, so a changed schema is detected.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '751afd6d7245d550a3f2e8b86e41e0ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `views`");
        db.execSQL("DROP TABLE IF EXISTS `view_reference`");
        // Registered callbacks are told only after all three tables have been dropped.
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
        // Sets mDatabase and starts change tracking before the user onOpen callbacks run, so those
        // callbacks get a usable database whose writes already reach the tracker.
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
        // Each Column takes the name, SQL type, not-null flag, primary-key position (0 for none, 1
        // upward for key order), default value and origin. TableInfo.equals compares these against
        // what TableInfo.read finds on disk.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(11);
        _columnsGroups.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("sequenceNumber", new TableInfo.Column("sequenceNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroups.put("isOfflineSelectedModule", new TableInfo.Column("isOfflineSelectedModule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroups = TableInfo.read(db, "groups");
        // A mismatch returns an invalid result that names the table and entity and gives the
        // expected and found shapes, and RoomOpenHelper then refuses the open.
        if (!_infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.cyvalix.mobile.fc_module_list.db.entities.FcViewFolder).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsViews = new HashMap<String, TableInfo.Column>(14);
        _columnsViews.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("calendarView", new TableInfo.Column("calendarView", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("calendarViewContext", new TableInfo.Column("calendarViewContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViews.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoViews = new TableInfo("views", _columnsViews, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingViews = TableInfo.read(db, "views");
        if (!_infoViews.equals(_existingViews)) {
          return new RoomOpenHelper.ValidationResult(false, "views(com.cyvalix.mobile.fc_module_list.db.entities.FcView).\n"
                  + " Expected:\n" + _infoViews + "\n"
                  + " Found:\n" + _existingViews);
        }
        final HashMap<String, TableInfo.Column> _columnsViewReference = new HashMap<String, TableInfo.Column>(6);
        // Positions 1, 2 and 3 repeat the composite key order from the CREATE statement. Any other
        // order would make the comparison with the stored table fail.
        _columnsViewReference.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewReference.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewReference.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewReference.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewReference.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewReference.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoViewReference = new TableInfo("view_reference", _columnsViewReference, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingViewReference = TableInfo.read(db, "view_reference");
        if (!_infoViewReference.equals(_existingViewReference)) {
          return new RoomOpenHelper.ValidationResult(false, "view_reference(com.cyvalix.mobile.fc_module_list.db.entities.FcViewReference).\n"
                  + " Expected:\n" + _infoViewReference + "\n"
                  + " Found:\n" + _existingViewReference);
        }
        // Reached only when all three tables match column for column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "751afd6d7245d550a3f2e8b86e41e0ae", "751afd6d7245d550a3f2e8b86e41e0ae");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration supplies the actual SQLite helper. Only the file name and
    // the callback are set here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no SQL views, so both maps are empty. Writes to the three
    // named tables are what notify observers such as the DAOs' flows.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "groups","views","view_reference");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread because the deletes, the checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `views`");
      _db.execSQL("DELETE FROM `view_reference`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even if a delete failed. The FULL checkpoint writes the WAL back into the main
      // file and VACUUM then shrinks the file. VACUUM is skipped while an outer transaction is
      // still open, because SQLite does not allow it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes it needs. Room uses this to demand that a
    // CalendarContextConverter instance was registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FcViewDao.class, FcViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FcViewFolderDao.class, FcViewFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FcViewReferenceDao.class, FcViewReferenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migration specs, and getAutoMigrations likewise
    // returns an empty list.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FcViewDao viewDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check under the lock stops two threads from each building one. viewFolderDao and
    // viewReferenceDao follow the same pattern.
    if (_fcViewDao != null) {
      return _fcViewDao;
    } else {
      synchronized(this) {
        if(_fcViewDao == null) {
          _fcViewDao = new FcViewDao_Impl(this);
        }
        return _fcViewDao;
      }
    }
  }

  @Override
  public FcViewFolderDao viewFolderDao() {
    if (_fcViewFolderDao != null) {
      return _fcViewFolderDao;
    } else {
      synchronized(this) {
        if(_fcViewFolderDao == null) {
          _fcViewFolderDao = new FcViewFolderDao_Impl(this);
        }
        return _fcViewFolderDao;
      }
    }
  }

  @Override
  public FcViewReferenceDao viewReferenceDao() {
    if (_fcViewReferenceDao != null) {
      return _fcViewReferenceDao;
    } else {
      synchronized(this) {
        if(_fcViewReferenceDao == null) {
          _fcViewReferenceDao = new FcViewReferenceDao_Impl(this);
        }
        return _fcViewReferenceDao;
      }
    }
  }
}
