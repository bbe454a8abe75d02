/*
 * Declares the single Room database for the core module: one SQLite file holding 138 entity tables
 * and an abstract getter for each DAO, whose bodies Room generates at build time. A caller first
 * gets a database object from getDbInstance, which also supplies the two type converter instances.
 * It then asks that object for the DAO it needs, and each DAO runs its queries against that same
 * object. Most tables come in thirty numbered copies of four entity kinds, served by five numbered
 * runs of DAOs. nukeDatabase empties every table and then resets the row id counters of three of
 * them.
 */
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
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.OrgCurrencyList
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.db.model.application.Application
import com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper
import com.cyvalix.mobile.cyvalixCore.db.model.approval.ApprovalData
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModule
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View9
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup10
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup12
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup13
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup14
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup15
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup16
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup18
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup19
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup2
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup20
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup21
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup22
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup23
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup24
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup25
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup26
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup27
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup28
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup29
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup3
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup30
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup4
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup5
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup6
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup7
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup8
import com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup9
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails.SummaryFieldDetails

/**
 * Every class here becomes one table, and Room checks at build time that each DAO query names only
 * these tables and their columns. The list holds 14 single entities, then Module, View, CrossRef
 * and ViewGroup with suffixes 1 through 30 (120 tables), then 4 more, for 138 in all. A new entity
 * must be listed here or every query on it fails the build. With version 1 and exportSchema false,
 * no schema JSON is written. Changing any entity's columns needs a version bump, and with the
 * destructive fallback in getDbInstance that bump wipes stored data.
 */
@Database(
        entities = [
            SubModuleData::class,
            ModuleMapper::class,
            WebTabGroup::class,
            WebTab::class,
            ApplicationDetail::class,
            Application::class,
            MetaModel::class,
            MetaModule::class,
            WebTabModuleMapper::class,
            WebTabPermissionMapper::class,
            Notification::class,
            ApprovalData::class,
            PortalApps::class,
            UserSelectedFields::class,
            Module1::class,
            View1::class,
            CrossRef1::class,
            ViewGroup1::class,
            Module2::class,
            View2::class,
            CrossRef2::class,
            ViewGroup2::class,
            Module3::class,
            View3::class,
            CrossRef3::class,
            ViewGroup3::class,
            Module4::class,
            View4::class,
            CrossRef4::class,
            ViewGroup4::class,
            Module5::class,
            View5::class,
            CrossRef5::class,
            ViewGroup5::class,
            Module6::class,
            View6::class,
            CrossRef6::class,
            ViewGroup6::class,
            Module7::class,
            View7::class,
            CrossRef7::class,
            ViewGroup7::class,
            Module8::class,
            View8::class,
            CrossRef8::class,
            ViewGroup8::class,
            Module9::class,
            View9::class,
            CrossRef9::class,
            ViewGroup9::class,
            Module10::class,
            View10::class,
            CrossRef10::class,
            ViewGroup10::class,
            Module11::class,
            View11::class,
            CrossRef11::class,
            ViewGroup11::class,
            Module12::class,
            View12::class,
            CrossRef12::class,
            ViewGroup12::class,
            Module13::class,
            View13::class,
            CrossRef13::class,
            ViewGroup13::class,
            Module14::class,
            View14::class,
            CrossRef14::class,
            ViewGroup14::class,
            Module15::class,
            View15::class,
            CrossRef15::class,
            ViewGroup15::class,
            Module16::class,
            View16::class,
            CrossRef16::class,
            ViewGroup16::class,
            Module17::class,
            View17::class,
            CrossRef17::class,
            ViewGroup17::class,
            Module18::class,
            View18::class,
            CrossRef18::class,
            ViewGroup18::class,
            Module19::class,
            View19::class,
            CrossRef19::class,
            ViewGroup19::class,
            Module20::class,
            View20::class,
            CrossRef20::class,
            ViewGroup20::class,
            Module21::class,
            View21::class,
            CrossRef21::class,
            ViewGroup21::class,
            Module22::class,
            View22::class,
            CrossRef22::class,
            ViewGroup22::class,
            Module23::class,
            View23::class,
            CrossRef23::class,
            ViewGroup23::class,
            Module24::class,
            View24::class,
            CrossRef24::class,
            ViewGroup24::class,
            Module25::class,
            View25::class,
            CrossRef25::class,
            ViewGroup25::class,
            Module26::class,
            View26::class,
            CrossRef26::class,
            ViewGroup26::class,
            Module27::class,
            View27::class,
            CrossRef27::class,
            ViewGroup27::class,
            Module28::class,
            View28::class,
            CrossRef28::class,
            ViewGroup28::class,
            Module29::class,
            View29::class,
            CrossRef29::class,
            ViewGroup29::class,
            Module30::class,
            View30::class,
            CrossRef30::class,
            ViewGroup30::class,
            CyvalixCommonStorage::class,
            SummaryFieldDetails::class,
            DashboardRecord::class,
            OrgCurrencyList::class,
        ],
        version = 1,
        exportSchema = false)
/**
 * Because the converters are registered at database level, both apply to any entity field or DAO
 * parameter in this database whose Kotlin type SQLite cannot store directly. Their instances are
 * supplied in getDbInstance through addTypeConverter, and Room matches each supplied instance to
 * an entry here by its class. A converter added in one place therefore has to be added in the
 * other as well.
 */
@TypeConverters(value = [DashboardConverter::class, CurrencyTypeConverter::class])
abstract class CyvalixCoreDataBase : RoomDatabase() {

