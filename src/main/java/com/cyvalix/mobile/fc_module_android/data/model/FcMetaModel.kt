/*
 * Describes one field's metadata, filled either by fromJson from a JSON response or rebuilt from a
 * Parcel. fromJson parses the text once, copies scalar values through the facilioutil helpers,
 * then lets Gson map the same object onto FcMetaEnum to derive the enum and data type fields.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

data class FcMetaModel(
    var id: Long = -1,
    var name: String = "",
    var displayName: String = "",
    var displayType: FC_FORM_DISPLAYTYPE? = null,
    var dataTypeString: String = "",
    var lookupModule: String = "",
    var dataType: Int = -1,
    var intDisplayType: Int=-1,
    var customField: Boolean = false,
    var primaryField : Boolean = false,
    var module: String = "",
    var response : String = "",
    var enumMap: String? = null,
    var values: String? = null,
    var dataTypeEnum: MetaDataTypeEnum? = null,
    var unit: String? = null,
    var type: Int? = null,
    var moduleId : Long? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and restores enums with valueOf
     * from their stored name. The non-null string fields rely on writeToParcel always writing a
     * string for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else FC_FORM_DISPLAYTYPE.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MetaDataTypeEnum.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Mutates this instance in place and returns it, so the caller's object and the result are the
     * same object; response must parse as JSON.
     */
    fun fromJson(response : String, moduleName : String) : FcMetaModel {
        val jsonObject = JsonParser.parseString(response)
        this.apply {
            id = jsonObject.getLong("id")
            name = jsonObject.getString("name")
            intDisplayType = jsonObject.getInt("displayTypeInt")
            displayName = jsonObject.getString("displayName")
            // Fields not flagged as "default" are custom fields
            customField = !jsonObject.getBoolean("default")
            primaryField = jsonObject.getBoolean("mainField")
            // The lookup module's name, type and moduleId all come from the nested lookupModule
            // element, not the top level.
            lookupModule = jsonObject["lookupModule"].getString("name","none")
            type = jsonObject["lookupModule"].getInt("type")
            moduleId = jsonObject["lookupModule"].getLong("moduleId")
            module = moduleName
            this.response = response
            // enumMap keeps the element's JSON text, not a parsed map.
            enumMap = jsonObject["enumMap"].toString()
            // values is only assigned when the key exists, so without it the field keeps its prior
            // value, which is null for a new instance.
            if (jsonObject.contains("values")) {
                values = jsonObject["values"].toString()
            }
            // Gson binds the whole field object to FcMetaEnum by its dataTypeEnum and displayType
            // keys and ignores the other keys.
            val fcMetaEnum : FcMetaEnum = Gson().fromJson(
                jsonObject,
                object : TypeToken<FcMetaEnum>() {}.type
            )

            displayType = fcMetaEnum.displayType?._name
            dataTypeEnum = fcMetaEnum.dataTypeEnum?._name
            // When dataTypeEnum is absent, dataType and dataTypeString fall back to the same
            // values as the constructor defaults.
            dataType = fcMetaEnum.dataTypeEnum?.typeAsInt ?: -1
            dataTypeString = fcMetaEnum.dataTypeEnum?.typeAsString ?:""
            unit = jsonObject.getString("unit")

        }
        return this
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        displayType.let {
            // Writes 1 for a present value and 0 for null; the enum is then stored by name so
            // valueOf can restore it.
            parcel.writeInt(it?.let { 1 } ?: 0 )
            it?.let { parcel.writeString(it.name) }
        }
        parcel.writeString(dataTypeString)
        parcel.writeString(lookupModule)
        parcel.writeInt(dataType)
        parcel.writeInt(intDisplayType)
        parcel.writeInt(if (customField) 1 else 0)
        parcel.writeInt(if (primaryField) 1 else 0)
        parcel.writeString(module)
        parcel.writeString(response)
        parcel.writeString(enumMap)
        parcel.writeString(values)
        dataTypeEnum.let {
            parcel.writeInt(it?.let { 1 } ?: 0 )
            it?.let { parcel.writeString(it.name) }
        }
        parcel.writeString(unit)
        // For example, moduleId 42 writes 1 then the long 42, while a null moduleId writes only 0,
        // which the constructor reads back as null.
        type.let {
            parcel.writeInt(it?.let { 1 } ?: 0 )
            it?.let { parcel.writeInt(it) }
        }
        moduleId.let {
            parcel.writeInt(it?.let { 1 } ?: 0 )
            it?.let { parcel.writeLong(it) }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the Parcel constructor, so the read order lives only there.
     */
    companion object CREATOR : Parcelable.Creator<FcMetaModel> {
        override fun createFromParcel(parcel: Parcel): FcMetaModel {
            return FcMetaModel(parcel)
        }

        override fun newArray(size: Int): Array<FcMetaModel?> {
            return arrayOfNulls(size)
        }
    }
}
