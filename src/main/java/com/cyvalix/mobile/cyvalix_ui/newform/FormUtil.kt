/*
 * Converts form values between a record's JSON and the strings held in `FormField.value`, and back
 * into typed values for display or submission. `updateWithSummaryValue` reads a record and writes
 * one string per field, shaped by the field's display type. The check and get helpers then parse
 * those strings back into lookup ids, booleans, select values, team/staff assignments and
 * attachment lists. `getAttachmentsValue` writes attachments in the same JSON array shape that
 * `checkIsAttachment` reads, so the two round-trip. The object keeps no state between calls; only
 * the `FormField` passed in is changed.
 */
package com.cyvalix.mobile.cyvalix_ui.newform

import android.text.TextUtils
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.MultiLookup
import com.cyvalix.mobile.facilioutil.utilities.getBooleanOrNull
import com.cyvalix.mobile.facilioutil.utilities.getDoubleOrNull
import com.cyvalix.mobile.facilioutil.utilities.getFile
import com.cyvalix.mobile.facilioutil.utilities.getIntOrNull
import com.cyvalix.mobile.facilioutil.utilities.getLongOrNull
import com.cyvalix.mobile.facilioutil.utilities.getLookUp
import com.cyvalix.mobile.facilioutil.utilities.getObjectOrNull
import com.cyvalix.mobile.facilioutil.utilities.getStringOrNull
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

