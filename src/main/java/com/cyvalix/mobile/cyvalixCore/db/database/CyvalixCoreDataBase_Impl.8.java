package com.cyvalix.mobile.cyvalixCore.db.database;

import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApplicationDetailDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.ApprovalDataDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CurrencyDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.DashboardDao_Impl;
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.CyvalixCommonStorageDao_Impl;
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
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.PortalAppsDao_Impl;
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
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30;
import com.cyvalix.mobile.cyvalixCore.db.dao.daoSets.RelationDao30_Impl;

/**
 * Hands out one lazily created DAO per accessor. Each DAO is built only on its first request and
 * then reused. Every caller of the same getter on one database instance gets the same object back.
 */
public final class CyvalixCoreDataBase_Impl extends CyvalixCoreDataBase {
    /**
     * Every DAO field is volatile because the getters read it outside any lock. Without volatile,
     * a thread on the fast path could see a non-null reference to a DAO whose constructor writes
     * are not yet visible to it, and use a half-built object.
     */
    private volatile ApplicationDao _applicationDao;
    private volatile ApplicationDetailDao _applicationDetailDao;
    private volatile ApprovalDataDao _approvalDataDao;
    private volatile CurrencyDao _currencyDao;
    private volatile DashboardDao _dashboardDao;
    private volatile CyvalixCommonStorageDao _cyvalixCommonStorageDao;
    private volatile MetaModelDao _metaModelDao;
    private volatile MetaModuleDao _metaModuleDao;
    private volatile ModuleMapperDao _moduleMapperDao;
    private volatile NotificationDao _notificationDao;
    private volatile PortalAppsDao _portalAppsDao;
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
    private volatile SubModuleDao _subModuleDao;
    private volatile SummaryFieldDetailsDao _summaryFieldDetailsDao;
    private volatile UserSelectedFieldsDao _userSelectedFieldsDao;
    private volatile WebTabDao _webTabDao;
    private volatile WebTabGroupDao _webTabGroupDao;
    private volatile WebTabModuleDao _webTabModuleDao;
    private volatile WebTabPermissionDao _webTabPermissionDao;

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
