/*
 * Turns one server record into a parcelable row model for hazard precautions. parse reads the
 * record's JSON and resolves a display label for its type from the metadata's enumMap. It then
 * fills subject and description according to the primary field's display type, and stores
 * primaryMeta.name as moduleName. Parsing returns a new instance and leaves the receiver
 * unchanged.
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
data class HazardPrecautionItem(
    val subject: String = "",
    val description: String = "",
    val moduleName: String = "",
    val type: String = "",
    override val id: Long = -1
) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {
        // Stays empty unless a meta named type carries a non-empty enumMap; when several such
        // metas exist, the last one wins.
        var type = ""
        val bodyJson = JsonParser.parseString(baseModule.response)
        if (metaModel.isNotEmpty()) {
            metaModel.forEach { meta ->
                when (meta.name) {
                    "type" -> {
                        if (!meta.enumMap.isNullOrEmpty()) {
                            val typeMapJson = JsonParser.parseString(meta.enumMap)
                            // The record's type value under the primary field is the key into the
                            // enum map. If enumMap is {"3":"Label"} and that value is "3", type
                            // becomes "Label"; a missing key gives "".
                            type = typeMapJson.getString(
                                bodyJson.getSubModuleValue(primaryMeta.name, "type"),
                                ""
                            )
                        }
                    }
                }
            }
        }
        // LOOKUP_SIMPLE fields take subject and description from the sub-module under
        // primaryMeta.name. Any other display type reads subject directly from the record's field
        // of that name and leaves description empty. In both cases id comes from the record's
        // top-level id.
        val response = when(primaryMeta.displayType) {
            Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                HazardPrecautionItem(
                    bodyJson.getSubModuleValue(primaryMeta.name, "primaryValue"),
                    bodyJson.getSubModuleValue(primaryMeta.name, "description"),
                    primaryMeta.name,
                    type = type,
                    bodyJson.getLong("id")
                )
            }

            else -> {
                HazardPrecautionItem(
                    bodyJson.getString(primaryMeta.name),
                    description = "",
                    primaryMeta.name,
                    type = type,
                    bodyJson.getLong("id")
                )
            }
        }
        return response
    }

    /**
     * Two items match when the other is a DefaultItem with the same id; subject, description,
     * moduleName and type are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other !is DefaultItem) return false
        else if (this.id != other.id) return false
        return true
    }

    /**
     * Combines the subject's hash and the id's hash with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = subject.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
