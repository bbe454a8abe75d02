/*
 * Defines the Room database for offline support: ten entity tables at schema version 17, the DAO
 * accessors Room generates, and a single shared instance. Custom column types pass through five
 * converter classes, which are both listed in @TypeConverters and passed in as instances because
 * each is marked as provided. Upgrades from versions 10, 12, 13, 15 and 16 each run one migration
 * straight to 17, which issues OfflineSqlUtils statements in a fixed order. Any other older
 * version has no path, so it is wiped and rebuilt.
 */
package com.cyvalix.mobile.fc_offline_support_android.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyvalix.mobile.fc_offline_support_android.db.converters.EnumConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.PrimitiveConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.StateFlowConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.SummaryFieldConverters
import com.cyvalix.mobile.fc_offline_support_android.db.converters.TaskItemConverters
import com.cyvalix.mobile.fc_offline_support_android.db.dao.AutoResolveStateDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.FetchLogDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.ModuleItemDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.OfflineAttachmentDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.StateflowDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.SummaryDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskItemDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.TaskSectionDao
import com.cyvalix.mobile.fc_offline_support_android.db.dao.UpdateOfflineRecordDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.AutoResolveState
import com.cyvalix.mobile.fc_offline_support_android.db.entities.FetchLog
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleState
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.StateFlowTransition
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskSectionItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.UpdateOfflineRecord
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSqlUtils

/**
 * exportSchema = false writes no schema JSON file. Raising version without adding a migration from
 * each older version sends those installs to the destructive fallback in getInstance, which drops
 * all their rows.
 */
@Database(
    entities = [
        ModuleItem::class,
        TaskSectionItem::class,
        TaskItem::class,
        SummaryResponse::class,
        StateFlowTransition::class,
        ModuleState::class,
        FetchLog::class,
        UpdateOfflineRecord::class,
        AutoResolveState::class,
        OfflineAttachment::class
    ],
    version = 17,
    exportSchema = false
)
@TypeConverters(
    value = [
        SummaryFieldConverters::class,
        TaskItemConverters::class,
        PrimitiveConverters::class,
        StateFlowConverters::class,
        EnumConverters::class
    ]
)
abstract class OfflineSupportDataBase : RoomDatabase() {

    abstract fun moduleItemDao():ModuleItemDao

    abstract fun taskSectionDao(): TaskSectionDao

    abstract fun taskItemDao(): TaskItemDao

    abstract fun summaryDao(): SummaryDao

    abstract fun stateFlowDao(): StateflowDao

    abstract fun attachmentDao(): OfflineAttachmentDao

    abstract fun fetchLogDao(): FetchLogDao

    abstract fun updateOfflineRecordDao(): UpdateOfflineRecordDao

    abstract fun autoResolveStateDao(): AutoResolveStateDao

    companion object {
        @Volatile private var INSTANCE: OfflineSupportDataBase? = null

        /**
         * Uses double-checked locking. The outer check skips the lock once the database is built,
         * and the ?: inside the lock stops a thread that waited on the lock from building a second
         * instance. The application context keeps an Activity from being held for the life of the
         * process.
         */
        fun getInstance(context: Context): OfflineSupportDataBase {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Every migration ends at 17, and Room prefers the longest step, so a device
                    // on 10 runs only MIGRATION_10_17. A device on 11, 14 or below 10 finds no
                    // path, and fallbackToDestructiveMigration drops and recreates every table.
                    INSTANCE = INSTANCE ?: Room
                        .databaseBuilder(
                            context.applicationContext,
                            OfflineSupportDataBase::class.java,
                            "offline-support-database"
                        )
                            .addTypeConverter(SummaryFieldConverters())
                            .addTypeConverter(TaskItemConverters())
                            .addTypeConverter(PrimitiveConverters())
                            .addTypeConverter(StateFlowConverters())
                            .addTypeConverter(EnumConverters())
                            .addMigrations(
                                MIGRATION_10_17,
                                MIGRATION_12_17,
                                MIGRATION_13_17,
                                MIGRATION_15_17,
                                MIGRATION_16_17
                            )
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            // INSTANCE is non-null here: either the outer check saw it set, or the block above
            // just assigned it.
            return INSTANCE!!
        }

        /**
         * Statements run in the order listed, and each uses a new OfflineSqlUtils.
         * updateAttachmentValue runs before the copy, so copied rows carry its change. The old
         * attachment table is dropped only after the new one is created and filled.
         */
        val MIGRATION_10_17: Migration = object : Migration(10, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(OfflineSqlUtils().createStateFlowTransitionTable)
                database.execSQL(OfflineSqlUtils().createFetchLogTable)
                database.execSQL(OfflineSqlUtils().createUpdateOfflineTable)
                database.execSQL(OfflineSqlUtils().createAutoResolveStateTable)
                database.execSQL(OfflineSqlUtils().updateAttachmentValue)
                database.execSQL(OfflineSqlUtils().createNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().insertDataToNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().dropExistingOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().updateNewOfflineAttachmentTable)
            }
        }