    /** Daos */
    abstract fun moduleMapperDao(): ModuleMapperDao
    // Room generates the body of each abstract getter, and the returned DAO works against this
    // database instance. summaryFieldDetailsDao is one of the three DAOs whose updateSequence
    // nukeDatabase calls after clearing, so this DAO must keep declaring that method.
    abstract fun summaryFieldDetailsDao(): SummaryFieldDetailsDao
    // approvalDataDao is also called from nukeDatabase for its updateSequence step. The
    // ApprovalData table has already been emptied, along with every other table, by the time that
    // call runs.
    abstract fun approvalDataDao(): ApprovalDataDao
    // Calling a getter only hands back the generated DAO object and runs no query by itself. The
    // queries run when the DAO's own methods are invoked, which is also when Room first opens the
    // database file.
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
    // cyvalixCommonStorageDao, like every DAO that nukeDatabase does not name, gets no counter
    // reset there. Its table is emptied only by clearAllTables.
    abstract fun cyvalixCommonStorageDao() : CyvalixCommonStorageDao
    // UserSelectedFields is imported from the dao package rather than the model package, yet it is
    // registered as an entity in the list above, so it has a table of its own that this DAO
    // serves.
    abstract fun userSelectedFieldsDao() : UserSelectedFieldsDao

    // CrossRefDao1 through CrossRefDao30 start the numbered runs, with one getter per suffix 1
    // through 30, matching the suffixes of the numbered entities. No getter here takes a number,
    // so code that chooses a set by index must map that index to the right getter itself. An index
    // outside 1 to 30 has neither a getter nor a table. Adding a thirty-first set means three
    // things: list its four entities above, add a getter to each of the five DAO runs, and raise
    // the version.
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
    // Suffix 30 is the last in every numbered run, for getters and entities alike.
    abstract fun crossRefDao30(): CrossRefDao30
    // ModuleDataDao1 to ModuleDataDao30 follow the same numbering. The entity list has Module1 to
    // Module30 but no class named ModuleData, so which table each of these DAOs reads is fixed by
    // its own queries, not by its name.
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
    // RelationDao1 to RelationDao30 form a fifth numbered run, and no entity in the list above is
    // named Relation. Room only lets their queries touch the 138 registered tables, so whatever
    // they return is built from those tables.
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
    // ViewDao1 to ViewDao30 share their suffixes with View1 to View30. Each getter returns its own
    // DAO type, so a caller that picks one by suffix needs a separate branch for each value at the
    // call site.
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
    // ViewGroupDao1 to ViewGroupDao30 close the numbered runs and share their suffixes with
    // ViewGroup1 to ViewGroup30. All five runs must stay the same length as the four entity runs.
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
    // Changing thirty as the number of sets means editing the four entity runs and all five getter
    // runs together. Room fails the build if a DAO queries a table that is not in the entity list.
    abstract fun viewGroupDao30(): ViewGroupDao30
    // PortalAppsDao is imported from the daoSets package alongside the numbered DAOs, but it has
    // no number. Its entity, PortalApps, sits among the single entities at the head of the list.
    abstract fun portalAppsDao(): PortalAppsDao

    companion object {
        /**
         * Each call runs Room.databaseBuilder again and returns a new database object. Nothing in
         * this class stores or reuses that object, so a caller that wants one shared instance must
         * keep the result itself. Every instance built here opens the same file,
         * module-view-database, so data written through one instance is on disk for the others.
         */
        fun getDbInstance(context: Context): CyvalixCoreDataBase {
            // applicationContext is passed instead of context so the database never keeps an
            // Activity or Service alive. Because of fallbackToDestructiveMigration, when the
            // stored file's version differs from the declared version and no Migration is
            // registered, Room drops and recreates all tables instead of throwing, and every
            // stored row is lost. No migrations are added here. build() does not open the file; it
            // is opened on the first DAO call, which is where a version mismatch would first
            // surface.
            return Room.databaseBuilder(context.applicationContext,
                            CyvalixCoreDataBase::class.java, "module-view-database")
                    /** use to convert complex data type string to entity data class vice versa */
                    .addTypeConverter(DashboardConverter())
                    .addTypeConverter(CurrencyTypeConverter())
                    .fallbackToDestructiveMigration()
                    .build()

        }
    }

    // Empties the whole database in two steps: clearAllTables deletes every row from all 138
    // tables, then three DAOs reset their counters. The steps are separate calls with no shared
    // transaction here, so if a reset throws, the tables stay empty but that counter and any later
    // ones stay unchanged. Room throws if clearAllTables runs on the main thread, so this method
    // must also be called from a background thread.
    fun nukeDatabase() {
        // Only rows are removed; tables, schema and version stay, so the same instance can keep
        // being used afterwards. SQLite keeps autoincrement counters outside the entity tables, so
        // those counters survive this call and need the updateSequence calls below. Clearing comes
        // first so that no old rows remain when numbering restarts, which means new ids cannot
        // collide with leftover rows.
        clearAllTables()
        // reset the autoincrement counters of these tables
        moduleMapperDao().updateSequence()
        // Like the call above, this runs only after every table is empty. An exception thrown here
        // ends the method before the summaryFieldDetailsDao reset is reached.
        approvalDataDao().updateSequence()
        // This is the last step. If it throws, the two counters above are already reset while this
        // one is not, and the tables stay empty either way. Any table not covered by these three
        // calls keeps its counter after a clear if its key uses AUTOINCREMENT.
        summaryFieldDetailsDao().updateSequence()
    }
}
