/*
 * Turns a module's JSON response into a parcelable deals list row and gives it value equality. The
 * parser reads the Gson tree of baseModule.response, fills the row's fields from fixed keys, and
 * maps each optional meta through CyvalixListUtil.getValue into optionalList. Matching equals and
 * hashCode let rows built from unchanged data compare equal.
 */
package com.cyvalix.mobile.cyvalixPortal.list.dealsList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealsListItem(
    val expire_date: Long = -1,
    val deal_title: String = "",
    val deal_subject: String = "",
    val deal_location: String = "",
    val photoId: Long = -1,
    override val id: Long = -1,
    override val optionalList: List<String?>? = ArrayList()
) : BaseItem(), Parcelable {
    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        // The parser never reads this instance's fields, so any DealsListItem, such as the default
        // one, can parse a response.
        val deals = JsonParser.parseString(baseModule.response)
        // The JSON "description" becomes deal_subject and the neighbourhood's "title" becomes
        // deal_location. optionalList keeps the order of optional and is null when optional is
        // null.
        return DealsListItem(
            deals.getLong("expiryDate"),
            deals.getString("title"),
            deals.getString("description"),
            deals.getSubModuleValue("neighbourhood", "title"),
            deals.getLong("photoId"),
            deals.getLong("id"),
            optional?.map { optionalMeta ->
                CyvalixListUtil.getValue(optionalMeta, deals)
            }
        )
    }

    // photoId and id are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DealsListItem) return false
        if (expire_date != other.expire_date) return false
        if (deal_title != other.deal_title) return false
        if (deal_subject != other.deal_subject) return false
        if (deal_location != other.deal_location) return false
        // The lists are compared element by element, and two null lists are equal.
        if (optionalList != other.optionalList) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode folds in exactly the fields that equals compares, in the same order, so equal
        // items always hash equally.
        var result = expire_date.hashCode()
        result = 31 * result + deal_title.hashCode()
        result = 31 * result + deal_subject.hashCode()
        result = 31 * result + deal_location.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

}
