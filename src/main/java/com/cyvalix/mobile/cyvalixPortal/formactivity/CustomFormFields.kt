/*
 * Holds the definition and current value of one form field, filled either from a server JSON
 * object through fromJSONObject or from a Parcel so it can travel between Android components.
 * fromJSONObject copies the top-level keys, resolves the lookup module and display type through
 * setLookUpModuleName and getDisplayTypeEnum, then reads the nested field and config objects to
 * build enumMap and the FormFieldValue list. writeToParcel and the Parcel constructor share one
 * fixed field order, and CREATOR lets the framework rebuild instances from that stream.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.Constants.LOOKUP_MODULE
import org.json.JSONArray
import org.json.JSONObject

/**
 * The no-argument constructor leaves every field at its default, and fromJSONObject or the Parcel
 * constructor then fills it in.
 */
class CustomFormFields() : Parcelable {

    var TAG : String? = CustomFormFields::class.java.simpleName
    var name: String? = null
    var displayName: String? = null
    var displayTypeVal: String? = null
    var formId: Long = 0
    var fieldId: Long = 0
    var required: Boolean = false
    var sequenceNumber: Int = 0
    var value: String? = null
    var displayTypeEnum: FORM_DISPLAYTYPE? = null
    var lookUpName: String? = null
    /**
     * Only setLookUpModuleName and the Parcel constructor assign this, so it stays NONE when no
     * lookup module name is given or matched.
     */
    var lookUpModuleName: LOOKUP_MODULE = LOOKUP_MODULE.NONE
        private set
    var enumMap: HashMap<Long, String> = HashMap()
    var enumValues: ArrayList<FormFieldValue> = ArrayList()
    var isHideField: Boolean = false
    var isDisabled: Boolean = false
    /**
     * Defaults to true, but becomes false once a "field" object lacks "default", because
     * optBoolean returns false for missing keys.
     */
    var isDefaultField: Boolean = true
    /**
     * Keeps its default of 1 unless the JSON "config" object carries "filterValue".
     */
    var filterValue: Int = 1
    var isFilterEnabled: Boolean = false
    var specialType: String? = null
    var dataTypeEnum: String? = null
    var trueVal: String? = null
    var falseVal: String? = null

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or moving a
     * field must be done in both places or every later read is shifted.
     */
    protected constructor(parcel: Parcel) : this() {

        TAG = parcel.readString()
        name = parcel.readString()
        displayName = parcel.readString()
        displayTypeVal = parcel.readString()
        formId = parcel.readLong()
        fieldId = parcel.readLong()
        required = parcel.readByte().toInt() != 0
        sequenceNumber = parcel.readInt()
        trueVal = parcel.readString()
        falseVal = parcel.readString()
        value = parcel.readString()
        isHideField = parcel.readByte().toInt() != 0
        isDisabled = parcel.readByte().toInt() != 0
        isDefaultField = parcel.readByte().toInt() != 0
        // Enums travel as their name strings and are restored with valueOf, so a name must match a
        // constant of the enum.
        val displayTypeName = parcel.readString()
        displayTypeEnum = if (displayTypeName != null) {
            FORM_DISPLAYTYPE.valueOf(displayTypeName)
        } else null
        val lookupModuleNameStr = parcel.readString()
        val tmpLookUpModuleName: LOOKUP_MODULE? = if (lookupModuleNameStr != null) {
            LOOKUP_MODULE.valueOf(lookupModuleNameStr)
        } else null
        lookUpModuleName = tmpLookUpModuleName !!

        filterValue = parcel.readInt()
        isFilterEnabled = parcel.readByte().toInt() != 0
        // Fills the existing enumMap rather than replacing it, so the map declared at the field
        // initializer is the one populated.
        parcel.readMap(enumMap, null)
        lookUpName = parcel.readString()
        // The FormFieldValue class loader lets each list element be rebuilt through
        // FormFieldValue.CREATOR.
        parcel.readList(enumValues, FormFieldValue::class.java.classLoader)
        specialType = parcel.readString()
        dataTypeEnum = parcel.readString()
    }

    /**
     * Writes the same sequence the Parcel constructor reads back; trueVal and falseVal sit between
     * sequenceNumber and value on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(TAG)
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(displayTypeVal)
        dest.writeLong(formId)
        dest.writeLong(fieldId)
        dest.writeByte((if (required) 1 else 0).toByte())
        dest.writeInt(sequenceNumber)
        dest.writeString(trueVal)
        dest.writeString(falseVal)
        dest.writeString(value)
        dest.writeByte((if (isHideField) 1 else 0).toByte())
        dest.writeByte((if (isDisabled) 1 else 0).toByte())
        dest.writeByte((if (isDefaultField) 1 else 0).toByte())
        dest.writeString(displayTypeEnum!!.name)
        dest.writeString(lookUpModuleName.name)
        dest.writeInt(filterValue)
        dest.writeByte((if (isFilterEnabled) 1 else 0).toByte())
        dest.writeMap(enumMap)
        dest.writeString(lookUpName)
        dest.writeList(enumValues)
        dest.writeString(specialType)
        dest.writeString(dataTypeEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getEnumValuesList(): List<FormFieldValue> {
        return enumValues
    }

    /**
     * Replaces the whole list, so entries added earlier by setUpEnumValues are dropped.
     */
    fun setEnumValues(enumValues: List<FormFieldValue>) {
        this.enumValues = enumValues as ArrayList<FormFieldValue>
    }

