/*
 * Turns one asset reading's JSON response into a list item and carries it between Android
 * components as a Parcelable. parse reads the module's response text and copies the top-level
 * reading values and the nested "field" object into a new instance instead of filling this one.
 * writeToParcel and createFromParcel must use the same field order, with a presence flag guarding
 * the optional FieldData.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.facilioframework.list.model.BaseItem
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class AssetReadingsData(

    val actualValue: String? = null,
    val field: FieldData? = null,
    val value: String? = null,
    val ttime: Long = -1,
    val resourceId: Long = -1,
    override val id: Long = -1

) : BaseItem(), Parcelable {

    override fun parse(
        baseModule: BaseModule,
        primaryMeta: MetaModel,
        metaModel: List<MetaModel>,
        bundle: Bundle
    ): BaseItem {

        // The whole response string is parsed as one JSON object; Gson's parser throws on
        // malformed text, so nothing below runs for bad input.
        val jsonElement = JsonParser.parseString(baseModule.response)

        var visibleOptions = arrayListOf<String>()

        // Enum options stay empty unless the field object carries "visibleOptions"
        if (jsonElement.isNotEmptyOrNull("field") && jsonElement.get("field") is JsonObject) {
            // The "visibleOptions" element is serialized back to JSON text and re-read as a string
            // list; if the key is missing, the earlier empty list is kept.
            visibleOptions = jsonElement.get("field").asJsonObject.get("visibleOptions")?.let {
                getEnumOptions(it.toString())
            } ?: visibleOptions
        }

        return AssetReadingsData(
            actualValue = jsonElement.getString("actualValue"),
            field = FieldData(
                displayName = jsonElement.getSubModuleValue("field", "displayName"),
                unit = jsonElement.getSubModuleValue("field", "unit"),
                fieldId = jsonElement.getSubModuleValue("field", "fieldId").toLong(),
                metricEnum = jsonElement.getSubModuleValue("field", "metricEnum"),
                name = jsonElement.getSubModuleValue("field", "name"),
                dataTypeEnum = jsonElement.getSubModuleValue("field", "dataTypeEnum"),
                trueVal = jsonElement.getSubModuleValue("field", "trueVal"),
                falseVal = jsonElement.getSubModuleValue("field", "falseVal"),
                unitEnum = jsonElement.getSubModuleValue("field", "unitEnum"),
                visibleOptions = visibleOptions
            ),
            value = jsonElement.getString("value"),
            ttime = jsonElement.getLong("ttime"),
            resourceId = jsonElement.getLong("resourceId"),
            id = jsonElement.getLong("id"),

            )
    }

    /**
     * Decodes a JSON array of strings; for example, ["Low","Medium","High"] gives a three-element
     * list in the same order.
     */
    private fun getEnumOptions(data: String): ArrayList<String> {
        val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
        return Gson().fromJson<Any>(data, type) as ArrayList<String>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(actualValue)
            // An int flag of 1 or 0 records whether a FieldData follows, since field may be null.
            if (field != null) {
                writeInt(1)
                field.writeToParcel(parcel, flags)
            }else
                writeInt(0)
            writeString(value)
            writeLong(ttime)
            writeLong(resourceId)
            writeLong(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<AssetReadingsData> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AssetReadingsData(
                actualValue = readString(),
                field = if (readInt() != 0) FieldData.CREATOR.createFromParcel(parcel) else null,
                value = readString(),
                ttime = readLong(),
                resourceId = readLong(),
                id = readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AssetReadingsData>(size)
    }
}
