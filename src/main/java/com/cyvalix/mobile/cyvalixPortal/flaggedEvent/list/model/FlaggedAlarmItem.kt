/*
 * Represents one flagged-alarm list row that is parsed from JSON text and passed between Android
 * components as a Parcelable. As a data class it gets equals, hashCode and copy over all seven
 * constructor fields. parse tags each result with the module name "flaggedAlarm".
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

data class FlaggedAlarmItem(
  var status: String = "",
  var name: String = "",
  var controllerName: String = "",
  var createdTime: Long = -1L,
  var moduleName: String = "",
  var statusDisplayName: String = "",
  override var id: Long = -1L
) : FcModuleListItem<FlaggedAlarmItem>(id), Parcelable {

  /**
   * Builds a new item from the JSON text. controllerName is the name inside the nested controller
   * object, and createdTime comes from sysCreatedTime.
   */
  override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): FlaggedAlarmItem = JsonParser.parseString(baseModule).let { element ->
    FlaggedAlarmItem(status = element.getString("status"), name = element.getString("name"), controllerName = element.getStringSubData("controller", "name"), createdTime = element.getLong("sysCreatedTime"), statusDisplayName = element.getString("statusDisplayName"), moduleName = "flaggedAlarm", id = element.getLong("id"))
  }

  override fun describeContents(): Int = 0

  /**
   * Writes three strings, createdTime, two more strings and then id. This mixed order is exactly
   * what createFromParcel reads back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    parcel.writeString(name)
    parcel.writeString(controllerName)
    parcel.writeLong(createdTime)
    parcel.writeString(moduleName)
    parcel.writeString(statusDisplayName)
    parcel.writeLong(id)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FlaggedAlarmItem> = object : Parcelable.Creator<FlaggedAlarmItem> {
      // Each read must line up with both its constructor slot and its write. Reordering either
      // side without the other would put values into the wrong fields.
      override fun createFromParcel(source: Parcel): FlaggedAlarmItem = source.run { FlaggedAlarmItem(readString()!!, readString()!!, readString()!!, readLong(), readString()!!, readString()!!, readLong()) }

      // Used by the framework when it unmarshals arrays, and every slot starts as null.
      override fun newArray(size: Int): Array<FlaggedAlarmItem?> = arrayOfNulls(size)
    }
  }
}
