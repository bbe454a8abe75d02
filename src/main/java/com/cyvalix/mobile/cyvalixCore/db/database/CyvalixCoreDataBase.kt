package com.cyvalix.mobile.cyvalixCore.db.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModelDao
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModuleDao
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao
import com.cyvalix.mobile.cyvalixCore.db.dao.NotificationDao
import com.cyvalix.mobile.cyvalixCore.db.dao.SubModuleDao
import com.cyvalix.mobile.cyvalixCore.db.dao.SummaryFieldDetailsDao
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFieldsDao
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabDao
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabGroupDao
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabModuleDao
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabPermissionDao
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao1
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao2
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao3
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao4
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao5
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao6
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao7
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao14
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao15
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao16
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao17
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao18
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao19
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao20
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao21
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao22
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao23
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao24
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao25
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao26
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao27
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao28
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao29
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao10
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao11
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao12
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao13
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao14
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao15
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao16
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao17
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao18
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao19
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao2
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao20
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao21
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao22
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao23
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao24
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao25
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao26
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao27
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao28
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao29
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao3
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao30
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao4
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao5
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao6
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao7
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao8
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao9
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao1
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao10
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao11
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao12
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao13
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao14
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao15
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao16
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao17
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao18
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao19
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao2
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao20
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao21
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao22
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao23
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao24
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao25
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao26
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao27
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao28
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao29
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao3
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao30
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao4
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao5
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao6
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao7
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao8
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao9
import com.cyvalix.mobile.cyvalixCore.db.typeConverters.CurrencyTypeConverter
import com.cyvalix.mobile.cyvalixCore.db.typeConverters.DashboardConverter

/**
 * The schema is at version 1 and exportSchema is false, so no schema JSON is written and there is
 * no recorded history to write a Migration against. Because of fallbackToDestructiveMigration
 * below, any change to an entity here needs a version bump. That bump drops and recreates every
 * table on existing installs, so all locally stored rows are lost and must be fetched again.
 */
@Database(
        entities = [
            CrossRef::class,
            DashboardEntity::class,
            MetaModelSchema::class,
            MetaModule::class,
            ModuleDataEntity::class,
            Relation::class,
            View::class,
            ViewGroup::class,
        ],
        version = 1,
        exportSchema = false)
/**
 * Converters declared at database scope apply to every entity and DAO in this database. Each
 * instance passed to addTypeConverter in getDbInstance must belong to a class listed here. Room
 * only looks up provided instances for declared converter classes and rejects one that is not
 * needed.
 */
@TypeConverters(value = [DashboardConverter::class, CurrencyTypeConverter::class])
abstract class CyvalixCoreDataBase : RoomDatabase() {

    /** Daos */
    abstract fun moduleMapperDao(): ModuleMapperDao
    abstract fun summaryFieldDetailsDao(): SummaryFieldDetailsDao
    abstract fun approvalDataDao(): ApprovalDataDao
    abstract fun dashboardDao(): DashboardDao
    abstract fun metaModelDao(): MetaModelDao
    abstract fun metaModuleDao(): MetaModuleDao
    abstract fun applicationDao() : ApplicationDao
    abstract fun applicationDetailsDao() : ApplicationDetailDao
    abstract fun currencyDao() : CurrencyDao
    abstract fun notificationDao() : NotificationDao
    abstract fun subModuleDao() : SubModuleDao
    abstract fun webTabDao() : WebTabDao
    abstract fun webTabModuleDao() : WebTabModuleDao
    abstract fun webTabPermissionDao() : WebTabPermissionDao
    abstract fun webTabGroupDao() : WebTabGroupDao
    abstract fun cyvalixCommonStorageDao() : CyvalixCommonStorageDao
    abstract fun userSelectedFieldsDao() : UserSelectedFieldsDao

