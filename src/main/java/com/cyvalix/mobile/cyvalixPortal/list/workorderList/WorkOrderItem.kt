/*
 * Turns one work-order record, held as a JSON string in a BaseModule, into a parcelable
 * WorkOrderItem that the list binds. parser reads the JSON once, pulls nested values such as
 * state, resource and site through getSubModuleValue, and returns a new item instead of changing
 * the receiver. equals and hashCode are written by hand over a subset of the fields, so two items
 * can compare equal while differing in the skipped ones.
 */
package com.cyvalix.mobile.cyvalixPortal.list.workorderList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOrderItem(
    val wo_serial_no: String = "",
    val wo_status: String = "",
    val wo_subject: String = "",
    val wo_source_type: Int = 1,
    val wo_is_record_locked: Boolean = false,
    val wo_resource_type: String = "",
    val wo_source_name: String = "",
    val wo_site_name:String = "",
    val wo_created_time:Long = 0,
    override val id: Long = -1,
    override val optionalList: List<String>? = arrayListOf(),
    val wo_asset_owner:String = ""
): BaseItem(), Parcelable {

    /**
     * Builds the item from baseModule.response only; primaryMeta, meta and isStateFlowEnabled are
     * not read here. Each optional meta entry becomes one string through CyvalixListUtil.getValue,
     * in the same order, and a null optional list stays null.
     */
    override fun parser(baseModule: BaseModule, primaryMeta: MetaModel?, optional: List<MetaModel>?, meta: List<MetaModel>?, isStateFlowEnabled: Boolean): BaseItem {
        val jsonElement = JsonParser.parseString(baseModule.response)
        val optionalList = optional?.map {
            CyvalixListUtil.getValue(it, jsonElement)
        }
        var assetOwner: String = ""
        // The asset owner is looked up only for org id 545, and for any other org it stays empty.
        // WorkOrderViewHolder hides the row using the same check. An empty lookup result is stored
        // as "---".
        if(CyvalixUtil.getInstance().orgPreference.orgId == 545L) {
            val asssetOwnerName: String = jsonElement.getSubModuleValue("assetowner", "primaryValue")
            assetOwner =
                if (asssetOwnerName == "") "---" else asssetOwnerName
        }

        // Arguments are positional, so their order must match the constructor; reordering
        // properties of the same type would put values in the wrong fields without a compile
        // error. A numeric localId of 42 becomes "#42". The lock flag is true only for the exact
        // text "true": "TRUE" or an empty value make toBooleanStrictOrNull return null, which
        // falls back to false.
        return WorkOrderItem(
            "#"+jsonElement.get("localId").toString(),
            jsonElement.getSubModuleValue("moduleState", "displayName"),
            jsonElement.getString("subject"),
            jsonElement.getInt("sourceType"),
            jsonElement.getSubModuleValue("moduleState", "recordLocked").toBooleanStrictOrNull() ?: false,
            jsonElement.getSubModuleValue("resource", "resourceTypeEnum"),
            jsonElement.getSubModuleValue("resource", "primaryValue"),
            jsonElement.getSubModuleValue("siteId", "name"),
            jsonElement.getLong("createdTime"),
            jsonElement.getLong("id"),
            optionalList,
            assetOwner
        ) as BaseItem
    }

    // Equality ignores record lock, resource type and site name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WorkOrderItem
        if (wo_serial_no != other.wo_serial_no) return false
        if (wo_status != other.wo_status) return false
        if (wo_subject != other.wo_subject) return false
        if (wo_source_name != other.wo_source_name) return false
        if (wo_created_time != other.wo_created_time) return false
        if (wo_source_type != other.wo_source_type) return false
        if (id != other.id) return false
        if (optionalList != other.optionalList) return false
        if (wo_asset_owner != other.wo_asset_owner) return false
        return true
    }

    /**
     * Uses the same fields as equals except id, so equal items still hash equally; items that
     * differ only by id share a hash but are not equal.
     */
    override fun hashCode(): Int {
        var result = wo_serial_no.hashCode()
        result = 31 * result + wo_status.hashCode()
        result = 31 * result + wo_subject.hashCode()
        result = 31 * result + wo_source_name.hashCode()
        result = 31 * result + wo_source_type.hashCode()
        result = 31 * result + wo_created_time.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        result = 31 * result + wo_asset_owner.hashCode()
        return result
    }
}
