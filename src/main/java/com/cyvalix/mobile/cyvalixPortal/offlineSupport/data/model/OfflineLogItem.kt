/*
 * Carries one offline action log entry for display, copied from a stored action log row. The
 * parser copies all six fields across. Equality and hashing use five of them and leave out id, so
 * two entries with the same message, status, time, module and record but different ids count as
 * equal.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model

import android.os.Parcelable
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants.ActionStatus
import com.mobile.cyvalix.cyvalix_offline.db.entities.OfflineActionLog
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineLogItem(val displayMessage: String = "", val actionStatus: ActionStatus = ActionStatus.TO_BE_SYNCED, val logTime: Long = -1,
                          val moduleName: String = "", val recordId: Long = -1, override val id: Long = -1,) :
        AbstractItem(), Parcelable {

    /**
     * OfflineActionLog to OfflineLogItem parser
     */
    fun parser(item: OfflineActionLog): OfflineLogItem {
        // Reads only the argument and none of the receiver's fields, so a default instance can
        // serve as the converter.
        return OfflineLogItem(
                displayMessage = item.displayMessage,
                actionStatus = item.actionStatus,
                logTime = item.logTime,
                moduleName = item.moduleName,
                recordId = item.recordId,
                id = item.id)
    }

    // id is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineLogItem) return false
        if (displayMessage != other.displayMessage) return false
        if (actionStatus != other.actionStatus) return false
        if (logTime != other.logTime) return false
        if (moduleName != other.moduleName) return false
        // Unlike the module summary item, recordId takes part here, so logs for different records
        // of one module stay distinct.
        return recordId == other.recordId
    }

    /**
     * Combines the five compared fields with the factor 31, in the order equals checks them. For
     * example, two entries that differ only in id give the same hash.
     */
    override fun hashCode(): Int {
        return (((displayMessage.hashCode() * 31 + actionStatus.hashCode()) * 31 + logTime.hashCode()) * 31 +
                moduleName.hashCode()) * 31 + recordId.hashCode()
    }
}
