/*
 * Holds one filtered-alarm row for a list screen, built from JSON text and carried between Android
 * components as a Parcelable. parse produces a new instance with moduleName fixed to
 * "filteredAlarm", and writeToParcel and CREATOR must move the nine fields in the same order.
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

class FilteredAlarmData(
  var moduleName: String = "",
  var message: String = "",
  var itemId: String = "",
  var client: String = "",
  var alarm: String = "",
  var controller: String = "",
  override val id: Long = -1L,
  var createdTime: Long = -1L,
  var occurredTime: Long = -1L
) : FcModuleListItem<FilteredAlarmData>(id), Parcelable {

  /**
   * Returns a fresh object and leaves this one untouched, so a default-constructed instance can
   * act as the parser. The JSON "id" is read twice, as the text itemId and as the numeric id.
   * client, alarm and controller are taken from fields inside nested objects.
   */
  override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): FilteredAlarmData = JsonParser.parseString(baseModule).let { element ->
    FilteredAlarmData(moduleName = "filteredAlarm", message = element.getString("message"), itemId = element.getString("id"), client = element.getStringSubData("client", "name"), alarm = element.getStringSubData("alarm", "message"), controller = element.getStringSubData("controller", "name"), id = element.getLong("id"), createdTime = element.getLong("sysCreatedTime"), occurredTime = element.getLong("occurredTime"))
  }

  override fun describeContents(): Int = 0

  /**
   * This order is the parcel format: six strings, then id, createdTime and occurredTime.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(moduleName)
    parcel.writeString(message)
    parcel.writeString(itemId)
    parcel.writeString(client)
    parcel.writeString(alarm)
    parcel.writeString(controller)
    parcel.writeLong(id)
    parcel.writeLong(createdTime)
    parcel.writeLong(occurredTime)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FilteredAlarmData> = object : Parcelable.Creator<FilteredAlarmData> {

      // The arguments are positional and follow the constructor's declaration order, which matches
      // writeToParcel, so adding a field means changing both in step.
      override fun createFromParcel(source: Parcel): FilteredAlarmData = source.run { FilteredAlarmData(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readLong(), readLong(), readLong()) }

      override fun newArray(size: Int): Array<FilteredAlarmData?> = arrayOfNulls(size)
    }
  }
}
