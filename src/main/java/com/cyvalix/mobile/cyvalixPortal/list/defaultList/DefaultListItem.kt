/*
 * Turns one module record's JSON response into a parcelable list row with four display strings, a
 * creator name tag, an id and optional extra values. parser parses baseModule.response once and
 * reads every value from that single tree, using the given metas for the title and extras. It
 * builds a new item and never reads the receiver's own fields. equals and hashCode cover the shown
 * values but not id.
 */
package com.cyvalix.mobile.cyvalixPortal.list.defaultList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil.getValue
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultListItem (
    val field1 : String = "",
    val field2 : String = "",
    val field3 : String = "",
    val field4 : String = "",
    val nameTag:String = "",
    override val id:Long = -1,
    override val optionalList : List<String>? = ArrayList()
) :BaseItem(),Parcelable{
    /**
     * meta and isStateFlowEnabled are not read here; primaryMeta may be null and is passed
     * straight to getValue.
     */
    override fun parser(baseModule: BaseModule, primaryMeta: MetaModel?, optional: List<MetaModel>?, meta: List<MetaModel>?,isStateFlowEnabled:Boolean): BaseItem {
        val json = JsonParser.parseString(baseModule.response)
        // A null optional gives a null optionalList rather than an empty one; otherwise each meta
        // is resolved against the same json, in the given order.
        val optionals = optional?.let { fields -> fields.map { it.getValue(json) } }
        // field1 appends the string form of whatever get returns for "id" to "#", while id itself
        // comes from getLong on the same key.
        return DefaultListItem(
            field1 = "#".plus(json.get("id")),
            field2 = json.getSubModuleValue("moduleState","displayName"),
            field3 = primaryMeta.getValue(json),
            field4 = json.getString("description"),
            nameTag = json.getSubModuleValue("sysCreatedBy","name"),
            id = json.getLong("id"),
            optionalList = optionals
        )
    }

    // id is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultListItem) return false
        return field1 == other.field1 &&
            field2 == other.field2 &&
            field3 == other.field3 &&
            field4 == other.field4 &&
            nameTag == other.nameTag &&
            optionalList == other.optionalList
    }

    /**
     * Combines exactly the fields equals compares, with the usual 31 multiplier, so items that are
     * equal always hash alike; a null optionalList adds 0.
     */
    override fun hashCode(): Int {
        var result = field1.hashCode()
        result = 31 * result + field2.hashCode()
        result = 31 * result + field3.hashCode()
        result = 31 * result + field4.hashCode()
        result = 31 * result + nameTag.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }
}
