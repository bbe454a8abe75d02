/*
 * Holds one form field's definition and current state, filled from a server JSON object by
 * fromJSONObject and passed between Android components as a Parcelable. fromJSONObject reads the
 * top-level keys first, then the nested "field" and "config" objects. It turns the lookup module
 * name and display type strings into enum constants through setLookUpModuleName and
 * getDisplayTypeEnum. The choices for enum-style fields go into enumMap (option id to label) and
 * enumValues (FormFieldValue objects). writeToParcel and the Parcel constructor must move the same
 * fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.Constants.LOOKUP_MODULE
import org.json.JSONArray
import org.json.JSONObject

class CustomFormFields : Parcelable {
    /**
     * TAG is parceled like any other field and is also the log tag used by getDisplayTypeEnum.
     */
    var TAG: String? = javaClass.simpleName
    var fieldId: Long = 0
    var name: String? = null
    var displayName: String? = null
    var displayTypeVal: String? = null
    var formId: Long = 0
    var required = false
    var sequenceNumber: Int = 0
    /**
     * Private, so it changes only through the string mapping in setLookUpModuleName or a parcel
     * restore; it stays NONE when no lookup name is ever supplied.
     */
    private var lookUpModuleName = LOOKUP_MODULE.NONE
    /**
     * Keeps the default of 1 unless the JSON "config" object contains a filterValue key.
     */
    var filterValue: Int = 1
    var trueVal: String? = null
    var falseVal: String? = null
    var value: String? = null
    var isHideField: Boolean = false
    var isDisabled: Boolean = false
    /**
     * Stays true unless fromJSONObject finds a non-null "field" object and reads its "default"
     * flag.
     */
    var isDefaultField = true
    var displayTypeEnum: FORM_DISPLAYTYPE? = null
    var isFilterEnabled: Boolean = false
    var lookUpName: String? = null
    var enumMap: HashMap<Long, String> = HashMap()
    var enumValues: ArrayList<FormFieldValue> = ArrayList()
    var specialType: String? = null
    var dataTypeEnum: String? = null

    constructor()

    /**
     * Write order must match the read order in the Parcel constructor exactly. Adding, removing or
     * reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(TAG)
            writeString(name)
            writeString(displayName)
            writeString(displayTypeVal)
            writeLong(formId)
            writeLong(fieldId)
            writeByte(if (required) 1.toByte() else 0.toByte())
            writeInt(sequenceNumber)
            writeString(trueVal)
            writeString(falseVal)
            writeString(value)
            writeByte(if (isHideField) 1.toByte() else 0.toByte())
            writeByte(if (isDisabled) 1.toByte() else 0.toByte())
            writeByte(if (isDefaultField) 1.toByte() else 0.toByte())
            // Needs displayTypeEnum to be set first; fromJSONObject always assigns a non-null
            // value, UNKNOWN at the least.
            writeString(displayTypeEnum!!.name)
            writeString(lookUpModuleName.name)
            writeInt(filterValue)
            writeByte(if (isFilterEnabled) 1.toByte() else 0.toByte())
            // writeMap here pairs with readMap in the constructor, which fills the HashMap already
            // created at declaration.
            writeMap(enumMap)
            writeString(lookUpName)
            writeList(this@CustomFormFields.enumValues)
            writeString(specialType)
            writeString(dataTypeEnum)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFormFields> = object : Parcelable.Creator<CustomFormFields> {
            override fun createFromParcel(parcel: Parcel): CustomFormFields {
                return CustomFormFields(parcel)
            }

            override fun newArray(size: Int): Array<CustomFormFields?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them.
     */
    protected constructor(`in`: Parcel) {
        TAG = `in`.readString()
        name = `in`.readString()
        displayName = `in`.readString()
        displayTypeVal = `in`.readString()
        formId = `in`.readLong()
        fieldId = `in`.readLong()
        required = `in`.readByte().toInt() != 0
        sequenceNumber = `in`.readInt()
        trueVal = `in`.readString()
        falseVal = `in`.readString()
        value = `in`.readString()
        isHideField = `in`.readByte().toInt() != 0
        isDisabled = `in`.readByte().toInt() != 0
        isDefaultField = `in`.readByte().toInt() != 0
        val str = `in`.readString()
        // A null string restores a null display type; a non-null string must be an exact
        // FORM_DISPLAYTYPE constant name, or valueOf throws.
        if (str != null)
            displayTypeEnum = FORM_DISPLAYTYPE.valueOf(str)
        else
            displayTypeEnum = null
        val str2 = `in`.readString()
        // writeToParcel always writes the name of a non-null enum here, so a string is expected.
        lookUpModuleName = LOOKUP_MODULE.valueOf(str2!!)
        filterValue = `in`.readInt()
        isFilterEnabled = `in`.readByte().toInt() != 0
        `in`.readMap(enumMap, null)
        lookUpName = `in`.readString()
        // FormFieldValue's class loader is passed so readList can rebuild those parceled elements.
        `in`.readList(enumValues, FormFieldValue::class.java.classLoader)
        specialType = `in`.readString()
        dataTypeEnum = `in`.readString()
    }

    fun getLookUpModuleName(): LOOKUP_MODULE {
        return lookUpModuleName
    }

    /**
     * Known server module names map to their own constants, for example "site" to SITE. Any other
     * non-empty string becomes CUSTOM. Null or empty input leaves the current value unchanged, so
     * NONE stays by default.
     */
    fun setLookUpModuleName(lookUpModuleName: String?) {
        when (lookUpModuleName) {
            "ticketpriority" -> this.lookUpModuleName = LOOKUP_MODULE.PRIORITY
            "ticketcategory" -> this.lookUpModuleName = LOOKUP_MODULE.CATEGORY
            "urgency" -> this.lookUpModuleName = LOOKUP_MODULE.URGENCY
            "site" -> this.lookUpModuleName = LOOKUP_MODULE.SITE
            "assettype" -> this.lookUpModuleName = LOOKUP_MODULE.ASSETTYPE
            "assetdepartment" -> this.lookUpModuleName = LOOKUP_MODULE.ASSETDEPARTMENT
            "tickettype" -> this.lookUpModuleName = LOOKUP_MODULE.TICKETTYPE
            else -> if (lookUpModuleName != null && lookUpModuleName.isNotEmpty()) {
                this.lookUpModuleName = LOOKUP_MODULE.CUSTOM
            }
        }
    }

    fun getEnumValues(): List<FormFieldValue> {
        return enumValues
    }

    fun setEnumValues(enumValues: List<FormFieldValue>) {
        // Stores the given list itself, cast to ArrayList, so later additions by setUpEnumValues
        // land in the caller's list.
        this.enumValues = enumValues as ArrayList<FormFieldValue>
    }

    /**
     * Mutates this instance and returns it. Missing keys fall back to the org.json defaults: ""
     * for strings, 0 for numbers and false for booleans.
     */
    fun fromJSONObject(jsonObject: JSONObject): CustomFormFields {
        Log.d("GAP", "form obj from json = $jsonObject")
        fieldId = jsonObject.optLong("fieldId")
        formId = jsonObject.optLong("formId")
        name = jsonObject.optString("name")
        displayName = jsonObject.optString("displayName")
        required = jsonObject.optBoolean("required")
        // When lookupModuleName is present and not JSON null, the raw name is kept in lookUpName
        // and also mapped. Otherwise the lookup is inferred only for fields named "urgency" or
        // "siteId".
        if (!jsonObject.isNull("lookupModuleName")) {
            lookUpName = jsonObject.optString("lookupModuleName")
            setLookUpModuleName(jsonObject.optString("lookupModuleName"))
        } else if (name == "urgency") {
            setLookUpModuleName("urgency")
        } else if (name == "siteId") {
            setLookUpModuleName("site")
        }
        // A missing key yields "" from optString, which getDisplayTypeEnum maps to UNKNOWN.
        displayTypeEnum = getDisplayTypeEnum(jsonObject.optString("displayTypeEnum"))
        displayTypeVal = jsonObject.optString("displayTypeVal")
        sequenceNumber = jsonObject.optInt("sequenceNumber")
        value = jsonObject.optString("value")
        isDisabled = jsonObject.optBoolean("isDisabled")
        isHideField = jsonObject.optBoolean("hideField")
        // When "field" is absent or null, this block is skipped. trueVal and falseVal then stay
        // null and isDefaultField stays true.
        if (!jsonObject.isNull("field")) {
            val fieldObj: JSONObject? = jsonObject.optJSONObject("field")
            dataTypeEnum = fieldObj?.optString(("dataTypeEnum"))
            isDefaultField = fieldObj!!.optBoolean(("default"))
            specialType = fieldObj.optString(("specialType"))
            if (!fieldObj.isNull("enumMap")) {
                val enumMapObj: JSONObject? = fieldObj.optJSONObject("enumMap")
                setUpEnumMap(obj = enumMapObj!!)
            }
            if (!fieldObj.isNull("values")) {
                val valuesArr: JSONArray? = fieldObj.optJSONArray("values")
                setUpEnumValues(valuesArr)
            }
            // An absent or null falseVal or trueVal falls back to "False" or "True".
            falseVal = if (!fieldObj.isNull("falseVal")) {
                fieldObj.optString("falseVal")
            } else {
                "False"
            }
            trueVal = if (!fieldObj.isNull("trueVal")) {
                fieldObj.optString("trueVal")
            } else {
                "True"
            }
        }
        if (!jsonObject.isNull("config")) {
            val configObj: JSONObject? = jsonObject.optJSONObject("config")
            if (configObj != null) {
                // The has() checks keep the existing defaults when a config key is missing.
                if (configObj.has("filterValue")) {
                    filterValue = configObj.optInt("filterValue")
                }
                if (configObj.has("isFiltersEnabled")) {
                    isFilterEnabled = configObj.optBoolean("isFiltersEnabled")
                }
            }
        }
        return this
    }

    /**
     * Both "LOOKUP_POPUP" and "LOOKUP_SIMPLE" map to LOOKUP_SIMPLE. Null, empty or unmatched
     * strings return UNKNOWN.
     */
    fun getDisplayTypeEnum(type: String?): FORM_DISPLAYTYPE {
        Log.e(TAG, "getDisplayType for type $type")
        if (type == null) {
            return FORM_DISPLAYTYPE.UNKNOWN
        }
        when (type) {
            "NUMBER" -> return FORM_DISPLAYTYPE.NUMBER
            "TICKETNOTES" -> return FORM_DISPLAYTYPE.TICKETNOTES
            "LOOKUP_SIMPLE" -> return FORM_DISPLAYTYPE.LOOKUP_SIMPLE
            "DATETIME" -> return FORM_DISPLAYTYPE.DATETIME
            "WOASSETSPACECHOOSER" -> return FORM_DISPLAYTYPE.WOASSETSPACECHOOSER
            "ATTACHMENT" -> return FORM_DISPLAYTYPE.ATTACHMENT
            "DECISION_BOX" -> return FORM_DISPLAYTYPE.DECISION_BOX
            "LOOKUP_POPUP" -> return FORM_DISPLAYTYPE.LOOKUP_SIMPLE
            "TEAMSTAFFASSIGNMENT" -> return FORM_DISPLAYTYPE.TEAMSTAFFASSIGNMENT
            "TEXTBOX" -> return FORM_DISPLAYTYPE.TEXTBOX
            "TEXTAREA" -> return FORM_DISPLAYTYPE.TEXTAREA
            "DATE" -> return FORM_DISPLAYTYPE.DATE
            "IMAGE" -> return FORM_DISPLAYTYPE.IMAGE
            "RADIO" -> return FORM_DISPLAYTYPE.RADIO
            "URGENCY" -> return FORM_DISPLAYTYPE.URGENCY
            "SPACECHOOSER" -> return FORM_DISPLAYTYPE.SPACECHOOSER
            "SELECTBOX" -> return FORM_DISPLAYTYPE.SELECTBOX
        }
        return FORM_DISPLAYTYPE.UNKNOWN
    }

    /**
     * Each key must be a numeric string, since toLong throws NumberFormatException otherwise. For
     * example, {"3":"High"} sets enumMap[3L] = "High". Existing entries are kept, and a repeated
     * key overwrites its label.
     */
    private fun setUpEnumMap(obj: JSONObject) {
        val it = obj.keys()
        while (it.hasNext()) {
            val key = it.next()
            enumMap[key?.toLong() ?: 0L] = obj.optString(key)
        }
    }

    /**
     * Appends to enumValues without clearing it first. Every array element must be a JSON object,
     * and elements for which FormFieldValue.fromJSONObject returns null are left out.
     */
    private fun setUpEnumValues(valuesArr: JSONArray?) {
        valuesArr?.let {
            for (i in 0 until it.length()) {
                val obj = it.optJSONObject(i)
                val fieldValue = FormFieldValue()
                fieldValue.fromJSONObject(obj!!)?.let { formFieldValue -> enumValues.add(formFieldValue) }
            }
        }
    }

}
