/*
 * Holds one news-and-information entry for a list and builds it from a server record. parser reads
 * the record's JSON response and returns a new item without changing the receiver, so even the
 * all-default instance can act as the factory. The sharing, attachment and note arrays are kept as
 * their JSON text. equals and hashCode are written out by hand.
 */
package com.cyvalix.mobile.cyvalixPortal.list.newsandinformationList

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsAndInformationListItem(
    val news_date : Long = -1L,
    val news_title : String = "",
    val news_subject : String = "",
    val news_sharing_type : String = "",
    val announcer_Tag : String = "",
    val news_name : String = "",
    val attachments : String = "",
    val notes : String = "",
    override val id: Long = -1,
    override val optionalList : List<String>? = arrayListOf()
    ) : BaseItem(), Parcelable {

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {
        val jsonObject = JsonParser.parseString(baseModule.response)

        // One value per optional field meta, in the same order; this is null when no optional
        // metas are given.
        val optionalFieldsList = optional?.map { CyvalixListUtil.getValue(it, jsonObject) }

        // Parses the same response again, this time as a JSON object, for the array lookups below.
        val newsAndInfoObject = JsonParser.parseString(
            baseModule.response
        ).asJsonObject

        // Arguments are positional: announcer_Tag and news_name both take the creator's name, and
        // missing attachment or note arrays become empty strings.
        return NewsAndInformationListItem(
            jsonObject.getLong("sysCreatedTime"),
            jsonObject.getString("title"),
            jsonObject.getString("description"),
            newsAndInfoObject.getJsonArray("newsandinformationsharing").toString(),
            jsonObject.getSubModuleValue("sysCreatedBy", "name"),
            jsonObject.getSubModuleValue("sysCreatedBy", "name"),
            newsAndInfoObject.getAsJsonArray("newsandinformationattachments")?.toString() ?: "",
            newsAndInfoObject.getAsJsonArray("newsandinformationnotes")?.toString() ?: "",
            jsonObject.getLong("id"),
            optionalFieldsList as List<String>?
        )
    }

    // id takes part in equality but not in the hash
    override fun hashCode(): Int {
        // Each field's hash is folded in as result = 31 * result + h, so the result depends on
        // field order. Items that differ only in id share a hash, which still keeps equal items
        // hashing alike.
        var result = news_date.hashCode()
        result = 31 * result + news_title.hashCode()
        result = 31 * result + news_subject.hashCode()
        result = 31 * result + announcer_Tag.hashCode()
        result = 31 * result + news_name.hashCode()
        result = 31 * result + news_sharing_type.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of any subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as NewsAndInformationListItem

        if (news_date != other.news_date) return false
        if (news_title != other.news_title) return false
        if (news_subject != other.news_subject) return false
        if (announcer_Tag != other.announcer_Tag) return false
        if (news_name != other.news_name) return false
        if (news_sharing_type != other.news_sharing_type) return false
        if (notes != other.notes) return false
        if (attachments != other.attachments) return false
        if (id != other.id) return false
        // List equality compares element by element and depends on order, and two null lists count
        // as equal.
        if (optionalList != other.optionalList) return false

        return true
    }

}
