/*
 * Turns one server record into an immutable announcement row for the list. parser reads the JSON
 * text in baseModule.response, pulls the read flag, expiry date, title, description, creator name
 * and optional photo id, and maps each optional metadata field to a display value through
 * CyvalixListUtil.getValue. @Parcelize makes the item Parcelable, so it can be passed in a Bundle.
 * Equality and hashing are written by hand so that the photo id does not count.
 */
package com.cyvalix.mobile.cyvalixPortal.list.announcementList

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementsItem(val new_announcement: Boolean = false,
                             val announcement_date: Long = -1,
                             val announcement_title: String = "",
                             val announcement_subject: String = "",
                             val announcer_Tag : String = "",
                             val announcer_name: String= "",
                             val photoId: Long = -1,
                             override val id : Long = -1,
                             override val optionalList : List<String>? = arrayListOf()

) : Parcelable,BaseItem() {

    /**
     * Builds a new item rather than changing this one, so the receiver can be a
     * default-constructed instance used only to call parser.
     */
    override fun parser(baseModule: BaseModule, primaryMeta: MetaModel?, optional: List<MetaModel>?, meta: List<MetaModel>?, isStateFlowEnabled: Boolean): BaseItem {
        val obj = JsonParser.parseString(baseModule.response)

        // Stays null when optional is null; otherwise it holds one value per MetaModel, in the
        // same order as optional.
        val optionalField = optional?.map {
            CyvalixListUtil.getValue(it, obj)
        }

        // -1 means no photo, and the view holder checks for exactly -1L to show the placeholder,
        // so records without a "photoId" key must keep this value.
        var photoId: Long = -1

        if(obj.contains("photoId")){
            photoId = obj.getLong("photoId")
        }

        // new_announcement is the inverse of isRead, so a record with isRead=false shows the "new"
        // badge. Both announcer fields read the same sysCreatedBy.name value.
        return AnnouncementsItem(
                new_announcement = obj.getBoolean("isRead").not(),
                announcement_date = obj.getLong("expiryDate"),
                announcement_title = obj.getString("title"),
                announcement_subject = obj.getString("longDescription"),
                announcer_Tag = obj.getSubModuleValue("sysCreatedBy", "name"),
                announcer_name = obj.getSubModuleValue("sysCreatedBy", "name"),
                photoId = photoId,
                id = obj.getLong("id"),
                optionalList = optionalField

        )

    }

    // photoId is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as AnnouncementsItem

        if (new_announcement != other.new_announcement) return false
        if (announcement_date != other.announcement_date) return false
        if (announcement_title != other.announcement_title) return false
        if (announcement_subject != other.announcement_subject) return false
        if (announcer_Tag != other.announcer_Tag) return false
        if (announcer_name != other.announcer_name) return false
        if (id != other.id) return false
        if (optionalList != other.optionalList) return false

        return true
    }

    /**
     * Folds the field hashes with the usual multiplier of 31, starting from new_announcement;
     * photoId is left out, as it is in equals.
     */
    override fun hashCode(): Int {
        var result = new_announcement.hashCode()
        result = 31 * result + announcement_date.hashCode()
        result = 31 * result + announcement_title.hashCode()
        result = 31 * result + announcement_subject.hashCode()
        result = 31 * result + announcer_Tag.hashCode()
        result = 31 * result + announcer_Tag.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)
        return result
    }
}
