/*
 * Supplies the concrete AuthDatabase: it creates, drops and validates the Site, OnlineUser and
 * AssetCategory tables, and builds each DAO implementation lazily on first request.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLite helper from the configuration's
 * factory, so the delegate's callbacks run when the file is created, opened or migrated. onOpen
 * records the open database and starts the invalidation tracker, which watches the same three
 * tables. clearAllTables empties all three in one transaction and then compacts the file.
 */
package com.cyvalix.mobile.cyvalixCore.auth.dataBase;

import androidx.annotation.NonNull;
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
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDatabase_Impl extends AuthDatabase {
  // Each DAO is cached in a volatile field and created at most once, under this database's lock,
  // by its getter.
  private volatile SiteDao _siteDao;

  private volatile UserDao _userDao;

  private volatile AssetDao _assetDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 3, which RoomOpenHelper compares with the version stored
    // in the file to decide whether tables must be created or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table is created IF NOT EXISTS, and each has a single-column primary key: siteId,
        // onlineUserId and id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`siteId` INTEGER NOT NULL, `siteName` TEXT, `avatarUrl` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`siteId`))");
        // The User entity lives in a table named OnlineUser; accessibleSpace is TEXT because
        // LongListConverter stores the id list as JSON.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineUser` (`onlineUserId` INTEGER NOT NULL, `name` TEXT, `accessibleSpace` TEXT, PRIMARY KEY(`onlineUserId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssetCategory` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps one row, id 42, holding the identity string also passed to
        // RoomOpenHelper below, which Room checks on later opens to confirm the file matches this
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a69f4b39ca7319ea7f0fbd745eed2854')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration; registered callbacks are told only after all three tables
        // are gone.
        db.execSQL("DROP TABLE IF EXISTS `Site`");
        db.execSQL("DROP TABLE IF EXISTS `OnlineUser`");
        db.execSQL("DROP TABLE IF EXISTS `AssetCategory`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker set up on it before any
        // registered callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops full-text-search sync triggers before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Validation builds the expected TableInfo for each table and compares it with what
        // TableInfo.read finds on disk, returning the first mismatch with both descriptions.
        // Column arguments are name, type affinity, not-null, primary-key position (0 for none)
        // and default: siteId is INTEGER, NOT NULL, first key column.
        final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(4);
        _columnsSite.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("siteName", new TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSite = new TableInfo("Site", _columnsSite, _foreignKeysSite, _indicesSite);
        final TableInfo _existingSite = TableInfo.read(db, "Site");
        // equals compares columns, foreign keys and indices; no table here declares foreign keys
        // or indices, so those sets on disk must be empty too.
        if (!_infoSite.equals(_existingSite)) {
          return new RoomOpenHelper.ValidationResult(false, "Site(com.cyvalix.mobile.cyvalixCore.auth.model.Site).\n"
                  + " Expected:\n" + _infoSite + "\n"
                  + " Found:\n" + _existingSite);
        }
        // OnlineUser must have three columns with only onlineUserId NOT NULL; a null name or
        // accessibleSpace is allowed.
        final HashMap<String, TableInfo.Column> _columnsOnlineUser = new HashMap<String, TableInfo.Column>(3);
        _columnsOnlineUser.put("onlineUserId", new TableInfo.Column("onlineUserId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnlineUser.put("accessibleSpace", new TableInfo.Column("accessibleSpace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineUser = new TableInfo("OnlineUser", _columnsOnlineUser, _foreignKeysOnlineUser, _indicesOnlineUser);
        final TableInfo _existingOnlineUser = TableInfo.read(db, "OnlineUser");
        if (!_infoOnlineUser.equals(_existingOnlineUser)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineUser(com.cyvalix.mobile.cyvalixCore.auth.model.User).\n"
                  + " Expected:\n" + _infoOnlineUser + "\n"
                  + " Found:\n" + _existingOnlineUser);
        }
        final HashMap<String, TableInfo.Column> _columnsAssetCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsAssetCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetCategory = new TableInfo("AssetCategory", _columnsAssetCategory, _foreignKeysAssetCategory, _indicesAssetCategory);
        final TableInfo _existingAssetCategory = TableInfo.read(db, "AssetCategory");
        if (!_infoAssetCategory.equals(_existingAssetCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "AssetCategory(com.cyvalix.mobile.cyvalixCore.auth.model.AssetCategory).\n"
                  + " Expected:\n" + _infoAssetCategory + "\n"
                  + " Found:\n" + _existingAssetCategory);
        }
        // All three tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a69f4b39ca7319ea7f0fbd745eed2854", "dbab6d9f09df6b6ece54e4aae1532a95");
    // The helper itself comes from the factory in the configuration, given the file name from the
    // builder and the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are watched; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Site", "OnlineUser", "AssetCategory");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread. All three DELETEs share one transaction, so either every table is
    // emptied or none is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Site`");
      _db.execSQL("DELETE FROM `OnlineUser`");
      _db.execSQL("DELETE FROM `AssetCategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file
      // and VACUUM then shrinks it; VACUUM is skipped while a transaction is still open, since
      // SQLite will not vacuum inside one, as when this is called within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao_Impl reports no required converter even though it uses LongListConverter, because it
    // creates that converter itself.
    _typeConvertersMap.put(SiteDao.class, SiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssetDao.class, AssetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations or specs exist, so a version change is handled only by what the builder
    // configures.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SiteDao getSiteDao() {
    // Double-checked: the unlocked read serves the common case, and the recheck under the lock
    // stops two threads from each creating a SiteDao_Impl.
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // Same lazy, locked creation as getSiteDao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AssetDao getAssetDao() {
    // Same lazy, locked creation as getSiteDao.
    if (_assetDao != null) {
      return _assetDao;
    } else {
      synchronized(this) {
        if(_assetDao == null) {
          _assetDao = new AssetDao_Impl(this);
        }
        return _assetDao;
      }
    }
  }
}