        /**
         * Same sequence as MIGRATION_10_17, without the state-flow transition table.
         */
        val MIGRATION_12_17: Migration = object : Migration(12, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(OfflineSqlUtils().createFetchLogTable)
                database.execSQL(OfflineSqlUtils().createUpdateOfflineTable)
                database.execSQL(OfflineSqlUtils().createAutoResolveStateTable)
                database.execSQL(OfflineSqlUtils().updateAttachmentValue)
                database.execSQL(OfflineSqlUtils().createNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().insertDataToNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().dropExistingOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().updateNewOfflineAttachmentTable)
            }
        }

        /**
         * Same again, without the fetch log table. No step here catches errors, so a failing
         * statement throws out of migrate and the database open fails.
         */
        val MIGRATION_13_17: Migration = object : Migration(13, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(OfflineSqlUtils().createUpdateOfflineTable)
                database.execSQL(OfflineSqlUtils().createAutoResolveStateTable)
                database.execSQL(OfflineSqlUtils().updateAttachmentValue)
                database.execSQL(OfflineSqlUtils().createNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().insertDataToNewOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().dropExistingOfflineAttachmentTable)
                database.execSQL(OfflineSqlUtils().updateNewOfflineAttachmentTable)
            }
        }

        /**
         * Unlike the starts at 10, 12 and 13, this path does not run updateAttachmentValue before
         * copying attachments.
         */
        val MIGRATION_15_17: Migration = object : Migration(15, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(OfflineSqlUtils().createUpdateOfflineTable)
                database.execSQL(OfflineSqlUtils().createAutoResolveStateTable)
                database.execSQL(OfflineSqlUtils().createNewOfflineAttachmentTable)
                // If copying the attachments over fails, drop the half-built new table
                try {
                    // The copy, the drop of the old table and updateNewOfflineAttachmentTable must
                    // stay in this order, so the old rows exist in the new table before the old
                    // one goes. If any of the three throws, the catch drops the new table, prints
                    // the trace and does not rethrow, so migrate returns normally.
                    database.execSQL(OfflineSqlUtils().insertDataToNewOfflineAttachmentTable)
                    database.execSQL(OfflineSqlUtils().dropExistingOfflineAttachmentTable)
                    database.execSQL(OfflineSqlUtils().updateNewOfflineAttachmentTable)
                } catch (e: Exception) {
                    database.execSQL(OfflineSqlUtils().dropNewOfflineAttachmentTable)
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same steps and error handling as MIGRATION_15_17. A separate object is needed because
         * Room matches a migration by its exact start version.
         */
        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(OfflineSqlUtils().createUpdateOfflineTable)
                database.execSQL(OfflineSqlUtils().createAutoResolveStateTable)
                database.execSQL(OfflineSqlUtils().createNewOfflineAttachmentTable)
                // If copying the attachments over fails, drop the half-built new table
                try {
                    database.execSQL(OfflineSqlUtils().insertDataToNewOfflineAttachmentTable)
                    database.execSQL(OfflineSqlUtils().dropExistingOfflineAttachmentTable)
                    database.execSQL(OfflineSqlUtils().updateNewOfflineAttachmentTable)
                } catch (e: Exception) {
                    database.execSQL(OfflineSqlUtils().dropNewOfflineAttachmentTable)
                    e.printStackTrace()
                }
            }
        }
    }
}