object FormUtil {
    /**
     * Mutates and returns the same field. The presence test uses `defaultFieldName`, but most
     * branches read `field.name`, so for file types the key checked is `name + "Id"` while the
     * value comes from `getFile(name)`. If the key is missing or JSON null, `field.value` is left
     * untouched; otherwise it is always overwritten, even with "".
     */
    fun updateWithSummaryValue(defaultValue: JSONObject, field: FormField): FormField {
        val fieldName = field.name ?: ""
        var fieldValue = ""
        var defaultFieldName: String = fieldName
        if ((Constants.FORM_DISPLAYTYPE.FILE == field.displayTypeEnum) || (Constants.FORM_DISPLAYTYPE.PHOTO == field.displayTypeEnum) ||
            (Constants.FORM_DISPLAYTYPE.IMAGE == field.displayTypeEnum) || (Constants.FORM_DISPLAYTYPE.SIGNATURE == field.displayTypeEnum)
        ) {
            // For example, a file field named "attachment" is only filled when "attachmentId" is
            // present and not null.
            defaultFieldName += "Id"
        }
        // Currency code and exchange rate are copied before the presence check, so they are set
        // even when the amount itself is absent.
        if (Constants.FORM_DISPLAYTYPE.MULTI_CURRENCY == field.displayTypeEnum) {
            if (defaultValue.has("currencyCode"))
                field.summaryCurrencyCode = defaultValue.optString("currencyCode")
            if (defaultValue.has("exchangeRate"))
                field.summaryExchangeRate = defaultValue.optDouble("exchangeRate")
        }
        if (defaultValue.has(defaultFieldName) && defaultValue[defaultFieldName] != JSONObject.NULL) {
            when (field.displayTypeEnum) {
                Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE -> {
                    // "siteId" is stored as its raw string, while every other simple lookup goes
                    // through `getLookUp`.
                    fieldValue = if ("siteId" == field.name) {
                        defaultValue.getString(field.name!!)
                    } else {
                        defaultValue.getLookUp(field.name!!)
                    }
                }

                Constants.FORM_DISPLAYTYPE.MULTI_LOOKUP_SIMPLE -> fieldValue =
                    defaultValue[field.name!!].toString()

                // Stored as the decimal text of a long, for example 1700000000000 becomes
                // "1700000000000", which `isDateValue` later accepts.
                Constants.FORM_DISPLAYTYPE.DATETIME, Constants.FORM_DISPLAYTYPE.DATE, Constants.FORM_DISPLAYTYPE.DURATION -> fieldValue =
                    defaultValue.getLong(field.name!!).toString()

                Constants.FORM_DISPLAYTYPE.SELECTBOX -> fieldValue =
                    defaultValue[field.name!!].toString()

                // Reads the fixed key "urgencyEnum", not `field.name`, so the field's own key only
                // gates entry into this branch.
                Constants.FORM_DISPLAYTYPE.URGENCY -> fieldValue =
                    defaultValue.getString("urgencyEnum")

                // A non-boolean value gives `null`, which `toString` turns into "null";
                // `checkIsBoolean` then reports it as not boolean.
                Constants.FORM_DISPLAYTYPE.RADIO -> fieldValue =
                    defaultValue.getBooleanOrNull(field.name!!).toString()

                Constants.FORM_DISPLAYTYPE.WOASSETSPACECHOOSER -> fieldValue =
                    defaultValue.getLookUp(field.name!!)

                Constants.FORM_DISPLAYTYPE.FILE, Constants.FORM_DISPLAYTYPE.IMAGE, Constants.FORM_DISPLAYTYPE.PHOTO, Constants.FORM_DISPLAYTYPE.SIGNATURE -> {
                    fieldValue = defaultValue.getFile(field.name!!)
                }

                Constants.FORM_DISPLAYTYPE.URL_FIELD -> {
                    // The stored value is a JSON string carrying "href" and an optional "name".
                    // The link name is copied only when "name" is not null, while "href" is always
                    // read.
                    if (!JsonUtil.asJSONObject(defaultValue.getString(field.name!!)).isNull("name")) {
                        val jsonObject =
                            JsonUtil.asJSONObject(defaultValue.getString(field.name!!))
                        field.urlLinkName = jsonObject.getString("name")
                    }
                    val jsonObject = JsonUtil.asJSONObject(defaultValue.getString(field.name!!))
                    fieldValue = jsonObject.getString("href")
                }

                Constants.FORM_DISPLAYTYPE.DECIMAL -> {
                    val value = defaultValue.getDoubleOrNull(field.name!!)
                    // Negative or unreadable numbers leave `fieldValue` as "", so `field.value` is
                    // cleared. For example, -5 becomes "".
                    if (value != null && value >= 0)
                        fieldValue = value.toString()
                }

                Constants.FORM_DISPLAYTYPE.NUMBER -> {
                    val value = defaultValue.getIntOrNull(field.name!!)
                    if (value != null && value >= 0)
                        fieldValue = value.toString()
                }

                Constants.FORM_DISPLAYTYPE.CURRENCY -> {
                    // Rebuilds the currency object with only its two known keys. For example,
                    // {"currencyValue":"12","currencyCode":"USD","x":1} becomes
                    // {"currencyValue":"12","currencyCode":"USD"}.
                    val currencyJSON = defaultValue.getJSONObject(defaultFieldName)
                    val currencyValueJSON = JSONObject()
                    if (currencyJSON.getStringOrNull("currencyValue") != null)
                        currencyValueJSON.put(
                            "currencyValue",
                            currencyJSON.getString("currencyValue")
                        )
                    if (currencyJSON.getStringOrNull("currencyCode") != null)
                        currencyValueJSON.put(
                            "currencyCode",
                            currencyJSON.getString("currencyCode")
                        )
                    fieldValue = currencyValueJSON.toString()
                }

                // Only the amount goes into the value; code and rate were stored separately above.
                Constants.FORM_DISPLAYTYPE.MULTI_CURRENCY -> fieldValue =
                    defaultValue.getDouble(defaultFieldName).toString()

                else -> {
                    fieldValue = defaultValue.getString(field.name!!)
                }
            }
            field.value = fieldValue
        }

        // Runs after the branch above and replaces any value it set. Both keys are always written,
        // and a missing side becomes {"id":null}, which `checkIsTeamStaffValueSet` treats as
        // unset.
        if (field.displayTypeEnum == Constants.FORM_DISPLAYTYPE.TEAMSTAFFASSIGNMENT && ((defaultValue.getObjectOrNull("assignedTo") != null) ||
                    (defaultValue.getObjectOrNull("assignmentGroup") != null))
        ) {
            val tempObj = JSONObject()
            tempObj.put("assignedTo", JSONObject().put("id", JSONObject.NULL))
            tempObj.put("assignmentGroup", JSONObject().put("id", JSONObject.NULL))
            if (defaultValue.has("assignedTo") && defaultValue["assignedTo"] != JSONObject.NULL) {
                tempObj.remove("assignedTo")
                tempObj.put("assignedTo", defaultValue["assignedTo"])
            }
            if (defaultValue.has("assignmentGroup") && defaultValue["assignmentGroup"] != JSONObject.NULL) {
                tempObj.remove("assignmentGroup")
                tempObj.put("assignmentGroup", defaultValue["assignmentGroup"])
            }
            field.value = tempObj.toString()
        }

        return field
    }


