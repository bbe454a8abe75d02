/*
 * Room database holding module records, offline action logs and per-module action counts, with
 * enum columns converted through EnumConverters. Callers share one instance from getInstance,
 * which builds it lazily and exposes the three DAOs. Opening a version 4 or 5 file runs the
 * hand-written migrations, which add columns, create the count table and rebuild the module record
 * table; any other older version is dropped and recreated.
 */
package com.mobile.cyvalix.cyvalix_offline

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.mobile.cyvalix.cyvalix_offline.db.converters.EnumConverters
import com.mobile.cyvalix.cyvalix_offline.db.dao.ModuleRecordDao
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineActionLogDao
import com.mobile.cyvalix.cyvalix_offline.db.dao.OfflineModuleCountDao
import com.mobile.cyvalix.cyvalix_offline.db.entities.ModuleRecord
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineModuleActionCount
import com.mobile.cyvalix.cyvalix_offline.utils.MigrationUtil

@Database(
    entities = [ModuleRecord::class, OfflineActionLog::class, OfflineModuleActionCount::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(EnumConverters::class)
abstract class OfflineDataBase : RoomDatabase() {

    abstract fun moduleRecordDao(): ModuleRecordDao
    abstract fun actionLogDao(): OfflineActionLogDao
    abstract fun offlineModuleCountDao(): OfflineModuleCountDao

    companion object {
        /**
         * Volatile so a thread taking the unlocked fast path sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: OfflineDataBase? = null

        fun getInstance(context: Context): OfflineDataBase {
            INSTANCE?.let { return it }
            synchronized(this) {
                var instance =
                    INSTANCE
                // Checked again inside the lock because another thread may have built the instance
                // while this one waited; without it two databases could be opened.
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity alive.
                    // With 4→6 registered, a version 4 file can go straight to 6. A file with no
                    // registered path is wiped and rebuilt, losing its rows.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        OfflineDataBase::class.java,
                        OfflineDbConstants.OFFLINE_DATABASE
                    )
                        .addTypeConverter(EnumConverters())
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_4_6)
                        .addMigrations(MIGRATION_5_6)
                        .fallbackToDestructiveMigration()
                        .build()

                    INSTANCE = instance
                }
                return instance
            }
        }

        /**
         * Adds the update-count and web-tab-id columns and creates the module count table.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(MigrationUtil().addUpdateCountColumn)
                database.execSQL(MigrationUtil().addWebTabIdColumn)
                database.execSQL(MigrationUtil().createModuleCountTable)
            }
        }

        /**
         * Same three steps as MIGRATION_4_5 followed by the MIGRATION_5_6 rebuild, so one pass
         * reaches version 6.
         */
        val MIGRATION_4_6 = object : Migration(4, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(MigrationUtil().addUpdateCountColumn)
                database.execSQL(MigrationUtil().addWebTabIdColumn)
                database.execSQL(MigrationUtil().createModuleCountTable)
                database.execSQL(MigrationUtil().createNewModuleRecordTable)
                database.execSQL(MigrationUtil().insertDataToNewModuleRecordTable)
                database.execSQL(MigrationUtil().dropExistingModuleRecordTable)
                database.execSQL(MigrationUtil().updateNewModuleRecordTable)
            }
        }

        /**
         * Rows are copied into the new table before the old one is dropped; reversing that order
         * would lose them.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(MigrationUtil().createNewModuleRecordTable)
                database.execSQL(MigrationUtil().insertDataToNewModuleRecordTable)
                database.execSQL(MigrationUtil().dropExistingModuleRecordTable)
                database.execSQL(MigrationUtil().updateNewModuleRecordTable)
            }
        }
    }
}