    /**
     * These getters come in five numbered families: CrossRef, ModuleData, Relation, View and
     * ViewGroup. Each family runs from 1 to 30, so 5 × 30 = 150 getters, and Room generates an
     * implementation for each one. Adding index 31 to a family takes a new DAO interface, its
     * import and a matching getter here. Removing one means deleting all three together, or the
     * generated code will not compile.
     */
    abstract fun crossRefDao1(): CrossRefDao1
    abstract fun crossRefDao2(): CrossRefDao2
    abstract fun crossRefDao3(): CrossRefDao3
    abstract fun crossRefDao4(): CrossRefDao4
    abstract fun crossRefDao5(): CrossRefDao5
    abstract fun crossRefDao6(): CrossRefDao6
    abstract fun crossRefDao7(): CrossRefDao7
    abstract fun crossRefDao8(): CrossRefDao8
    abstract fun crossRefDao9(): CrossRefDao9
    abstract fun crossRefDao10(): CrossRefDao10
    abstract fun crossRefDao11(): CrossRefDao11
    abstract fun crossRefDao12(): CrossRefDao12
    abstract fun crossRefDao13(): CrossRefDao13
    abstract fun crossRefDao14(): CrossRefDao14
    abstract fun crossRefDao15(): CrossRefDao15
    abstract fun crossRefDao16(): CrossRefDao16
    abstract fun crossRefDao17(): CrossRefDao17
    abstract fun crossRefDao18(): CrossRefDao18
    abstract fun crossRefDao19(): CrossRefDao19
    abstract fun crossRefDao20(): CrossRefDao20
    abstract fun crossRefDao21(): CrossRefDao21
    abstract fun crossRefDao22(): CrossRefDao22
    abstract fun crossRefDao23(): CrossRefDao23
    abstract fun crossRefDao24(): CrossRefDao24
    abstract fun crossRefDao25(): CrossRefDao25
    abstract fun crossRefDao26(): CrossRefDao26
    abstract fun crossRefDao27(): CrossRefDao27
    abstract fun crossRefDao28(): CrossRefDao28
    abstract fun crossRefDao29(): CrossRefDao29
    abstract fun crossRefDao30(): CrossRefDao30
    abstract fun moduleDataDao1(): ModuleDataDao1
    abstract fun moduleDataDao2(): ModuleDataDao2
    abstract fun moduleDataDao3(): ModuleDataDao3
    abstract fun moduleDataDao4(): ModuleDataDao4
    abstract fun moduleDataDao5(): ModuleDataDao5
    abstract fun moduleDataDao6(): ModuleDataDao6
    abstract fun moduleDataDao7(): ModuleDataDao7
    abstract fun moduleDataDao8(): ModuleDataDao8
    abstract fun moduleDataDao9(): ModuleDataDao9
    abstract fun moduleDataDao10(): ModuleDataDao10
    abstract fun moduleDataDao11(): ModuleDataDao11
    abstract fun moduleDataDao12(): ModuleDataDao12
    abstract fun moduleDataDao13(): ModuleDataDao13
    abstract fun moduleDataDao14(): ModuleDataDao14
    abstract fun moduleDataDao15(): ModuleDataDao15
    abstract fun moduleDataDao16(): ModuleDataDao16
    abstract fun moduleDataDao17(): ModuleDataDao17
    abstract fun moduleDataDao18(): ModuleDataDao18
    abstract fun moduleDataDao19(): ModuleDataDao19
    abstract fun moduleDataDao20(): ModuleDataDao20
    abstract fun moduleDataDao21(): ModuleDataDao21
    abstract fun moduleDataDao22(): ModuleDataDao22
    abstract fun moduleDataDao23(): ModuleDataDao23
    abstract fun moduleDataDao24(): ModuleDataDao24
    abstract fun moduleDataDao25(): ModuleDataDao25
    abstract fun moduleDataDao26(): ModuleDataDao26
    abstract fun moduleDataDao27(): ModuleDataDao27
    abstract fun moduleDataDao28(): ModuleDataDao28
    abstract fun moduleDataDao29(): ModuleDataDao29
    abstract fun moduleDataDao30(): ModuleDataDao30
    abstract fun relationDao1(): RelationDao1
    abstract fun relationDao2(): RelationDao2
    abstract fun relationDao3(): RelationDao3
    abstract fun relationDao4(): RelationDao4
    abstract fun relationDao5(): RelationDao5
    abstract fun relationDao6(): RelationDao6
    abstract fun relationDao7(): RelationDao7
    abstract fun relationDao8(): RelationDao8
    abstract fun relationDao9(): RelationDao9
    abstract fun relationDao10(): RelationDao10
    abstract fun relationDao11(): RelationDao11
    abstract fun relationDao12(): RelationDao12
    abstract fun relationDao13(): RelationDao13
    abstract fun relationDao14(): RelationDao14
    abstract fun relationDao15(): RelationDao15
    abstract fun relationDao16(): RelationDao16
    abstract fun relationDao17(): RelationDao17
    abstract fun relationDao18(): RelationDao18
    abstract fun relationDao19(): RelationDao19
    abstract fun relationDao20(): RelationDao20
    abstract fun relationDao21(): RelationDao21
    abstract fun relationDao22(): RelationDao22
    abstract fun relationDao23(): RelationDao23
    abstract fun relationDao24(): RelationDao24
    abstract fun relationDao25(): RelationDao25
    abstract fun relationDao26(): RelationDao26
    abstract fun relationDao27(): RelationDao27
    abstract fun relationDao28(): RelationDao28
    abstract fun relationDao29(): RelationDao29
    abstract fun relationDao30(): RelationDao30
    abstract fun viewDao1(): ViewDao1
    abstract fun viewDao2(): ViewDao2
    abstract fun viewDao3(): ViewDao3
    abstract fun viewDao4(): ViewDao4
    abstract fun viewDao5(): ViewDao5
    abstract fun viewDao6(): ViewDao6
    abstract fun viewDao7(): ViewDao7
    abstract fun viewDao8(): ViewDao8
    abstract fun viewDao9(): ViewDao9
    abstract fun viewDao10(): ViewDao10
    abstract fun viewDao11(): ViewDao11
    abstract fun viewDao12(): ViewDao12
    abstract fun viewDao13(): ViewDao13
    abstract fun viewDao14(): ViewDao14
    abstract fun viewDao15(): ViewDao15
    abstract fun viewDao16(): ViewDao16
    abstract fun viewDao17(): ViewDao17
    abstract fun viewDao18(): ViewDao18
    abstract fun viewDao19(): ViewDao19
    abstract fun viewDao20(): ViewDao20
    abstract fun viewDao21(): ViewDao21
    abstract fun viewDao22(): ViewDao22
    abstract fun viewDao23(): ViewDao23
    abstract fun viewDao24(): ViewDao24
    abstract fun viewDao25(): ViewDao25
    abstract fun viewDao26(): ViewDao26
    abstract fun viewDao27(): ViewDao27
    abstract fun viewDao28(): ViewDao28
    abstract fun viewDao29(): ViewDao29
    abstract fun viewDao30(): ViewDao30
    abstract fun viewGroupDao1(): ViewGroupDao1
    abstract fun viewGroupDao2(): ViewGroupDao2
    abstract fun viewGroupDao3(): ViewGroupDao3
    abstract fun viewGroupDao4(): ViewGroupDao4
    abstract fun viewGroupDao5(): ViewGroupDao5
    abstract fun viewGroupDao6(): ViewGroupDao6
    abstract fun viewGroupDao7(): ViewGroupDao7
    abstract fun viewGroupDao8(): ViewGroupDao8
    abstract fun viewGroupDao9(): ViewGroupDao9
    abstract fun viewGroupDao10(): ViewGroupDao10
    abstract fun viewGroupDao11(): ViewGroupDao11
    abstract fun viewGroupDao12(): ViewGroupDao12
    abstract fun viewGroupDao13(): ViewGroupDao13
    abstract fun viewGroupDao14(): ViewGroupDao14
    abstract fun viewGroupDao15(): ViewGroupDao15
    abstract fun viewGroupDao16(): ViewGroupDao16
    abstract fun viewGroupDao17(): ViewGroupDao17
    abstract fun viewGroupDao18(): ViewGroupDao18
    abstract fun viewGroupDao19(): ViewGroupDao19
    abstract fun viewGroupDao20(): ViewGroupDao20
    abstract fun viewGroupDao21(): ViewGroupDao21
    abstract fun viewGroupDao22(): ViewGroupDao22
    abstract fun viewGroupDao23(): ViewGroupDao23
    abstract fun viewGroupDao24(): ViewGroupDao24
    abstract fun viewGroupDao25(): ViewGroupDao25
    abstract fun viewGroupDao26(): ViewGroupDao26
    abstract fun viewGroupDao27(): ViewGroupDao27
    abstract fun viewGroupDao28(): ViewGroupDao28
    abstract fun viewGroupDao29(): ViewGroupDao29
    abstract fun viewGroupDao30(): ViewGroupDao30
    abstract fun portalAppsDao(): PortalAppsDao

