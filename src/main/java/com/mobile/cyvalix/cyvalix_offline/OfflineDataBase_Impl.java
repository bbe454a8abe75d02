package com.mobile.cyvalix.cyvalix_offline;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mobile.cyvalix.cyvalix_offline.db.dao.ModuleRecordDao;
import com.mobile.cyvalix.cyvalix_offline.db.dao.ModuleRecordDao_Impl;
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineActionLogDao;
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineActionLogDao_Impl;
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineModuleCountDao;
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineModuleCountDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the offline records and their action logs at schema version 6, in the form Room's compiler writes
 * (it does not run in this build). The tables carry the columns the DAO implementations read and write; a log's
 * primary key is its id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDataBase_Impl extends OfflineDataBase {
  private volatile ModuleRecordDao _moduleRecordDao;

  private volatile OfflineActionLogDao _offlineActionLogDao;

  private volatile OfflineModuleCountDao _offlineModuleCountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModuleRecord` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `webTabId` INTEGER NOT NULL, `updateCount` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `recordId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineActionLog` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `tabId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `widgetName` TEXT NOT NULL, `widgetAction` TEXT NOT NULL, `actionStatus` TEXT NOT NULL, `displayMessage` TEXT NOT NULL, `json` TEXT NOT NULL, `logTime` INTEGER NOT NULL, `modifiedTime` INTEGER NOT NULL, `syncPattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineModuleActionCount` (`moduleName` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `success` INTEGER NOT NULL, `failure` INTEGER NOT NULL, PRIMARY KEY(`moduleName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c6a7e2f0b4c3a9e8d7f6a5b4c3d2e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ModuleRecord`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineActionLog`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineModuleActionCount`");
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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1c6a7e2f0b4c3a9e8d7f6a5b4c3d2e", "a3f1e9c7b5d3f1e9c7b5d3f1e9c7b5d3");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModuleRecord","OfflineActionLog","OfflineModuleActionCount");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ModuleRecord`");
      _db.execSQL("DELETE FROM `OfflineActionLog`");
      _db.execSQL("DELETE FROM `OfflineModuleActionCount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ModuleRecordDao.class, ModuleRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineActionLogDao.class, OfflineActionLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineModuleCountDao.class, OfflineModuleCountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new java.util.HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public ModuleRecordDao moduleRecordDao() {
    if (_moduleRecordDao != null) {
      return _moduleRecordDao;
    } else {
      synchronized(this) {
        if(_moduleRecordDao == null) {
          _moduleRecordDao = new ModuleRecordDao_Impl(this);
        }
        return _moduleRecordDao;
      }
    }
  }

  @Override
  public OfflineActionLogDao actionLogDao() {
    if (_offlineActionLogDao != null) {
      return _offlineActionLogDao;
    } else {
      synchronized(this) {
        if(_offlineActionLogDao == null) {
          _offlineActionLogDao = new OfflineActionLogDao_Impl(this);
        }
        return _offlineActionLogDao;
      }
    }
  }

  @Override
  public OfflineModuleCountDao offlineModuleCountDao() {
    if (_offlineModuleCountDao != null) {
      return _offlineModuleCountDao;
    } else {
      synchronized(this) {
        if(_offlineModuleCountDao == null) {
          _offlineModuleCountDao = new OfflineModuleCountDao_Impl(this);
        }
        return _offlineModuleCountDao;
      }
    }
  }
}