    /**
     * Known names map to fixed modules and return early; any other non-empty string becomes
     * CUSTOM, e.g. "assettype" gives ASSETTYPE while "building" gives CUSTOM. A null or empty name
     * leaves the current value unchanged.
     */
    fun setLookUpModuleName(lookUpModuleNameOb: String?) {
        when (lookUpModuleNameOb) {
            "ticketpriority" -> { lookUpModuleName = LOOKUP_MODULE.PRIORITY; return }
            "ticketcategory" -> { lookUpModuleName = LOOKUP_MODULE.CATEGORY; return }
            "urgency" -> { lookUpModuleName = LOOKUP_MODULE.URGENCY; return }
            "site" -> { lookUpModuleName = LOOKUP_MODULE.SITE; return }
            "assettype" -> { lookUpModuleName = LOOKUP_MODULE.ASSETTYPE; return }
            "assetdepartment" -> { lookUpModuleName = LOOKUP_MODULE.ASSETDEPARTMENT; return }
            "tickettype" -> { lookUpModuleName = LOOKUP_MODULE.TICKETTYPE; return }
        }

        // Any other non-empty module name is treated as a custom lookup
        if (lookUpModuleNameOb != null && lookUpModuleNameOb.isNotEmpty()) {
            lookUpModuleName = LOOKUP_MODULE.CUSTOM
        }
    }

    /**
     * Mutates this instance and returns it, so callers can write
     * CustomFormFields().fromJSONObject(obj). Missing keys fall back to org.json defaults: 0 for
     * numbers, false for booleans and "" for strings.
     */
    fun fromJSONObject(jsonObject: JSONObject): CustomFormFields {
        Log.d("GAP", "form obj from json = $jsonObject")
        fieldId = jsonObject.optLong("fieldId")
        formId = jsonObject.optLong("formId")
        name = jsonObject.optString("name")
        displayName = jsonObject.optString("displayName")
        required = jsonObject.optBoolean("required")

        // An explicit lookupModuleName wins and is also kept as lookUpName; otherwise fields named
        // "urgency" or "siteId" get URGENCY or SITE, while lookUpName stays null.
        if (! jsonObject.isNull("lookupModuleName")) {
            lookUpName = jsonObject.optString("lookupModuleName")
            setLookUpModuleName(jsonObject.optString("lookupModuleName"))
        } else if (name == "urgency") {
            setLookUpModuleName("urgency")
        } else if (name == "siteId") {
            setLookUpModuleName("site")
        }

        // A missing key gives "", which getDisplayTypeEnum maps to UNKNOWN.
        displayTypeEnum = getDisplayTypeEnum(jsonObject.optString("displayTypeEnum"))
        displayTypeVal = jsonObject.optString("displayTypeVal")
        sequenceNumber = jsonObject.optInt("sequenceNumber")

        value = jsonObject.optString("value")
        isDisabled = jsonObject.optBoolean("isDisabled")
        isHideField = jsonObject.optBoolean("hideField")

        // Data type, enum options and the true/false labels come only from the nested "field"
        // object; without it trueVal and falseVal remain null.
        if (! jsonObject.isNull("field")) {
            val fieldObject = jsonObject.optJSONObject("field")
            dataTypeEnum = fieldObject.optString("dataTypeEnum")
            isDefaultField = fieldObject.optBoolean("default")
            specialType = fieldObject.optString("specialType")

            if (! fieldObject.isNull("enumMap")) {
                val enumMapObject = fieldObject.optJSONObject("enumMap")
                setUpEnumMap(enumMapObject)
            }

            if (! fieldObject.isNull("values")) {
                setUpEnumValues(fieldObject.optJSONArray("values"))
            }
            // Defaults to the label "False" when the key is missing or null, and trueVal likewise
            // defaults to "True".
            falseVal = if (!fieldObject.isNull("falseVal")) {
                fieldObject.optString("falseVal")
            } else {
                "False"
            }
            trueVal = if (!fieldObject.isNull("trueVal")) {
                fieldObject.optString("trueVal")
            } else {
                "True"
            }
        }
        // Each filter setting changes only when its key is present, so a config without
        // "filterValue" keeps the value 1.
        if (! jsonObject.isNull("config")) {
            val config = jsonObject.optJSONObject("config")
            if (config != null) {
                if (config.has("filterValue")) {
                    filterValue = config.optInt("filterValue")
                }
                if (config.has("isFiltersEnabled")) {
                    isFilterEnabled = config.optBoolean("isFiltersEnabled")
                }
            }
        }
        return this
    }

    /**
     * Returns UNKNOWN for null and for any unmatched name.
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
     * Each JSON key is parsed as a Long id, e.g. {"3":"High"} stores enumMap[3] = "High". Entries
     * are added to the existing map, so ids from an earlier call remain.
     */
    private fun setUpEnumMap(enumMapObj: JSONObject) {
        val enumMapKeys = enumMapObj.keys()
        var key: String?
        while (enumMapKeys.hasNext()) {
            key = enumMapKeys.next()

            enumMap[key?.toLong() ?: 0] = enumMapObj.optString(key)
        }
    }

    /**
     * Each array element becomes a new FormFieldValue appended to enumValues; a null array adds
     * nothing, and calling fromJSONObject twice appends the options a second time.
     */
    private fun setUpEnumValues(valuesArr: JSONArray?) {
        valuesArr?.let {
            (0 until it.length()).forEach { index ->
                enumValues.add(FormFieldValue().fromJSONObject(valuesArr.optJSONObject(index)))
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomFormFields> = object : Parcelable.Creator<CustomFormFields> {
            override fun createFromParcel(parcel: Parcel): CustomFormFields {
                return CustomFormFields(parcel)
            }

            // Returns an array of nulls of the requested size, for the framework to fill when it
            // unparcels arrays.
            override fun newArray(size: Int): Array<CustomFormFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
