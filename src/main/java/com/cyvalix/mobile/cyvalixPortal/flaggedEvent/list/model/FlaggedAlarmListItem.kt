/*
 * Describes one bureau-action row of a flagged event for a list screen, parsed from JSON text and
 * passed between Android components as a Parcelable. parse stamps the module name
 * "flaggedEventBureauActions". writeToParcel and CREATOR share an eight-field order in which team
 * comes last, after the two longs.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.list.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListItem
import com.google.gson.JsonParser

class FlaggedAlarmListItem(
  var moduleName: String = "",
  var eventStatus: String = "",
  var itemId: String = "",
  var order: String = "",
  var assignedPeople: String = "",
  var takeCustodyTimestamp: Long = -1L,
  override val id: Long = -1L,
  var team: String = ""
) : FcModuleListItem<FlaggedAlarmListItem>(id), Parcelable {

  /**
   * assignedPeople and team take the name from nested objects. The JSON id feeds both itemId as
   * text and id as a number.
   */
  override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): FlaggedAlarmListItem = JsonParser.parseString(baseModule).let { element ->
    FlaggedAlarmListItem(moduleName = "flaggedEventBureauActions", eventStatus = element.getString("eventStatus"), itemId = element.getString("id"), order = element.getString("order"), assignedPeople = element.getStringSubData("assignedPeople", "name"), takeCustodyTimestamp = element.getLong("takeCustodyTimestamp"), id = element.getLong("id"), team = element.getStringSubData("team", "name"))
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  /**
   * takeCustodyTimestamp and id sit between the strings, so team is the final value in the parcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(moduleName)
    parcel.writeString(eventStatus)
    parcel.writeString(itemId)
    parcel.writeString(order)
    parcel.writeString(assignedPeople)
    parcel.writeLong(takeCustodyTimestamp)
    parcel.writeLong(id)
    parcel.writeString(team)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FlaggedAlarmListItem> = object : Parcelable.Creator<FlaggedAlarmListItem> {

      // The reads mirror writeToParcel: five strings, two longs, then one string. The non-null
      // assertions match writes that come from non-null Kotlin String fields.
      override fun createFromParcel(source: Parcel): FlaggedAlarmListItem = source.run { FlaggedAlarmListItem(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readLong(), readLong(), readString()!!) }

      override fun newArray(size: Int): Array<FlaggedAlarmListItem?> = arrayOfNulls(size)
    }
  }
}
