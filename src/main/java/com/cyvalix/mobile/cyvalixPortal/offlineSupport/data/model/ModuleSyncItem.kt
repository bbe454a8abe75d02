/*
 * Carries one module's sync summary for display, built from a stored module row. Equality and
 * hashing use only the name, module name, sync time and record count. So two items for the same
 * module that differ only in id or recordId count as duplicates in sets and maps.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model

import android.os.Parcelable
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem
import com.cyvalix.mobile.fc_offline_support_android.db.entities.ModuleItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModuleSyncItem(
        val displayName: String = "",
        val updatedTime: Long = -1,
        val moduleName: String = "",
        val recordCount: Int = 0,
        override val id: Long = -1,
        val recordId: Long = -1) : AbstractItem(), Parcelable {

    /**
     * ModuleItem to ModuleSyncItem parser
     */
    fun parser(item: ModuleItem): ModuleSyncItem {
        // Builds a new item from the argument only and ignores the receiver's fields, so any
        // instance, even a default one, can call it; recordId is not copied and stays at -1.
        return ModuleSyncItem(
                displayName = item.displayName,
                updatedTime = item.lastSyncTime,
                moduleName = item.moduleName,
                recordCount = item.recordCount,
                id = item.id)
    }

    // id and recordId are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleSyncItem) return false
        if (displayName != other.displayName) return false
        if (updatedTime != other.updatedTime) return false
        if (moduleName != other.moduleName) return false
        return recordCount == other.recordCount
    }

    /**
     * Mixes the same four fields as equals, in the same order, with the factor 31, so items that
     * are equal always hash alike.
     */
    override fun hashCode(): Int {
        return ((displayName.hashCode() * 31 + updatedTime.hashCode()) * 31 + moduleName.hashCode()) * 31 +
                recordCount.hashCode()
    }
}
