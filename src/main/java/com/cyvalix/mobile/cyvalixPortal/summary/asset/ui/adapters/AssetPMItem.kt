/*
 * List-row model for a PM entry, holding a name, a date and an id that defaults to -1; equality
 * and hashing use exactly those three fields.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class AssetPMItem(val pmName: String?, val pmDate: String?="",override val id: Long=-1): AbstractItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass is
        // never equal to a plain AssetPMItem.
        if (javaClass != other?.javaClass) return false

        other as AssetPMItem

        if (pmName != other.pmName) return false
        if (pmDate != other.pmDate) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // A null pmName or pmDate hashes to 0 through Kotlin's nullable hashCode extension, so
        // this hash stays consistent with equals.
        var result = pmName.hashCode()
        result = 31 * result + pmDate.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }


}
