/*
 * Turns one booking record's JSON response into a flat list item that is ready to display, and
 * lets that item pass between Android components as a Parcelable. parser reads the raw response of
 * a BaseModule, formats the booking date, and picks the facility location and photo id with
 * fallbacks. It then returns a new item rather than filling in the receiver. CREATOR and
 * writeToParcel must read and write the same fields in the same order. equals and hashCode cover
 * only some of the fields.
 */
package com.cyvalix.mobile.cyvalixPortal.list.facilitybookinglist

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleJson
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.google.gson.JsonParser

/**
 * The defaults of -1 and empty strings let an item be built with no arguments. A facility_photo_id
 * of -1 is also the value the view holder reads as meaning there is no photo.
 */
data class FacilityBookingItem(
    val booking_id: Long = -1,
    val facility_name: String = "",
    val no_of_attendees: String = "",
    val booking_date: String = "",
    val booking_status: String = "",
    val facility_location: String = "",
    val facility_img_url: String = "",
    val facility_photo_id: Long = -1,
    override val id: Long = -1,
    override val optionalList: List<String>? = ArrayList()

) : BaseItem(), Parcelable {

    /**
     * Pattern for the booking date: two-digit day, abbreviated month name and four-digit year. It
     * is declared in the body, so it is outside the generated data class members and is not
     * written to the parcel.
     */
    val dateFormat = "dd MMM yyyy"

    override fun parser(
        baseModule: BaseModule,
        primaryMeta: MetaModel?,
        optional: List<MetaModel>?,
        meta: List<MetaModel>?,
        isStateFlowEnabled: Boolean
    ): BaseItem {

        // The response is parsed once, and every field below is read from this tree.
        val res = JsonParser.parseString(baseModule.response)

        // Optional columns are resolved in the order of the optional metas. A null optional list
        // gives a null optionalList, not an empty one.
        val optionalList = optional?.map {
            CyvalixListUtil.getValue(it, res!!)
        }

        // The booking date is read as a long and formatted with dateFormat. The same "---"
        // placeholder used below for a missing location is passed to the formatter.
        val bookingDate = DateFilterUtil.getFormattedDateTimeText(
            dateFormat,
            res!!.getLong("bookingDate"),
            "---"
        ).toString()

        // The location is looked up only when the response has a facility object. A missing
        // location and a location without a name both end in "---".
        val location = if (res.contains("facility")) res.getSubModuleJson("facility", "location") else null
        val facilityLocation = location?.getString("name") ?: "---"

        // The photo id stays -1 unless facility exists and carries photoId.
        val photoId = if (res.contains("facility") && res.get("facility").contains("photoId"))
            res.get("facility").getLong("photoId")
        else
            -1L

        // booking_id follows the rule below, but id always takes the server id. For example,
        // localId 12 with id 5003 gives booking_id 12 and id 5003.
        return FacilityBookingItem(
            // Prefer the local id when the record has one
            if (res.getLong("localId") > 0L)
                res.getLong("localId")
            else
                res.getLong("id"),
            facility_name = res.getSubModuleValue("facility", "name"),
            no_of_attendees = res.getLong("noOfAttendees").toString(),
            booking_date = bookingDate,
            booking_status = res.getSubModuleValue("moduleState", "displayName"),
            facility_location = facilityLocation,
            facility_img_url = "/api/v2/service/files/preview/52994649",
            facility_photo_id = photoId,
            id = res.getLong("id"),
            optionalList = optionalList
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FacilityBookingItem> {
            // Fields are read in exactly the order writeToParcel writes them. The !! on each
            // string holds because only non-null strings are written. createStringArrayList
            // returns null when a null list was written.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                FacilityBookingItem(
                    booking_id = readLong(),
                    facility_name = readString()!!,
                    no_of_attendees = readString()!!,
                    booking_date = readString()!!,
                    booking_status = readString()!!,
                    facility_location = readString()!!,
                    facility_img_url = readString()!!,
                    facility_photo_id = readLong(),
                    id = readLong(),
                    optionalList = createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FacilityBookingItem?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Fields are combined with a multiplier of 31. id, location, image url and photo id are left
     * out. This still agrees with equals, because every field hashed here is also compared there.
     */
    override fun hashCode(): Int {
        var result = facility_name.hashCode()
        result = 31 * result + booking_id.hashCode()
        result = 31 * result + booking_status.hashCode()
        result = 31 * result + no_of_attendees.hashCode()
        result = 31 * result + booking_date.hashCode()
        result = 31 * result + (optionalList?.hashCode() ?: 0)

        return result
    }

    /**
     * Two items are equal when booking id, status, name, date, attendee count, id and optional
     * values all match. A change only in location, image url or photo id leaves two items equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FacilityBookingItem

        if (booking_id != other.booking_id) return false
        if (booking_status != other.booking_status) return false
        if (facility_name != other.facility_name) return false
        if (booking_date != other.booking_date) return false
        if (no_of_attendees != other.no_of_attendees) return false
        if (id != other.id) return false
        if (optionalList != other.optionalList) return false
        return true
    }

    /**
     * No file descriptors go into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "FacilityBookingItem(booking_id=$booking_id, facility_name=$facility_name, no_of_attendees=$no_of_attendees, booking_date=$booking_date, booking_status=$booking_status, facility_location=$facility_location, facility_img_url=$facility_img_url, facility_photo_id=$facility_photo_id, id=$id, optionalList=$optionalList)"
    }

    /**
     * The field order here must match createFromParcel. A new field has to be added at the same
     * position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(booking_id)
            writeString(facility_name)
            writeString(no_of_attendees)
            writeString(booking_date)
            writeString(booking_status)
            writeString(facility_location)
            writeString(facility_img_url)
            writeLong(facility_photo_id)
            writeLong(id)
            writeStringList(optionalList)

        }
    }
}
