/*
 * Turns one stored module record into a parcelable list row model. `parser` parses
 * `baseModule.response` once as JSON and reads the row's values from it: the optional chip values,
 * the primary text, a person name for the avatar, a creation timestamp and an optional photo id.
 * It returns a new `CustomDefaultItem` and leaves the receiver unchanged.
 * `CustomDefaultViewHolder` consumes the result. The hand-written `equals`/`hashCode` pair
 * compares every display field, so two rows that differ only in `id` count as equal.
 */
package com.cyvalix.mobile.cyvalixPortal.list.customDefaultList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * Numeric fields default to -1 and text fields to the empty string, so a default-built item
 * carries no timestamp, id or photo.
 */
@Parcelize
data class CustomDefaultItem(
    val field1: String = "",
    val field2: String = "",
    val field3: String = "",
    val field4: Long = -1L,
    val nameTag: String = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = mutableListOf(),
    val desc: String = "",
    val urgency: String = "",
    val isStateFlowEnabled: Boolean = true,
    val photoId: Long = -1L,
) : BaseItem(), Parcelable {

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The record is parsed a single time, and every lookup below reads from this same tree.
        val jsonElement = JsonParser.parseString(baseModule.response)

        // This yields one value per optional meta, in the same order as `optional`; a null
        // `optional` leaves `optionalList` null rather than empty.
        val optionalList = optional?.map { option ->
            CyvalixListUtil.getValue(option, jsonElement)
        }

        val primaryValue = primaryMeta?.run {
            // A simple-lookup field holds a nested object, so its `primaryValue` is taken; any
            // other type is read as a plain string, and a null `primaryMeta` gives "".
            if (displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                jsonElement.getSubModuleValue(name, "primaryValue")
            } else {
                jsonElement.getString(name)
            }
        } ?: ""

        // This picks the first non-empty of `visitorName` and `contactName`, otherwise the
        // creator's `name` from `sysCreatedBy`, which may itself be empty.
        val nameTag: String = when {
            jsonElement.getString("visitorName") != "" -> {
                jsonElement.getString("visitorName")
            }

            jsonElement.getString("contactName") != "" -> {
                jsonElement.getString("contactName")
            }

            else -> {
                jsonElement.getSubModuleValue("sysCreatedBy", "name")
            }
        }
        // A missing `photoId` key gives -1, which the view holder treats as "no photo" because it
        // only loads ids above 0.
        val photoId = if (jsonElement.contains("photoId")) jsonElement.getLong("photoId") else -1L
        // `field1` is the id with a leading hash, e.g. id 42 becomes "#42", while `id` keeps the
        // raw number.
        return CustomDefaultItem(
            field1 = "#" + jsonElement.getLong("id"),
            field2 = jsonElement.getSubModuleValue("moduleState", "displayName"),
            field3 = primaryValue,
            field4 = jsonElement.getLong("sysCreatedTime"),
            nameTag = nameTag,
            id = jsonElement.getLong("id"),
            optionalList = optionalList,
            desc = jsonElement.getString("description"),
            urgency = jsonElement.getSubModuleValue("urgency", "displayName"),
            isStateFlowEnabled = isStateFlowEnabled,
            photoId = photoId
        )
    }

    // id is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomDefaultItem) return false
        if (field1 != other.field1) return false
        if (field2 != other.field2) return false
        if (field3 != other.field3) return false
        if (field4 != other.field4) return false
        if (nameTag != other.nameTag) return false
        // This is list equality, so a null list and an empty list are unequal.
        if (optionalList != other.optionalList) return false
        if (urgency != other.urgency) return false
        if (desc != other.desc) return false
        if (isStateFlowEnabled != other.isStateFlowEnabled) return false
        return photoId == other.photoId
    }

    /**
     * This hashes exactly the fields `equals` compares, so equal items get equal hashes; a null
     * `optionalList` contributes 0.
     */
    override fun hashCode(): Int {
        var result = field1.hashCode()
        result = 31 * result + field2.hashCode()
        result = 31 * result + field3.hashCode()
        result = 31 * result + field4.hashCode()
        result = 31 * result + nameTag.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + urgency.hashCode()
        result = 31 * result + isStateFlowEnabled.hashCode()
        result = 31 * result + photoId.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

}
