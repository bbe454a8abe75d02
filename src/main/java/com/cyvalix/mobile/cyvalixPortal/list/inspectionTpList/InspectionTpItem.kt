/*
 * Turns a module record into a list item by parsing its JSON response once and reading fixed keys
 * into positional fields. The primary field depends on the primary meta's display type, and each
 * optional meta adds one string to optionalList. equals and hashCode are overridden to use the
 * same subset of fields. Two items that differ only in id or resourceTypeEnum therefore count as
 * equal.
 */
package com.cyvalix.mobile.cyvalixPortal.list.inspectionTpList

import android.os.Parcelable
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class InspectionTpItem(
    val field1: String = "",
    val field2: String = "",
    val field3: String = "",
    val resourceTypeEnum: String = "",
    val field4: String = "",
    val field5: String = "",
    val nameTag: String = "",
    override val id: Long = -1,
    override val optionalList: List<String>? = arrayListOf(),
) : BaseItem(), Parcelable {

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean,
    ): BaseItem {
        val jsonObject: JsonElement = JsonParser.parseString(baseModule.response)

        // When optional is null, optionalList is null rather than empty. Otherwise it holds one
        // value per meta, in the same order.
        val optionalList = optional?.map {
            CyvalixListUtil.getValue(it, jsonObject)
        }

        Log.i(TAG, "parser: PrimaryMeta $primaryMeta")
        val primaryValue = primaryMeta?.let {
            // A simple lookup field stores an object, so its nested primaryValue is read. Other
            // types are read as a plain string, and a null primaryMeta gives "".
            if (it.displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE) {
                jsonObject.getSubModuleValue(it.name, "primaryValue")
            } else {
                jsonObject.getString(it.name)
            }
        } ?: ""

        // A positive localId is preferred. For example, localId 12 with id 4501 gives "#12", while
        // localId 0 falls back to "#4501".
        val localId = if (jsonObject.getLong("localId") > 0) {
            jsonObject.getLong("localId")
        } else {
            jsonObject.getLong("id")
        }

        // The arguments are positional and must follow the constructor order: display id, state
        // name, primary value, resource type, resource name, category, assignee name, id, optional
        // values.
        return InspectionTpItem(
            "#$localId",
            jsonObject.getSubModuleValue("moduleState", "displayName"),
            primaryValue,
            jsonObject.getSubModuleValue("resource", "resourceTypeEnum"),
            jsonObject.getSubModuleValue("resource", "primaryValue"),
            jsonObject.getSubModuleValue("category", "primaryValue"),
            jsonObject.getSubModuleValue("assignedTo", "name"),
            jsonObject.getLong("id"),
            optionalList
        )
    }

    // Equality and hash leave out resourceTypeEnum and id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectionTpItem) return false
        if (field1 != other.field1) return false
        if (field2 != other.field2) return false
        if (field3 != other.field3) return false
        if (field4 != other.field4) return false
        if (field5 != other.field5) return false
        if (nameTag != other.nameTag) return false
        if (optionalList != other.optionalList) return false
        return true
    }

    /**
     * hashCode combines exactly the fields that equals compares, using the usual multiply-by-31
     * step, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = field1.hashCode()
        result = 31 * result + field2.hashCode()
        result = 31 * result + field3.hashCode()
        result = 31 * result + field4.hashCode()
        result = 31 * result + field5.hashCode()
        result = 31 * result + nameTag.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }
}

private const val TAG = "InspectionTpItem"
