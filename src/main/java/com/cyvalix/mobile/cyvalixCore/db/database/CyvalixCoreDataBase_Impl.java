package com.cyvalix.mobile.cyvalixCore.db.database;

import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModelDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.MetaModuleDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ModuleMapperDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.NotificationDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.SubModuleDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.SummaryFieldDetailsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFieldsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.CrossRefDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ModuleDataDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao9;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao1;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao10;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao11;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao12;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao13;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao14;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao15;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao16;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao17;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao18;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao19;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao2;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao20;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao21;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao22;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao23;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao24;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao25;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao26;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao27;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao28;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao29;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao3;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao4;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao5;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao6;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao7;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao8;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.ViewDao9;

/**
 * Final subclass of CyvalixCoreDataBase that holds one reference per DAO type. Every field is
 * volatile: a reference written by one thread is seen by any thread that later reads it, and
 * writes made before that store are visible too. Volatile does not give mutual exclusion, so two
 * threads that both find a field null can each assign it unless the write is guarded. No field is
 * set at construction, so each one reads as null until first assigned.
 */
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
  /**
   * The single, unnumbered DAOs each get exactly one field, with the same volatile and
   * null-until-assigned rules as the numbered ones.
   */
  private volatile CyvalixCommonStorageDao _cyvalixCommonStorageDao;

  private volatile MetaModelDao _metaModelDao;

  private volatile NotificationDao _notificationDao;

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
}