    /**
     * Only the exact lowercase strings count, so "True" is neither boolean nor true.
     */
    fun checkIsBoolean(value: String?) = value == "true" || value == "false"
    fun getBooleanValue(value: String?) = value == "true"
    fun isDateValue(value: String?) = value?.toLongOrNull() != null
    /**
     * Returns -1 when the value is not a plain id. "12" gives 12, while "-3" gives -1 because '-'
     * is not a digit. Digits too large for a long fail `toLongOrNull` and also give -1.
     */
    fun checkIsLookupValue(value: String?): Long {
        return if (!value.isNullOrEmpty() && TextUtils.isDigitsOnly(value) && value.toLongOrNull() != null) {
            value.toLong()
        } else
            -1
    }

    /**
     * Accepts two shapes: a plain id array, where "[1, 2]" gives [1, 2], or an array of lookup
     * objects handled by `checkIsMultiLookupValue`. "[]" fails the regex, which needs at least one
     * digit, and falls through to the object parser, which returns empty.
     */
    fun checkAndConvertDefaultValueToV3Summary(value: String?): List<Long> {
        val arrayList: MutableList<Long>
        if (value != null) {
            if (Pattern.matches("\\[\\s*\\d+\\s*(?:,\\s*\\d+\\s*)*]", value)) {
                val gson = Gson()
                val array = gson.fromJson(value, Array<Long>::class.java)
                if (array != null && array.isNotEmpty()) {
                    arrayList = array.toMutableList()
                    return arrayList
                } else {
                    return listOf<Long>()
                }
            } else return checkIsMultiLookupValue(value)
        } else {
            return listOf<Long>()
        }
    }

    /**
     * Objects without an id are skipped. For example, [{"id":5},{}] gives [5]. Malformed JSON
     * gives an empty list instead of throwing.
     */
    private fun checkIsMultiLookupValue(value: String?): List<Long> {
        val arrayList = ArrayList<Long>()
        try {
            val gson = Gson()
            val array = gson.fromJson(value, Array<MultiLookup>::class.java)
            if (array != null && array.isNotEmpty()) {
                for (multiLookup in array) {
                    multiLookup.id?.let { arrayList.add(it) }
                }
            } else
                return listOf<Long>()

        } catch (e: JsonSyntaxException) {
            return listOf<Long>()
        }
        return arrayList
    }

