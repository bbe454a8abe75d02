package com.cyvalix.mobile.cyvalixCore.db.database;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModelDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModelDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModuleDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModuleDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.NotificationDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.NotificationDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.SubModuleDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.SubModuleDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.SummaryFieldDetailsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.SummaryFieldDetailsDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFieldsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFieldsDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabGroupDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabGroupDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabModuleDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabModuleDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabPermissionDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.WebTabPermissionDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao9_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao10_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao11_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao12_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao13_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao14_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao15_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao16_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao17_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao18_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao19_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao1_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao20_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao21_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao22_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao23_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao24_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao25_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao26_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao27_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao28_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao29_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao2_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao30_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao3_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao4_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao5_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao6_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao7_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao8_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewGroupDao9_Impl;

/**
 * Final subclass of CyvalixCoreDataBase that holds one reference per DAO type. Every field is
 * volatile: a reference written by one thread is seen by any thread that later reads it, and
 * writes made before that store are visible too. Volatile does not give mutual exclusion, so two
 * threads that both find a field null can each assign it unless the write is guarded. No field is
 * set at construction, so each one reads as null until first assigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
  /**
   * The single, unnumbered DAOs each get exactly one field, with the same volatile and
   * null-until-assigned rules as the numbered ones.
   */
  private volatile CyvalixCommonStorageDao _cyvalixCommonStorageDao;

  private volatile MetaModelDao _metaModelDao;

  private volatile NotificationDao _notificationDao;

  /**
   * Every DAO field is volatile because the getters read it outside any lock. Without volatile,
   * a thread on the fast path could see a non-null reference to a DAO whose constructor writes
   * are not yet visible to it, and use a half-built object.
   */
  private volatile ApplicationDao _applicationDao;

  /**
   * PortalAppsDao is imported from the daoSets package like the numbered families, yet it has a
   * single field of its own.
   */
  private volatile PortalAppsDao _portalAppsDao;

  private volatile ApplicationDetailDao _applicationDetailDao;

  private volatile ModuleMapperDao _moduleMapperDao;

  /**
   * ModuleDataDao1 to ModuleDataDao30 are thirty separate types, each with its own field. The
   * number is part of the type name, not an index, so there is no array or loop over them and each
   * member has to be reached by its own name.
   */
  private volatile ModuleDataDao1 _moduleDataDao1;

  private volatile ModuleDataDao2 _moduleDataDao2;

  private volatile ModuleDataDao3 _moduleDataDao3;

  private volatile ModuleDataDao4 _moduleDataDao4;

  private volatile ModuleDataDao5 _moduleDataDao5;

  private volatile ModuleDataDao6 _moduleDataDao6;

  private volatile ModuleDataDao7 _moduleDataDao7;

  private volatile ModuleDataDao8 _moduleDataDao8;

  private volatile ModuleDataDao9 _moduleDataDao9;

  private volatile ModuleDataDao10 _moduleDataDao10;

  private volatile ModuleDataDao11 _moduleDataDao11;

  private volatile ModuleDataDao12 _moduleDataDao12;

  private volatile ModuleDataDao13 _moduleDataDao13;

  private volatile ModuleDataDao14 _moduleDataDao14;

  private volatile ModuleDataDao15 _moduleDataDao15;

  private volatile ModuleDataDao16 _moduleDataDao16;

  private volatile ModuleDataDao17 _moduleDataDao17;

  private volatile ModuleDataDao18 _moduleDataDao18;

  private volatile ModuleDataDao19 _moduleDataDao19;

  private volatile ModuleDataDao20 _moduleDataDao20;

  private volatile ModuleDataDao21 _moduleDataDao21;

  private volatile ModuleDataDao22 _moduleDataDao22;

  private volatile ModuleDataDao23 _moduleDataDao23;

  private volatile ModuleDataDao24 _moduleDataDao24;

  private volatile ModuleDataDao25 _moduleDataDao25;

  private volatile ModuleDataDao26 _moduleDataDao26;

  private volatile ModuleDataDao27 _moduleDataDao27;

  private volatile ModuleDataDao28 _moduleDataDao28;

  private volatile ModuleDataDao29 _moduleDataDao29;

  private volatile ModuleDataDao30 _moduleDataDao30;

  /**
   * MetaModuleDao is a single, unnumbered DAO that sits between the ModuleData and Relation
   * families. It has its own field and is not part of either set of thirty.
   */
  private volatile MetaModuleDao _metaModuleDao;

  /**
   * RelationDao1 to RelationDao30 follow the same numbering as the ModuleData, View and CrossRef
   * families. Each of the four families holds exactly thirty fields here, numbered 1 to 30.
   */
  private volatile RelationDao1 _relationDao1;

  private volatile RelationDao2 _relationDao2;

  private volatile RelationDao3 _relationDao3;

  private volatile RelationDao4 _relationDao4;

  private volatile RelationDao5 _relationDao5;

  private volatile RelationDao6 _relationDao6;

  private volatile RelationDao7 _relationDao7;

  private volatile RelationDao8 _relationDao8;

  private volatile RelationDao9 _relationDao9;

  private volatile RelationDao10 _relationDao10;

  private volatile RelationDao11 _relationDao11;

  private volatile RelationDao12 _relationDao12;

  private volatile RelationDao13 _relationDao13;

  /**
   * One field per getter. A null field only means its getter has not yet been called on this
   * instance, or its construction failed and will be retried.
   */
  private volatile RelationDao14 _relationDao14;

  private volatile RelationDao15 _relationDao15;

  private volatile RelationDao16 _relationDao16;

  private volatile RelationDao17 _relationDao17;

  private volatile RelationDao18 _relationDao18;

  private volatile RelationDao19 _relationDao19;

  private volatile RelationDao20 _relationDao20;

  private volatile RelationDao21 _relationDao21;

  private volatile RelationDao22 _relationDao22;

  private volatile RelationDao23 _relationDao23;

  private volatile RelationDao24 _relationDao24;

  private volatile RelationDao25 _relationDao25;

  private volatile RelationDao26 _relationDao26;

  private volatile RelationDao27 _relationDao27;

  private volatile RelationDao28 _relationDao28;

  private volatile RelationDao29 _relationDao29;

  private volatile RelationDao30 _relationDao30;

  /**
   * SubModuleDao is a single DAO placed between the Relation and View families. It does not belong
   * to either numbered set.
   */
  private volatile SubModuleDao _subModuleDao;

  /**
   * ViewDao1 to ViewDao30 are thirty distinct types with one field each, numbered like the other
   * three families.
   */
  private volatile ViewDao1 _viewDao1;

  /**
   * These fields must stay volatile because the getters read them without holding the lock. With
   * volatile, a thread that sees a non-null reference also sees the fully constructed object
   * behind it. Without it, a reader could be handed a partly initialised DAO.
   */
  private volatile ViewDao2 _viewDao2;

  private volatile ViewDao3 _viewDao3;

  private volatile ViewDao4 _viewDao4;

  private volatile ViewDao5 _viewDao5;

  private volatile ViewDao6 _viewDao6;

  private volatile ViewDao7 _viewDao7;

  private volatile ViewDao8 _viewDao8;

  private volatile ViewDao9 _viewDao9;

  private volatile ViewDao10 _viewDao10;

  private volatile ViewDao11 _viewDao11;

  private volatile ViewDao12 _viewDao12;

  private volatile ViewDao13 _viewDao13;

  private volatile ViewDao14 _viewDao14;

  private volatile ViewDao15 _viewDao15;

  private volatile ViewDao16 _viewDao16;

  private volatile ViewDao17 _viewDao17;

  private volatile ViewDao18 _viewDao18;

  private volatile ViewDao19 _viewDao19;

  private volatile ViewDao20 _viewDao20;

  private volatile ViewDao21 _viewDao21;

  private volatile ViewDao22 _viewDao22;

  private volatile ViewDao23 _viewDao23;

  private volatile ViewDao24 _viewDao24;

  private volatile ViewDao25 _viewDao25;

  private volatile ViewDao26 _viewDao26;

  private volatile ViewDao27 _viewDao27;

  private volatile ViewDao28 _viewDao28;

  private volatile ViewDao29 _viewDao29;

  private volatile ViewDao30 _viewDao30;

  /**
   * CrossRefDao1 to CrossRefDao30 complete the fourth numbered family of thirty. Like every other
   * field, each starts as null.
   */
  private volatile CrossRefDao1 _crossRefDao1;

  private volatile CrossRefDao2 _crossRefDao2;

  private volatile CrossRefDao3 _crossRefDao3;

  private volatile CrossRefDao4 _crossRefDao4;

  private volatile CrossRefDao5 _crossRefDao5;

  private volatile CrossRefDao6 _crossRefDao6;

  private volatile CrossRefDao7 _crossRefDao7;

  /**
   * Every DAO field is volatile because the accessors read it without holding the lock. Without
   * volatile, a thread on the fast path could see a non-null reference before the writes made by
   * the DAO's constructor are visible to it, and then use a half-built object. This applies to
   * every field below.
   */
  private volatile CrossRefDao8 _crossRefDao8;

  private volatile CrossRefDao9 _crossRefDao9;

  private volatile CrossRefDao10 _crossRefDao10;

  private volatile CrossRefDao11 _crossRefDao11;

  private volatile CrossRefDao12 _crossRefDao12;

  private volatile CrossRefDao13 _crossRefDao13;

  private volatile CrossRefDao14 _crossRefDao14;

  private volatile CrossRefDao15 _crossRefDao15;

  private volatile CrossRefDao16 _crossRefDao16;

  private volatile CrossRefDao17 _crossRefDao17;

  private volatile CrossRefDao18 _crossRefDao18;

  private volatile CrossRefDao19 _crossRefDao19;

  private volatile CrossRefDao20 _crossRefDao20;

  private volatile CrossRefDao21 _crossRefDao21;

  private volatile CrossRefDao22 _crossRefDao22;

  private volatile CrossRefDao23 _crossRefDao23;

  private volatile CrossRefDao24 _crossRefDao24;

  private volatile CrossRefDao25 _crossRefDao25;

  private volatile CrossRefDao26 _crossRefDao26;

  private volatile CrossRefDao27 _crossRefDao27;

  private volatile CrossRefDao28 _crossRefDao28;

  private volatile CrossRefDao29 _crossRefDao29;

  private volatile CrossRefDao30 _crossRefDao30;

  /**
   * The remaining single DAOs follow the same one-field-per-type rule. Each field is independent,
   * so assigning one never sets or clears another.
   */
  private volatile DashboardDao _dashboardDao;

  private volatile UserSelectedFieldsDao _userSelectedFieldsDao;

  private volatile SummaryFieldDetailsDao _summaryFieldDetailsDao;

  private volatile CurrencyDao _currencyDao;

  private volatile ApprovalDataDao _approvalDataDao;

  /**
   * The view-group fields follow the same rule as the cross-reference fields. Each one is
   * volatile, starts null, and is set once under the lock by its own accessor.
   */
  private volatile ViewGroupDao1 _viewGroupDao1;

  private volatile ViewGroupDao2 _viewGroupDao2;

  private volatile ViewGroupDao3 _viewGroupDao3;

  private volatile ViewGroupDao4 _viewGroupDao4;

  private volatile ViewGroupDao5 _viewGroupDao5;

  private volatile ViewGroupDao6 _viewGroupDao6;

  private volatile ViewGroupDao7 _viewGroupDao7;

  private volatile ViewGroupDao8 _viewGroupDao8;

  private volatile ViewGroupDao9 _viewGroupDao9;

  private volatile ViewGroupDao10 _viewGroupDao10;

  /**
   * Each field must stay volatile because the accessors read it without holding a lock. Without
   * volatile, another thread could see a non-null reference before the object's construction is
   * visible, and then use a half-built DAO.
   */
  private volatile ViewGroupDao11 _viewGroupDao11;

  private volatile ViewGroupDao12 _viewGroupDao12;

  private volatile ViewGroupDao13 _viewGroupDao13;

  private volatile ViewGroupDao14 _viewGroupDao14;

  private volatile ViewGroupDao15 _viewGroupDao15;

  private volatile ViewGroupDao16 _viewGroupDao16;

  private volatile ViewGroupDao17 _viewGroupDao17;

  private volatile ViewGroupDao18 _viewGroupDao18;

  private volatile ViewGroupDao19 _viewGroupDao19;

  private volatile ViewGroupDao20 _viewGroupDao20;

  private volatile ViewGroupDao21 _viewGroupDao21;

  private volatile ViewGroupDao22 _viewGroupDao22;

  private volatile ViewGroupDao23 _viewGroupDao23;

  private volatile ViewGroupDao24 _viewGroupDao24;

  private volatile ViewGroupDao25 _viewGroupDao25;

  private volatile ViewGroupDao26 _viewGroupDao26;

  private volatile ViewGroupDao27 _viewGroupDao27;

  private volatile ViewGroupDao28 _viewGroupDao28;

  private volatile ViewGroupDao29 _viewGroupDao29;

  private volatile ViewGroupDao30 _viewGroupDao30;

  private volatile WebTabDao _webTabDao;

  private volatile WebTabGroupDao _webTabGroupDao;

  private volatile WebTabModuleDao _webTabModuleDao;

  private volatile WebTabPermissionDao _webTabPermissionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SUBMODULE_V2` (`id` TEXT NOT NULL, `module_name` TEXT NOT NULL, `store_form_values` TEXT NOT NULL, `last_updated_time` INTEGER NOT NULL, PRIMARY KEY(`module_name`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModuleMapper` (`moduleName` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebTabGroup` (`id` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `featureLicense` INTEGER NOT NULL, `iconType` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `route` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebTab` (`id` INTEGER NOT NULL, `config` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `permissionVal` INTEGER NOT NULL, `type` INTEGER NOT NULL, `typeEnum` TEXT NOT NULL, PRIMARY KEY(`groupId`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationDetail` (`result` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `message` TEXT NOT NULL, `linkName` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Application` (`isDefault` INTEGER NOT NULL, `scopingId` INTEGER NOT NULL, `domainType` INTEGER NOT NULL, `name` TEXT NOT NULL, `layoutType` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `linkName` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MetaModel` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT NOT NULL, `displayType` TEXT, `dataTypeString` TEXT NOT NULL, `lookupModule` TEXT NOT NULL, `dataType` INTEGER NOT NULL, `intDisplayType` INTEGER NOT NULL, `isCustomField` INTEGER NOT NULL, `mainField` INTEGER NOT NULL, `module` TEXT NOT NULL, `response` TEXT NOT NULL, `enumMap` TEXT, `values` TEXT, `dataTypeEnum` TEXT, `unit` TEXT, `type` INTEGER, `moduleId` INTEGER, `isSubModule` INTEGER NOT NULL, PRIMARY KEY(`module`, `id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MetaModule` (`name` TEXT NOT NULL, `isStateFlowEnabled` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebTabModuleMapper` (`webTabId` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `moduleDisplayName` TEXT NOT NULL, `route` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`webTabId`, `moduleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebTabPermissionMapper` (`actionName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `actionVal` INTEGER NOT NULL, `webTabId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `permissionEnabled` INTEGER NOT NULL, PRIMARY KEY(`webTabId`, `actionName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `sysCreatedTime` INTEGER NOT NULL, `sysModifiedTime` INTEGER NOT NULL, `sysCreatedBy` TEXT, `sysModifiedBy` TEXT, `user` TEXT, `application` INTEGER NOT NULL, `subject` TEXT, `title` TEXT, `parentId` INTEGER NOT NULL, `notificationStatus` INTEGER, `notificationStatusEnum` TEXT, `actionType` INTEGER, `actionTypeEnum` TEXT, `action` TEXT, `readAt` INTEGER, `moduleId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ApprovalData` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `portalApps` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `linkName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSelectedFields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orgId` TEXT NOT NULL, `userID` TEXT NOT NULL, `displayName` TEXT, `name` TEXT, `isCustomObject` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `moduleType` TEXT NOT NULL, `fieldId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module1` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View1` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef1` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup1` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module2` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View2` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef2` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup2` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module3` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View3` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef3` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup3` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module4` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View4` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef4` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup4` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module5` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View5` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef5` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup5` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module6` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View6` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef6` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup6` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module7` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View7` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef7` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup7` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module8` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View8` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef8` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup8` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module9` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View9` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef9` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup9` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module10` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View10` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef10` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup10` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module11` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View11` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef11` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup11` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module12` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View12` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef12` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup12` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module13` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View13` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef13` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup13` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module14` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View14` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef14` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup14` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module15` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View15` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef15` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup15` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module16` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View16` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef16` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup16` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module17` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View17` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef17` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup17` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module18` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View18` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef18` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup18` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module19` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View19` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef19` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup19` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module20` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View20` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef20` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup20` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module21` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View21` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef21` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup21` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module22` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View22` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef22` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup22` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module23` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View23` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef23` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup23` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module24` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View24` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef24` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup24` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module25` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View25` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef25` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup25` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module26` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View26` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef26` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup26` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module27` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View27` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef27` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup27` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module28` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View28` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef28` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup28` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module29` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View29` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef29` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup29` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Module30` (`moduleDataID` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `response` TEXT NOT NULL, PRIMARY KEY(`moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `View30` (`viewId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `viewName` TEXT NOT NULL, `viewDisplayName` TEXT NOT NULL, `selectedView` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `viewName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CrossRef30` (`viewName` TEXT NOT NULL, `moduleDataID` INTEGER NOT NULL, `rowid` INTEGER NOT NULL, PRIMARY KEY(`viewName`, `moduleDataID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ViewGroup30` (`id` INTEGER NOT NULL, `seqNumber` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupDisplayName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cyvalixCommonStorage` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `summaryFieldDetails` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `moduleName` TEXT, `fieldDetails` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_summaryFieldDetails_id` ON `summaryFieldDetails` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DashboardRecord` (`id` INTEGER NOT NULL, `userId` INTEGER, `appId` INTEGER, `orgId` INTEGER, `folderName` TEXT, `folderId` INTEGER, `folderOrder` INTEGER, `dashboardName` TEXT, `linkName` TEXT NOT NULL, `mobileEnabled` INTEGER, `dashboardOrder` INTEGER, `tabEnabled` INTEGER, `tabId` INTEGER NOT NULL, `tabName` TEXT, `subTabs` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `selectedTabId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `currencyList` (`orgId` INTEGER, `currencyList` TEXT NOT NULL, PRIMARY KEY(`orgId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '414ba6f11a72066741a23f69b78d06ad')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SUBMODULE_V2`");
        db.execSQL("DROP TABLE IF EXISTS `ModuleMapper`");
        db.execSQL("DROP TABLE IF EXISTS `WebTabGroup`");
        db.execSQL("DROP TABLE IF EXISTS `WebTab`");
        db.execSQL("DROP TABLE IF EXISTS `ApplicationDetail`");
        db.execSQL("DROP TABLE IF EXISTS `Application`");
        db.execSQL("DROP TABLE IF EXISTS `MetaModel`");
        db.execSQL("DROP TABLE IF EXISTS `MetaModule`");
        db.execSQL("DROP TABLE IF EXISTS `WebTabModuleMapper`");
        db.execSQL("DROP TABLE IF EXISTS `WebTabPermissionMapper`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `ApprovalData`");
        db.execSQL("DROP TABLE IF EXISTS `portalApps`");
        db.execSQL("DROP TABLE IF EXISTS `UserSelectedFields`");
        db.execSQL("DROP TABLE IF EXISTS `Module1`");
        db.execSQL("DROP TABLE IF EXISTS `View1`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef1`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup1`");
        db.execSQL("DROP TABLE IF EXISTS `Module2`");
        db.execSQL("DROP TABLE IF EXISTS `View2`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef2`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup2`");
        db.execSQL("DROP TABLE IF EXISTS `Module3`");
        db.execSQL("DROP TABLE IF EXISTS `View3`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef3`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup3`");
        db.execSQL("DROP TABLE IF EXISTS `Module4`");
        db.execSQL("DROP TABLE IF EXISTS `View4`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef4`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup4`");
        db.execSQL("DROP TABLE IF EXISTS `Module5`");
        db.execSQL("DROP TABLE IF EXISTS `View5`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef5`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup5`");
        db.execSQL("DROP TABLE IF EXISTS `Module6`");
        db.execSQL("DROP TABLE IF EXISTS `View6`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef6`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup6`");
        db.execSQL("DROP TABLE IF EXISTS `Module7`");
        db.execSQL("DROP TABLE IF EXISTS `View7`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef7`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup7`");
        db.execSQL("DROP TABLE IF EXISTS `Module8`");
        db.execSQL("DROP TABLE IF EXISTS `View8`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef8`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup8`");
        db.execSQL("DROP TABLE IF EXISTS `Module9`");
        db.execSQL("DROP TABLE IF EXISTS `View9`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef9`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup9`");
        db.execSQL("DROP TABLE IF EXISTS `Module10`");
        db.execSQL("DROP TABLE IF EXISTS `View10`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef10`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup10`");
        db.execSQL("DROP TABLE IF EXISTS `Module11`");
        db.execSQL("DROP TABLE IF EXISTS `View11`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef11`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup11`");
        db.execSQL("DROP TABLE IF EXISTS `Module12`");
        db.execSQL("DROP TABLE IF EXISTS `View12`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef12`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup12`");
        db.execSQL("DROP TABLE IF EXISTS `Module13`");
        db.execSQL("DROP TABLE IF EXISTS `View13`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef13`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup13`");
        db.execSQL("DROP TABLE IF EXISTS `Module14`");
        db.execSQL("DROP TABLE IF EXISTS `View14`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef14`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup14`");
        db.execSQL("DROP TABLE IF EXISTS `Module15`");
        db.execSQL("DROP TABLE IF EXISTS `View15`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef15`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup15`");
        db.execSQL("DROP TABLE IF EXISTS `Module16`");
        db.execSQL("DROP TABLE IF EXISTS `View16`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef16`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup16`");
        db.execSQL("DROP TABLE IF EXISTS `Module17`");
        db.execSQL("DROP TABLE IF EXISTS `View17`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef17`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup17`");
        db.execSQL("DROP TABLE IF EXISTS `Module18`");
        db.execSQL("DROP TABLE IF EXISTS `View18`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef18`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup18`");
        db.execSQL("DROP TABLE IF EXISTS `Module19`");
        db.execSQL("DROP TABLE IF EXISTS `View19`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef19`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup19`");
        db.execSQL("DROP TABLE IF EXISTS `Module20`");
        db.execSQL("DROP TABLE IF EXISTS `View20`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef20`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup20`");
        db.execSQL("DROP TABLE IF EXISTS `Module21`");
        db.execSQL("DROP TABLE IF EXISTS `View21`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef21`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup21`");
        db.execSQL("DROP TABLE IF EXISTS `Module22`");
        db.execSQL("DROP TABLE IF EXISTS `View22`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef22`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup22`");
        db.execSQL("DROP TABLE IF EXISTS `Module23`");
        db.execSQL("DROP TABLE IF EXISTS `View23`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef23`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup23`");
        db.execSQL("DROP TABLE IF EXISTS `Module24`");
        db.execSQL("DROP TABLE IF EXISTS `View24`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef24`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup24`");
        db.execSQL("DROP TABLE IF EXISTS `Module25`");
        db.execSQL("DROP TABLE IF EXISTS `View25`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef25`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup25`");
        db.execSQL("DROP TABLE IF EXISTS `Module26`");
        db.execSQL("DROP TABLE IF EXISTS `View26`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef26`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup26`");
        db.execSQL("DROP TABLE IF EXISTS `Module27`");
        db.execSQL("DROP TABLE IF EXISTS `View27`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef27`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup27`");
        db.execSQL("DROP TABLE IF EXISTS `Module28`");
        db.execSQL("DROP TABLE IF EXISTS `View28`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef28`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup28`");
        db.execSQL("DROP TABLE IF EXISTS `Module29`");
        db.execSQL("DROP TABLE IF EXISTS `View29`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef29`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup29`");
        db.execSQL("DROP TABLE IF EXISTS `Module30`");
        db.execSQL("DROP TABLE IF EXISTS `View30`");
        db.execSQL("DROP TABLE IF EXISTS `CrossRef30`");
        db.execSQL("DROP TABLE IF EXISTS `ViewGroup30`");
        db.execSQL("DROP TABLE IF EXISTS `cyvalixCommonStorage`");
        db.execSQL("DROP TABLE IF EXISTS `summaryFieldDetails`");
        db.execSQL("DROP TABLE IF EXISTS `DashboardRecord`");
        db.execSQL("DROP TABLE IF EXISTS `currencyList`");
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSUBMODULEV2 = new HashMap<String, TableInfo.Column>(4);
        _columnsSUBMODULEV2.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSUBMODULEV2.put("module_name", new TableInfo.Column("module_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSUBMODULEV2.put("store_form_values", new TableInfo.Column("store_form_values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSUBMODULEV2.put("last_updated_time", new TableInfo.Column("last_updated_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSUBMODULEV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSUBMODULEV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSUBMODULEV2 = new TableInfo("SUBMODULE_V2", _columnsSUBMODULEV2, _foreignKeysSUBMODULEV2, _indicesSUBMODULEV2);
        final TableInfo _existingSUBMODULEV2 = TableInfo.read(db, "SUBMODULE_V2");
        if (!_infoSUBMODULEV2.equals(_existingSUBMODULEV2)) {
          return new RoomOpenHelper.ValidationResult(false, "SUBMODULE_V2(com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData).\n"
                  + " Expected:\n" + _infoSUBMODULEV2 + "\n"
                  + " Found:\n" + _existingSUBMODULEV2);
        }
        final HashMap<String, TableInfo.Column> _columnsModuleMapper = new HashMap<String, TableInfo.Column>(2);
        _columnsModuleMapper.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModuleMapper.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModuleMapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModuleMapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModuleMapper = new TableInfo("ModuleMapper", _columnsModuleMapper, _foreignKeysModuleMapper, _indicesModuleMapper);
        final TableInfo _existingModuleMapper = TableInfo.read(db, "ModuleMapper");
        if (!_infoModuleMapper.equals(_existingModuleMapper)) {
          return new RoomOpenHelper.ValidationResult(false, "ModuleMapper(com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper).\n"
                  + " Expected:\n" + _infoModuleMapper + "\n"
                  + " Found:\n" + _existingModuleMapper);
        }
        final HashMap<String, TableInfo.Column> _columnsWebTabGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsWebTabGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("featureLicense", new TableInfo.Column("featureLicense", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("iconType", new TableInfo.Column("iconType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabGroup.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebTabGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebTabGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebTabGroup = new TableInfo("WebTabGroup", _columnsWebTabGroup, _foreignKeysWebTabGroup, _indicesWebTabGroup);
        final TableInfo _existingWebTabGroup = TableInfo.read(db, "WebTabGroup");
        if (!_infoWebTabGroup.equals(_existingWebTabGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "WebTabGroup(com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabGroup).\n"
                  + " Expected:\n" + _infoWebTabGroup + "\n"
                  + " Found:\n" + _existingWebTabGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsWebTab = new HashMap<String, TableInfo.Column>(8);
        _columnsWebTab.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("permissionVal", new TableInfo.Column("permissionVal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTab.put("typeEnum", new TableInfo.Column("typeEnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebTab = new TableInfo("WebTab", _columnsWebTab, _foreignKeysWebTab, _indicesWebTab);
        final TableInfo _existingWebTab = TableInfo.read(db, "WebTab");
        if (!_infoWebTab.equals(_existingWebTab)) {
          return new RoomOpenHelper.ValidationResult(false, "WebTab(com.cyvalix.mobile.cyvalixCore.db.model.application.WebTab).\n"
                  + " Expected:\n" + _infoWebTab + "\n"
                  + " Found:\n" + _existingWebTab);
        }
        final HashMap<String, TableInfo.Column> _columnsApplicationDetail = new HashMap<String, TableInfo.Column>(6);
        _columnsApplicationDetail.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDetail.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDetail.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDetail.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDetail.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationDetail = new TableInfo("ApplicationDetail", _columnsApplicationDetail, _foreignKeysApplicationDetail, _indicesApplicationDetail);
        final TableInfo _existingApplicationDetail = TableInfo.read(db, "ApplicationDetail");
        if (!_infoApplicationDetail.equals(_existingApplicationDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ApplicationDetail(com.cyvalix.mobile.cyvalixCore.db.model.application.ApplicationDetail).\n"
                  + " Expected:\n" + _infoApplicationDetail + "\n"
                  + " Found:\n" + _existingApplicationDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsApplication = new HashMap<String, TableInfo.Column>(7);
        _columnsApplication.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("scopingId", new TableInfo.Column("scopingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("domainType", new TableInfo.Column("domainType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("layoutType", new TableInfo.Column("layoutType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("appId", new TableInfo.Column("appId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplication.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplication = new TableInfo("Application", _columnsApplication, _foreignKeysApplication, _indicesApplication);
        final TableInfo _existingApplication = TableInfo.read(db, "Application");
        if (!_infoApplication.equals(_existingApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "Application(com.cyvalix.mobile.cyvalixCore.db.model.application.Application).\n"
                  + " Expected:\n" + _infoApplication + "\n"
                  + " Found:\n" + _existingApplication);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaModel = new HashMap<String, TableInfo.Column>(19);
        _columnsMetaModel.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("displayType", new TableInfo.Column("displayType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("dataTypeString", new TableInfo.Column("dataTypeString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("lookupModule", new TableInfo.Column("lookupModule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("intDisplayType", new TableInfo.Column("intDisplayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("isCustomField", new TableInfo.Column("isCustomField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("mainField", new TableInfo.Column("mainField", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("module", new TableInfo.Column("module", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("enumMap", new TableInfo.Column("enumMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("values", new TableInfo.Column("values", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("dataTypeEnum", new TableInfo.Column("dataTypeEnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModel.put("isSubModule", new TableInfo.Column("isSubModule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaModel = new TableInfo("MetaModel", _columnsMetaModel, _foreignKeysMetaModel, _indicesMetaModel);
        final TableInfo _existingMetaModel = TableInfo.read(db, "MetaModel");
        if (!_infoMetaModel.equals(_existingMetaModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MetaModel(com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel).\n"
                  + " Expected:\n" + _infoMetaModel + "\n"
                  + " Found:\n" + _existingMetaModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaModule = new HashMap<String, TableInfo.Column>(2);
        _columnsMetaModule.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaModule.put("isStateFlowEnabled", new TableInfo.Column("isStateFlowEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaModule = new TableInfo("MetaModule", _columnsMetaModule, _foreignKeysMetaModule, _indicesMetaModule);
        final TableInfo _existingMetaModule = TableInfo.read(db, "MetaModule");
        if (!_infoMetaModule.equals(_existingMetaModule)) {
          return new RoomOpenHelper.ValidationResult(false, "MetaModule(com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModule).\n"
                  + " Expected:\n" + _infoMetaModule + "\n"
                  + " Found:\n" + _existingMetaModule);
        }
        final HashMap<String, TableInfo.Column> _columnsWebTabModuleMapper = new HashMap<String, TableInfo.Column>(6);
        _columnsWebTabModuleMapper.put("webTabId", new TableInfo.Column("webTabId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabModuleMapper.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabModuleMapper.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabModuleMapper.put("moduleDisplayName", new TableInfo.Column("moduleDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabModuleMapper.put("route", new TableInfo.Column("route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabModuleMapper.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebTabModuleMapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebTabModuleMapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebTabModuleMapper = new TableInfo("WebTabModuleMapper", _columnsWebTabModuleMapper, _foreignKeysWebTabModuleMapper, _indicesWebTabModuleMapper);
        final TableInfo _existingWebTabModuleMapper = TableInfo.read(db, "WebTabModuleMapper");
        if (!_infoWebTabModuleMapper.equals(_existingWebTabModuleMapper)) {
          return new RoomOpenHelper.ValidationResult(false, "WebTabModuleMapper(com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabModuleMapper).\n"
                  + " Expected:\n" + _infoWebTabModuleMapper + "\n"
                  + " Found:\n" + _existingWebTabModuleMapper);
        }
        final HashMap<String, TableInfo.Column> _columnsWebTabPermissionMapper = new HashMap<String, TableInfo.Column>(6);
        _columnsWebTabPermissionMapper.put("actionName", new TableInfo.Column("actionName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabPermissionMapper.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabPermissionMapper.put("actionVal", new TableInfo.Column("actionVal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabPermissionMapper.put("webTabId", new TableInfo.Column("webTabId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabPermissionMapper.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebTabPermissionMapper.put("permissionEnabled", new TableInfo.Column("permissionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebTabPermissionMapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebTabPermissionMapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebTabPermissionMapper = new TableInfo("WebTabPermissionMapper", _columnsWebTabPermissionMapper, _foreignKeysWebTabPermissionMapper, _indicesWebTabPermissionMapper);
        final TableInfo _existingWebTabPermissionMapper = TableInfo.read(db, "WebTabPermissionMapper");
        if (!_infoWebTabPermissionMapper.equals(_existingWebTabPermissionMapper)) {
          return new RoomOpenHelper.ValidationResult(false, "WebTabPermissionMapper(com.cyvalix.mobile.cyvalixCore.db.model.application.WebTabPermissionMapper).\n"
                  + " Expected:\n" + _infoWebTabPermissionMapper + "\n"
                  + " Found:\n" + _existingWebTabPermissionMapper);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(17);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sysCreatedTime", new TableInfo.Column("sysCreatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sysModifiedTime", new TableInfo.Column("sysModifiedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sysCreatedBy", new TableInfo.Column("sysCreatedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("sysModifiedBy", new TableInfo.Column("sysModifiedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("application", new TableInfo.Column("application", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationStatus", new TableInfo.Column("notificationStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationStatusEnum", new TableInfo.Column("notificationStatusEnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionType", new TableInfo.Column("actionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("actionTypeEnum", new TableInfo.Column("actionTypeEnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("readAt", new TableInfo.Column("readAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsApprovalData = new HashMap<String, TableInfo.Column>(6);
        _columnsApprovalData.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalData.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalData.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalData.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalData.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApprovalData.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApprovalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApprovalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApprovalData = new TableInfo("ApprovalData", _columnsApprovalData, _foreignKeysApprovalData, _indicesApprovalData);
        final TableInfo _existingApprovalData = TableInfo.read(db, "ApprovalData");
        if (!_infoApprovalData.equals(_existingApprovalData)) {
          return new RoomOpenHelper.ValidationResult(false, "ApprovalData(com.cyvalix.mobile.cyvalixCore.db.model.approval.ApprovalData).\n"
                  + " Expected:\n" + _infoApprovalData + "\n"
                  + " Found:\n" + _existingApprovalData);
        }
        final HashMap<String, TableInfo.Column> _columnsPortalApps = new HashMap<String, TableInfo.Column>(4);
        _columnsPortalApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortalApps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortalApps.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPortalApps.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortalApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortalApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortalApps = new TableInfo("portalApps", _columnsPortalApps, _foreignKeysPortalApps, _indicesPortalApps);
        final TableInfo _existingPortalApps = TableInfo.read(db, "portalApps");
        if (!_infoPortalApps.equals(_existingPortalApps)) {
          return new RoomOpenHelper.ValidationResult(false, "portalApps(com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps).\n"
                  + " Expected:\n" + _infoPortalApps + "\n"
                  + " Found:\n" + _existingPortalApps);
        }
        final HashMap<String, TableInfo.Column> _columnsUserSelectedFields = new HashMap<String, TableInfo.Column>(9);
        _columnsUserSelectedFields.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("isCustomObject", new TableInfo.Column("isCustomObject", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("moduleType", new TableInfo.Column("moduleType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSelectedFields.put("fieldId", new TableInfo.Column("fieldId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSelectedFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSelectedFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSelectedFields = new TableInfo("UserSelectedFields", _columnsUserSelectedFields, _foreignKeysUserSelectedFields, _indicesUserSelectedFields);
        final TableInfo _existingUserSelectedFields = TableInfo.read(db, "UserSelectedFields");
        if (!_infoUserSelectedFields.equals(_existingUserSelectedFields)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSelectedFields(com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields).\n"
                  + " Expected:\n" + _infoUserSelectedFields + "\n"
                  + " Found:\n" + _existingUserSelectedFields);
        }
        final HashMap<String, TableInfo.Column> _columnsModule1 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule1.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule1.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule1.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule1.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule1.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule1 = new TableInfo("Module1", _columnsModule1, _foreignKeysModule1, _indicesModule1);
        final TableInfo _existingModule1 = TableInfo.read(db, "Module1");
        if (!_infoModule1.equals(_existingModule1)) {
          return new RoomOpenHelper.ValidationResult(false, "Module1(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module1).\n"
                  + " Expected:\n" + _infoModule1 + "\n"
                  + " Found:\n" + _existingModule1);
        }
        final HashMap<String, TableInfo.Column> _columnsView1 = new HashMap<String, TableInfo.Column>(5);
        _columnsView1.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView1.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView1.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView1.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView1.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView1 = new TableInfo("View1", _columnsView1, _foreignKeysView1, _indicesView1);
        final TableInfo _existingView1 = TableInfo.read(db, "View1");
        if (!_infoView1.equals(_existingView1)) {
          return new RoomOpenHelper.ValidationResult(false, "View1(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View1).\n"
                  + " Expected:\n" + _infoView1 + "\n"
                  + " Found:\n" + _existingView1);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef1 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef1.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef1.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef1.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef1 = new TableInfo("CrossRef1", _columnsCrossRef1, _foreignKeysCrossRef1, _indicesCrossRef1);
        final TableInfo _existingCrossRef1 = TableInfo.read(db, "CrossRef1");
        if (!_infoCrossRef1.equals(_existingCrossRef1)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef1(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef1).\n"
                  + " Expected:\n" + _infoCrossRef1 + "\n"
                  + " Found:\n" + _existingCrossRef1);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup1 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup1.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup1.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup1.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup1.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup1 = new TableInfo("ViewGroup1", _columnsViewGroup1, _foreignKeysViewGroup1, _indicesViewGroup1);
        final TableInfo _existingViewGroup1 = TableInfo.read(db, "ViewGroup1");
        if (!_infoViewGroup1.equals(_existingViewGroup1)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup1(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup1).\n"
                  + " Expected:\n" + _infoViewGroup1 + "\n"
                  + " Found:\n" + _existingViewGroup1);
        }
        final HashMap<String, TableInfo.Column> _columnsModule2 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule2.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule2.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule2.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule2.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule2.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule2 = new TableInfo("Module2", _columnsModule2, _foreignKeysModule2, _indicesModule2);
        final TableInfo _existingModule2 = TableInfo.read(db, "Module2");
        if (!_infoModule2.equals(_existingModule2)) {
          return new RoomOpenHelper.ValidationResult(false, "Module2(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module2).\n"
                  + " Expected:\n" + _infoModule2 + "\n"
                  + " Found:\n" + _existingModule2);
        }
        final HashMap<String, TableInfo.Column> _columnsView2 = new HashMap<String, TableInfo.Column>(5);
        _columnsView2.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView2.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView2.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView2.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView2.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView2 = new TableInfo("View2", _columnsView2, _foreignKeysView2, _indicesView2);
        final TableInfo _existingView2 = TableInfo.read(db, "View2");
        if (!_infoView2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, "View2(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View2).\n"
                  + " Expected:\n" + _infoView2 + "\n"
                  + " Found:\n" + _existingView2);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef2 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef2.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef2.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef2.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef2 = new TableInfo("CrossRef2", _columnsCrossRef2, _foreignKeysCrossRef2, _indicesCrossRef2);
        final TableInfo _existingCrossRef2 = TableInfo.read(db, "CrossRef2");
        if (!_infoCrossRef2.equals(_existingCrossRef2)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef2(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef2).\n"
                  + " Expected:\n" + _infoCrossRef2 + "\n"
                  + " Found:\n" + _existingCrossRef2);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup2 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup2.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup2.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup2.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup2.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup2 = new TableInfo("ViewGroup2", _columnsViewGroup2, _foreignKeysViewGroup2, _indicesViewGroup2);
        final TableInfo _existingViewGroup2 = TableInfo.read(db, "ViewGroup2");
        if (!_infoViewGroup2.equals(_existingViewGroup2)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup2(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup2).\n"
                  + " Expected:\n" + _infoViewGroup2 + "\n"
                  + " Found:\n" + _existingViewGroup2);
        }
        final HashMap<String, TableInfo.Column> _columnsModule3 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule3.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule3.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule3.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule3.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule3.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule3 = new TableInfo("Module3", _columnsModule3, _foreignKeysModule3, _indicesModule3);
        final TableInfo _existingModule3 = TableInfo.read(db, "Module3");
        if (!_infoModule3.equals(_existingModule3)) {
          return new RoomOpenHelper.ValidationResult(false, "Module3(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module3).\n"
                  + " Expected:\n" + _infoModule3 + "\n"
                  + " Found:\n" + _existingModule3);
        }
        final HashMap<String, TableInfo.Column> _columnsView3 = new HashMap<String, TableInfo.Column>(5);
        _columnsView3.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView3.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView3.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView3.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView3.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView3 = new TableInfo("View3", _columnsView3, _foreignKeysView3, _indicesView3);
        final TableInfo _existingView3 = TableInfo.read(db, "View3");
        if (!_infoView3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, "View3(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View3).\n"
                  + " Expected:\n" + _infoView3 + "\n"
                  + " Found:\n" + _existingView3);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef3 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef3.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef3.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef3.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef3 = new TableInfo("CrossRef3", _columnsCrossRef3, _foreignKeysCrossRef3, _indicesCrossRef3);
        final TableInfo _existingCrossRef3 = TableInfo.read(db, "CrossRef3");
        if (!_infoCrossRef3.equals(_existingCrossRef3)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef3(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef3).\n"
                  + " Expected:\n" + _infoCrossRef3 + "\n"
                  + " Found:\n" + _existingCrossRef3);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup3 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup3.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup3.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup3.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup3.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup3 = new TableInfo("ViewGroup3", _columnsViewGroup3, _foreignKeysViewGroup3, _indicesViewGroup3);
        final TableInfo _existingViewGroup3 = TableInfo.read(db, "ViewGroup3");
        if (!_infoViewGroup3.equals(_existingViewGroup3)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup3(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup3).\n"
                  + " Expected:\n" + _infoViewGroup3 + "\n"
                  + " Found:\n" + _existingViewGroup3);
        }
        final HashMap<String, TableInfo.Column> _columnsModule4 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule4.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule4.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule4.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule4.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule4.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule4 = new TableInfo("Module4", _columnsModule4, _foreignKeysModule4, _indicesModule4);
        final TableInfo _existingModule4 = TableInfo.read(db, "Module4");
        if (!_infoModule4.equals(_existingModule4)) {
          return new RoomOpenHelper.ValidationResult(false, "Module4(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module4).\n"
                  + " Expected:\n" + _infoModule4 + "\n"
                  + " Found:\n" + _existingModule4);
        }
        final HashMap<String, TableInfo.Column> _columnsView4 = new HashMap<String, TableInfo.Column>(5);
        _columnsView4.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView4.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView4.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView4.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView4.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView4 = new TableInfo("View4", _columnsView4, _foreignKeysView4, _indicesView4);
        final TableInfo _existingView4 = TableInfo.read(db, "View4");
        if (!_infoView4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, "View4(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View4).\n"
                  + " Expected:\n" + _infoView4 + "\n"
                  + " Found:\n" + _existingView4);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef4 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef4.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef4.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef4.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef4 = new TableInfo("CrossRef4", _columnsCrossRef4, _foreignKeysCrossRef4, _indicesCrossRef4);
        final TableInfo _existingCrossRef4 = TableInfo.read(db, "CrossRef4");
        if (!_infoCrossRef4.equals(_existingCrossRef4)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef4(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef4).\n"
                  + " Expected:\n" + _infoCrossRef4 + "\n"
                  + " Found:\n" + _existingCrossRef4);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup4 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup4.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup4.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup4.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup4.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup4 = new TableInfo("ViewGroup4", _columnsViewGroup4, _foreignKeysViewGroup4, _indicesViewGroup4);
        final TableInfo _existingViewGroup4 = TableInfo.read(db, "ViewGroup4");
        if (!_infoViewGroup4.equals(_existingViewGroup4)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup4(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup4).\n"
                  + " Expected:\n" + _infoViewGroup4 + "\n"
                  + " Found:\n" + _existingViewGroup4);
        }
        final HashMap<String, TableInfo.Column> _columnsModule5 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule5.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule5.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule5.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule5.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule5.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule5 = new TableInfo("Module5", _columnsModule5, _foreignKeysModule5, _indicesModule5);
        final TableInfo _existingModule5 = TableInfo.read(db, "Module5");
        if (!_infoModule5.equals(_existingModule5)) {
          return new RoomOpenHelper.ValidationResult(false, "Module5(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module5).\n"
                  + " Expected:\n" + _infoModule5 + "\n"
                  + " Found:\n" + _existingModule5);
        }
        final HashMap<String, TableInfo.Column> _columnsView5 = new HashMap<String, TableInfo.Column>(5);
        _columnsView5.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView5.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView5.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView5.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView5.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView5 = new TableInfo("View5", _columnsView5, _foreignKeysView5, _indicesView5);
        final TableInfo _existingView5 = TableInfo.read(db, "View5");
        if (!_infoView5.equals(_existingView5)) {
          return new RoomOpenHelper.ValidationResult(false, "View5(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View5).\n"
                  + " Expected:\n" + _infoView5 + "\n"
                  + " Found:\n" + _existingView5);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef5 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef5.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef5.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef5.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef5 = new TableInfo("CrossRef5", _columnsCrossRef5, _foreignKeysCrossRef5, _indicesCrossRef5);
        final TableInfo _existingCrossRef5 = TableInfo.read(db, "CrossRef5");
        if (!_infoCrossRef5.equals(_existingCrossRef5)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef5(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef5).\n"
                  + " Expected:\n" + _infoCrossRef5 + "\n"
                  + " Found:\n" + _existingCrossRef5);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup5 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup5.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup5.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup5.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup5.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup5 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup5 = new TableInfo("ViewGroup5", _columnsViewGroup5, _foreignKeysViewGroup5, _indicesViewGroup5);
        final TableInfo _existingViewGroup5 = TableInfo.read(db, "ViewGroup5");
        if (!_infoViewGroup5.equals(_existingViewGroup5)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup5(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup5).\n"
                  + " Expected:\n" + _infoViewGroup5 + "\n"
                  + " Found:\n" + _existingViewGroup5);
        }
        final HashMap<String, TableInfo.Column> _columnsModule6 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule6.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule6.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule6.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule6.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule6.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule6 = new TableInfo("Module6", _columnsModule6, _foreignKeysModule6, _indicesModule6);
        final TableInfo _existingModule6 = TableInfo.read(db, "Module6");
        if (!_infoModule6.equals(_existingModule6)) {
          return new RoomOpenHelper.ValidationResult(false, "Module6(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module6).\n"
                  + " Expected:\n" + _infoModule6 + "\n"
                  + " Found:\n" + _existingModule6);
        }
        final HashMap<String, TableInfo.Column> _columnsView6 = new HashMap<String, TableInfo.Column>(5);
        _columnsView6.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView6.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView6.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView6.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView6.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView6 = new TableInfo("View6", _columnsView6, _foreignKeysView6, _indicesView6);
        final TableInfo _existingView6 = TableInfo.read(db, "View6");
        if (!_infoView6.equals(_existingView6)) {
          return new RoomOpenHelper.ValidationResult(false, "View6(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View6).\n"
                  + " Expected:\n" + _infoView6 + "\n"
                  + " Found:\n" + _existingView6);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef6 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef6.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef6.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef6.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef6 = new TableInfo("CrossRef6", _columnsCrossRef6, _foreignKeysCrossRef6, _indicesCrossRef6);
        final TableInfo _existingCrossRef6 = TableInfo.read(db, "CrossRef6");
        if (!_infoCrossRef6.equals(_existingCrossRef6)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef6(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef6).\n"
                  + " Expected:\n" + _infoCrossRef6 + "\n"
                  + " Found:\n" + _existingCrossRef6);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup6 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup6.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup6.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup6.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup6.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup6 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup6 = new TableInfo("ViewGroup6", _columnsViewGroup6, _foreignKeysViewGroup6, _indicesViewGroup6);
        final TableInfo _existingViewGroup6 = TableInfo.read(db, "ViewGroup6");
        if (!_infoViewGroup6.equals(_existingViewGroup6)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup6(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup6).\n"
                  + " Expected:\n" + _infoViewGroup6 + "\n"
                  + " Found:\n" + _existingViewGroup6);
        }
        final HashMap<String, TableInfo.Column> _columnsModule7 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule7.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule7.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule7.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule7.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule7.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule7 = new TableInfo("Module7", _columnsModule7, _foreignKeysModule7, _indicesModule7);
        final TableInfo _existingModule7 = TableInfo.read(db, "Module7");
        if (!_infoModule7.equals(_existingModule7)) {
          return new RoomOpenHelper.ValidationResult(false, "Module7(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module7).\n"
                  + " Expected:\n" + _infoModule7 + "\n"
                  + " Found:\n" + _existingModule7);
        }
        final HashMap<String, TableInfo.Column> _columnsView7 = new HashMap<String, TableInfo.Column>(5);
        _columnsView7.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView7.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView7.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView7.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView7.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView7 = new TableInfo("View7", _columnsView7, _foreignKeysView7, _indicesView7);
        final TableInfo _existingView7 = TableInfo.read(db, "View7");
        if (!_infoView7.equals(_existingView7)) {
          return new RoomOpenHelper.ValidationResult(false, "View7(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View7).\n"
                  + " Expected:\n" + _infoView7 + "\n"
                  + " Found:\n" + _existingView7);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef7 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef7.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef7.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef7.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef7 = new TableInfo("CrossRef7", _columnsCrossRef7, _foreignKeysCrossRef7, _indicesCrossRef7);
        final TableInfo _existingCrossRef7 = TableInfo.read(db, "CrossRef7");
        if (!_infoCrossRef7.equals(_existingCrossRef7)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef7(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef7).\n"
                  + " Expected:\n" + _infoCrossRef7 + "\n"
                  + " Found:\n" + _existingCrossRef7);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup7 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup7.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup7.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup7.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup7.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup7 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup7 = new TableInfo("ViewGroup7", _columnsViewGroup7, _foreignKeysViewGroup7, _indicesViewGroup7);
        final TableInfo _existingViewGroup7 = TableInfo.read(db, "ViewGroup7");
        if (!_infoViewGroup7.equals(_existingViewGroup7)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup7(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup7).\n"
                  + " Expected:\n" + _infoViewGroup7 + "\n"
                  + " Found:\n" + _existingViewGroup7);
        }
        final HashMap<String, TableInfo.Column> _columnsModule8 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule8.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule8.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule8.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule8.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule8.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule8 = new TableInfo("Module8", _columnsModule8, _foreignKeysModule8, _indicesModule8);
        final TableInfo _existingModule8 = TableInfo.read(db, "Module8");
        if (!_infoModule8.equals(_existingModule8)) {
          return new RoomOpenHelper.ValidationResult(false, "Module8(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module8).\n"
                  + " Expected:\n" + _infoModule8 + "\n"
                  + " Found:\n" + _existingModule8);
        }
        final HashMap<String, TableInfo.Column> _columnsView8 = new HashMap<String, TableInfo.Column>(5);
        _columnsView8.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView8.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView8.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView8.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView8.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView8 = new TableInfo("View8", _columnsView8, _foreignKeysView8, _indicesView8);
        final TableInfo _existingView8 = TableInfo.read(db, "View8");
        if (!_infoView8.equals(_existingView8)) {
          return new RoomOpenHelper.ValidationResult(false, "View8(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View8).\n"
                  + " Expected:\n" + _infoView8 + "\n"
                  + " Found:\n" + _existingView8);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef8 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef8.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef8.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef8.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef8 = new TableInfo("CrossRef8", _columnsCrossRef8, _foreignKeysCrossRef8, _indicesCrossRef8);
        final TableInfo _existingCrossRef8 = TableInfo.read(db, "CrossRef8");
        if (!_infoCrossRef8.equals(_existingCrossRef8)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef8(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef8).\n"
                  + " Expected:\n" + _infoCrossRef8 + "\n"
                  + " Found:\n" + _existingCrossRef8);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup8 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup8.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup8.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup8.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup8.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup8 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup8 = new TableInfo("ViewGroup8", _columnsViewGroup8, _foreignKeysViewGroup8, _indicesViewGroup8);
        final TableInfo _existingViewGroup8 = TableInfo.read(db, "ViewGroup8");
        if (!_infoViewGroup8.equals(_existingViewGroup8)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup8(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup8).\n"
                  + " Expected:\n" + _infoViewGroup8 + "\n"
                  + " Found:\n" + _existingViewGroup8);
        }
        final HashMap<String, TableInfo.Column> _columnsModule9 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule9.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule9.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule9.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule9.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule9.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule9 = new TableInfo("Module9", _columnsModule9, _foreignKeysModule9, _indicesModule9);
        final TableInfo _existingModule9 = TableInfo.read(db, "Module9");
        if (!_infoModule9.equals(_existingModule9)) {
          return new RoomOpenHelper.ValidationResult(false, "Module9(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module9).\n"
                  + " Expected:\n" + _infoModule9 + "\n"
                  + " Found:\n" + _existingModule9);
        }
        final HashMap<String, TableInfo.Column> _columnsView9 = new HashMap<String, TableInfo.Column>(5);
        _columnsView9.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView9.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView9.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView9.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView9.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView9 = new TableInfo("View9", _columnsView9, _foreignKeysView9, _indicesView9);
        final TableInfo _existingView9 = TableInfo.read(db, "View9");
        if (!_infoView9.equals(_existingView9)) {
          return new RoomOpenHelper.ValidationResult(false, "View9(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View9).\n"
                  + " Expected:\n" + _infoView9 + "\n"
                  + " Found:\n" + _existingView9);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef9 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef9.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef9.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef9.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef9 = new TableInfo("CrossRef9", _columnsCrossRef9, _foreignKeysCrossRef9, _indicesCrossRef9);
        final TableInfo _existingCrossRef9 = TableInfo.read(db, "CrossRef9");
        if (!_infoCrossRef9.equals(_existingCrossRef9)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef9(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef9).\n"
                  + " Expected:\n" + _infoCrossRef9 + "\n"
                  + " Found:\n" + _existingCrossRef9);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup9 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup9.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup9.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup9.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup9.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup9 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup9 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup9 = new TableInfo("ViewGroup9", _columnsViewGroup9, _foreignKeysViewGroup9, _indicesViewGroup9);
        final TableInfo _existingViewGroup9 = TableInfo.read(db, "ViewGroup9");
        if (!_infoViewGroup9.equals(_existingViewGroup9)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup9(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup9).\n"
                  + " Expected:\n" + _infoViewGroup9 + "\n"
                  + " Found:\n" + _existingViewGroup9);
        }
        final HashMap<String, TableInfo.Column> _columnsModule10 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule10.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule10.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule10.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule10.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule10.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule10 = new TableInfo("Module10", _columnsModule10, _foreignKeysModule10, _indicesModule10);
        final TableInfo _existingModule10 = TableInfo.read(db, "Module10");
        if (!_infoModule10.equals(_existingModule10)) {
          return new RoomOpenHelper.ValidationResult(false, "Module10(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module10).\n"
                  + " Expected:\n" + _infoModule10 + "\n"
                  + " Found:\n" + _existingModule10);
        }
        final HashMap<String, TableInfo.Column> _columnsView10 = new HashMap<String, TableInfo.Column>(5);
        _columnsView10.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView10.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView10.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView10.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView10.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView10 = new TableInfo("View10", _columnsView10, _foreignKeysView10, _indicesView10);
        final TableInfo _existingView10 = TableInfo.read(db, "View10");
        if (!_infoView10.equals(_existingView10)) {
          return new RoomOpenHelper.ValidationResult(false, "View10(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View10).\n"
                  + " Expected:\n" + _infoView10 + "\n"
                  + " Found:\n" + _existingView10);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef10 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef10.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef10.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef10.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef10 = new TableInfo("CrossRef10", _columnsCrossRef10, _foreignKeysCrossRef10, _indicesCrossRef10);
        final TableInfo _existingCrossRef10 = TableInfo.read(db, "CrossRef10");
        if (!_infoCrossRef10.equals(_existingCrossRef10)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef10(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef10).\n"
                  + " Expected:\n" + _infoCrossRef10 + "\n"
                  + " Found:\n" + _existingCrossRef10);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup10 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup10.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup10.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup10.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup10.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup10 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup10 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup10 = new TableInfo("ViewGroup10", _columnsViewGroup10, _foreignKeysViewGroup10, _indicesViewGroup10);
        final TableInfo _existingViewGroup10 = TableInfo.read(db, "ViewGroup10");
        if (!_infoViewGroup10.equals(_existingViewGroup10)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup10(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup10).\n"
                  + " Expected:\n" + _infoViewGroup10 + "\n"
                  + " Found:\n" + _existingViewGroup10);
        }
        final HashMap<String, TableInfo.Column> _columnsModule11 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule11.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule11.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule11.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule11.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule11.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule11 = new TableInfo("Module11", _columnsModule11, _foreignKeysModule11, _indicesModule11);
        final TableInfo _existingModule11 = TableInfo.read(db, "Module11");
        if (!_infoModule11.equals(_existingModule11)) {
          return new RoomOpenHelper.ValidationResult(false, "Module11(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module11).\n"
                  + " Expected:\n" + _infoModule11 + "\n"
                  + " Found:\n" + _existingModule11);
        }
        final HashMap<String, TableInfo.Column> _columnsView11 = new HashMap<String, TableInfo.Column>(5);
        _columnsView11.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView11.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView11.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView11.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView11.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView11 = new TableInfo("View11", _columnsView11, _foreignKeysView11, _indicesView11);
        final TableInfo _existingView11 = TableInfo.read(db, "View11");
        if (!_infoView11.equals(_existingView11)) {
          return new RoomOpenHelper.ValidationResult(false, "View11(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View11).\n"
                  + " Expected:\n" + _infoView11 + "\n"
                  + " Found:\n" + _existingView11);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef11 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef11.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef11.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef11.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef11 = new TableInfo("CrossRef11", _columnsCrossRef11, _foreignKeysCrossRef11, _indicesCrossRef11);
        final TableInfo _existingCrossRef11 = TableInfo.read(db, "CrossRef11");
        if (!_infoCrossRef11.equals(_existingCrossRef11)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef11(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef11).\n"
                  + " Expected:\n" + _infoCrossRef11 + "\n"
                  + " Found:\n" + _existingCrossRef11);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup11 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup11.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup11.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup11.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup11.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup11 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup11 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup11 = new TableInfo("ViewGroup11", _columnsViewGroup11, _foreignKeysViewGroup11, _indicesViewGroup11);
        final TableInfo _existingViewGroup11 = TableInfo.read(db, "ViewGroup11");
        if (!_infoViewGroup11.equals(_existingViewGroup11)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup11(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup11).\n"
                  + " Expected:\n" + _infoViewGroup11 + "\n"
                  + " Found:\n" + _existingViewGroup11);
        }
        final HashMap<String, TableInfo.Column> _columnsModule12 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule12.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule12.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule12.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule12.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule12.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule12 = new TableInfo("Module12", _columnsModule12, _foreignKeysModule12, _indicesModule12);
        final TableInfo _existingModule12 = TableInfo.read(db, "Module12");
        if (!_infoModule12.equals(_existingModule12)) {
          return new RoomOpenHelper.ValidationResult(false, "Module12(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module12).\n"
                  + " Expected:\n" + _infoModule12 + "\n"
                  + " Found:\n" + _existingModule12);
        }
        final HashMap<String, TableInfo.Column> _columnsView12 = new HashMap<String, TableInfo.Column>(5);
        _columnsView12.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView12.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView12.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView12.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView12.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView12 = new TableInfo("View12", _columnsView12, _foreignKeysView12, _indicesView12);
        final TableInfo _existingView12 = TableInfo.read(db, "View12");
        if (!_infoView12.equals(_existingView12)) {
          return new RoomOpenHelper.ValidationResult(false, "View12(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View12).\n"
                  + " Expected:\n" + _infoView12 + "\n"
                  + " Found:\n" + _existingView12);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef12 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef12.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef12.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef12.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef12 = new TableInfo("CrossRef12", _columnsCrossRef12, _foreignKeysCrossRef12, _indicesCrossRef12);
        final TableInfo _existingCrossRef12 = TableInfo.read(db, "CrossRef12");
        if (!_infoCrossRef12.equals(_existingCrossRef12)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef12(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef12).\n"
                  + " Expected:\n" + _infoCrossRef12 + "\n"
                  + " Found:\n" + _existingCrossRef12);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup12 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup12.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup12.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup12.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup12.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup12.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup12 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup12 = new TableInfo("ViewGroup12", _columnsViewGroup12, _foreignKeysViewGroup12, _indicesViewGroup12);
        final TableInfo _existingViewGroup12 = TableInfo.read(db, "ViewGroup12");
        if (!_infoViewGroup12.equals(_existingViewGroup12)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup12(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup12).\n"
                  + " Expected:\n" + _infoViewGroup12 + "\n"
                  + " Found:\n" + _existingViewGroup12);
        }
        final HashMap<String, TableInfo.Column> _columnsModule13 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule13.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule13.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule13.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule13.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule13.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule13 = new TableInfo("Module13", _columnsModule13, _foreignKeysModule13, _indicesModule13);
        final TableInfo _existingModule13 = TableInfo.read(db, "Module13");
        if (!_infoModule13.equals(_existingModule13)) {
          return new RoomOpenHelper.ValidationResult(false, "Module13(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module13).\n"
                  + " Expected:\n" + _infoModule13 + "\n"
                  + " Found:\n" + _existingModule13);
        }
        final HashMap<String, TableInfo.Column> _columnsView13 = new HashMap<String, TableInfo.Column>(5);
        _columnsView13.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView13.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView13.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView13.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView13.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView13 = new TableInfo("View13", _columnsView13, _foreignKeysView13, _indicesView13);
        final TableInfo _existingView13 = TableInfo.read(db, "View13");
        if (!_infoView13.equals(_existingView13)) {
          return new RoomOpenHelper.ValidationResult(false, "View13(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View13).\n"
                  + " Expected:\n" + _infoView13 + "\n"
                  + " Found:\n" + _existingView13);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef13 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef13.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef13.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef13.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef13 = new TableInfo("CrossRef13", _columnsCrossRef13, _foreignKeysCrossRef13, _indicesCrossRef13);
        final TableInfo _existingCrossRef13 = TableInfo.read(db, "CrossRef13");
        if (!_infoCrossRef13.equals(_existingCrossRef13)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef13(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef13).\n"
                  + " Expected:\n" + _infoCrossRef13 + "\n"
                  + " Found:\n" + _existingCrossRef13);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup13 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup13.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup13.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup13.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup13.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup13 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup13 = new TableInfo("ViewGroup13", _columnsViewGroup13, _foreignKeysViewGroup13, _indicesViewGroup13);
        final TableInfo _existingViewGroup13 = TableInfo.read(db, "ViewGroup13");
        if (!_infoViewGroup13.equals(_existingViewGroup13)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup13(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup13).\n"
                  + " Expected:\n" + _infoViewGroup13 + "\n"
                  + " Found:\n" + _existingViewGroup13);
        }
        final HashMap<String, TableInfo.Column> _columnsModule14 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule14.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule14.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule14.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule14.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule14.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule14 = new TableInfo("Module14", _columnsModule14, _foreignKeysModule14, _indicesModule14);
        final TableInfo _existingModule14 = TableInfo.read(db, "Module14");
        if (!_infoModule14.equals(_existingModule14)) {
          return new RoomOpenHelper.ValidationResult(false, "Module14(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module14).\n"
                  + " Expected:\n" + _infoModule14 + "\n"
                  + " Found:\n" + _existingModule14);
        }
        final HashMap<String, TableInfo.Column> _columnsView14 = new HashMap<String, TableInfo.Column>(5);
        _columnsView14.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView14.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView14.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView14.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView14.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView14 = new TableInfo("View14", _columnsView14, _foreignKeysView14, _indicesView14);
        final TableInfo _existingView14 = TableInfo.read(db, "View14");
        if (!_infoView14.equals(_existingView14)) {
          return new RoomOpenHelper.ValidationResult(false, "View14(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View14).\n"
                  + " Expected:\n" + _infoView14 + "\n"
                  + " Found:\n" + _existingView14);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef14 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef14.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef14.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef14.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef14 = new TableInfo("CrossRef14", _columnsCrossRef14, _foreignKeysCrossRef14, _indicesCrossRef14);
        final TableInfo _existingCrossRef14 = TableInfo.read(db, "CrossRef14");
        if (!_infoCrossRef14.equals(_existingCrossRef14)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef14(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef14).\n"
                  + " Expected:\n" + _infoCrossRef14 + "\n"
                  + " Found:\n" + _existingCrossRef14);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup14 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup14.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup14.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup14.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup14.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup14 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup14 = new TableInfo("ViewGroup14", _columnsViewGroup14, _foreignKeysViewGroup14, _indicesViewGroup14);
        final TableInfo _existingViewGroup14 = TableInfo.read(db, "ViewGroup14");
        if (!_infoViewGroup14.equals(_existingViewGroup14)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup14(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup14).\n"
                  + " Expected:\n" + _infoViewGroup14 + "\n"
                  + " Found:\n" + _existingViewGroup14);
        }
        final HashMap<String, TableInfo.Column> _columnsModule15 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule15.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule15.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule15.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule15.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule15.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule15 = new TableInfo("Module15", _columnsModule15, _foreignKeysModule15, _indicesModule15);
        final TableInfo _existingModule15 = TableInfo.read(db, "Module15");
        if (!_infoModule15.equals(_existingModule15)) {
          return new RoomOpenHelper.ValidationResult(false, "Module15(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module15).\n"
                  + " Expected:\n" + _infoModule15 + "\n"
                  + " Found:\n" + _existingModule15);
        }
        final HashMap<String, TableInfo.Column> _columnsView15 = new HashMap<String, TableInfo.Column>(5);
        _columnsView15.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView15.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView15.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView15.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView15.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView15 = new TableInfo("View15", _columnsView15, _foreignKeysView15, _indicesView15);
        final TableInfo _existingView15 = TableInfo.read(db, "View15");
        if (!_infoView15.equals(_existingView15)) {
          return new RoomOpenHelper.ValidationResult(false, "View15(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View15).\n"
                  + " Expected:\n" + _infoView15 + "\n"
                  + " Found:\n" + _existingView15);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef15 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef15.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef15.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef15.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef15 = new TableInfo("CrossRef15", _columnsCrossRef15, _foreignKeysCrossRef15, _indicesCrossRef15);
        final TableInfo _existingCrossRef15 = TableInfo.read(db, "CrossRef15");
        if (!_infoCrossRef15.equals(_existingCrossRef15)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef15(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef15).\n"
                  + " Expected:\n" + _infoCrossRef15 + "\n"
                  + " Found:\n" + _existingCrossRef15);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup15 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup15.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup15.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup15.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup15.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup15.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup15 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup15 = new TableInfo("ViewGroup15", _columnsViewGroup15, _foreignKeysViewGroup15, _indicesViewGroup15);
        final TableInfo _existingViewGroup15 = TableInfo.read(db, "ViewGroup15");
        if (!_infoViewGroup15.equals(_existingViewGroup15)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup15(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup15).\n"
                  + " Expected:\n" + _infoViewGroup15 + "\n"
                  + " Found:\n" + _existingViewGroup15);
        }
        final HashMap<String, TableInfo.Column> _columnsModule16 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule16.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule16.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule16.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule16.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule16.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule16 = new TableInfo("Module16", _columnsModule16, _foreignKeysModule16, _indicesModule16);
        final TableInfo _existingModule16 = TableInfo.read(db, "Module16");
        if (!_infoModule16.equals(_existingModule16)) {
          return new RoomOpenHelper.ValidationResult(false, "Module16(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module16).\n"
                  + " Expected:\n" + _infoModule16 + "\n"
                  + " Found:\n" + _existingModule16);
        }
        final HashMap<String, TableInfo.Column> _columnsView16 = new HashMap<String, TableInfo.Column>(5);
        _columnsView16.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView16.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView16.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView16.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView16.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView16 = new TableInfo("View16", _columnsView16, _foreignKeysView16, _indicesView16);
        final TableInfo _existingView16 = TableInfo.read(db, "View16");
        if (!_infoView16.equals(_existingView16)) {
          return new RoomOpenHelper.ValidationResult(false, "View16(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View16).\n"
                  + " Expected:\n" + _infoView16 + "\n"
                  + " Found:\n" + _existingView16);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef16 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef16.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef16.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef16.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef16 = new TableInfo("CrossRef16", _columnsCrossRef16, _foreignKeysCrossRef16, _indicesCrossRef16);
        final TableInfo _existingCrossRef16 = TableInfo.read(db, "CrossRef16");
        if (!_infoCrossRef16.equals(_existingCrossRef16)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef16(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef16).\n"
                  + " Expected:\n" + _infoCrossRef16 + "\n"
                  + " Found:\n" + _existingCrossRef16);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup16 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup16.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup16.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup16.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup16.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup16.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup16 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup16 = new TableInfo("ViewGroup16", _columnsViewGroup16, _foreignKeysViewGroup16, _indicesViewGroup16);
        final TableInfo _existingViewGroup16 = TableInfo.read(db, "ViewGroup16");
        if (!_infoViewGroup16.equals(_existingViewGroup16)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup16(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup16).\n"
                  + " Expected:\n" + _infoViewGroup16 + "\n"
                  + " Found:\n" + _existingViewGroup16);
        }
        final HashMap<String, TableInfo.Column> _columnsModule17 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule17.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule17.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule17.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule17.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule17.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule17 = new TableInfo("Module17", _columnsModule17, _foreignKeysModule17, _indicesModule17);
        final TableInfo _existingModule17 = TableInfo.read(db, "Module17");
        if (!_infoModule17.equals(_existingModule17)) {
          return new RoomOpenHelper.ValidationResult(false, "Module17(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module17).\n"
                  + " Expected:\n" + _infoModule17 + "\n"
                  + " Found:\n" + _existingModule17);
        }
        final HashMap<String, TableInfo.Column> _columnsView17 = new HashMap<String, TableInfo.Column>(5);
        _columnsView17.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView17.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView17.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView17.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView17.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView17 = new TableInfo("View17", _columnsView17, _foreignKeysView17, _indicesView17);
        final TableInfo _existingView17 = TableInfo.read(db, "View17");
        if (!_infoView17.equals(_existingView17)) {
          return new RoomOpenHelper.ValidationResult(false, "View17(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View17).\n"
                  + " Expected:\n" + _infoView17 + "\n"
                  + " Found:\n" + _existingView17);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef17 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef17.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef17.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef17.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef17 = new TableInfo("CrossRef17", _columnsCrossRef17, _foreignKeysCrossRef17, _indicesCrossRef17);
        final TableInfo _existingCrossRef17 = TableInfo.read(db, "CrossRef17");
        if (!_infoCrossRef17.equals(_existingCrossRef17)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef17(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef17).\n"
                  + " Expected:\n" + _infoCrossRef17 + "\n"
                  + " Found:\n" + _existingCrossRef17);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup17 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup17.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup17.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup17.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup17.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup17 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup17 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup17 = new TableInfo("ViewGroup17", _columnsViewGroup17, _foreignKeysViewGroup17, _indicesViewGroup17);
        final TableInfo _existingViewGroup17 = TableInfo.read(db, "ViewGroup17");
        if (!_infoViewGroup17.equals(_existingViewGroup17)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup17(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup17).\n"
                  + " Expected:\n" + _infoViewGroup17 + "\n"
                  + " Found:\n" + _existingViewGroup17);
        }
        final HashMap<String, TableInfo.Column> _columnsModule18 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule18.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule18.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule18.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule18.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule18.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule18 = new TableInfo("Module18", _columnsModule18, _foreignKeysModule18, _indicesModule18);
        final TableInfo _existingModule18 = TableInfo.read(db, "Module18");
        if (!_infoModule18.equals(_existingModule18)) {
          return new RoomOpenHelper.ValidationResult(false, "Module18(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module18).\n"
                  + " Expected:\n" + _infoModule18 + "\n"
                  + " Found:\n" + _existingModule18);
        }
        final HashMap<String, TableInfo.Column> _columnsView18 = new HashMap<String, TableInfo.Column>(5);
        _columnsView18.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView18.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView18.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView18.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView18.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView18 = new TableInfo("View18", _columnsView18, _foreignKeysView18, _indicesView18);
        final TableInfo _existingView18 = TableInfo.read(db, "View18");
        if (!_infoView18.equals(_existingView18)) {
          return new RoomOpenHelper.ValidationResult(false, "View18(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View18).\n"
                  + " Expected:\n" + _infoView18 + "\n"
                  + " Found:\n" + _existingView18);
        }
        RoomOpenHelper.ValidationResult _result;
        _result = onValidateSchema2(db);
        if (!_result.isValid) {
          return _result;
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCrossRef18 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef18.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef18.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef18.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef18 = new TableInfo("CrossRef18", _columnsCrossRef18, _foreignKeysCrossRef18, _indicesCrossRef18);
        final TableInfo _existingCrossRef18 = TableInfo.read(db, "CrossRef18");
        if (!_infoCrossRef18.equals(_existingCrossRef18)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef18(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef18).\n"
                  + " Expected:\n" + _infoCrossRef18 + "\n"
                  + " Found:\n" + _existingCrossRef18);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup18 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup18.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup18.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup18.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup18.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup18 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup18 = new TableInfo("ViewGroup18", _columnsViewGroup18, _foreignKeysViewGroup18, _indicesViewGroup18);
        final TableInfo _existingViewGroup18 = TableInfo.read(db, "ViewGroup18");
        if (!_infoViewGroup18.equals(_existingViewGroup18)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup18(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup18).\n"
                  + " Expected:\n" + _infoViewGroup18 + "\n"
                  + " Found:\n" + _existingViewGroup18);
        }
        final HashMap<String, TableInfo.Column> _columnsModule19 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule19.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule19.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule19.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule19.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule19.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule19 = new TableInfo("Module19", _columnsModule19, _foreignKeysModule19, _indicesModule19);
        final TableInfo _existingModule19 = TableInfo.read(db, "Module19");
        if (!_infoModule19.equals(_existingModule19)) {
          return new RoomOpenHelper.ValidationResult(false, "Module19(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module19).\n"
                  + " Expected:\n" + _infoModule19 + "\n"
                  + " Found:\n" + _existingModule19);
        }
        final HashMap<String, TableInfo.Column> _columnsView19 = new HashMap<String, TableInfo.Column>(5);
        _columnsView19.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView19.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView19.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView19.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView19.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView19 = new TableInfo("View19", _columnsView19, _foreignKeysView19, _indicesView19);
        final TableInfo _existingView19 = TableInfo.read(db, "View19");
        if (!_infoView19.equals(_existingView19)) {
          return new RoomOpenHelper.ValidationResult(false, "View19(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View19).\n"
                  + " Expected:\n" + _infoView19 + "\n"
                  + " Found:\n" + _existingView19);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef19 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef19.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef19.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef19.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef19 = new TableInfo("CrossRef19", _columnsCrossRef19, _foreignKeysCrossRef19, _indicesCrossRef19);
        final TableInfo _existingCrossRef19 = TableInfo.read(db, "CrossRef19");
        if (!_infoCrossRef19.equals(_existingCrossRef19)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef19(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef19).\n"
                  + " Expected:\n" + _infoCrossRef19 + "\n"
                  + " Found:\n" + _existingCrossRef19);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup19 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup19.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup19.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup19.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup19.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup19 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup19 = new TableInfo("ViewGroup19", _columnsViewGroup19, _foreignKeysViewGroup19, _indicesViewGroup19);
        final TableInfo _existingViewGroup19 = TableInfo.read(db, "ViewGroup19");
        if (!_infoViewGroup19.equals(_existingViewGroup19)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup19(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup19).\n"
                  + " Expected:\n" + _infoViewGroup19 + "\n"
                  + " Found:\n" + _existingViewGroup19);
        }
        final HashMap<String, TableInfo.Column> _columnsModule20 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule20.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule20.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule20.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule20.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule20.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule20 = new TableInfo("Module20", _columnsModule20, _foreignKeysModule20, _indicesModule20);
        final TableInfo _existingModule20 = TableInfo.read(db, "Module20");
        if (!_infoModule20.equals(_existingModule20)) {
          return new RoomOpenHelper.ValidationResult(false, "Module20(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module20).\n"
                  + " Expected:\n" + _infoModule20 + "\n"
                  + " Found:\n" + _existingModule20);
        }
        final HashMap<String, TableInfo.Column> _columnsView20 = new HashMap<String, TableInfo.Column>(5);
        _columnsView20.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView20.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView20.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView20.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView20.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView20 = new TableInfo("View20", _columnsView20, _foreignKeysView20, _indicesView20);
        final TableInfo _existingView20 = TableInfo.read(db, "View20");
        if (!_infoView20.equals(_existingView20)) {
          return new RoomOpenHelper.ValidationResult(false, "View20(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View20).\n"
                  + " Expected:\n" + _infoView20 + "\n"
                  + " Found:\n" + _existingView20);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef20 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef20.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef20.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef20.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef20 = new TableInfo("CrossRef20", _columnsCrossRef20, _foreignKeysCrossRef20, _indicesCrossRef20);
        final TableInfo _existingCrossRef20 = TableInfo.read(db, "CrossRef20");
        if (!_infoCrossRef20.equals(_existingCrossRef20)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef20(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef20).\n"
                  + " Expected:\n" + _infoCrossRef20 + "\n"
                  + " Found:\n" + _existingCrossRef20);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup20 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup20.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup20.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup20.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup20.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup20.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup20 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup20 = new TableInfo("ViewGroup20", _columnsViewGroup20, _foreignKeysViewGroup20, _indicesViewGroup20);
        final TableInfo _existingViewGroup20 = TableInfo.read(db, "ViewGroup20");
        if (!_infoViewGroup20.equals(_existingViewGroup20)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup20(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup20).\n"
                  + " Expected:\n" + _infoViewGroup20 + "\n"
                  + " Found:\n" + _existingViewGroup20);
        }
        final HashMap<String, TableInfo.Column> _columnsModule21 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule21.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule21.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule21.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule21.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule21.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule21 = new TableInfo("Module21", _columnsModule21, _foreignKeysModule21, _indicesModule21);
        final TableInfo _existingModule21 = TableInfo.read(db, "Module21");
        if (!_infoModule21.equals(_existingModule21)) {
          return new RoomOpenHelper.ValidationResult(false, "Module21(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module21).\n"
                  + " Expected:\n" + _infoModule21 + "\n"
                  + " Found:\n" + _existingModule21);
        }
        final HashMap<String, TableInfo.Column> _columnsView21 = new HashMap<String, TableInfo.Column>(5);
        _columnsView21.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView21.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView21.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView21.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView21.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView21 = new TableInfo("View21", _columnsView21, _foreignKeysView21, _indicesView21);
        final TableInfo _existingView21 = TableInfo.read(db, "View21");
        if (!_infoView21.equals(_existingView21)) {
          return new RoomOpenHelper.ValidationResult(false, "View21(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View21).\n"
                  + " Expected:\n" + _infoView21 + "\n"
                  + " Found:\n" + _existingView21);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef21 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef21.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef21.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef21.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef21 = new TableInfo("CrossRef21", _columnsCrossRef21, _foreignKeysCrossRef21, _indicesCrossRef21);
        final TableInfo _existingCrossRef21 = TableInfo.read(db, "CrossRef21");
        if (!_infoCrossRef21.equals(_existingCrossRef21)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef21(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef21).\n"
                  + " Expected:\n" + _infoCrossRef21 + "\n"
                  + " Found:\n" + _existingCrossRef21);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup21 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup21.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup21.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup21.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup21.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup21.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup21 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup21 = new TableInfo("ViewGroup21", _columnsViewGroup21, _foreignKeysViewGroup21, _indicesViewGroup21);
        final TableInfo _existingViewGroup21 = TableInfo.read(db, "ViewGroup21");
        if (!_infoViewGroup21.equals(_existingViewGroup21)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup21(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup21).\n"
                  + " Expected:\n" + _infoViewGroup21 + "\n"
                  + " Found:\n" + _existingViewGroup21);
        }
        final HashMap<String, TableInfo.Column> _columnsModule22 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule22.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule22.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule22.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule22.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule22.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule22 = new TableInfo("Module22", _columnsModule22, _foreignKeysModule22, _indicesModule22);
        final TableInfo _existingModule22 = TableInfo.read(db, "Module22");
        if (!_infoModule22.equals(_existingModule22)) {
          return new RoomOpenHelper.ValidationResult(false, "Module22(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module22).\n"
                  + " Expected:\n" + _infoModule22 + "\n"
                  + " Found:\n" + _existingModule22);
        }
        final HashMap<String, TableInfo.Column> _columnsView22 = new HashMap<String, TableInfo.Column>(5);
        _columnsView22.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView22.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView22.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView22.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView22.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView22 = new TableInfo("View22", _columnsView22, _foreignKeysView22, _indicesView22);
        final TableInfo _existingView22 = TableInfo.read(db, "View22");
        if (!_infoView22.equals(_existingView22)) {
          return new RoomOpenHelper.ValidationResult(false, "View22(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View22).\n"
                  + " Expected:\n" + _infoView22 + "\n"
                  + " Found:\n" + _existingView22);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef22 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef22.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef22.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef22.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef22 = new TableInfo("CrossRef22", _columnsCrossRef22, _foreignKeysCrossRef22, _indicesCrossRef22);
        final TableInfo _existingCrossRef22 = TableInfo.read(db, "CrossRef22");
        if (!_infoCrossRef22.equals(_existingCrossRef22)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef22(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef22).\n"
                  + " Expected:\n" + _infoCrossRef22 + "\n"
                  + " Found:\n" + _existingCrossRef22);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup22 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup22.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup22.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup22.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup22.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup22.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup22 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup22 = new TableInfo("ViewGroup22", _columnsViewGroup22, _foreignKeysViewGroup22, _indicesViewGroup22);
        final TableInfo _existingViewGroup22 = TableInfo.read(db, "ViewGroup22");
        if (!_infoViewGroup22.equals(_existingViewGroup22)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup22(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup22).\n"
                  + " Expected:\n" + _infoViewGroup22 + "\n"
                  + " Found:\n" + _existingViewGroup22);
        }
        final HashMap<String, TableInfo.Column> _columnsModule23 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule23.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule23.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule23.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule23.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule23.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule23 = new TableInfo("Module23", _columnsModule23, _foreignKeysModule23, _indicesModule23);
        final TableInfo _existingModule23 = TableInfo.read(db, "Module23");
        if (!_infoModule23.equals(_existingModule23)) {
          return new RoomOpenHelper.ValidationResult(false, "Module23(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module23).\n"
                  + " Expected:\n" + _infoModule23 + "\n"
                  + " Found:\n" + _existingModule23);
        }
        final HashMap<String, TableInfo.Column> _columnsView23 = new HashMap<String, TableInfo.Column>(5);
        _columnsView23.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView23.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView23.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView23.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView23.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView23 = new TableInfo("View23", _columnsView23, _foreignKeysView23, _indicesView23);
        final TableInfo _existingView23 = TableInfo.read(db, "View23");
        if (!_infoView23.equals(_existingView23)) {
          return new RoomOpenHelper.ValidationResult(false, "View23(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View23).\n"
                  + " Expected:\n" + _infoView23 + "\n"
                  + " Found:\n" + _existingView23);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef23 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef23.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef23.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef23.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef23 = new TableInfo("CrossRef23", _columnsCrossRef23, _foreignKeysCrossRef23, _indicesCrossRef23);
        final TableInfo _existingCrossRef23 = TableInfo.read(db, "CrossRef23");
        if (!_infoCrossRef23.equals(_existingCrossRef23)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef23(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef23).\n"
                  + " Expected:\n" + _infoCrossRef23 + "\n"
                  + " Found:\n" + _existingCrossRef23);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup23 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup23.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup23.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup23.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup23.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup23.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup23 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup23 = new TableInfo("ViewGroup23", _columnsViewGroup23, _foreignKeysViewGroup23, _indicesViewGroup23);
        final TableInfo _existingViewGroup23 = TableInfo.read(db, "ViewGroup23");
        if (!_infoViewGroup23.equals(_existingViewGroup23)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup23(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup23).\n"
                  + " Expected:\n" + _infoViewGroup23 + "\n"
                  + " Found:\n" + _existingViewGroup23);
        }
        final HashMap<String, TableInfo.Column> _columnsModule24 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule24.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule24.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule24.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule24.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule24.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule24 = new TableInfo("Module24", _columnsModule24, _foreignKeysModule24, _indicesModule24);
        final TableInfo _existingModule24 = TableInfo.read(db, "Module24");
        if (!_infoModule24.equals(_existingModule24)) {
          return new RoomOpenHelper.ValidationResult(false, "Module24(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module24).\n"
                  + " Expected:\n" + _infoModule24 + "\n"
                  + " Found:\n" + _existingModule24);
        }
        final HashMap<String, TableInfo.Column> _columnsView24 = new HashMap<String, TableInfo.Column>(5);
        _columnsView24.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView24.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView24.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView24.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView24.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView24 = new TableInfo("View24", _columnsView24, _foreignKeysView24, _indicesView24);
        final TableInfo _existingView24 = TableInfo.read(db, "View24");
        if (!_infoView24.equals(_existingView24)) {
          return new RoomOpenHelper.ValidationResult(false, "View24(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View24).\n"
                  + " Expected:\n" + _infoView24 + "\n"
                  + " Found:\n" + _existingView24);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef24 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef24.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef24.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef24.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef24 = new TableInfo("CrossRef24", _columnsCrossRef24, _foreignKeysCrossRef24, _indicesCrossRef24);
        final TableInfo _existingCrossRef24 = TableInfo.read(db, "CrossRef24");
        if (!_infoCrossRef24.equals(_existingCrossRef24)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef24(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef24).\n"
                  + " Expected:\n" + _infoCrossRef24 + "\n"
                  + " Found:\n" + _existingCrossRef24);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup24 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup24.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup24.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup24.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup24.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup24.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup24 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup24 = new TableInfo("ViewGroup24", _columnsViewGroup24, _foreignKeysViewGroup24, _indicesViewGroup24);
        final TableInfo _existingViewGroup24 = TableInfo.read(db, "ViewGroup24");
        if (!_infoViewGroup24.equals(_existingViewGroup24)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup24(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup24).\n"
                  + " Expected:\n" + _infoViewGroup24 + "\n"
                  + " Found:\n" + _existingViewGroup24);
        }
        final HashMap<String, TableInfo.Column> _columnsModule25 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule25.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule25.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule25.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule25.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule25.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule25 = new TableInfo("Module25", _columnsModule25, _foreignKeysModule25, _indicesModule25);
        final TableInfo _existingModule25 = TableInfo.read(db, "Module25");
        if (!_infoModule25.equals(_existingModule25)) {
          return new RoomOpenHelper.ValidationResult(false, "Module25(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module25).\n"
                  + " Expected:\n" + _infoModule25 + "\n"
                  + " Found:\n" + _existingModule25);
        }
        final HashMap<String, TableInfo.Column> _columnsView25 = new HashMap<String, TableInfo.Column>(5);
        _columnsView25.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView25.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView25.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView25.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView25.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView25 = new TableInfo("View25", _columnsView25, _foreignKeysView25, _indicesView25);
        final TableInfo _existingView25 = TableInfo.read(db, "View25");
        if (!_infoView25.equals(_existingView25)) {
          return new RoomOpenHelper.ValidationResult(false, "View25(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View25).\n"
                  + " Expected:\n" + _infoView25 + "\n"
                  + " Found:\n" + _existingView25);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef25 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef25.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef25.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef25.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef25 = new TableInfo("CrossRef25", _columnsCrossRef25, _foreignKeysCrossRef25, _indicesCrossRef25);
        final TableInfo _existingCrossRef25 = TableInfo.read(db, "CrossRef25");
        if (!_infoCrossRef25.equals(_existingCrossRef25)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef25(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef25).\n"
                  + " Expected:\n" + _infoCrossRef25 + "\n"
                  + " Found:\n" + _existingCrossRef25);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup25 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup25.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup25.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup25.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup25.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup25.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup25 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup25 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup25 = new TableInfo("ViewGroup25", _columnsViewGroup25, _foreignKeysViewGroup25, _indicesViewGroup25);
        final TableInfo _existingViewGroup25 = TableInfo.read(db, "ViewGroup25");
        if (!_infoViewGroup25.equals(_existingViewGroup25)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup25(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup25).\n"
                  + " Expected:\n" + _infoViewGroup25 + "\n"
                  + " Found:\n" + _existingViewGroup25);
        }
        final HashMap<String, TableInfo.Column> _columnsModule26 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule26.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule26.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule26.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule26.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule26.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule26 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule26 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule26 = new TableInfo("Module26", _columnsModule26, _foreignKeysModule26, _indicesModule26);
        final TableInfo _existingModule26 = TableInfo.read(db, "Module26");
        if (!_infoModule26.equals(_existingModule26)) {
          return new RoomOpenHelper.ValidationResult(false, "Module26(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module26).\n"
                  + " Expected:\n" + _infoModule26 + "\n"
                  + " Found:\n" + _existingModule26);
        }
        final HashMap<String, TableInfo.Column> _columnsView26 = new HashMap<String, TableInfo.Column>(5);
        _columnsView26.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView26.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView26.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView26.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView26.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView26 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView26 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView26 = new TableInfo("View26", _columnsView26, _foreignKeysView26, _indicesView26);
        final TableInfo _existingView26 = TableInfo.read(db, "View26");
        if (!_infoView26.equals(_existingView26)) {
          return new RoomOpenHelper.ValidationResult(false, "View26(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View26).\n"
                  + " Expected:\n" + _infoView26 + "\n"
                  + " Found:\n" + _existingView26);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef26 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef26.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef26.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef26.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef26 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef26 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef26 = new TableInfo("CrossRef26", _columnsCrossRef26, _foreignKeysCrossRef26, _indicesCrossRef26);
        final TableInfo _existingCrossRef26 = TableInfo.read(db, "CrossRef26");
        if (!_infoCrossRef26.equals(_existingCrossRef26)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef26(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef26).\n"
                  + " Expected:\n" + _infoCrossRef26 + "\n"
                  + " Found:\n" + _existingCrossRef26);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup26 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup26.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup26.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup26.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup26.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup26.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup26 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup26 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup26 = new TableInfo("ViewGroup26", _columnsViewGroup26, _foreignKeysViewGroup26, _indicesViewGroup26);
        final TableInfo _existingViewGroup26 = TableInfo.read(db, "ViewGroup26");
        if (!_infoViewGroup26.equals(_existingViewGroup26)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup26(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup26).\n"
                  + " Expected:\n" + _infoViewGroup26 + "\n"
                  + " Found:\n" + _existingViewGroup26);
        }
        final HashMap<String, TableInfo.Column> _columnsModule27 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule27.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule27.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule27.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule27.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule27.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule27 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule27 = new TableInfo("Module27", _columnsModule27, _foreignKeysModule27, _indicesModule27);
        final TableInfo _existingModule27 = TableInfo.read(db, "Module27");
        if (!_infoModule27.equals(_existingModule27)) {
          return new RoomOpenHelper.ValidationResult(false, "Module27(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module27).\n"
                  + " Expected:\n" + _infoModule27 + "\n"
                  + " Found:\n" + _existingModule27);
        }
        final HashMap<String, TableInfo.Column> _columnsView27 = new HashMap<String, TableInfo.Column>(5);
        _columnsView27.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView27.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView27.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView27.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView27.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView27 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView27 = new TableInfo("View27", _columnsView27, _foreignKeysView27, _indicesView27);
        final TableInfo _existingView27 = TableInfo.read(db, "View27");
        if (!_infoView27.equals(_existingView27)) {
          return new RoomOpenHelper.ValidationResult(false, "View27(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View27).\n"
                  + " Expected:\n" + _infoView27 + "\n"
                  + " Found:\n" + _existingView27);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef27 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef27.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef27.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef27.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef27 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef27 = new TableInfo("CrossRef27", _columnsCrossRef27, _foreignKeysCrossRef27, _indicesCrossRef27);
        final TableInfo _existingCrossRef27 = TableInfo.read(db, "CrossRef27");
        if (!_infoCrossRef27.equals(_existingCrossRef27)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef27(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef27).\n"
                  + " Expected:\n" + _infoCrossRef27 + "\n"
                  + " Found:\n" + _existingCrossRef27);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup27 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup27.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup27.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup27.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup27.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup27.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup27 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup27 = new TableInfo("ViewGroup27", _columnsViewGroup27, _foreignKeysViewGroup27, _indicesViewGroup27);
        final TableInfo _existingViewGroup27 = TableInfo.read(db, "ViewGroup27");
        if (!_infoViewGroup27.equals(_existingViewGroup27)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup27(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup27).\n"
                  + " Expected:\n" + _infoViewGroup27 + "\n"
                  + " Found:\n" + _existingViewGroup27);
        }
        final HashMap<String, TableInfo.Column> _columnsModule28 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule28.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule28.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule28.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule28.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule28.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule28 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule28 = new TableInfo("Module28", _columnsModule28, _foreignKeysModule28, _indicesModule28);
        final TableInfo _existingModule28 = TableInfo.read(db, "Module28");
        if (!_infoModule28.equals(_existingModule28)) {
          return new RoomOpenHelper.ValidationResult(false, "Module28(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module28).\n"
                  + " Expected:\n" + _infoModule28 + "\n"
                  + " Found:\n" + _existingModule28);
        }
        final HashMap<String, TableInfo.Column> _columnsView28 = new HashMap<String, TableInfo.Column>(5);
        _columnsView28.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView28.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView28.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView28.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView28.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView28 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView28 = new TableInfo("View28", _columnsView28, _foreignKeysView28, _indicesView28);
        final TableInfo _existingView28 = TableInfo.read(db, "View28");
        if (!_infoView28.equals(_existingView28)) {
          return new RoomOpenHelper.ValidationResult(false, "View28(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View28).\n"
                  + " Expected:\n" + _infoView28 + "\n"
                  + " Found:\n" + _existingView28);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef28 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef28.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef28.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef28.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef28 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef28 = new TableInfo("CrossRef28", _columnsCrossRef28, _foreignKeysCrossRef28, _indicesCrossRef28);
        final TableInfo _existingCrossRef28 = TableInfo.read(db, "CrossRef28");
        if (!_infoCrossRef28.equals(_existingCrossRef28)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef28(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef28).\n"
                  + " Expected:\n" + _infoCrossRef28 + "\n"
                  + " Found:\n" + _existingCrossRef28);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup28 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup28.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup28.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup28.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup28.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup28.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup28 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup28 = new TableInfo("ViewGroup28", _columnsViewGroup28, _foreignKeysViewGroup28, _indicesViewGroup28);
        final TableInfo _existingViewGroup28 = TableInfo.read(db, "ViewGroup28");
        if (!_infoViewGroup28.equals(_existingViewGroup28)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup28(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup28).\n"
                  + " Expected:\n" + _infoViewGroup28 + "\n"
                  + " Found:\n" + _existingViewGroup28);
        }
        final HashMap<String, TableInfo.Column> _columnsModule29 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule29.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule29.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule29.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule29.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule29.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule29 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule29 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule29 = new TableInfo("Module29", _columnsModule29, _foreignKeysModule29, _indicesModule29);
        final TableInfo _existingModule29 = TableInfo.read(db, "Module29");
        if (!_infoModule29.equals(_existingModule29)) {
          return new RoomOpenHelper.ValidationResult(false, "Module29(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module29).\n"
                  + " Expected:\n" + _infoModule29 + "\n"
                  + " Found:\n" + _existingModule29);
        }
        final HashMap<String, TableInfo.Column> _columnsView29 = new HashMap<String, TableInfo.Column>(5);
        _columnsView29.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView29.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView29.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView29.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView29.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView29 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView29 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView29 = new TableInfo("View29", _columnsView29, _foreignKeysView29, _indicesView29);
        final TableInfo _existingView29 = TableInfo.read(db, "View29");
        if (!_infoView29.equals(_existingView29)) {
          return new RoomOpenHelper.ValidationResult(false, "View29(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View29).\n"
                  + " Expected:\n" + _infoView29 + "\n"
                  + " Found:\n" + _existingView29);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef29 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef29.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef29.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef29.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef29 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef29 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef29 = new TableInfo("CrossRef29", _columnsCrossRef29, _foreignKeysCrossRef29, _indicesCrossRef29);
        final TableInfo _existingCrossRef29 = TableInfo.read(db, "CrossRef29");
        if (!_infoCrossRef29.equals(_existingCrossRef29)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef29(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef29).\n"
                  + " Expected:\n" + _infoCrossRef29 + "\n"
                  + " Found:\n" + _existingCrossRef29);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup29 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup29.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup29.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup29.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup29.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup29.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup29 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup29 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup29 = new TableInfo("ViewGroup29", _columnsViewGroup29, _foreignKeysViewGroup29, _indicesViewGroup29);
        final TableInfo _existingViewGroup29 = TableInfo.read(db, "ViewGroup29");
        if (!_infoViewGroup29.equals(_existingViewGroup29)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup29(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup29).\n"
                  + " Expected:\n" + _infoViewGroup29 + "\n"
                  + " Found:\n" + _existingViewGroup29);
        }
        final HashMap<String, TableInfo.Column> _columnsModule30 = new HashMap<String, TableInfo.Column>(5);
        _columnsModule30.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule30.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule30.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule30.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule30.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule30 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule30 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule30 = new TableInfo("Module30", _columnsModule30, _foreignKeysModule30, _indicesModule30);
        final TableInfo _existingModule30 = TableInfo.read(db, "Module30");
        if (!_infoModule30.equals(_existingModule30)) {
          return new RoomOpenHelper.ValidationResult(false, "Module30(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.Module30).\n"
                  + " Expected:\n" + _infoModule30 + "\n"
                  + " Found:\n" + _existingModule30);
        }
        final HashMap<String, TableInfo.Column> _columnsView30 = new HashMap<String, TableInfo.Column>(5);
        _columnsView30.put("viewId", new TableInfo.Column("viewId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView30.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView30.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView30.put("viewDisplayName", new TableInfo.Column("viewDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsView30.put("selectedView", new TableInfo.Column("selectedView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysView30 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesView30 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoView30 = new TableInfo("View30", _columnsView30, _foreignKeysView30, _indicesView30);
        final TableInfo _existingView30 = TableInfo.read(db, "View30");
        if (!_infoView30.equals(_existingView30)) {
          return new RoomOpenHelper.ValidationResult(false, "View30(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.View30).\n"
                  + " Expected:\n" + _infoView30 + "\n"
                  + " Found:\n" + _existingView30);
        }
        final HashMap<String, TableInfo.Column> _columnsCrossRef30 = new HashMap<String, TableInfo.Column>(3);
        _columnsCrossRef30.put("viewName", new TableInfo.Column("viewName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef30.put("moduleDataID", new TableInfo.Column("moduleDataID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrossRef30.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrossRef30 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrossRef30 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrossRef30 = new TableInfo("CrossRef30", _columnsCrossRef30, _foreignKeysCrossRef30, _indicesCrossRef30);
        final TableInfo _existingCrossRef30 = TableInfo.read(db, "CrossRef30");
        if (!_infoCrossRef30.equals(_existingCrossRef30)) {
          return new RoomOpenHelper.ValidationResult(false, "CrossRef30(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.CrossRef30).\n"
                  + " Expected:\n" + _infoCrossRef30 + "\n"
                  + " Found:\n" + _existingCrossRef30);
        }
        final HashMap<String, TableInfo.Column> _columnsViewGroup30 = new HashMap<String, TableInfo.Column>(5);
        _columnsViewGroup30.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup30.put("seqNumber", new TableInfo.Column("seqNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup30.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup30.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsViewGroup30.put("groupDisplayName", new TableInfo.Column("groupDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysViewGroup30 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesViewGroup30 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoViewGroup30 = new TableInfo("ViewGroup30", _columnsViewGroup30, _foreignKeysViewGroup30, _indicesViewGroup30);
        final TableInfo _existingViewGroup30 = TableInfo.read(db, "ViewGroup30");
        if (!_infoViewGroup30.equals(_existingViewGroup30)) {
          return new RoomOpenHelper.ValidationResult(false, "ViewGroup30(com.cyvalix.mobile.cyvalixCore.db.model.modelSets.ViewGroup30).\n"
                  + " Expected:\n" + _infoViewGroup30 + "\n"
                  + " Found:\n" + _existingViewGroup30);
        }
        final HashMap<String, TableInfo.Column> _columnsCyvalixCommonStorage = new HashMap<String, TableInfo.Column>(3);
        _columnsCyvalixCommonStorage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvalixCommonStorage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvalixCommonStorage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyvalixCommonStorage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCyvalixCommonStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCyvalixCommonStorage = new TableInfo("cyvalixCommonStorage", _columnsCyvalixCommonStorage, _foreignKeysCyvalixCommonStorage, _indicesCyvalixCommonStorage);
        final TableInfo _existingCyvalixCommonStorage = TableInfo.read(db, "cyvalixCommonStorage");
        if (!_infoCyvalixCommonStorage.equals(_existingCyvalixCommonStorage)) {
          return new RoomOpenHelper.ValidationResult(false, "cyvalixCommonStorage(com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage).\n"
                  + " Expected:\n" + _infoCyvalixCommonStorage + "\n"
                  + " Found:\n" + _existingCyvalixCommonStorage);
        }
        final HashMap<String, TableInfo.Column> _columnsSummaryFieldDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsSummaryFieldDetails.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryFieldDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryFieldDetails.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSummaryFieldDetails.put("fieldDetails", new TableInfo.Column("fieldDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryFieldDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummaryFieldDetails = new HashSet<TableInfo.Index>(1);
        _indicesSummaryFieldDetails.add(new TableInfo.Index("index_summaryFieldDetails_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSummaryFieldDetails = new TableInfo("summaryFieldDetails", _columnsSummaryFieldDetails, _foreignKeysSummaryFieldDetails, _indicesSummaryFieldDetails);
        final TableInfo _existingSummaryFieldDetails = TableInfo.read(db, "summaryFieldDetails");
        if (!_infoSummaryFieldDetails.equals(_existingSummaryFieldDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "summaryFieldDetails(com.cyvalix.mobile.cyvalixCore.db.model.summaryFieldDetails.SummaryFieldDetails).\n"
                  + " Expected:\n" + _infoSummaryFieldDetails + "\n"
                  + " Found:\n" + _existingSummaryFieldDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsDashboardRecord = new HashMap<String, TableInfo.Column>(17);
        _columnsDashboardRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("appId", new TableInfo.Column("appId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("folderId", new TableInfo.Column("folderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("folderOrder", new TableInfo.Column("folderOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("dashboardName", new TableInfo.Column("dashboardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("linkName", new TableInfo.Column("linkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("mobileEnabled", new TableInfo.Column("mobileEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("dashboardOrder", new TableInfo.Column("dashboardOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("tabEnabled", new TableInfo.Column("tabEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("tabId", new TableInfo.Column("tabId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("tabName", new TableInfo.Column("tabName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("subTabs", new TableInfo.Column("subTabs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardRecord.put("selectedTabId", new TableInfo.Column("selectedTabId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardRecord = new TableInfo("DashboardRecord", _columnsDashboardRecord, _foreignKeysDashboardRecord, _indicesDashboardRecord);
        final TableInfo _existingDashboardRecord = TableInfo.read(db, "DashboardRecord");
        if (!_infoDashboardRecord.equals(_existingDashboardRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DashboardRecord(com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord).\n"
                  + " Expected:\n" + _infoDashboardRecord + "\n"
                  + " Found:\n" + _existingDashboardRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrencyList = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrencyList.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyList.put("currencyList", new TableInfo.Column("currencyList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyList = new TableInfo("currencyList", _columnsCurrencyList, _foreignKeysCurrencyList, _indicesCurrencyList);
        final TableInfo _existingCurrencyList = TableInfo.read(db, "currencyList");
        if (!_infoCurrencyList.equals(_existingCurrencyList)) {
          return new RoomOpenHelper.ValidationResult(false, "currencyList(com.cyvalix.mobile.cyvalixCore.db.model.OrgCurrencyList).\n"
                  + " Expected:\n" + _infoCurrencyList + "\n"
                  + " Found:\n" + _existingCurrencyList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "414ba6f11a72066741a23f69b78d06ad", "7fd9dea1b80209c5e3299afba49a78d0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observers of a table hear of writes only if its name is passed here, so a table left out never
   * refreshes its observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has shadow tables and there are no views to map onto
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SUBMODULE_V2", "ModuleMapper", "WebTabGroup", "WebTab", "ApplicationDetail", "Application", "MetaModel", "MetaModule", "WebTabModuleMapper", "WebTabPermissionMapper", "Notification", "ApprovalData", "portalApps", "UserSelectedFields", "Module1", "View1", "CrossRef1", "ViewGroup1", "Module2", "View2", "CrossRef2", "ViewGroup2", "Module3", "View3", "CrossRef3", "ViewGroup3", "Module4", "View4", "CrossRef4", "ViewGroup4", "Module5", "View5", "CrossRef5", "ViewGroup5", "Module6", "View6", "CrossRef6", "ViewGroup6", "Module7", "View7", "CrossRef7", "ViewGroup7", "Module8", "View8", "CrossRef8", "ViewGroup8", "Module9", "View9", "CrossRef9", "ViewGroup9", "Module10", "View10", "CrossRef10", "ViewGroup10", "Module11", "View11", "CrossRef11", "ViewGroup11", "Module12", "View12", "CrossRef12", "ViewGroup12", "Module13", "View13", "CrossRef13", "ViewGroup13", "Module14", "View14", "CrossRef14", "ViewGroup14", "Module15", "View15", "CrossRef15", "ViewGroup15", "Module16", "View16", "CrossRef16", "ViewGroup16", "Module17", "View17", "CrossRef17", "ViewGroup17", "Module18", "View18", "CrossRef18", "ViewGroup18", "Module19", "View19", "CrossRef19", "ViewGroup19", "Module20", "View20", "CrossRef20", "ViewGroup20", "Module21", "View21", "CrossRef21", "ViewGroup21", "Module22", "View22", "CrossRef22", "ViewGroup22", "Module23", "View23", "CrossRef23", "ViewGroup23", "Module24", "View24", "CrossRef24", "ViewGroup24", "Module25", "View25", "CrossRef25", "ViewGroup25", "Module26", "View26", "CrossRef26", "ViewGroup26", "Module27", "View27", "CrossRef27", "ViewGroup27", "Module28", "View28", "CrossRef28", "ViewGroup28", "Module29", "View29", "CrossRef29", "ViewGroup29", "Module30", "View30", "CrossRef30", "ViewGroup30", "CyvalixCommonStorage", "summaryFieldDetails", "DashboardRecord", "currencyList");
  }

  /**
   * Empties every table in one transaction. The data is either all gone or, if any statement
   * throws, all still there. Afterwards the file is compacted when possible.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because this blocks on many writes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks wait until commit, so the order of the deletes below does not matter.
      // By commit every table is empty and no reference is left dangling. SQLite turns this
      // setting off again at commit or rollback.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each new table needs a line here as well, or its rows survive a clear.
      _db.execSQL("DELETE FROM `SUBMODULE_V2`");
      _db.execSQL("DELETE FROM `ModuleMapper`");
      _db.execSQL("DELETE FROM `WebTabGroup`");
      _db.execSQL("DELETE FROM `WebTab`");
      _db.execSQL("DELETE FROM `ApplicationDetail`");
      _db.execSQL("DELETE FROM `Application`");
      _db.execSQL("DELETE FROM `MetaModel`");
      _db.execSQL("DELETE FROM `MetaModule`");
      _db.execSQL("DELETE FROM `WebTabModuleMapper`");
      _db.execSQL("DELETE FROM `WebTabPermissionMapper`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `ApprovalData`");
      _db.execSQL("DELETE FROM `portalApps`");
      _db.execSQL("DELETE FROM `UserSelectedFields`");
      _db.execSQL("DELETE FROM `Module1`");
      _db.execSQL("DELETE FROM `View1`");
      _db.execSQL("DELETE FROM `CrossRef1`");
      _db.execSQL("DELETE FROM `ViewGroup1`");
      _db.execSQL("DELETE FROM `Module2`");
      _db.execSQL("DELETE FROM `View2`");
      _db.execSQL("DELETE FROM `CrossRef2`");
      _db.execSQL("DELETE FROM `ViewGroup2`");
      _db.execSQL("DELETE FROM `Module3`");
      _db.execSQL("DELETE FROM `View3`");
      _db.execSQL("DELETE FROM `CrossRef3`");
      _db.execSQL("DELETE FROM `ViewGroup3`");
      _db.execSQL("DELETE FROM `Module4`");
      _db.execSQL("DELETE FROM `View4`");
      _db.execSQL("DELETE FROM `CrossRef4`");
      _db.execSQL("DELETE FROM `ViewGroup4`");
      _db.execSQL("DELETE FROM `Module5`");
      _db.execSQL("DELETE FROM `View5`");
      _db.execSQL("DELETE FROM `CrossRef5`");
      _db.execSQL("DELETE FROM `ViewGroup5`");
      _db.execSQL("DELETE FROM `Module6`");
      _db.execSQL("DELETE FROM `View6`");
      _db.execSQL("DELETE FROM `CrossRef6`");
      _db.execSQL("DELETE FROM `ViewGroup6`");
      _db.execSQL("DELETE FROM `Module7`");
      _db.execSQL("DELETE FROM `View7`");
      _db.execSQL("DELETE FROM `CrossRef7`");
      _db.execSQL("DELETE FROM `ViewGroup7`");
      _db.execSQL("DELETE FROM `Module8`");
      _db.execSQL("DELETE FROM `View8`");
      _db.execSQL("DELETE FROM `CrossRef8`");
      _db.execSQL("DELETE FROM `ViewGroup8`");
      _db.execSQL("DELETE FROM `Module9`");
      _db.execSQL("DELETE FROM `View9`");
      _db.execSQL("DELETE FROM `CrossRef9`");
      _db.execSQL("DELETE FROM `ViewGroup9`");
      _db.execSQL("DELETE FROM `Module10`");
      _db.execSQL("DELETE FROM `View10`");
      _db.execSQL("DELETE FROM `CrossRef10`");
      _db.execSQL("DELETE FROM `ViewGroup10`");
      _db.execSQL("DELETE FROM `Module11`");
      _db.execSQL("DELETE FROM `View11`");
      _db.execSQL("DELETE FROM `CrossRef11`");
      _db.execSQL("DELETE FROM `ViewGroup11`");
      _db.execSQL("DELETE FROM `Module12`");
      _db.execSQL("DELETE FROM `View12`");
      _db.execSQL("DELETE FROM `CrossRef12`");
      _db.execSQL("DELETE FROM `ViewGroup12`");
      _db.execSQL("DELETE FROM `Module13`");
      _db.execSQL("DELETE FROM `View13`");
      _db.execSQL("DELETE FROM `CrossRef13`");
      _db.execSQL("DELETE FROM `ViewGroup13`");
      _db.execSQL("DELETE FROM `Module14`");
      _db.execSQL("DELETE FROM `View14`");
      _db.execSQL("DELETE FROM `CrossRef14`");
      _db.execSQL("DELETE FROM `ViewGroup14`");
      _db.execSQL("DELETE FROM `Module15`");
      _db.execSQL("DELETE FROM `View15`");
      _db.execSQL("DELETE FROM `CrossRef15`");
      _db.execSQL("DELETE FROM `ViewGroup15`");
      _db.execSQL("DELETE FROM `Module16`");
      _db.execSQL("DELETE FROM `View16`");
      _db.execSQL("DELETE FROM `CrossRef16`");
      _db.execSQL("DELETE FROM `ViewGroup16`");
      _db.execSQL("DELETE FROM `Module17`");
      _db.execSQL("DELETE FROM `View17`");
      _db.execSQL("DELETE FROM `CrossRef17`");
      _db.execSQL("DELETE FROM `ViewGroup17`");
      _db.execSQL("DELETE FROM `Module18`");
      _db.execSQL("DELETE FROM `View18`");
      _db.execSQL("DELETE FROM `CrossRef18`");
      _db.execSQL("DELETE FROM `ViewGroup18`");
      _db.execSQL("DELETE FROM `Module19`");
      _db.execSQL("DELETE FROM `View19`");
      _db.execSQL("DELETE FROM `CrossRef19`");
      _db.execSQL("DELETE FROM `ViewGroup19`");
      _db.execSQL("DELETE FROM `Module20`");
      _db.execSQL("DELETE FROM `View20`");
      _db.execSQL("DELETE FROM `CrossRef20`");
      _db.execSQL("DELETE FROM `ViewGroup20`");
      _db.execSQL("DELETE FROM `Module21`");
      _db.execSQL("DELETE FROM `View21`");
      _db.execSQL("DELETE FROM `CrossRef21`");
      _db.execSQL("DELETE FROM `ViewGroup21`");
      _db.execSQL("DELETE FROM `Module22`");
      _db.execSQL("DELETE FROM `View22`");
      _db.execSQL("DELETE FROM `CrossRef22`");
      _db.execSQL("DELETE FROM `ViewGroup22`");
      _db.execSQL("DELETE FROM `Module23`");
      _db.execSQL("DELETE FROM `View23`");
      _db.execSQL("DELETE FROM `CrossRef23`");
      _db.execSQL("DELETE FROM `ViewGroup23`");
      _db.execSQL("DELETE FROM `Module24`");
      _db.execSQL("DELETE FROM `View24`");
      _db.execSQL("DELETE FROM `CrossRef24`");
      _db.execSQL("DELETE FROM `ViewGroup24`");
      _db.execSQL("DELETE FROM `Module25`");
      _db.execSQL("DELETE FROM `View25`");
      _db.execSQL("DELETE FROM `CrossRef25`");
      _db.execSQL("DELETE FROM `ViewGroup25`");
      _db.execSQL("DELETE FROM `Module26`");
      _db.execSQL("DELETE FROM `View26`");
      _db.execSQL("DELETE FROM `CrossRef26`");
      _db.execSQL("DELETE FROM `ViewGroup26`");
      _db.execSQL("DELETE FROM `Module27`");
      _db.execSQL("DELETE FROM `View27`");
      _db.execSQL("DELETE FROM `CrossRef27`");
      _db.execSQL("DELETE FROM `ViewGroup27`");
      _db.execSQL("DELETE FROM `Module28`");
      _db.execSQL("DELETE FROM `View28`");
      _db.execSQL("DELETE FROM `CrossRef28`");
      _db.execSQL("DELETE FROM `ViewGroup28`");
      _db.execSQL("DELETE FROM `Module29`");
      _db.execSQL("DELETE FROM `View29`");
      _db.execSQL("DELETE FROM `CrossRef29`");
      _db.execSQL("DELETE FROM `ViewGroup29`");
      _db.execSQL("DELETE FROM `Module30`");
      _db.execSQL("DELETE FROM `View30`");
      _db.execSQL("DELETE FROM `CrossRef30`");
      _db.execSQL("DELETE FROM `ViewGroup30`");
      _db.execSQL("DELETE FROM `CyvalixCommonStorage`");
      _db.execSQL("DELETE FROM `summaryFieldDetails`");
      _db.execSQL("DELETE FROM `DashboardRecord`");
      _db.execSQL("DELETE FROM `currencyList`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is never left open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, compaction is skipped and the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

	// Maps each DAO to the type converters it requires.
	@Override
	protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// A new HashMap is built on every call and nothing is cached. Each call repeats all 168
		// static lookups and returns an independent instance. The count is five numbered families
		// of 30 (150 entries) plus 18 single DAOs. Starting from HashMap's default capacity of 16
		// and load factor 0.75, the table resizes when the 13th, 25th, 49th and 97th entries go
		// in. It ends at capacity 256, since 168 stays under the next threshold of 192.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
		// Each key is a DAO interface and each value comes from the _Impl class with the same name
		// and number. ModuleDataDao7 must be paired with ModuleDataDao7_Impl. Pairing a key with a
		// different number would hand that DAO another DAO's converter list, and nothing here
		// checks that the two match.
		_typeConvertersMap.put(ModuleDataDao1.class, ModuleDataDao1_Impl.getRequiredConverters());
		// HashMap.put replaces an existing key without error. If the same DAO interface were
		// listed twice, the later line would win and the earlier converter list would be lost.
		// Insertion order has no effect on lookup. The grouping by family is only for reading.
		_typeConvertersMap.put(ModuleDataDao2.class, ModuleDataDao2_Impl.getRequiredConverters());
		// HashMap accepts null values, so a null list from any getRequiredConverters call would be
		// stored as is rather than rejected. A DAO interface with no line here is absent from the
		// map, and HashMap.get for its class returns null.
		_typeConvertersMap.put(ModuleDataDao3.class, ModuleDataDao3_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao4.class, ModuleDataDao4_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao5.class, ModuleDataDao5_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao6.class, ModuleDataDao6_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao7.class, ModuleDataDao7_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao8.class, ModuleDataDao8_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao9.class, ModuleDataDao9_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao10.class, ModuleDataDao10_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao11.class, ModuleDataDao11_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao12.class, ModuleDataDao12_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao13.class, ModuleDataDao13_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao14.class, ModuleDataDao14_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao15.class, ModuleDataDao15_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao16.class, ModuleDataDao16_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao17.class, ModuleDataDao17_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao18.class, ModuleDataDao18_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao19.class, ModuleDataDao19_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao20.class, ModuleDataDao20_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao21.class, ModuleDataDao21_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao22.class, ModuleDataDao22_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao23.class, ModuleDataDao23_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao24.class, ModuleDataDao24_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao25.class, ModuleDataDao25_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao26.class, ModuleDataDao26_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao27.class, ModuleDataDao27_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao28.class, ModuleDataDao28_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao29.class, ModuleDataDao29_Impl.getRequiredConverters());
		_typeConvertersMap.put(ModuleDataDao30.class, ModuleDataDao30_Impl.getRequiredConverters());
		// View family, numbered 1 to 30 like the ModuleData family above. Each numbered family
		// here lists its members in numeric order, unlike the lexical order of the imports. That
		// makes a missing or doubled number easier to spot by counting 30 lines per family.
		_typeConvertersMap.put(ViewDao1.class, ViewDao1_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao2.class, ViewDao2_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao3.class, ViewDao3_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao4.class, ViewDao4_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao5.class, ViewDao5_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao6.class, ViewDao6_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao7.class, ViewDao7_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao8.class, ViewDao8_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao9.class, ViewDao9_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao10.class, ViewDao10_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao11.class, ViewDao11_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao12.class, ViewDao12_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao13.class, ViewDao13_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao14.class, ViewDao14_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao15.class, ViewDao15_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao16.class, ViewDao16_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao17.class, ViewDao17_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao18.class, ViewDao18_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao19.class, ViewDao19_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao20.class, ViewDao20_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao21.class, ViewDao21_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao22.class, ViewDao22_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao23.class, ViewDao23_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao24.class, ViewDao24_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao25.class, ViewDao25_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao26.class, ViewDao26_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao27.class, ViewDao27_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao28.class, ViewDao28_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao29.class, ViewDao29_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewDao30.class, ViewDao30_Impl.getRequiredConverters());
		// CrossRef family, numbered 1 to 30. It follows the same one-line-per-interface rule as
		// the families above. Adding CrossRefDao31 would need a line here as well as its import.
		_typeConvertersMap.put(CrossRefDao1.class, CrossRefDao1_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao2.class, CrossRefDao2_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao3.class, CrossRefDao3_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao4.class, CrossRefDao4_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao5.class, CrossRefDao5_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao6.class, CrossRefDao6_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao7.class, CrossRefDao7_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao8.class, CrossRefDao8_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao9.class, CrossRefDao9_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao10.class, CrossRefDao10_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao11.class, CrossRefDao11_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao12.class, CrossRefDao12_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao13.class, CrossRefDao13_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao14.class, CrossRefDao14_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao15.class, CrossRefDao15_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao16.class, CrossRefDao16_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao17.class, CrossRefDao17_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao18.class, CrossRefDao18_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao19.class, CrossRefDao19_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao20.class, CrossRefDao20_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao21.class, CrossRefDao21_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao22.class, CrossRefDao22_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao23.class, CrossRefDao23_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao24.class, CrossRefDao24_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao25.class, CrossRefDao25_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao26.class, CrossRefDao26_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao27.class, CrossRefDao27_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao28.class, CrossRefDao28_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao29.class, CrossRefDao29_Impl.getRequiredConverters());
		_typeConvertersMap.put(CrossRefDao30.class, CrossRefDao30_Impl.getRequiredConverters());
		// ViewGroup family, numbered 1 to 30. Its key names differ from the View family only by
		// the Group infix, so a ViewDao key paired with a ViewGroupDao_Impl value would still
		// compile.
		_typeConvertersMap.put(ViewGroupDao1.class, ViewGroupDao1_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao2.class, ViewGroupDao2_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao3.class, ViewGroupDao3_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao4.class, ViewGroupDao4_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao5.class, ViewGroupDao5_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao6.class, ViewGroupDao6_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao7.class, ViewGroupDao7_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao8.class, ViewGroupDao8_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao9.class, ViewGroupDao9_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao10.class, ViewGroupDao10_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao11.class, ViewGroupDao11_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao12.class, ViewGroupDao12_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao13.class, ViewGroupDao13_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao14.class, ViewGroupDao14_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao15.class, ViewGroupDao15_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao16.class, ViewGroupDao16_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao17.class, ViewGroupDao17_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao18.class, ViewGroupDao18_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao19.class, ViewGroupDao19_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao20.class, ViewGroupDao20_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao21.class, ViewGroupDao21_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao22.class, ViewGroupDao22_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao23.class, ViewGroupDao23_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao24.class, ViewGroupDao24_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao25.class, ViewGroupDao25_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao26.class, ViewGroupDao26_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao27.class, ViewGroupDao27_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao28.class, ViewGroupDao28_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao29.class, ViewGroupDao29_Impl.getRequiredConverters());
		_typeConvertersMap.put(ViewGroupDao30.class, ViewGroupDao30_Impl.getRequiredConverters());
		// Relation family, numbered 1 to 30. This is the last of the five numbered families. The
		// single DAOs follow.
		_typeConvertersMap.put(RelationDao1.class, RelationDao1_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao2.class, RelationDao2_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao3.class, RelationDao3_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao4.class, RelationDao4_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao5.class, RelationDao5_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao6.class, RelationDao6_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao7.class, RelationDao7_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao8.class, RelationDao8_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao9.class, RelationDao9_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao10.class, RelationDao10_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao11.class, RelationDao11_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao12.class, RelationDao12_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao13.class, RelationDao13_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao14.class, RelationDao14_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao15.class, RelationDao15_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao16.class, RelationDao16_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao17.class, RelationDao17_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao18.class, RelationDao18_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao19.class, RelationDao19_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao20.class, RelationDao20_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao21.class, RelationDao21_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao22.class, RelationDao22_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao23.class, RelationDao23_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao24.class, RelationDao24_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao25.class, RelationDao25_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao26.class, RelationDao26_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao27.class, RelationDao27_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao28.class, RelationDao28_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao29.class, RelationDao29_Impl.getRequiredConverters());
		_typeConvertersMap.put(RelationDao30.class, RelationDao30_Impl.getRequiredConverters());
		// From here on each DAO has exactly one interface and one _Impl, with no numbered
		// variants. These lines appear in no particular order. A new DAO of this kind has to be
		// added by hand with its own put line.
		_typeConvertersMap.put(ModuleMapperDao.class, ModuleMapperDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(MetaModelDao.class, MetaModelDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(MetaModuleDao.class, MetaModuleDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(SubModuleDao.class, SubModuleDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(UserSelectedFieldsDao.class, UserSelectedFieldsDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(ApplicationDetailDao.class, ApplicationDetailDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(ApplicationDao.class, ApplicationDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(WebTabGroupDao.class, WebTabGroupDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(WebTabDao.class, WebTabDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(WebTabModuleDao.class, WebTabModuleDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(WebTabPermissionDao.class, WebTabPermissionDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(ApprovalDataDao.class, ApprovalDataDao_Impl.getRequiredConverters());
		// PortalAppsDao is imported from the daoSets package alongside the numbered families. It
		// is still a single DAO with one entry, not part of a numbered series.
		_typeConvertersMap.put(PortalAppsDao.class, PortalAppsDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(CyvalixCommonStorageDao.class, CyvalixCommonStorageDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(SummaryFieldDetailsDao.class, SummaryFieldDetailsDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
		_typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
		// The caller gets the HashMap instance itself, not a read-only view. Because each call
		// builds a fresh map, any change the caller makes stays in that instance and does not
		// reach later calls.
		return _typeConvertersMap;
	}

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the specs map passed in is not read. An empty list
    // here pairs with the empty set returned by getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Each call returns a new, empty, mutable set. It stays empty to match the empty migration
    // list above, so no spec instances are required from the caller.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the single ViewDao1 for this database and creates it on first use. Concurrent first
   * calls still end with one shared instance, because creation happens only under the lock and
   * after a second null check.
   */
  @Override
  public ViewDao1 viewDao1() {
    // Fast path. Once set, the field never goes back to null, so every call after the first
    // creation returns without taking the monitor.
    if (_viewDao1 != null) {
      return _viewDao1;
    } else {
      // The monitor is this database object, shared by all accessors. First-time creation of two
      // different DAOs on two threads is therefore serialized, not run in parallel.
      synchronized(this) {
        // The field is checked again under the lock. Another thread may have created the DAO
        // between the unlocked check and acquiring the monitor. Without this check two instances
        // could be built, and the two callers would hold different objects.
        if(_viewDao1 == null) {
          // The DAO is bound to this database instance and is reused for the rest of this object's
          // lifetime.
          _viewDao1 = new ViewDao1_Impl(this);
        }
        // The field is read while still holding the lock, so the caller gets the instance
        // published by whichever thread created it, even if that was not this one.
        return _viewDao1;
      }
    }
  }

  /**
   * Same lazy, once-only creation as viewDao1. The accessors for ModuleDataDao2 through
   * ModuleDataDao30 below repeat it, each with its own volatile field and lock-free fast path.
   */
  @Override
  public ModuleDataDao1 moduleDataDao1() {
    // If this returns non-null, the object is fully constructed; the volatile write in the locked
    // branch guarantees it.
    if (_moduleDataDao1 != null) {
      return _moduleDataDao1;
    } else {
      synchronized(this) {
        // Re-checked under the lock for the same reason as in viewDao1. A second constructor call
        // here would hand out a different instance than other callers hold.
        if(_moduleDataDao1 == null) {
          _moduleDataDao1 = new ModuleDataDao1_Impl(this);
        }
        // Returned inside the synchronized block so the value read is the one visible after the
        // lock is acquired.
        return _moduleDataDao1;
      }
    }
  }

  @Override
  public ModuleDataDao2 moduleDataDao2() {
    if (_moduleDataDao2 != null) {
      return _moduleDataDao2;
    } else {
      synchronized(this) {
        if(_moduleDataDao2 == null) {
          _moduleDataDao2 = new ModuleDataDao2_Impl(this);
        }
        return _moduleDataDao2;
      }
    }
  }

  @Override
  public ModuleDataDao3 moduleDataDao3() {
    if (_moduleDataDao3 != null) {
      return _moduleDataDao3;
    } else {
      synchronized(this) {
        if(_moduleDataDao3 == null) {
          _moduleDataDao3 = new ModuleDataDao3_Impl(this);
        }
        return _moduleDataDao3;
      }
    }
  }

  @Override
  public ModuleDataDao4 moduleDataDao4() {
    if (_moduleDataDao4 != null) {
      return _moduleDataDao4;
    } else {
      synchronized(this) {
        if(_moduleDataDao4 == null) {
          _moduleDataDao4 = new ModuleDataDao4_Impl(this);
        }
        return _moduleDataDao4;
      }
    }
  }

  @Override
  public ModuleDataDao5 moduleDataDao5() {
    if (_moduleDataDao5 != null) {
      return _moduleDataDao5;
    } else {
      synchronized(this) {
        if(_moduleDataDao5 == null) {
          _moduleDataDao5 = new ModuleDataDao5_Impl(this);
        }
        return _moduleDataDao5;
      }
    }
  }

  @Override
  public ModuleDataDao6 moduleDataDao6() {
    if (_moduleDataDao6 != null) {
      return _moduleDataDao6;
    } else {
      synchronized(this) {
        if(_moduleDataDao6 == null) {
          _moduleDataDao6 = new ModuleDataDao6_Impl(this);
        }
        return _moduleDataDao6;
      }
    }
  }

  @Override
  public ModuleDataDao7 moduleDataDao7() {
    if (_moduleDataDao7 != null) {
      return _moduleDataDao7;
    } else {
      synchronized(this) {
        if(_moduleDataDao7 == null) {
          _moduleDataDao7 = new ModuleDataDao7_Impl(this);
        }
        return _moduleDataDao7;
      }
    }
  }

  @Override
  public ModuleDataDao8 moduleDataDao8() {
    if (_moduleDataDao8 != null) {
      return _moduleDataDao8;
    } else {
      synchronized(this) {
        if(_moduleDataDao8 == null) {
          _moduleDataDao8 = new ModuleDataDao8_Impl(this);
        }
        return _moduleDataDao8;
      }
    }
  }

  @Override
  public ModuleDataDao9 moduleDataDao9() {
    if (_moduleDataDao9 != null) {
      return _moduleDataDao9;
    } else {
      synchronized(this) {
        if(_moduleDataDao9 == null) {
          _moduleDataDao9 = new ModuleDataDao9_Impl(this);
        }
        return _moduleDataDao9;
      }
    }
  }

  @Override
  public ModuleDataDao10 moduleDataDao10() {
    if (_moduleDataDao10 != null) {
      return _moduleDataDao10;
    } else {
      synchronized(this) {
        if(_moduleDataDao10 == null) {
          _moduleDataDao10 = new ModuleDataDao10_Impl(this);
        }
        return _moduleDataDao10;
      }
    }
  }

  @Override
  public ModuleDataDao11 moduleDataDao11() {
    if (_moduleDataDao11 != null) {
      return _moduleDataDao11;
    } else {
      synchronized(this) {
        if(_moduleDataDao11 == null) {
          _moduleDataDao11 = new ModuleDataDao11_Impl(this);
        }
        return _moduleDataDao11;
      }
    }
  }

  @Override
  public ModuleDataDao12 moduleDataDao12() {
    if (_moduleDataDao12 != null) {
      return _moduleDataDao12;
    } else {
      synchronized(this) {
        if(_moduleDataDao12 == null) {
          _moduleDataDao12 = new ModuleDataDao12_Impl(this);
        }
        return _moduleDataDao12;
      }
    }
  }

  @Override
  public ModuleDataDao13 moduleDataDao13() {
    if (_moduleDataDao13 != null) {
      return _moduleDataDao13;
    } else {
      synchronized(this) {
        if(_moduleDataDao13 == null) {
          _moduleDataDao13 = new ModuleDataDao13_Impl(this);
        }
        return _moduleDataDao13;
      }
    }
  }

  @Override
  public ModuleDataDao14 moduleDataDao14() {
    if (_moduleDataDao14 != null) {
      return _moduleDataDao14;
    } else {
      synchronized(this) {
        if(_moduleDataDao14 == null) {
          _moduleDataDao14 = new ModuleDataDao14_Impl(this);
        }
        return _moduleDataDao14;
      }
    }
  }

  @Override
  public ModuleDataDao15 moduleDataDao15() {
    if (_moduleDataDao15 != null) {
      return _moduleDataDao15;
    } else {
      synchronized(this) {
        if(_moduleDataDao15 == null) {
          _moduleDataDao15 = new ModuleDataDao15_Impl(this);
        }
        return _moduleDataDao15;
      }
    }
  }

  @Override
  public ModuleDataDao16 moduleDataDao16() {
    if (_moduleDataDao16 != null) {
      return _moduleDataDao16;
    } else {
      synchronized(this) {
        if(_moduleDataDao16 == null) {
          _moduleDataDao16 = new ModuleDataDao16_Impl(this);
        }
        return _moduleDataDao16;
      }
    }
  }

  @Override
  public ModuleDataDao17 moduleDataDao17() {
    if (_moduleDataDao17 != null) {
      return _moduleDataDao17;
    } else {
      synchronized(this) {
        if(_moduleDataDao17 == null) {
          _moduleDataDao17 = new ModuleDataDao17_Impl(this);
        }
        return _moduleDataDao17;
      }
    }
  }

  @Override
  public ModuleDataDao18 moduleDataDao18() {
    if (_moduleDataDao18 != null) {
      return _moduleDataDao18;
    } else {
      synchronized(this) {
        if(_moduleDataDao18 == null) {
          _moduleDataDao18 = new ModuleDataDao18_Impl(this);
        }
        return _moduleDataDao18;
      }
    }
  }

  @Override
  public ModuleDataDao19 moduleDataDao19() {
    if (_moduleDataDao19 != null) {
      return _moduleDataDao19;
    } else {
      synchronized(this) {
        if(_moduleDataDao19 == null) {
          _moduleDataDao19 = new ModuleDataDao19_Impl(this);
        }
        return _moduleDataDao19;
      }
    }
  }

  @Override
  public ModuleDataDao20 moduleDataDao20() {
    if (_moduleDataDao20 != null) {
      return _moduleDataDao20;
    } else {
      synchronized(this) {
        if(_moduleDataDao20 == null) {
          _moduleDataDao20 = new ModuleDataDao20_Impl(this);
        }
        return _moduleDataDao20;
      }
    }
  }

  @Override
  public ModuleDataDao21 moduleDataDao21() {
    if (_moduleDataDao21 != null) {
      return _moduleDataDao21;
    } else {
      synchronized(this) {
        if(_moduleDataDao21 == null) {
          _moduleDataDao21 = new ModuleDataDao21_Impl(this);
        }
        return _moduleDataDao21;
      }
    }
  }

  @Override
  public ModuleDataDao22 moduleDataDao22() {
    if (_moduleDataDao22 != null) {
      return _moduleDataDao22;
    } else {
      synchronized(this) {
        if(_moduleDataDao22 == null) {
          _moduleDataDao22 = new ModuleDataDao22_Impl(this);
        }
        return _moduleDataDao22;
      }
    }
  }

  @Override
  public ModuleDataDao23 moduleDataDao23() {
    if (_moduleDataDao23 != null) {
      return _moduleDataDao23;
    } else {
      synchronized(this) {
        if(_moduleDataDao23 == null) {
          _moduleDataDao23 = new ModuleDataDao23_Impl(this);
        }
        return _moduleDataDao23;
      }
    }
  }

  @Override
  public ModuleDataDao24 moduleDataDao24() {
    if (_moduleDataDao24 != null) {
      return _moduleDataDao24;
    } else {
      synchronized(this) {
        if(_moduleDataDao24 == null) {
          _moduleDataDao24 = new ModuleDataDao24_Impl(this);
        }
        return _moduleDataDao24;
      }
    }
  }

  @Override
  public ModuleDataDao25 moduleDataDao25() {
    if (_moduleDataDao25 != null) {
      return _moduleDataDao25;
    } else {
      synchronized(this) {
        if(_moduleDataDao25 == null) {
          _moduleDataDao25 = new ModuleDataDao25_Impl(this);
        }
        return _moduleDataDao25;
      }
    }
  }

  @Override
  public ModuleDataDao26 moduleDataDao26() {
    if (_moduleDataDao26 != null) {
      return _moduleDataDao26;
    } else {
      synchronized(this) {
        if(_moduleDataDao26 == null) {
          _moduleDataDao26 = new ModuleDataDao26_Impl(this);
        }
        return _moduleDataDao26;
      }
    }
  }

  @Override
  public ModuleDataDao27 moduleDataDao27() {
    if (_moduleDataDao27 != null) {
      return _moduleDataDao27;
    } else {
      synchronized(this) {
        if(_moduleDataDao27 == null) {
          _moduleDataDao27 = new ModuleDataDao27_Impl(this);
        }
        return _moduleDataDao27;
      }
    }
  }

  @Override
  public ModuleDataDao28 moduleDataDao28() {
    if (_moduleDataDao28 != null) {
      return _moduleDataDao28;
    } else {
      synchronized(this) {
        if(_moduleDataDao28 == null) {
          _moduleDataDao28 = new ModuleDataDao28_Impl(this);
        }
        return _moduleDataDao28;
      }
    }
  }

  @Override
  public ModuleDataDao29 moduleDataDao29() {
    if (_moduleDataDao29 != null) {
      return _moduleDataDao29;
    } else {
      synchronized(this) {
        if(_moduleDataDao29 == null) {
          _moduleDataDao29 = new ModuleDataDao29_Impl(this);
        }
        return _moduleDataDao29;
      }
    }
  }

  /**
   * Last accessor in the set. Adding a DAO means adding a volatile field above and a method in
   * this same check, lock, re-check shape; anything less loses the single-instance guarantee.
   */
  @Override
  public ModuleDataDao30 moduleDataDao30() {
    // After the first successful creation this branch is taken on every call and no lock is held.
    if (_moduleDataDao30 != null) {
      return _moduleDataDao30;
    } else {
      synchronized(this) {
        // Guards against a second construction when two threads pass the unlocked check at the
        // same time.
        if(_moduleDataDao30 == null) {
          _moduleDataDao30 = new ModuleDataDao30_Impl(this);
        }
        return _moduleDataDao30;
      }
    }
  }

  @Override
  public ViewDao2 viewDao2() {
    // Fast path: once the field is set, callers return here without locking, so the monitor is
    // only contended while an instance is first being created. After that, every call returns the
    // same object for the life of this database instance.
    if (_viewDao2 != null) {
      return _viewDao2;
    } else {
      // The lock is this database object, and every getter in the class shares it. First-time
      // creation of different DAOs is therefore serialised, and any other code that synchronises
      // on this object waits too. Creation should stay quick and must not call back into code that
      // blocks on another thread needing this monitor.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both see null at the
        // outer check. Only the first one into the block builds the instance and the other reuses
        // it, so callers never end up holding two different ViewDao2 objects.
        if(_viewDao2 == null) {
          // The DAO is given this database and stays tied to it, so a new database object gets its
          // own set of DAOs. If this constructor throws, the field is still null when the lock is
          // released, and the next call tries again rather than caching a failure.
          _viewDao2 = new ViewDao2_Impl(this);
        }
        // This reads the field again so that a thread which lost the race returns the instance the
        // winner stored, not a second one.
        return _viewDao2;
      }
    }
  }

  /**
   * This uses the same lazy single-instance creation as viewDao2, with its own field and the
   * shared lock.
   */
  @Override
  public ViewDao3 viewDao3() {
    if (_viewDao3 != null) {
      return _viewDao3;
    } else {
      synchronized(this) {
        if(_viewDao3 == null) {
          _viewDao3 = new ViewDao3_Impl(this);
        }
        return _viewDao3;
      }
    }
  }

  @Override
  public ViewDao4 viewDao4() {
    if (_viewDao4 != null) {
      return _viewDao4;
    } else {
      synchronized(this) {
        if(_viewDao4 == null) {
          _viewDao4 = new ViewDao4_Impl(this);
        }
        return _viewDao4;
      }
    }
  }

  @Override
  public ViewDao5 viewDao5() {
    if (_viewDao5 != null) {
      return _viewDao5;
    } else {
      synchronized(this) {
        if(_viewDao5 == null) {
          _viewDao5 = new ViewDao5_Impl(this);
        }
        return _viewDao5;
      }
    }
  }

  @Override
  public ViewDao6 viewDao6() {
    if (_viewDao6 != null) {
      return _viewDao6;
    } else {
      synchronized(this) {
        if(_viewDao6 == null) {
          _viewDao6 = new ViewDao6_Impl(this);
        }
        return _viewDao6;
      }
    }
  }

  @Override
  public ViewDao7 viewDao7() {
    if (_viewDao7 != null) {
      return _viewDao7;
    } else {
      synchronized(this) {
        if(_viewDao7 == null) {
          _viewDao7 = new ViewDao7_Impl(this);
        }
        return _viewDao7;
      }
    }
  }

  @Override
  public ViewDao8 viewDao8() {
    if (_viewDao8 != null) {
      return _viewDao8;
    } else {
      synchronized(this) {
        if(_viewDao8 == null) {
          _viewDao8 = new ViewDao8_Impl(this);
        }
        return _viewDao8;
      }
    }
  }

  @Override
  public ViewDao9 viewDao9() {
    if (_viewDao9 != null) {
      return _viewDao9;
    } else {
      synchronized(this) {
        if(_viewDao9 == null) {
          _viewDao9 = new ViewDao9_Impl(this);
        }
        return _viewDao9;
      }
    }
  }

  @Override
  public ViewDao10 viewDao10() {
    if (_viewDao10 != null) {
      return _viewDao10;
    } else {
      synchronized(this) {
        if(_viewDao10 == null) {
          _viewDao10 = new ViewDao10_Impl(this);
        }
        return _viewDao10;
      }
    }
  }

  @Override
  public ViewDao11 viewDao11() {
    if (_viewDao11 != null) {
      return _viewDao11;
    } else {
      synchronized(this) {
        if(_viewDao11 == null) {
          _viewDao11 = new ViewDao11_Impl(this);
        }
        return _viewDao11;
      }
    }
  }

  @Override
  public ViewDao12 viewDao12() {
    if (_viewDao12 != null) {
      return _viewDao12;
    } else {
      synchronized(this) {
        if(_viewDao12 == null) {
          _viewDao12 = new ViewDao12_Impl(this);
        }
        return _viewDao12;
      }
    }
  }

  @Override
  public ViewDao13 viewDao13() {
    if (_viewDao13 != null) {
      return _viewDao13;
    } else {
      synchronized(this) {
        if(_viewDao13 == null) {
          _viewDao13 = new ViewDao13_Impl(this);
        }
        return _viewDao13;
      }
    }
  }

  @Override
  public ViewDao14 viewDao14() {
    if (_viewDao14 != null) {
      return _viewDao14;
    } else {
      synchronized(this) {
        if(_viewDao14 == null) {
          _viewDao14 = new ViewDao14_Impl(this);
        }
        return _viewDao14;
      }
    }
  }

  @Override
  public ViewDao15 viewDao15() {
    if (_viewDao15 != null) {
      return _viewDao15;
    } else {
      synchronized(this) {
        if(_viewDao15 == null) {
          _viewDao15 = new ViewDao15_Impl(this);
        }
        return _viewDao15;
      }
    }
  }

  @Override
  public ViewDao16 viewDao16() {
    if (_viewDao16 != null) {
      return _viewDao16;
    } else {
      synchronized(this) {
        if(_viewDao16 == null) {
          _viewDao16 = new ViewDao16_Impl(this);
        }
        return _viewDao16;
      }
    }
  }

  @Override
  public ViewDao17 viewDao17() {
    if (_viewDao17 != null) {
      return _viewDao17;
    } else {
      synchronized(this) {
        if(_viewDao17 == null) {
          _viewDao17 = new ViewDao17_Impl(this);
        }
        return _viewDao17;
      }
    }
  }

  @Override
  public ViewDao18 viewDao18() {
    if (_viewDao18 != null) {
      return _viewDao18;
    } else {
      synchronized(this) {
        if(_viewDao18 == null) {
          _viewDao18 = new ViewDao18_Impl(this);
        }
        return _viewDao18;
      }
    }
  }

  @Override
  public ViewDao19 viewDao19() {
    if (_viewDao19 != null) {
      return _viewDao19;
    } else {
      synchronized(this) {
        if(_viewDao19 == null) {
          _viewDao19 = new ViewDao19_Impl(this);
        }
        return _viewDao19;
      }
    }
  }

  @Override
  public ViewDao20 viewDao20() {
    if (_viewDao20 != null) {
      return _viewDao20;
    } else {
      synchronized(this) {
        if(_viewDao20 == null) {
          _viewDao20 = new ViewDao20_Impl(this);
        }
        return _viewDao20;
      }
    }
  }

  @Override
  public ViewDao21 viewDao21() {
    if (_viewDao21 != null) {
      return _viewDao21;
    } else {
      synchronized(this) {
        if(_viewDao21 == null) {
          _viewDao21 = new ViewDao21_Impl(this);
        }
        return _viewDao21;
      }
    }
  }

  @Override
  public ViewDao22 viewDao22() {
    if (_viewDao22 != null) {
      return _viewDao22;
    } else {
      synchronized(this) {
        if(_viewDao22 == null) {
          _viewDao22 = new ViewDao22_Impl(this);
        }
        return _viewDao22;
      }
    }
  }

  @Override
  public ViewDao23 viewDao23() {
    if (_viewDao23 != null) {
      return _viewDao23;
    } else {
      synchronized(this) {
        if(_viewDao23 == null) {
          _viewDao23 = new ViewDao23_Impl(this);
        }
        return _viewDao23;
      }
    }
  }

  @Override
  public ViewDao24 viewDao24() {
    if (_viewDao24 != null) {
      return _viewDao24;
    } else {
      synchronized(this) {
        if(_viewDao24 == null) {
          _viewDao24 = new ViewDao24_Impl(this);
        }
        return _viewDao24;
      }
    }
  }

  @Override
  public ViewDao25 viewDao25() {
    if (_viewDao25 != null) {
      return _viewDao25;
    } else {
      synchronized(this) {
        if(_viewDao25 == null) {
          _viewDao25 = new ViewDao25_Impl(this);
        }
        return _viewDao25;
      }
    }
  }

  @Override
  public ViewDao26 viewDao26() {
    if (_viewDao26 != null) {
      return _viewDao26;
    } else {
      synchronized(this) {
        if(_viewDao26 == null) {
          _viewDao26 = new ViewDao26_Impl(this);
        }
        return _viewDao26;
      }
    }
  }

  @Override
  public ViewDao27 viewDao27() {
    if (_viewDao27 != null) {
      return _viewDao27;
    } else {
      synchronized(this) {
        if(_viewDao27 == null) {
          _viewDao27 = new ViewDao27_Impl(this);
        }
        return _viewDao27;
      }
    }
  }

  @Override
  public ViewDao28 viewDao28() {
    if (_viewDao28 != null) {
      return _viewDao28;
    } else {
      synchronized(this) {
        if(_viewDao28 == null) {
          _viewDao28 = new ViewDao28_Impl(this);
        }
        return _viewDao28;
      }
    }
  }

  @Override
  public ViewDao29 viewDao29() {
    if (_viewDao29 != null) {
      return _viewDao29;
    } else {
      synchronized(this) {
        if(_viewDao29 == null) {
          _viewDao29 = new ViewDao29_Impl(this);
        }
        return _viewDao29;
      }
    }
  }

  @Override
  public ViewDao30 viewDao30() {
    if (_viewDao30 != null) {
      return _viewDao30;
    } else {
      synchronized(this) {
        if(_viewDao30 == null) {
          _viewDao30 = new ViewDao30_Impl(this);
        }
        return _viewDao30;
      }
    }
  }

  /**
   * The CrossRef getters use the same lazy, locked creation as the view getters, so each one
   * returns a single cached instance bound to this database.
   */
  @Override
  public CrossRefDao1 crossRefDao1() {
    if (_crossRefDao1 != null) {
      return _crossRefDao1;
    } else {
      synchronized(this) {
        if(_crossRefDao1 == null) {
          _crossRefDao1 = new CrossRefDao1_Impl(this);
        }
        return _crossRefDao1;
      }
    }
  }

  @Override
  public CrossRefDao2 crossRefDao2() {
    if (_crossRefDao2 != null) {
      return _crossRefDao2;
    } else {
      synchronized(this) {
        if(_crossRefDao2 == null) {
          _crossRefDao2 = new CrossRefDao2_Impl(this);
        }
        return _crossRefDao2;
      }
    }
  }

  @Override
  public CrossRefDao3 crossRefDao3() {
    if (_crossRefDao3 != null) {
      return _crossRefDao3;
    } else {
      synchronized(this) {
        if(_crossRefDao3 == null) {
          _crossRefDao3 = new CrossRefDao3_Impl(this);
        }
        return _crossRefDao3;
      }
    }
  }

  @Override
  public CrossRefDao4 crossRefDao4() {
    if (_crossRefDao4 != null) {
      return _crossRefDao4;
    } else {
      synchronized(this) {
        if(_crossRefDao4 == null) {
          _crossRefDao4 = new CrossRefDao4_Impl(this);
        }
        return _crossRefDao4;
      }
    }
  }

  @Override
  public CrossRefDao5 crossRefDao5() {
    if (_crossRefDao5 != null) {
      return _crossRefDao5;
    } else {
      synchronized(this) {
        if(_crossRefDao5 == null) {
          _crossRefDao5 = new CrossRefDao5_Impl(this);
        }
        return _crossRefDao5;
      }
    }
  }

  @Override
  public CrossRefDao6 crossRefDao6() {
    if (_crossRefDao6 != null) {
      return _crossRefDao6;
    } else {
      synchronized(this) {
        if(_crossRefDao6 == null) {
          _crossRefDao6 = new CrossRefDao6_Impl(this);
        }
        return _crossRefDao6;
      }
    }
  }

  @Override
  public CrossRefDao7 crossRefDao7() {
    if (_crossRefDao7 != null) {
      return _crossRefDao7;
    } else {
      synchronized(this) {
        if(_crossRefDao7 == null) {
          _crossRefDao7 = new CrossRefDao7_Impl(this);
        }
        return _crossRefDao7;
      }
    }
  }

    /**
     * This returns the single CrossRefDao8 for this database object and creates it on the first
     * call. Callers may cache the result or call this again, because both give the same instance.
     */
    @Override
    public CrossRefDao8 crossRefDao8() {
        // This is the fast path. The field is only ever written while it is null, and only with a
        // new non-null instance. So after this check passes, the read on the next line cannot see
        // null, and every later call returns the same instance.
        if (_crossRefDao8 != null) {
            return _crossRefDao8;
        } else {
            // All 33 accessors lock the same object, the database itself, so first-time creation
            // of different DAOs runs one at a time. A slow DAO constructor delays the first call
            // of every other accessor, and any other code that synchronizes on this object waits
            // as well. Once a field is set, its accessor never takes the lock again.
            synchronized(this) {
                // This second null check is required. Two threads can both see null at the first
                // check and then queue on the lock. The one that enters second finds the field
                // already set and reuses it, so each database object ever builds at most one
                // CrossRefDao8_Impl.
                if(_crossRefDao8 == null) {
                    // The DAO receives this database object as its argument. If the constructor
                    // throws, the exception leaves the synchronized block, the lock is released
                    // and the field stays null. The next call then tries to build the DAO again
                    // rather than returning a broken instance.
                    _crossRefDao8 = new CrossRefDao8_Impl(this);
                }
                // The field is read again here, still inside the lock, rather than kept in a
                // local. Only code holding this lock writes it, so the value returned is the one
                // just stored or the one an earlier caller stored.
                return _crossRefDao8;
            }
        }
    }

    /**
     * This follows the same lazy single-instance rule as crossRefDao8. When a new accessor is
     * added, it needs its own volatile field and both null checks. Dropping either one allows
     * duplicate instances or unsafe publication.
     */
    @Override
    public CrossRefDao9 crossRefDao9() {
        if (_crossRefDao9 != null) {
            return _crossRefDao9;
        } else {
            synchronized(this) {
                if(_crossRefDao9 == null) {
                    _crossRefDao9 = new CrossRefDao9_Impl(this);
                }
                return _crossRefDao9;
            }
        }
    }

    @Override
    public CrossRefDao10 crossRefDao10() {
        if (_crossRefDao10 != null) {
            return _crossRefDao10;
        } else {
            synchronized(this) {
                if(_crossRefDao10 == null) {
                    _crossRefDao10 = new CrossRefDao10_Impl(this);
                }
                return _crossRefDao10;
            }
        }
    }

    @Override
    public CrossRefDao11 crossRefDao11() {
        if (_crossRefDao11 != null) {
            return _crossRefDao11;
        } else {
            synchronized(this) {
                if(_crossRefDao11 == null) {
                    _crossRefDao11 = new CrossRefDao11_Impl(this);
                }
                return _crossRefDao11;
            }
        }
    }

    @Override
    public CrossRefDao12 crossRefDao12() {
        if (_crossRefDao12 != null) {
            return _crossRefDao12;
        } else {
            synchronized(this) {
                if(_crossRefDao12 == null) {
                    _crossRefDao12 = new CrossRefDao12_Impl(this);
                }
                return _crossRefDao12;
            }
        }
    }

    @Override
    public CrossRefDao13 crossRefDao13() {
        if (_crossRefDao13 != null) {
            return _crossRefDao13;
        } else {
            synchronized(this) {
                if(_crossRefDao13 == null) {
                    _crossRefDao13 = new CrossRefDao13_Impl(this);
                }
                return _crossRefDao13;
            }
        }
    }

    @Override
    public CrossRefDao14 crossRefDao14() {
        if (_crossRefDao14 != null) {
            return _crossRefDao14;
        } else {
            synchronized(this) {
                if(_crossRefDao14 == null) {
                    _crossRefDao14 = new CrossRefDao14_Impl(this);
                }
                return _crossRefDao14;
            }
        }
    }

    @Override
    public CrossRefDao15 crossRefDao15() {
        if (_crossRefDao15 != null) {
            return _crossRefDao15;
        } else {
            synchronized(this) {
                if(_crossRefDao15 == null) {
                    _crossRefDao15 = new CrossRefDao15_Impl(this);
                }
                return _crossRefDao15;
            }
        }
    }

    @Override
    public CrossRefDao16 crossRefDao16() {
        if (_crossRefDao16 != null) {
            return _crossRefDao16;
        } else {
            synchronized(this) {
                if(_crossRefDao16 == null) {
                    _crossRefDao16 = new CrossRefDao16_Impl(this);
                }
                return _crossRefDao16;
            }
        }
    }

    @Override
    public CrossRefDao17 crossRefDao17() {
        if (_crossRefDao17 != null) {
            return _crossRefDao17;
        } else {
            synchronized(this) {
                if(_crossRefDao17 == null) {
                    _crossRefDao17 = new CrossRefDao17_Impl(this);
                }
                return _crossRefDao17;
            }
        }
    }

    @Override
    public CrossRefDao18 crossRefDao18() {
        if (_crossRefDao18 != null) {
            return _crossRefDao18;
        } else {
            synchronized(this) {
                if(_crossRefDao18 == null) {
                    _crossRefDao18 = new CrossRefDao18_Impl(this);
                }
                return _crossRefDao18;
            }
        }
    }

    @Override
    public CrossRefDao19 crossRefDao19() {
        if (_crossRefDao19 != null) {
            return _crossRefDao19;
        } else {
            synchronized(this) {
                if(_crossRefDao19 == null) {
                    _crossRefDao19 = new CrossRefDao19_Impl(this);
                }
                return _crossRefDao19;
            }
        }
    }

    @Override
    public CrossRefDao20 crossRefDao20() {
        if (_crossRefDao20 != null) {
            return _crossRefDao20;
        } else {
            synchronized(this) {
                if(_crossRefDao20 == null) {
                    _crossRefDao20 = new CrossRefDao20_Impl(this);
                }
                return _crossRefDao20;
            }
        }
    }

    @Override
    public CrossRefDao21 crossRefDao21() {
        if (_crossRefDao21 != null) {
            return _crossRefDao21;
        } else {
            synchronized(this) {
                if(_crossRefDao21 == null) {
                    _crossRefDao21 = new CrossRefDao21_Impl(this);
                }
                return _crossRefDao21;
            }
        }
    }

    @Override
    public CrossRefDao22 crossRefDao22() {
        if (_crossRefDao22 != null) {
            return _crossRefDao22;
        } else {
            synchronized(this) {
                if(_crossRefDao22 == null) {
                    _crossRefDao22 = new CrossRefDao22_Impl(this);
                }
                return _crossRefDao22;
            }
        }
    }

    @Override
    public CrossRefDao23 crossRefDao23() {
        if (_crossRefDao23 != null) {
            return _crossRefDao23;
        } else {
            synchronized(this) {
                if(_crossRefDao23 == null) {
                    _crossRefDao23 = new CrossRefDao23_Impl(this);
                }
                return _crossRefDao23;
            }
        }
    }

    @Override
    public CrossRefDao24 crossRefDao24() {
        if (_crossRefDao24 != null) {
            return _crossRefDao24;
        } else {
            synchronized(this) {
                if(_crossRefDao24 == null) {
                    _crossRefDao24 = new CrossRefDao24_Impl(this);
                }
                return _crossRefDao24;
            }
        }
    }

    @Override
    public CrossRefDao25 crossRefDao25() {
        if (_crossRefDao25 != null) {
            return _crossRefDao25;
        } else {
            synchronized(this) {
                if(_crossRefDao25 == null) {
                    _crossRefDao25 = new CrossRefDao25_Impl(this);
                }
                return _crossRefDao25;
            }
        }
    }

    @Override
    public CrossRefDao26 crossRefDao26() {
        if (_crossRefDao26 != null) {
            return _crossRefDao26;
        } else {
            synchronized(this) {
                if(_crossRefDao26 == null) {
                    _crossRefDao26 = new CrossRefDao26_Impl(this);
                }
                return _crossRefDao26;
            }
        }
    }

    @Override
    public CrossRefDao27 crossRefDao27() {
        if (_crossRefDao27 != null) {
            return _crossRefDao27;
        } else {
            synchronized(this) {
                if(_crossRefDao27 == null) {
                    _crossRefDao27 = new CrossRefDao27_Impl(this);
                }
                return _crossRefDao27;
            }
        }
    }

    @Override
    public CrossRefDao28 crossRefDao28() {
        if (_crossRefDao28 != null) {
            return _crossRefDao28;
        } else {
            synchronized(this) {
                if(_crossRefDao28 == null) {
                    _crossRefDao28 = new CrossRefDao28_Impl(this);
                }
                return _crossRefDao28;
            }
        }
    }

    @Override
    public CrossRefDao29 crossRefDao29() {
        if (_crossRefDao29 != null) {
            return _crossRefDao29;
        } else {
            synchronized(this) {
                if(_crossRefDao29 == null) {
                    _crossRefDao29 = new CrossRefDao29_Impl(this);
                }
                return _crossRefDao29;
            }
        }
    }

    /**
     * This is the last cross-reference accessor, with the same creation sequence. The shown
     * cross-reference accessors start at 8, so there are no fields or accessors numbered below
     * that in this class.
     */
    @Override
    public CrossRefDao30 crossRefDao30() {
        if (_crossRefDao30 != null) {
            return _crossRefDao30;
        } else {
            synchronized(this) {
                if(_crossRefDao30 == null) {
                    _crossRefDao30 = new CrossRefDao30_Impl(this);
                }
                return _crossRefDao30;
            }
        }
    }

    /**
     * This uses the same check, lock, re-check and store sequence as crossRefDao8. Creating one
     * DAO never creates any of the others, so a DAO that is never requested is never constructed.
     */
    @Override
    public ViewGroupDao1 viewGroupDao1() {
        if (_viewGroupDao1 != null) {
            return _viewGroupDao1;
        } else {
            synchronized(this) {
                if(_viewGroupDao1 == null) {
                    _viewGroupDao1 = new ViewGroupDao1_Impl(this);
                }
                return _viewGroupDao1;
            }
        }
    }

    @Override
    public ViewGroupDao2 viewGroupDao2() {
        if (_viewGroupDao2 != null) {
            return _viewGroupDao2;
        } else {
            synchronized(this) {
                if(_viewGroupDao2 == null) {
                    _viewGroupDao2 = new ViewGroupDao2_Impl(this);
                }
                return _viewGroupDao2;
            }
        }
    }

    @Override
    public ViewGroupDao3 viewGroupDao3() {
        if (_viewGroupDao3 != null) {
            return _viewGroupDao3;
        } else {
            synchronized(this) {
                if(_viewGroupDao3 == null) {
                    _viewGroupDao3 = new ViewGroupDao3_Impl(this);
                }
                return _viewGroupDao3;
            }
        }
    }

    @Override
    public ViewGroupDao4 viewGroupDao4() {
        if (_viewGroupDao4 != null) {
            return _viewGroupDao4;
        } else {
            synchronized(this) {
                if(_viewGroupDao4 == null) {
                    _viewGroupDao4 = new ViewGroupDao4_Impl(this);
                }
                return _viewGroupDao4;
            }
        }
    }

    @Override
    public ViewGroupDao5 viewGroupDao5() {
        if (_viewGroupDao5 != null) {
            return _viewGroupDao5;
        } else {
            synchronized(this) {
                if(_viewGroupDao5 == null) {
                    _viewGroupDao5 = new ViewGroupDao5_Impl(this);
                }
                return _viewGroupDao5;
            }
        }
    }

    @Override
    public ViewGroupDao6 viewGroupDao6() {
        if (_viewGroupDao6 != null) {
            return _viewGroupDao6;
        } else {
            synchronized(this) {
                if(_viewGroupDao6 == null) {
                    _viewGroupDao6 = new ViewGroupDao6_Impl(this);
                }
                return _viewGroupDao6;
            }
        }
    }

    @Override
    public ViewGroupDao7 viewGroupDao7() {
        if (_viewGroupDao7 != null) {
            return _viewGroupDao7;
        } else {
            synchronized(this) {
                if(_viewGroupDao7 == null) {
                    _viewGroupDao7 = new ViewGroupDao7_Impl(this);
                }
                return _viewGroupDao7;
            }
        }
    }

    @Override
    public ViewGroupDao8 viewGroupDao8() {
        if (_viewGroupDao8 != null) {
            return _viewGroupDao8;
        } else {
            synchronized(this) {
                if(_viewGroupDao8 == null) {
                    _viewGroupDao8 = new ViewGroupDao8_Impl(this);
                }
                return _viewGroupDao8;
            }
        }
    }

    @Override
    public ViewGroupDao9 viewGroupDao9() {
        if (_viewGroupDao9 != null) {
            return _viewGroupDao9;
        } else {
            synchronized(this) {
                if(_viewGroupDao9 == null) {
                    _viewGroupDao9 = new ViewGroupDao9_Impl(this);
                }
                return _viewGroupDao9;
            }
        }
    }

    /**
     * This is the last view-group accessor, with the same creation sequence. It locks the same
     * object as every cross-reference accessor.
     */
    @Override
    public ViewGroupDao10 viewGroupDao10() {
        if (_viewGroupDao10 != null) {
            return _viewGroupDao10;
        } else {
            synchronized(this) {
                if(_viewGroupDao10 == null) {
                    _viewGroupDao10 = new ViewGroupDao10_Impl(this);
                }
                return _viewGroupDao10;
            }
        }
    }

    /**
     * Returns the shared ViewGroupDao11 for this database and creates it on the first call. It
     * never returns null unless the constructor throws. Every accessor below repeats this exact
     * sequence, so a change here must be made in all of them.
     */
    @Override
    public ViewGroupDao11 viewGroupDao11() {
        // This is the fast path once the DAO exists. The check takes no lock, so repeated calls
        // from many threads do not contend. It is correct only because the field is volatile.
        if (_viewGroupDao11 != null) {
            return _viewGroupDao11;
        } else {
            // All accessors lock on this same object. So the first calls of different DAOs run one
            // after another, and any other code holding this object's monitor delays them. After
            // each field is set, the lock is no longer taken.
            synchronized(this) {
                // The null check runs again under the lock because another thread may have created
                // the DAO after this thread saw null above. Without this second check, two
                // instances could be built and one caller would keep a different object from
                // everyone else.
                if(_viewGroupDao11 == null) {
                    // The constructor runs at most once per field. If it throws, nothing is
                    // assigned, the field stays null, and the next call tries again.
                    _viewGroupDao11 = new ViewGroupDao11_Impl(this);
                }
                // The return happens while the lock is still held, so it reads the value this
                // thread or an earlier holder just assigned. It can never see null here unless the
                // constructor threw.
                return _viewGroupDao11;
            }
        }
    }

    /**
     * The same locked lazy creation as viewGroupDao11. Only the field and the implementation class
     * differ.
     */
    @Override
    public ViewGroupDao12 viewGroupDao12() {
        if (_viewGroupDao12 != null) {
            return _viewGroupDao12;
        } else {
            synchronized(this) {
                if(_viewGroupDao12 == null) {
                    _viewGroupDao12 = new ViewGroupDao12_Impl(this);
                }
                return _viewGroupDao12;
            }
        }
    }

    @Override
    public ViewGroupDao13 viewGroupDao13() {
        if (_viewGroupDao13 != null) {
            return _viewGroupDao13;
        } else {
            synchronized(this) {
                if(_viewGroupDao13 == null) {
                    _viewGroupDao13 = new ViewGroupDao13_Impl(this);
                }
                return _viewGroupDao13;
            }
        }
    }

    @Override
    public ViewGroupDao14 viewGroupDao14() {
        if (_viewGroupDao14 != null) {
            return _viewGroupDao14;
        } else {
            synchronized(this) {
                if(_viewGroupDao14 == null) {
                    _viewGroupDao14 = new ViewGroupDao14_Impl(this);
                }
                return _viewGroupDao14;
            }
        }
    }

    @Override
    public ViewGroupDao15 viewGroupDao15() {
        if (_viewGroupDao15 != null) {
            return _viewGroupDao15;
        } else {
            synchronized(this) {
                if(_viewGroupDao15 == null) {
                    _viewGroupDao15 = new ViewGroupDao15_Impl(this);
                }
                return _viewGroupDao15;
            }
        }
    }

    @Override
    public ViewGroupDao16 viewGroupDao16() {
        if (_viewGroupDao16 != null) {
            return _viewGroupDao16;
        } else {
            synchronized(this) {
                if(_viewGroupDao16 == null) {
                    _viewGroupDao16 = new ViewGroupDao16_Impl(this);
                }
                return _viewGroupDao16;
            }
        }
    }

    @Override
    public ViewGroupDao17 viewGroupDao17() {
        if (_viewGroupDao17 != null) {
            return _viewGroupDao17;
        } else {
            synchronized(this) {
                if(_viewGroupDao17 == null) {
                    _viewGroupDao17 = new ViewGroupDao17_Impl(this);
                }
                return _viewGroupDao17;
            }
        }
    }

    @Override
    public ViewGroupDao18 viewGroupDao18() {
        if (_viewGroupDao18 != null) {
            return _viewGroupDao18;
        } else {
            synchronized(this) {
                if(_viewGroupDao18 == null) {
                    _viewGroupDao18 = new ViewGroupDao18_Impl(this);
                }
                return _viewGroupDao18;
            }
        }
    }

    @Override
    public ViewGroupDao19 viewGroupDao19() {
        if (_viewGroupDao19 != null) {
            return _viewGroupDao19;
        } else {
            synchronized(this) {
                if(_viewGroupDao19 == null) {
                    _viewGroupDao19 = new ViewGroupDao19_Impl(this);
                }
                return _viewGroupDao19;
            }
        }
    }

    /**
     * The same double-checked lazy creation. Keep the volatile read, the lock on this, and the
     * second null check together; removing any one of them allows duplicate or partly visible
     * instances.
     */
    @Override
    public ViewGroupDao20 viewGroupDao20() {
        if (_viewGroupDao20 != null) {
            return _viewGroupDao20;
        } else {
            synchronized(this) {
                if(_viewGroupDao20 == null) {
                    _viewGroupDao20 = new ViewGroupDao20_Impl(this);
                }
                return _viewGroupDao20;
            }
        }
    }

    @Override
    public ViewGroupDao21 viewGroupDao21() {
        if (_viewGroupDao21 != null) {
            return _viewGroupDao21;
        } else {
            synchronized(this) {
                if(_viewGroupDao21 == null) {
                    _viewGroupDao21 = new ViewGroupDao21_Impl(this);
                }
                return _viewGroupDao21;
            }
        }
    }

    @Override
    public ViewGroupDao22 viewGroupDao22() {
        if (_viewGroupDao22 != null) {
            return _viewGroupDao22;
        } else {
            synchronized(this) {
                if(_viewGroupDao22 == null) {
                    _viewGroupDao22 = new ViewGroupDao22_Impl(this);
                }
                return _viewGroupDao22;
            }
        }
    }

    @Override
    public ViewGroupDao23 viewGroupDao23() {
        if (_viewGroupDao23 != null) {
            return _viewGroupDao23;
        } else {
            synchronized(this) {
                if(_viewGroupDao23 == null) {
                    _viewGroupDao23 = new ViewGroupDao23_Impl(this);
                }
                return _viewGroupDao23;
            }
        }
    }

    @Override
    public ViewGroupDao24 viewGroupDao24() {
        if (_viewGroupDao24 != null) {
            return _viewGroupDao24;
        } else {
            synchronized(this) {
                if(_viewGroupDao24 == null) {
                    _viewGroupDao24 = new ViewGroupDao24_Impl(this);
                }
                return _viewGroupDao24;
            }
        }
    }

    @Override
    public ViewGroupDao25 viewGroupDao25() {
        if (_viewGroupDao25 != null) {
            return _viewGroupDao25;
        } else {
            synchronized(this) {
                if(_viewGroupDao25 == null) {
                    _viewGroupDao25 = new ViewGroupDao25_Impl(this);
                }
                return _viewGroupDao25;
            }
        }
    }

    @Override
    public ViewGroupDao26 viewGroupDao26() {
        if (_viewGroupDao26 != null) {
            return _viewGroupDao26;
        } else {
            synchronized(this) {
                if(_viewGroupDao26 == null) {
                    _viewGroupDao26 = new ViewGroupDao26_Impl(this);
                }
                return _viewGroupDao26;
            }
        }
    }

    @Override
    public ViewGroupDao27 viewGroupDao27() {
        if (_viewGroupDao27 != null) {
            return _viewGroupDao27;
        } else {
            synchronized(this) {
                if(_viewGroupDao27 == null) {
                    _viewGroupDao27 = new ViewGroupDao27_Impl(this);
                }
                return _viewGroupDao27;
            }
        }
    }

    @Override
    public ViewGroupDao28 viewGroupDao28() {
        if (_viewGroupDao28 != null) {
            return _viewGroupDao28;
        } else {
            synchronized(this) {
                if(_viewGroupDao28 == null) {
                    _viewGroupDao28 = new ViewGroupDao28_Impl(this);
                }
                return _viewGroupDao28;
            }
        }
    }

    @Override
    public ViewGroupDao29 viewGroupDao29() {
        if (_viewGroupDao29 != null) {
            return _viewGroupDao29;
        } else {
            synchronized(this) {
                if(_viewGroupDao29 == null) {
                    _viewGroupDao29 = new ViewGroupDao29_Impl(this);
                }
                return _viewGroupDao29;
            }
        }
    }

    /**
     * The last view group accessor. It has the same single-instance guarantee as the rest.
     */
    @Override
    public ViewGroupDao30 viewGroupDao30() {
        if (_viewGroupDao30 != null) {
            return _viewGroupDao30;
        } else {
            synchronized(this) {
                if(_viewGroupDao30 == null) {
                    _viewGroupDao30 = new ViewGroupDao30_Impl(this);
                }
                return _viewGroupDao30;
            }
        }
    }

    /**
     * Returns the shared RelationDao1 for this database and creates it on the first call. It uses
     * the same lock and the same two null checks as the view group accessors, so relation and view
     * group DAOs also wait on one another the first time they are created.
     */
    @Override
    public RelationDao1 relationDao1() {
        if (_relationDao1 != null) {
            // Once set, the field is never cleared in this class, so this return gives the same
            // instance for the life of the database object.
            return _relationDao1;
        } else {
            synchronized(this) {
                if(_relationDao1 == null) {
                    // Only one thread reaches this point per field, because the field is still
                    // null and the monitor on this is held.
                    _relationDao1 = new RelationDao1_Impl(this);
                }
                return _relationDao1;
            }
        }
    }

    @Override
    public RelationDao2 relationDao2() {
        if (_relationDao2 != null) {
            return _relationDao2;
        } else {
            synchronized(this) {
                if(_relationDao2 == null) {
                    _relationDao2 = new RelationDao2_Impl(this);
                }
                return _relationDao2;
            }
        }
    }

    @Override
    public RelationDao3 relationDao3() {
        if (_relationDao3 != null) {
            return _relationDao3;
        } else {
            synchronized(this) {
                if(_relationDao3 == null) {
                    _relationDao3 = new RelationDao3_Impl(this);
                }
                return _relationDao3;
            }
        }
    }

    @Override
    public RelationDao4 relationDao4() {
        if (_relationDao4 != null) {
            return _relationDao4;
        } else {
            synchronized(this) {
                if(_relationDao4 == null) {
                    _relationDao4 = new RelationDao4_Impl(this);
                }
                return _relationDao4;
            }
        }
    }

    @Override
    public RelationDao5 relationDao5() {
        if (_relationDao5 != null) {
            return _relationDao5;
        } else {
            synchronized(this) {
                if(_relationDao5 == null) {
                    _relationDao5 = new RelationDao5_Impl(this);
                }
                return _relationDao5;
            }
        }
    }

    @Override
    public RelationDao6 relationDao6() {
        if (_relationDao6 != null) {
            return _relationDao6;
        } else {
            synchronized(this) {
                if(_relationDao6 == null) {
                    _relationDao6 = new RelationDao6_Impl(this);
                }
                return _relationDao6;
            }
        }
    }

    @Override
    public RelationDao7 relationDao7() {
        if (_relationDao7 != null) {
            return _relationDao7;
        } else {
            synchronized(this) {
                if(_relationDao7 == null) {
                    _relationDao7 = new RelationDao7_Impl(this);
                }
                return _relationDao7;
            }
        }
    }

    @Override
    public RelationDao8 relationDao8() {
        if (_relationDao8 != null) {
            return _relationDao8;
        } else {
            synchronized(this) {
                if(_relationDao8 == null) {
                    _relationDao8 = new RelationDao8_Impl(this);
                }
                return _relationDao8;
            }
        }
    }

    @Override
    public RelationDao9 relationDao9() {
        if (_relationDao9 != null) {
            return _relationDao9;
        } else {
            synchronized(this) {
                if(_relationDao9 == null) {
                    _relationDao9 = new RelationDao9_Impl(this);
                }
                return _relationDao9;
            }
        }
    }

    /**
     * The same pattern as relationDao1. A second null check is required after entering the lock.
     */
    @Override
    public RelationDao10 relationDao10() {
        if (_relationDao10 != null) {
            return _relationDao10;
        } else {
            synchronized(this) {
                if(_relationDao10 == null) {
                    _relationDao10 = new RelationDao10_Impl(this);
                }
                return _relationDao10;
            }
        }
    }

    @Override
    public RelationDao11 relationDao11() {
        if (_relationDao11 != null) {
            return _relationDao11;
        } else {
            synchronized(this) {
                if(_relationDao11 == null) {
                    _relationDao11 = new RelationDao11_Impl(this);
                }
                return _relationDao11;
            }
        }
    }

    @Override
    public RelationDao12 relationDao12() {
        if (_relationDao12 != null) {
            return _relationDao12;
        } else {
            synchronized(this) {
                if(_relationDao12 == null) {
                    _relationDao12 = new RelationDao12_Impl(this);
                }
                return _relationDao12;
            }
        }
    }

    /**
     * The last relation accessor. If you add a new DAO, it needs a volatile field and this same
     * three-step body: an unlocked check, a locked re-check with creation, and a return under the
     * lock.
     */
    @Override
    public RelationDao13 relationDao13() {
        if (_relationDao13 != null) {
            return _relationDao13;
        } else {
            synchronized(this) {
                if(_relationDao13 == null) {
                    _relationDao13 = new RelationDao13_Impl(this);
                }
                return _relationDao13;
            }
        }
    }

    /**
     * All getters in this class use the same steps: check, lock, check again, then assign. Change
     * them together. A new DAO getter needs its own volatile field and the second null check
     * inside the lock.
     */
    @Override
    public RelationDao14 relationDao14() {
        RelationDao14 relationDao14;
        // Fast path: once the field is set, callers return without taking the lock. This class
        // never clears the field, so a non-null value stays valid for the life of this object.
        if (this._relationDao14 != null) {
            return this._relationDao14;
        }
        // The monitor is this database object, and every getter below shares it. The first
        // creation of any DAO briefly blocks the first creation of all the others. Any other code
        // that synchronizes on the same database instance also contends with it.
        synchronized (this) {
            // Checked again under the lock because two threads can both see null at the first
            // check. The thread that enters second must find the instance the first one stored, so
            // at most one RelationDao14_Impl is ever created for this database object.
            if (this._relationDao14 == null) {
                // If the constructor throws, the field stays null and the exception reaches the
                // caller. The next call tries again instead of caching the failure. The DAO
                // receives this database object, so it is tied to the instance that created it.
                this._relationDao14 = new RelationDao14_Impl(this);
            }
            // The value is copied to a local while the lock is still held. The method then returns
            // the instance this thread saw or stored, without a second volatile read after the
            // lock is released.
            relationDao14 = this._relationDao14;
        }
        // Never null on a normal return: either the field was already set, or it was assigned
        // inside the lock just above.
        return relationDao14;
    }

    @Override
    public RelationDao15 relationDao15() {
        RelationDao15 relationDao15;
        if (this._relationDao15 != null) {
            return this._relationDao15;
        }
        synchronized (this) {
            if (this._relationDao15 == null) {
                this._relationDao15 = new RelationDao15_Impl(this);
            }
            relationDao15 = this._relationDao15;
        }
        return relationDao15;
    }

    @Override
    public RelationDao16 relationDao16() {
        RelationDao16 relationDao16;
        if (this._relationDao16 != null) {
            return this._relationDao16;
        }
        synchronized (this) {
            if (this._relationDao16 == null) {
                this._relationDao16 = new RelationDao16_Impl(this);
            }
            relationDao16 = this._relationDao16;
        }
        return relationDao16;
    }

    @Override
    public RelationDao17 relationDao17() {
        RelationDao17 relationDao17;
        if (this._relationDao17 != null) {
            return this._relationDao17;
        }
        synchronized (this) {
            if (this._relationDao17 == null) {
                this._relationDao17 = new RelationDao17_Impl(this);
            }
            relationDao17 = this._relationDao17;
        }
        return relationDao17;
    }

    @Override
    public RelationDao18 relationDao18() {
        RelationDao18 relationDao18;
        if (this._relationDao18 != null) {
            return this._relationDao18;
        }
        synchronized (this) {
            if (this._relationDao18 == null) {
                this._relationDao18 = new RelationDao18_Impl(this);
            }
            relationDao18 = this._relationDao18;
        }
        return relationDao18;
    }

    @Override
    public RelationDao19 relationDao19() {
        RelationDao19 relationDao19;
        if (this._relationDao19 != null) {
            return this._relationDao19;
        }
        synchronized (this) {
            if (this._relationDao19 == null) {
                this._relationDao19 = new RelationDao19_Impl(this);
            }
            relationDao19 = this._relationDao19;
        }
        return relationDao19;
    }

    @Override
    public RelationDao20 relationDao20() {
        RelationDao20 relationDao20;
        if (this._relationDao20 != null) {
            return this._relationDao20;
        }
        synchronized (this) {
            if (this._relationDao20 == null) {
                this._relationDao20 = new RelationDao20_Impl(this);
            }
            relationDao20 = this._relationDao20;
        }
        return relationDao20;
    }

    @Override
    public RelationDao21 relationDao21() {
        RelationDao21 relationDao21;
        if (this._relationDao21 != null) {
            return this._relationDao21;
        }
        synchronized (this) {
            if (this._relationDao21 == null) {
                this._relationDao21 = new RelationDao21_Impl(this);
            }
            relationDao21 = this._relationDao21;
        }
        return relationDao21;
    }

    @Override
    public RelationDao22 relationDao22() {
        RelationDao22 relationDao22;
        if (this._relationDao22 != null) {
            return this._relationDao22;
        }
        synchronized (this) {
            if (this._relationDao22 == null) {
                this._relationDao22 = new RelationDao22_Impl(this);
            }
            relationDao22 = this._relationDao22;
        }
        return relationDao22;
    }

    @Override
    public RelationDao23 relationDao23() {
        RelationDao23 relationDao23;
        if (this._relationDao23 != null) {
            return this._relationDao23;
        }
        synchronized (this) {
            if (this._relationDao23 == null) {
                this._relationDao23 = new RelationDao23_Impl(this);
            }
            relationDao23 = this._relationDao23;
        }
        return relationDao23;
    }

    @Override
    public RelationDao24 relationDao24() {
        RelationDao24 relationDao24;
        if (this._relationDao24 != null) {
            return this._relationDao24;
        }
        synchronized (this) {
            if (this._relationDao24 == null) {
                this._relationDao24 = new RelationDao24_Impl(this);
            }
            relationDao24 = this._relationDao24;
        }
        return relationDao24;
    }

    @Override
    public RelationDao25 relationDao25() {
        RelationDao25 relationDao25;
        if (this._relationDao25 != null) {
            return this._relationDao25;
        }
        synchronized (this) {
            if (this._relationDao25 == null) {
                this._relationDao25 = new RelationDao25_Impl(this);
            }
            relationDao25 = this._relationDao25;
        }
        return relationDao25;
    }

    @Override
    public RelationDao26 relationDao26() {
        RelationDao26 relationDao26;
        if (this._relationDao26 != null) {
            return this._relationDao26;
        }
        synchronized (this) {
            if (this._relationDao26 == null) {
                this._relationDao26 = new RelationDao26_Impl(this);
            }
            relationDao26 = this._relationDao26;
        }
        return relationDao26;
    }

    @Override
    public RelationDao27 relationDao27() {
        RelationDao27 relationDao27;
        if (this._relationDao27 != null) {
            return this._relationDao27;
        }
        synchronized (this) {
            if (this._relationDao27 == null) {
                this._relationDao27 = new RelationDao27_Impl(this);
            }
            relationDao27 = this._relationDao27;
        }
        return relationDao27;
    }

    @Override
    public RelationDao28 relationDao28() {
        RelationDao28 relationDao28;
        if (this._relationDao28 != null) {
            return this._relationDao28;
        }
        synchronized (this) {
            if (this._relationDao28 == null) {
                this._relationDao28 = new RelationDao28_Impl(this);
            }
            relationDao28 = this._relationDao28;
        }
        return relationDao28;
    }

    @Override
    public RelationDao29 relationDao29() {
        RelationDao29 relationDao29;
        if (this._relationDao29 != null) {
            return this._relationDao29;
        }
        synchronized (this) {
            if (this._relationDao29 == null) {
                this._relationDao29 = new RelationDao29_Impl(this);
            }
            relationDao29 = this._relationDao29;
        }
        return relationDao29;
    }

    @Override
    public RelationDao30 relationDao30() {
        RelationDao30 relationDao30;
        if (this._relationDao30 != null) {
            return this._relationDao30;
        }
        synchronized (this) {
            if (this._relationDao30 == null) {
                this._relationDao30 = new RelationDao30_Impl(this);
            }
            relationDao30 = this._relationDao30;
        }
        return relationDao30;
    }

    /**
     * The numbered relation getters above and the module and tab getters below share one monitor
     * and one creation rule. The order of these methods has no effect on when any DAO is built.
     */
    @Override
    public ModuleMapperDao moduleMapperDao() {
        ModuleMapperDao moduleMapperDao;
        if (this._moduleMapperDao != null) {
            return this._moduleMapperDao;
        }
        synchronized (this) {
            if (this._moduleMapperDao == null) {
                this._moduleMapperDao = new ModuleMapperDao_Impl(this);
            }
            moduleMapperDao = this._moduleMapperDao;
        }
        return moduleMapperDao;
    }

    @Override
    public MetaModelDao metaModelDao() {
        MetaModelDao metaModelDao;
        if (this._metaModelDao != null) {
            return this._metaModelDao;
        }
        synchronized (this) {
            if (this._metaModelDao == null) {
                this._metaModelDao = new MetaModelDao_Impl(this);
            }
            metaModelDao = this._metaModelDao;
        }
        return metaModelDao;
    }

    @Override
    public MetaModuleDao metaModuleDao() {
        MetaModuleDao metaModuleDao;
        if (this._metaModuleDao != null) {
            return this._metaModuleDao;
        }
        synchronized (this) {
            if (this._metaModuleDao == null) {
                this._metaModuleDao = new MetaModuleDao_Impl(this);
            }
            metaModuleDao = this._metaModuleDao;
        }
        return metaModuleDao;
    }

    @Override
    public SubModuleDao subModuleDao() {
        SubModuleDao subModuleDao;
        if (this._subModuleDao != null) {
            return this._subModuleDao;
        }
        synchronized (this) {
            if (this._subModuleDao == null) {
                this._subModuleDao = new SubModuleDao_Impl(this);
            }
            subModuleDao = this._subModuleDao;
        }
        return subModuleDao;
    }

    @Override
    public UserSelectedFieldsDao userSelectedFieldsDao() {
        UserSelectedFieldsDao userSelectedFieldsDao;
        if (this._userSelectedFieldsDao != null) {
            return this._userSelectedFieldsDao;
        }
        synchronized (this) {
            if (this._userSelectedFieldsDao == null) {
                this._userSelectedFieldsDao = new UserSelectedFieldsDao_Impl(this);
            }
            userSelectedFieldsDao = this._userSelectedFieldsDao;
        }
        return userSelectedFieldsDao;
    }

    @Override
    public NotificationDao notificationDao() {
        NotificationDao notificationDao;
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                this._notificationDao = new NotificationDao_Impl(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }

    /**
     * The method name must match the overridden declaration in CyvalixCoreDataBase. That is why it
     * reads applicationDetailsDao while the field and type use ApplicationDetail; renaming it here
     * alone would break the override.
     */
    @Override
    public ApplicationDetailDao applicationDetailsDao() {
        ApplicationDetailDao applicationDetailDao;
        if (this._applicationDetailDao != null) {
            return this._applicationDetailDao;
        }
        synchronized (this) {
            if (this._applicationDetailDao == null) {
                this._applicationDetailDao = new ApplicationDetailDao_Impl(this);
            }
            applicationDetailDao = this._applicationDetailDao;
        }
        return applicationDetailDao;
    }

    @Override
    public ApplicationDao applicationDao() {
        ApplicationDao applicationDao;
        if (this._applicationDao != null) {
            return this._applicationDao;
        }
        synchronized (this) {
            if (this._applicationDao == null) {
                this._applicationDao = new ApplicationDao_Impl(this);
            }
            applicationDao = this._applicationDao;
        }
        return applicationDao;
    }

    @Override
    public WebTabGroupDao webTabGroupDao() {
        WebTabGroupDao webTabGroupDao;
        if (this._webTabGroupDao != null) {
            return this._webTabGroupDao;
        }
        synchronized (this) {
            if (this._webTabGroupDao == null) {
                this._webTabGroupDao = new WebTabGroupDao_Impl(this);
            }
            webTabGroupDao = this._webTabGroupDao;
        }
        return webTabGroupDao;
    }

    @Override
    public WebTabDao webTabDao() {
        WebTabDao webTabDao;
        if (this._webTabDao != null) {
            return this._webTabDao;
        }
        synchronized (this) {
            if (this._webTabDao == null) {
                this._webTabDao = new WebTabDao_Impl(this);
            }
            webTabDao = this._webTabDao;
        }
        return webTabDao;
    }

    @Override
    public WebTabModuleDao webTabModuleDao() {
        WebTabModuleDao webTabModuleDao;
        if (this._webTabModuleDao != null) {
            return this._webTabModuleDao;
        }
        synchronized (this) {
            if (this._webTabModuleDao == null) {
                this._webTabModuleDao = new WebTabModuleDao_Impl(this);
            }
            webTabModuleDao = this._webTabModuleDao;
        }
        return webTabModuleDao;
    }

    @Override
    public WebTabPermissionDao webTabPermissionDao() {
        WebTabPermissionDao webTabPermissionDao;
        if (this._webTabPermissionDao != null) {
            return this._webTabPermissionDao;
        }
        synchronized (this) {
            if (this._webTabPermissionDao == null) {
                this._webTabPermissionDao = new WebTabPermissionDao_Impl(this);
            }
            webTabPermissionDao = this._webTabPermissionDao;
        }
        return webTabPermissionDao;
    }

    @Override
    public ApprovalDataDao approvalDataDao() {
        ApprovalDataDao approvalDataDao;
        if (this._approvalDataDao != null) {
            return this._approvalDataDao;
        }
        synchronized (this) {
            if (this._approvalDataDao == null) {
                this._approvalDataDao = new ApprovalDataDao_Impl(this);
            }
            approvalDataDao = this._approvalDataDao;
        }
        return approvalDataDao;
    }

    /**
     * PortalAppsDao and the numbered RelationDao types come from the daoSets package but are
     * created and cached exactly like the other DAOs here.
     */
    @Override
    public PortalAppsDao portalAppsDao() {
        PortalAppsDao portalAppsDao;
        if (this._portalAppsDao != null) {
            return this._portalAppsDao;
        }
        synchronized (this) {
            if (this._portalAppsDao == null) {
                this._portalAppsDao = new PortalAppsDao_Impl(this);
            }
            portalAppsDao = this._portalAppsDao;
        }
        return portalAppsDao;
    }

    @Override
    public CyvalixCommonStorageDao cyvalixCommonStorageDao() {
        CyvalixCommonStorageDao cyvalixCommonStorageDao;
        if (this._cyvalixCommonStorageDao != null) {
            return this._cyvalixCommonStorageDao;
        }
        synchronized (this) {
            if (this._cyvalixCommonStorageDao == null) {
                this._cyvalixCommonStorageDao = new CyvalixCommonStorageDao_Impl(this);
            }
            cyvalixCommonStorageDao = this._cyvalixCommonStorageDao;
        }
        return cyvalixCommonStorageDao;
    }

    @Override
    public SummaryFieldDetailsDao summaryFieldDetailsDao() {
        SummaryFieldDetailsDao summaryFieldDetailsDao;
        if (this._summaryFieldDetailsDao != null) {
            return this._summaryFieldDetailsDao;
        }
        synchronized (this) {
            if (this._summaryFieldDetailsDao == null) {
                this._summaryFieldDetailsDao = new SummaryFieldDetailsDao_Impl(this);
            }
            summaryFieldDetailsDao = this._summaryFieldDetailsDao;
        }
        return summaryFieldDetailsDao;
    }

    @Override
    public DashboardDao dashboardDao() {
        DashboardDao dashboardDao;
        if (this._dashboardDao != null) {
            return this._dashboardDao;
        }
        synchronized (this) {
            if (this._dashboardDao == null) {
                this._dashboardDao = new DashboardDao_Impl(this);
            }
            dashboardDao = this._dashboardDao;
        }
        return dashboardDao;
    }

    @Override
    public CurrencyDao currencyDao() {
        CurrencyDao currencyDao;
        if (this._currencyDao != null) {
            return this._currencyDao;
        }
        synchronized (this) {
            if (this._currencyDao == null) {
                this._currencyDao = new CurrencyDao_Impl(this);
            }
            currencyDao = this._currencyDao;
        }
        return currencyDao;
    }
}
