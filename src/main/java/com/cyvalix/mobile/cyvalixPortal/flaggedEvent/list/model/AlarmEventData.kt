/*
 * Models one alarm event as a list item. parse builds a fresh instance from a JSON string, and the
 * Parcelable members carry that instance between Android components. writeToParcel and the Parcel
 * constructor must agree field by field, seven strings then three longs, because a Parcel holds no
 * field names.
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

/**
 * Every field has a default, so an empty instance can be made just to call parse, which reads none
 * of this object's own fields.
 */
class AlarmEventData(
    var moduleName:String = "",
    var message:String = "",
    var itemId: String = "",
    var client:String = "",
    var asset:String = "",
    var alarm:String = "",
    var controller:String = "",
    override val id: Long = -1,
    var createdTime:Long = -1,
    var occurredTime: Long = -1
): FcModuleListItem<AlarmEventData>(id), Parcelable {


    /**
     * Only baseModule is read; bundle, meta and systemButtons are ignored. The JSON "id" fills
     * both itemId as text and id as a long. moduleName is fixed to "alarmEvent", and client,
     * asset, alarm and controller each take the "name" of their nested object.
     */
    override suspend fun parse(baseModule: String, bundle: Bundle?, meta: List<MetaModel>?, systemButtons: List<SystemButton>?): AlarmEventData {
        val json = JsonParser.parseString(baseModule)
        return AlarmEventData("alarmEvent",json.getString("message"),json.getString("id"),json.getStringSubData("client","name"),json.getStringSubData("asset","name"),json.getStringSubData("alarm","name"),json.getStringSubData("controller","name"),json.getLong("id"),json.getLong("sysCreatedTime"),json.getLong("occurredTime"))
    }

    /**
     * Reads in exactly the order writeToParcel writes. A null string from the parcel becomes "" so
     * the non-null String fields hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleName)
        parcel.writeString(message)
        parcel.writeString(itemId)
        parcel.writeString(client)
        parcel.writeString(asset)
        parcel.writeString(alarm)
        parcel.writeString(controller)
        parcel.writeLong(id)
        parcel.writeLong(createdTime)
        parcel.writeLong(occurredTime)
    }

    companion object CREATOR : Parcelable.Creator<AlarmEventData> {
        override fun createFromParcel(parcel: Parcel): AlarmEventData {
            return AlarmEventData(parcel)
        }

        override fun newArray(size: Int): Array<AlarmEventData?> {
            return arrayOfNulls(size)
        }
    }

}