    companion object {
        /**
         * Every call runs the builder and returns a new database object. Room opens the underlying
         * file lazily, on first access through a DAO or the open helper, not in build().
         */
        fun getDbInstance(context: Context): CyvalixCoreDataBase {
            // applicationContext is used so the returned database never holds on to the Activity
            // or Service passed in. The file name is what Room opens on disk: renaming it makes
            // the app start on a new empty file, and the old file stays behind.
            return Room.databaseBuilder(context.applicationContext,
                            CyvalixCoreDataBase::class.java, "module-view-database")
                    /** use to convert complex data type string to entity data class vice versa */
                    .addTypeConverter(DashboardConverter())
                    .addTypeConverter(CurrencyTypeConverter())
                    .fallbackToDestructiveMigration()
                    .build()

        }
    }

    /**
     * Deletes every row but leaves each table and its schema in place. clearAllTables does not
     * reset SQLite's autoincrement counters, so without the calls below new rows would carry on
     * numbering from the old highest id. Room refuses to run clearAllTables on the main thread, so
     * call this from a background thread.
     */
    fun nukeDatabase() {
        // Clear the tables before resetting the counters. clearAllTables runs in its own
        // transaction and the sequence updates run after it, so a failure part way leaves the rows
        // gone with some counters not yet reset.
        clearAllTables()
        // reset the autoincrement counters of these tables
        moduleMapperDao().updateSequence()
        // Only these three counters are reset here. Any other autoincrement table cleared above
        // keeps its old counter.
        approvalDataDao().updateSequence()
        summaryFieldDetailsDao().updateSequence()
    }
}
