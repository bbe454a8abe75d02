/*
 * Parcelable row pairing a key and value with an optional link, attachment, type strings and
 * lookup state. Because equality and hashing use only key and value, two items that differ in id
 * or module still count as duplicates in sets and maps.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcelable
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryItem(
    var key: String,
    var value: String,
    var urlLink: String = "",
    var dataTypeEnum: String = "",
    val file: Attachment? = null,
    override val id: Long = -1,
    val type: Int = 1,
    var moduleName: String = "",
    var displayTypeEnum: String = "",
    val lookupStatus: LookupStatus = LookupStatus(),
    val metricTypeEnum: String = "",
    val fieldName: String = ""

) : AbstractItem(), Parcelable {

    // Items are considered equal when key and value match; other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryItem) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Hashes as 31 * key hash + value hash, so items that equals treats as equal share a hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
