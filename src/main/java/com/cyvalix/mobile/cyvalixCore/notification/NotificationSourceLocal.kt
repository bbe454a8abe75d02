/*
 * A singleton wrapper over the core database's notification DAO. Each call looks up
 * CyvalixUtil.getInstance() again and forwards to a single DAO method.
 */
package com.cyvalix.mobile.cyvalixCore.notification

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification

object NotificationSourceLocal {

    suspend fun insert(notificationList: List<Notification>) {
        CyvalixUtil.getInstance().coreDb.notificationDao().insertAll(notificationList)
    }

    suspend fun getNotification(): List<Notification>? =
        CyvalixUtil.getInstance().coreDb.notificationDao().getUserNotifications()

    suspend fun updateReadStatus(id: Long) {
        CyvalixUtil.getInstance().coreDb.notificationDao().updateSelectedNotification(id)
    }

    /**
     * Unlike the other members, this is not marked suspend, and it returns the DAO call's result
     * directly.
     */
    fun clearDb() =
        CyvalixUtil.getInstance().coreDb.notificationDao().deleteAllNotifications()

}
