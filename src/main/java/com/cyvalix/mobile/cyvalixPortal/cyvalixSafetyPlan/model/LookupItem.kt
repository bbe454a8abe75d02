/*
 * Builds selectable lookup rows from server records. parse reads the record's JSON, takes the
 * single or multi selection flag from the bundle, and maps the record's top-level type through the
 * metadata's enumMap. It then picks the subject by display type and chooses between record and
 * sub-module values for description and id. isSelected is the only mutable field, and parsing
 * always sets it to false.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.model

import android.os.Bundle
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioframework.list.model.DefaultItem
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
class LookupItem(
    val subject: String = "",
    val description: String = "",
    val type: String = "",
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = true,
    override val id: Long = -1
) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        // Stays empty unless a meta named type has a non-empty enumMap; if several such metas
        // exist, the last one wins.
        var type = ""
        // Single selection is the default when the bundle is empty or has no selectionMode key.
        var isSingle = true
        val bodyJson = JsonParser.parseString(baseModule.response)
        if (!bundle.isEmpty && bundle.containsKey("selectionMode")) {
            // selection mode 2 allows picking several items
            isSingle = bundle.getInt("selectionMode") != 2
        }
        if (metaModel.isNotEmpty()) {
            metaModel.forEach { meta ->
                when (meta.name) {
                    "type" -> {
                        if (!meta.enumMap.isNullOrEmpty()) {
                            val typeMapJson = JsonParser.parseString(meta.enumMap)
                            // Unlike the hazard item, the enum key here is the record's top-level
                            // type value. A key absent from the map yields "".
                            type = typeMapJson.getString(
                                bodyJson.getString("type"),
                                ""
                            )
                        }
                    }
                }
            }
        }
        // LOOKUP_SIMPLE reads the subject from the primaryValue of the sub-module under
        // primaryMeta.name; every other display type reads the record's own field of that name.
        val subject = when (primaryMeta.displayType) {
            Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                bodyJson.getSubModuleValue(
                    primaryMeta.name,
                    "primaryValue"
                )
            }
            else -> {
                bodyJson.getString(primaryMeta.name)
            }
        }
        // falls back to the lookup's own description when the record has none
        val bodyDescription = bodyJson.getString("description")
        val description = if (bodyDescription.isNullOrEmpty())
            bodyJson.getSubModuleValue(primaryMeta.name, "description") else bodyDescription
        // prefers the lookup's id over the record's id
        val subModuleId = bodyJson.getSubModuleValue(primaryMeta.name, "id")
        // A non-empty sub-module id must be numeric, because toLong throws NumberFormatException
        // otherwise. For example, a sub-module id of "42" gives 42 even when the record's own id
        // differs; the record's id is used only when the sub-module id is null or empty.
        val id = if (!subModuleId.isNullOrEmpty()) subModuleId.toLong() else bodyJson.getLong("id")
        // Each freshly parsed row starts unselected, whatever its previous state.
        return LookupItem(
            subject = subject,
            description = description,
            type = type,
            isSelected = false,
            isSingleSelect = isSingle,
            id = id
        )
    }

    /**
     * Equality depends only on id, checked against any DefaultItem; the selection state and text
     * fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is DefaultItem) return false
        else if (this.id != other.id) return false
        return true
    }

    /**
     * Mixes the subject's hash with the id's hash using the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
