/*
 * Defines the offline database's schema and open lifecycle for Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates nine tables plus room_master_table on first open and drops
 * the nine during destructive migration. On every open, the delegate stores the connection in
 * mDatabase, turns on foreign keys and starts invalidation tracking, then notifies the builder's
 * callbacks. createInvalidationTracker lists the same nine tables, and clearAllTables empties them
 * in one transaction. Each DAO accessor builds its implementation lazily under a lock on this
 * object and caches it in a volatile field, so all callers share one instance per DAO.
 */
package com.cyvalix.mobile.fc_offline_support_android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvalix.mobile.fc_offline_support_android.db.dao.ModuleItemDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.ModuleItemDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskSectionDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskSectionDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskItemDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskItemDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.StateflowDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.StateflowDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.OfflineAttachmentDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.OfflineAttachmentDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.UpdateOfflineRecordDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.UpdateOfflineRecordDao_Impl;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.AutoResolveStateDao;
import com.cyvalix.mobile.fc_offline_support_android.db.dao.AutoResolveStateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the offline tables at schema version 17, in the form Room's compiler writes (it does not run in
 * this build). The tables carry the columns the DAO implementations read and write. createAllTables and the identity
 * hash change together; the schema is not compared column by column on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineSupportDataBase_Impl extends OfflineSupportDataBase {
  // Cached DAO instances start null and are filled on first use. volatile lets the unlocked first
  // check in each accessor see a fully built instance published by another thread.
  private volatile ModuleItemDao _moduleItemDao;

  private volatile TaskSectionDao _taskSectionDao;

  private volatile TaskItemDao _taskItemDao;

  private volatile SummaryDao _summaryDao;

  private volatile StateflowDao _stateFlowDao;

  private volatile OfflineAttachmentDao _attachmentDao;

  private volatile FetchLogDao _fetchLogDao;

  private volatile UpdateOfflineRecordDao _updateOfflineRecordDao;

  private volatile AutoResolveStateDao _autoResolveStateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version that RoomOpenHelper compares with the version stored in the file to
    // decide between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // ModuleItem is keyed by moduleName alone, so there is at most one row per module name,
        // whatever its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModuleItem` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `recordCount` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskSectionItem` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `recordId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `tasks` TEXT NOT NULL, `parentTicketId` INTEGER NOT NULL, `sequenceNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `preRequest` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TaskItem.sectionId must name an existing TaskSectionItem.id while foreign keys are on;
        // inserting a task for an unknown section fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskItem` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `parentRecordId` INTEGER NOT NULL, `parentModuleName` TEXT NOT NULL, `modifiedTime` INTEGER NOT NULL, `noOfAttachments` INTEGER NOT NULL, `parentTicketId` INTEGER NOT NULL, `subject` TEXT NOT NULL, `inputType` INTEGER NOT NULL, `inputTypeEnum` TEXT NOT NULL, `inputValue` TEXT NOT NULL, `resource` TEXT, `options` TEXT, `trueValue` TEXT NOT NULL, `falseValue` TEXT NOT NULL, `readingField` TEXT, `status` TEXT, `statusNew` INTEGER, `statusNewEnum` TEXT, `lastReading` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `attachmentRequired` INTEGER NOT NULL, `remarksRequired` INTEGER NOT NULL, `inputTime` INTEGER NOT NULL, `preRequest` TEXT NOT NULL, `readingFieldUnit` INTEGER NOT NULL, `description` TEXT NOT NULL, `consumptionValue` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`sectionId`) REFERENCES `TaskSectionItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets cascade deletes and lookups by section find TaskItem rows
        // without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskItem_sectionId` ON `TaskItem` (`sectionId`)");
        // The composite key allows the same id under different module names.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryResponse` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, `summaryFields` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StateFlowTransition` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, `fromState` TEXT, `fromStateId` INTEGER, `toState` TEXT, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `moduleName`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FetchLog` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `widgetType` TEXT NOT NULL, `uniqueValue` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`id`, `moduleName`, `uniqueValue`))");
        // One row per widget per record: updating the same widget of a record twice hits the same
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateOfflineRecord` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `recordId` INTEGER NOT NULL, `updatedWidget` TEXT NOT NULL, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`, `recordId`, `updatedWidget`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AutoResolveState` (`userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `toState` TEXT, `lastSyncTime` INTEGER NOT NULL, PRIMARY KEY(`moduleName`))");
        // id is not part of this key; the row is identified by fileId together with the
        // attachment's module and record id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineAttachment` (`userId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `attachmentModuleName` TEXT NOT NULL, `attachmentRecordId` INTEGER NOT NULL, `localFilePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, `previewUrl` TEXT NOT NULL, `contentType` TEXT NOT NULL, `widgetType` TEXT NOT NULL, `attachmentType` INTEGER NOT NULL, `uploadedTime` INTEGER NOT NULL, `lastSyncTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uploadedBy` INTEGER NOT NULL, PRIMARY KEY(`fileId`, `attachmentModuleName`, `attachmentRecordId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must match the first hash string passed to RoomOpenHelper, which
        // checks the stored value on later opens; change both together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09710896f934bb58c6410afc365f5b81')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ModuleItem`");
        db.execSQL("DROP TABLE IF EXISTS `TaskSectionItem`");
        db.execSQL("DROP TABLE IF EXISTS `TaskItem`");
        db.execSQL("DROP TABLE IF EXISTS `SummaryResponse`");
        db.execSQL("DROP TABLE IF EXISTS `StateFlowTransition`");
        db.execSQL("DROP TABLE IF EXISTS `FetchLog`");
        db.execSQL("DROP TABLE IF EXISTS `UpdateOfflineRecord`");
        db.execSQL("DROP TABLE IF EXISTS `AutoResolveState`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineAttachment`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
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
        // The connection is stored before anything else, so the tracker set up below and later DAO
        // calls work against this open database.
        mDatabase = db;
        // TaskItem rows go with their section (ON DELETE CASCADE).
        db.execSQL("PRAGMA foreign_keys = ON");
        // Starts change tracking for the tables named in createInvalidationTracker before the
        // callbacks run, so tracking is in place when they receive the database.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // This schema declares no FTS tables; the call removes any FTS sync triggers before
        // migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09710896f934bb58c6410afc365f5b81", "c9f00b7d04d0bc8a871aa92d771b3e54");
    // configuration.name is passed through; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration chooses the SQLite implementation behind the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables; only listed tables produce
    // invalidation events.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModuleItem","TaskSectionItem","TaskItem","SummaryResponse","StateFlowTransition","FetchLog","UpdateOfflineRecord","AutoResolveState","OfflineAttachment");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit. TaskSectionItem is deleted before TaskItem, and by
      // commit both are empty, so no check fails.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `ModuleItem`");
      _db.execSQL("DELETE FROM `TaskSectionItem`");
      _db.execSQL("DELETE FROM `TaskItem`");
      _db.execSQL("DELETE FROM `SummaryResponse`");
      _db.execSQL("DELETE FROM `StateFlowTransition`");
      _db.execSQL("DELETE FROM `FetchLog`");
      _db.execSQL("DELETE FROM `UpdateOfflineRecord`");
      _db.execSQL("DELETE FROM `AutoResolveState`");
      _db.execSQL("DELETE FROM `OfflineAttachment`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, so the database is never left inside this
      // transaction.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file before the size is
      // reduced.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, for Room to
    // check against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ModuleItemDao.class, ModuleItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskSectionDao.class, TaskSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskItemDao.class, TaskItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SummaryDao.class, SummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StateflowDao.class, StateflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineAttachmentDao.class, OfflineAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FetchLogDao.class, FetchLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UpdateOfflineRecordDao.class, UpdateOfflineRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoResolveStateDao.class, AutoResolveStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist; moving between schema versions relies on migrations or fallback
    // settings given to the builder.
    return Arrays.asList();
  }

  @Override
  public ModuleItemDao moduleItemDao() {
    if (_moduleItemDao != null) {
      return _moduleItemDao;
    } else {
      // All nine accessors lock on this same object, so first-time creation of different DAOs is
      // serialized too.
      synchronized(this) {
        if(_moduleItemDao == null) {
          _moduleItemDao = new ModuleItemDao_Impl(this);
        }
        return _moduleItemDao;
      }
    }
  }

  @Override
  public TaskSectionDao taskSectionDao() {
    if (_taskSectionDao != null) {
      return _taskSectionDao;
    } else {
      synchronized(this) {
        if(_taskSectionDao == null) {
          _taskSectionDao = new TaskSectionDao_Impl(this);
        }
        return _taskSectionDao;
      }
    }
  }

  @Override
  public TaskItemDao taskItemDao() {
    if (_taskItemDao != null) {
      return _taskItemDao;
    } else {
      synchronized(this) {
        if(_taskItemDao == null) {
          _taskItemDao = new TaskItemDao_Impl(this);
        }
        return _taskItemDao;
      }
    }
  }

  @Override
  public SummaryDao summaryDao() {
    if (_summaryDao != null) {
      return _summaryDao;
    } else {
      synchronized(this) {
        if(_summaryDao == null) {
          _summaryDao = new SummaryDao_Impl(this);
        }
        return _summaryDao;
      }
    }
  }

  @Override
  public StateflowDao stateFlowDao() {
    if (_stateFlowDao != null) {
      return _stateFlowDao;
    } else {
      synchronized(this) {
        if(_stateFlowDao == null) {
          _stateFlowDao = new StateflowDao_Impl(this);
        }
        return _stateFlowDao;
      }
    }
  }

  @Override
  public OfflineAttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new OfflineAttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  @Override
  public FetchLogDao fetchLogDao() {
    if (_fetchLogDao != null) {
      return _fetchLogDao;
    } else {
      synchronized(this) {
        if(_fetchLogDao == null) {
          _fetchLogDao = new FetchLogDao_Impl(this);
        }
        return _fetchLogDao;
      }
    }
  }

  @Override
  public UpdateOfflineRecordDao updateOfflineRecordDao() {
    if (_updateOfflineRecordDao != null) {
      return _updateOfflineRecordDao;
    } else {
      synchronized(this) {
        if(_updateOfflineRecordDao == null) {
          _updateOfflineRecordDao = new UpdateOfflineRecordDao_Impl(this);
        }
        return _updateOfflineRecordDao;
      }
    }
  }

  @Override
  public AutoResolveStateDao autoResolveStateDao() {
    if (_autoResolveStateDao != null) {
      return _autoResolveStateDao;
    } else {
      synchronized(this) {
        if(_autoResolveStateDao == null) {
          _autoResolveStateDao = new AutoResolveStateDao_Impl(this);
        }
        return _autoResolveStateDao;
      }
    }
  }
}
