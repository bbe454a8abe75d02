package com.cyvalix.mobile.cyvalixPortal.offlineSupport.util

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDataBase
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog

/**
 * The app's access to its offline stores: the offline copies of records (offlineSupportDb) and the
 * log of actions taken offline, which the sync replays later.
 */
class OfflineUtil private constructor() {

    val appContext: Context get() = CyvalixUtil.getInstance().appContext

    val offlineSupportDb: OfflineSupportDataBase get() = OfflineSupportDataBase.getInstance(appContext)

    /** An action on a record, logged for the sync under the current user, org, app and site. */
    fun createOfflineActionLog(
        moduleName: String,
        recordId: Long,
        widgetName: String,
        widgetAction: OfflineSupportConstants.OfflineWidgetActions,
        displayMessage: String,
        actionStatus: OfflineDbConstants.ActionStatus,
        syncPattern: OfflineDbConstants.ActionSyncPattern,
        json: String
    ): OfflineActionLog {
        val util = CyvalixUtil.getInstance()
        return OfflineActionLog(
            userId = util.preference.peopleId,
            orgId = util.getOrgPreference().orgId,
            appId = util.preference.appId.toLong(),
            siteId = util.preference.siteId,
            moduleName = moduleName,
            recordId = recordId,
            widgetName = widgetName,
            widgetAction = widgetAction.name,
            actionStatus = actionStatus,
            displayMessage = displayMessage,
            json = json,
            logTime = System.currentTimeMillis(),
            syncPattern = syncPattern
        )
    }

    fun addOfflineLog(log: OfflineActionLog) {
        OfflineDataBase.getInstance(appContext).actionLogDao().insert(log)
    }

    companion object {
        private val shared by lazy { OfflineUtil() }

        @JvmStatic
        fun getInstance(): OfflineUtil = shared

        val instance: OfflineUtil @JvmName("instance") get() = shared
    }
}