    /**
     * True when either "assignedTo" or "assignmentGroup" holds an object whose "id" is a long of 0
     * or more. For example, {"assignedTo":{"id":null},"assignmentGroup":{"id":4}} is true.
     * Unparsable text is logged and treated as an empty object, giving false.
     */
    fun checkIsTeamStaffValueSet(value: String?): Boolean {
        var jsonObj = JSONObject()
        if (!value.isNullOrEmpty()) {
            try {
                jsonObj = JSONObject(value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (jsonObj.isEmptyJSONObject) {
            return false
        }
        if (jsonObj.has("assignedTo")) {
            val assignedJsonStr = jsonObj.getString("assignedTo")
            // Checks the entry's text is a JSON object before calling `getJSONObject`, so a string
            // or number entry is skipped instead of throwing.
            if (JsonUtil.isJSONObject(assignedJsonStr)) {
                val assignedToJSON = jsonObj.getJSONObject("assignedTo")
                if (assignedToJSON.has("id")) {
                    if (assignedToJSON.getLongOrNull("id") != null && assignedToJSON.getLong("id") > -1) {
                        return true
                    }
                }
            }
        }
        if (jsonObj.has("assignmentGroup")) {
            val groupJsonStr = jsonObj.getString("assignmentGroup")
            if (JsonUtil.isJSONObject(groupJsonStr)) {
                val groupJSON = jsonObj.getJSONObject("assignmentGroup")
                if (groupJSON.has("id")) {
                    if (groupJSON.getLongOrNull("id") != null && groupJSON.getLong("id") > -1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Numeric text becomes an Int truncated toward zero, so "3.0" gives 3 and "2.7" gives 2.
     * Otherwise it unwraps a JSON string literal, and failing that returns whatever Gson builds
     * for the JSON value.
     */
    fun getSingleSelectSubmitData(value: String?): Any? {
        var result: Any? = null
        if (value.isNullOrEmpty())
            return null
        else {
            try {
                result = value.toDouble().toInt()
            } catch (e: Exception) {
                try {
                    result = Gson().fromJson(JsonParser.parseString(value), String::class.java)
                } catch (e: Exception) {
                    result = Gson().fromJson(JsonParser.parseString(value), Any::class.java)
                }
            }
        }
        return result
    }

    /**
     * Unlike the submit variant, no Int conversion happens, so Gson's generic parsing returns
     * numbers as Double: "3" gives 3.0.
     */
    fun getSingleSelectIndex(value: String?): Any? {
        var result: Any? = null
        if (value.isNullOrEmpty())
            return null
        else {
            result = Gson().fromJson(JsonParser.parseString(value), Any::class.java)
        }
        return result
    }

    /**
     * No exception handling here, so malformed JSON or a non-array value propagates to the caller.
     */
    fun getMultiSelectIndexes(value: String?): List<Any> {
        return if (value.isNullOrEmpty())
            listOf()
        else {
            val result = Gson().fromJson(JsonParser.parseString(value), Array<Any>::class.java)
            result.toList()
        }
    }

    /**
     * First reads a string array and converts every element to Int, so ["1","2.0"] gives [1, 2].
     * If any element is not numeric, the strings are kept as they are: ["a","1"] gives ["a","1"].
     * The last fallback keeps elements of any type.
     */
    fun getMultiSelectSubmitData(value: String?): List<Any> {
        var result: Array<out Any>? = null
        if (value.isNullOrEmpty())
            return listOf()
        else {
            try {
                result = try {
                    val array =
                        Gson().fromJson(
                            JsonParser.parseString(value),
                            Array<String>::class.java
                        )
                    array.map { it.toDouble().toInt() }.toTypedArray()
                } catch (e: Exception) {
                    try {
                        Gson().fromJson(JsonParser.parseString(value), Array<String>::class.java)
                    } catch (e: Exception) {
                        Gson().fromJson(JsonParser.parseString(value), Array<Any>::class.java)
                    }
                }
            } catch (e: JsonSyntaxException) {
                // Only a syntax error in the input is caught here; the inner fallbacks handle
                // element-type mismatches.
                return listOf()
            }
        }
        return if (result != null && result.isNotEmpty()) result.toList() else listOf()
    }

    /**
     * Non-array JSON or a syntax error yields an empty list. Each entry needs a non-empty
     * "fileName" and a "fileId" to be kept; "createdTime" is optional.
     */
    fun checkIsAttachment(value: String?): List<FormAttachment> {
        val attachmentList = mutableListOf<FormAttachment>()
        if (!value.isNullOrEmpty()) {
            try {
                val jsonElement = JsonParser.parseString(value)
                if (jsonElement.isJsonArray) {
                    val jsonArray = jsonElement.asJsonArray
                    for (jsonArrayItem in jsonArray) {
                        if (jsonArrayItem.isNotEmptyOrNull("fileName") && jsonArrayItem.getString(
                                "fileName"
                            ).isNotEmpty()
                            && jsonArrayItem.isNotEmptyOrNull("fileId")
                        ) {
                            val attachment = FormAttachment(
                                fileName = jsonArrayItem.getString("fileName"),
                                fileId = jsonArrayItem.getLong("fileId")
                            )
                            if (jsonArrayItem.isNotEmptyOrNull("createdTime")) {
                                attachment.createdTime = jsonArrayItem.getLong("createdTime")
                            }
                            attachmentList.add(attachment)
                        }
                    }
                }
            } catch (ex: JsonSyntaxException) {
                ex.printStackTrace()
            }
        }
        return attachmentList
    }

    /**
     * The output uses the same three keys that `checkIsAttachment` reads. The list's `toString`
     * joins the objects with ", " inside brackets, which is still a valid JSON array.
     */
    fun getAttachmentsValue(attachments: MutableList<FormAttachment>): String {
        val result = mutableListOf<JSONObject>()
        attachments.forEach {
            val obj = JSONObject()
            obj.put("fileName", it.fileName)
            obj.put("fileId", it.fileId)
            obj.put("createdTime",it.createdTime)
            result.add(obj)
        }
        return result.toString()
    }

}
