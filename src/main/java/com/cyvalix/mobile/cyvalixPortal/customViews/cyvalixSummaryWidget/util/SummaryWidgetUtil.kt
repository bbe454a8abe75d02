/*
 * Turns a record's JSON response into display rows for a summary widget, and opens the widget
 * screen with the extras it needs. getSummaryDetailsMap drops filtered fields, then checks each
 * remaining field in form order against the response. It picks a formatter from the field's
 * display type or data type and fills a SummaryItem with the text, link, attachment, lookup target
 * and permission flag. Multi-lookup fields are expanded through getLookupListItem, which builds
 * one LookupItem per referenced record. Site names, module permissions and org currencies come
 * from data sources run on the IO dispatcher, so both builders are suspend functions.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.util

import android.content.Context
import android.content.Intent
import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum
import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.currency.CurrencyDataSource
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.sites.SiteDataSource
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.activity.BaseSummaryWidgetActivity
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Fields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.Groups
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryFields
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.LookupItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getLookUp
import com.cyvalix.mobile.facilioutil.utilities.getMultiLookUp
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * Stateless holder for widget helpers; each function works only on its arguments and the data
 * sources it calls.
 */
object SummaryWidgetUtil {
    /**
     * Launches the summary activity for a record; the defaults (-1 widget id, "DEFAULT" wrapper,
     * empty fields hidden) are passed through unchanged as extras.
     */
    fun openSummaryWidget(
        context: Context,
        activity: BaseSummaryWidgetActivity,
        data: Navigator,
        summaryWidgetId: Long = -1L,
        widgetWrapperType: String = "DEFAULT",
        showEmptyFields: Boolean = false
    ) {
        // A throwaway Intent is used only to collect the extras; its extras Bundle is nested under
        // "bundle" in the real intent, so the receiving screen must read them from that inner
        // bundle, not from the top-level extras.
        val bundle =
            Intent().apply {
                putExtra("moduleName", data.moduleName)
                putExtra("summaryId", data.id)
                putExtra("IS_NEW_PAGE", data.isNewPage)
                putExtra("SUMMARY_WIDGET_ID", summaryWidgetId)
                putExtra("SUMMARY_WIDGET_WRAPPER_TYPE", widgetWrapperType)
                putExtra("SHOW_EMPTY_FIELDS", showEmptyFields)
            }
        val intent =
            Intent(context, activity::class.java).apply {
                putExtra("bundle", bundle.extras)
            }

        context.startActivity(intent)
    }

    /**
     * True for FILE, PHOTO, IMAGE and SIGNATURE display types; a null type gives false.
     */
    private fun isFileType(displayTypeEnum: FORM_DISPLAYTYPE?): Boolean =
        (
            displayTypeEnum == FORM_DISPLAYTYPE.FILE || displayTypeEnum == FORM_DISPLAYTYPE.PHOTO ||
                displayTypeEnum == FORM_DISPLAYTYPE.IMAGE ||
                displayTypeEnum === FORM_DISPLAYTYPE.SIGNATURE
        )

    /**
     * Returns rows in the order of formFields after filtering. Each row's value starts as "---",
     * the same marker later used to drop empty rows.
     */
    suspend fun getSummaryDetailsMap(
        responseObject: JsonElement,
        formFields: List<Fields>,
        filtersList: List<String> = listOf("Description"),
        summaryId: Long,
        showEmptyFields: Boolean = false,
    ): MutableList<SummaryItem> {
        // A field is skipped when its property's displayName, not the field's own displayName, is
        // in filtersList; with the default list, a property shown as "Description" is left out,
        // and an empty list keeps every field.
        val mapFields: MutableList<Fields> = ArrayList()
        if (filtersList.isNotEmpty()) {
            for (k in formFields.indices) {
                if (filtersList.none { it == formFields[k].field?.displayName }) {
                    mapFields.add(formFields[k])
                }
            }
        } else {
            mapFields.addAll(formFields)
        }
        // These per-field variables live outside the loop but are reset at the top of every
        // iteration, so a lookup id, attachment or href from one field never carries over to the
        // next.
        val summaryList = mutableListOf<SummaryItem>()
        var value: String
        var href: String
        var lookupModuleName = ""
        var recordID: Long? = -1
        var isSecondLevelLookup = false
        var checkPermission: Boolean
        var moduleType = -1
        var attachment: Attachment? = null
        var permitted = false
        var checkModulePermission: Deferred<Boolean>
        var lookupItemList: MutableList<LookupItem>
        mapFields.forEach { field ->
            val displayName = field.displayName
            val key = field.name.orEmpty()
            val property = field.field
            lookupItemList = mutableListOf()
            recordID = -1L
            val propertyName = property?.name.orEmpty()
            val displayType = property?.displayType
            permitted = false
            lookupModuleName = ""
            moduleType = -1
            isSecondLevelLookup = false
            attachment = null
            value = "---"
            href = ""
            checkPermission = false
            // By Kotlin precedence the test reads ((name set, file type and a "<name>Id" key
            // present) or key present), and then the key's value must be non-null and non-empty.
            // So a file field only needs its "Id" companion key to enter, but the key itself must
            // still hold a non-empty value.
            if ((field.name != null && isFileType(displayType) &&
                    responseObject.contains(field.name + "Id") || responseObject.contains(key)) &&
                responseObject[key].isJsonNull.not() && responseObject.isNotEmptyOrNull(key)
            ) {
                // A simple lookup on "siteId" is shown by site name: the id is resolved from the
                // local site source on IO, and the first match's name is used, or "---" if none is
                // found.
                if (property?.displayType == FORM_DISPLAYTYPE.LOOKUP_SIMPLE && property.name == "siteId") {
                    value =
                        CoroutineScope(Dispatchers.IO).async {
                            val sites = SiteDataSource.selectedSite(responseObject.getLong(key))
                            if (sites.isNotEmpty()) sites[0].siteName else "---"
                        }.await()
                } else if (displayType === FORM_DISPLAYTYPE.URGENCY) {
                    // Urgency is read from the fixed "urgencyEnum" key, not from the field's own
                    // key.
                    value =
                        responseObject.getString("urgencyEnum")
                } else if (displayType === FORM_DISPLAYTYPE.DURATION) {
                    // A seconds value is turned into a duration display text; a null display text
                    // becomes "", which counts as a non-empty value and so is never dropped.
                    val duration = DurationUtil.secondsToDuration(responseObject.getLong(key))
                    value = duration.durationDisplayType ?: ""
                } else if (isFileType(displayType)) {
                    // File-like fields read five companion keys built from the field name, e.g.
                    // field "photo" reads "photoFileName", "photoDownloadUrl", "photoUrl",
                    // "photoContentType" and "photoId"; the row text is the file name.
                    attachment =
                        Attachment(
                            responseObject.getString(field.name + "FileName"),
                            responseObject.getString(field.name + "DownloadUrl"),
                            responseObject.getString(field.name + "Url"),
                            responseObject.getString(field.name + "ContentType"),
                            responseObject.getString(field.name + "Id"),
                        )
                    responseObject.getLong(field.name + "Id")
                    value =
                        responseObject.getString(field.name + "FileName")
                } else if (property == null) {
                    value = "---"
                } else if (displayType == FORM_DISPLAYTYPE.URL_FIELD) {
                    // The text prefers the object's "name" entry and falls back to its "href"; the
                    // link itself is stored separately only when "href" exists.
                    value =
                        if (field.name != null &&
                            responseObject[field.name].contains("name")
                        ) {
                            responseObject[field.name].getString("name")
                        } else {
                            responseObject[key].getString("href")
                        }
                    if (responseObject[key].contains("href")) {
                        href =
                            responseObject[key].getString("href")
                    }
                } else {
                    // Everything else is formatted by the property's data type, matched as the
                    // enum's string form.
                    when (property.dataTypeEnum) {
                        DataTypeEnum.BOOLEAN.toString() -> {
                            value =
                                if (responseObject[key].asBoolean) {
                                    // Booleans use the property's own true/false labels when set,
                                    // otherwise the literal "true" or "false".
                                    property.trueVal ?: "true"
                                } else {
                                    property.falseVal ?: "false"
                                }
                        }
                        DataTypeEnum.LOOKUP.toString() -> {
                            // For a lookup, recordID is read from the "id" of the object under the
                            // property name; the let only guards that the name is non-null.
                            lookupModuleName = property.lookupModule?.name ?: ""
                            recordID =
                                property.name?.let {
                                    responseObject[propertyName].getLong("id")
                                } ?: -1L
                            // Only lookup modules of type 1 keep a module type, a module id for
                            // the permission check and a record id; for any other type the record
                            // id is reset to -1 and the check runs with -1.
                            moduleType =
                                if (property.lookupModule?.type == 1
                                ) {
                                    1
                                } else {
                                    -1
                                }
                            // Permission is checked against the lookup module only for type 1 modules
                            val moduleId = if (moduleType == 1) property.lookupModule?.moduleId else -1L

                            checkPermission = property.lookupModule?.type == 1
                            if (!checkPermission) recordID = -1L
                            // The permission check is started on IO before the label is worked
                            // out, so both run at the same time; its result is awaited only after
                            // the label is set.
                            checkModulePermission =
                                CoroutineScope(Dispatchers.IO).async {
                                    PermissionCheckUtil.checkModulePermission(
                                        "READ",
                                        moduleId ?: -1L,
                                    )
                                }
                            // getLookUp returns the label and a flag. When the flag is set, the
                            // label is replaced by the first non-empty of the nested
                            // "primaryValue", then "name", and then the "id" with a "#" prefix,
                            // e.g. id 42 becomes "#42".
                            val (lookups, recursive) = responseObject.getLookUp(field.name!!)
                            value = lookups
                            if (recursive) {
                                var value1 = responseObject.getStringSubData(field.name, "primaryValue")
                                if (value1.isNotEmpty()) {
                                    value = value1
                                } else {
                                    value1 = responseObject.getStringSubData(field.name, "name")
                                    if (value1.isNotEmpty()) {
                                        value = value1
                                    } else {
                                        value1 = responseObject.getStringSubData(field.name, "id")
                                        if (value1.isNotEmpty()) {
                                            value = "#$value1"
                                        }
                                    }
                                }
                            }
                            permitted = checkModulePermission.await()
                            // The row is marked checkable only if READ permission was granted and
                            // a record id survived. Since non-type-1 lookups had their id reset to
                            // -1, they are never checkable.
                            checkPermission =
                                permitted && (
                                    recordID == null ||
                                        recordID !=
                                        -1L
                                    )
                        }
                        DataTypeEnum.MULTI_LOOKUP.toString() -> {
                            // A one-field SummaryFields wrapper is built so getLookupListItem
                            // matches exactly this property and returns one clickable-or-not item
                            // per referenced record; the row text itself comes from
                            // getMultiLookUp.
                            lookupItemList.addAll(
                                getLookupListItem(
                                    responseObject,
                                    SummaryFields(
                                        groups = listOf(
                                            Groups(fields = listOf(field)),
                                        ),
                                    ),
                                    DataTypeEnum.MULTI_LOOKUP.name,
                                    propertyName,
                                ),
                            )
                            value =
                                responseObject.getMultiLookUp(key)
                        }
                        DataTypeEnum.DATE.toString() -> {
                            // Only positive timestamps are formatted with the org's date format; 0
                            // or negative values leave "---", so unset dates can be hidden.
                            if (responseObject.getLong(key) > 0) {
                                value =
                                    DateFilterUtil.getOrgFormattedDate(responseObject.getLong(key))
                            }
                        }
                        DataTypeEnum.DATE_TIME.toString() -> {
                            if (responseObject.getLong(key) > 0) {
                                value =
                                    DateFilterUtil.getOrgFormattedDateTime(responseObject.getLong(key))
                            }
                        }
                        DataTypeEnum.SYSTEM_ENUM.toString(),
                        DataTypeEnum.STRING_SYSTEM_ENUM.toString(),
                        DataTypeEnum.ENUM.toString(),
                        -> {
                            // The raw JSON value is parsed by Gson into a generic object and
                            // compared with each option's index; the first matching option's label
                            // is used, an option with no label gives "", and no match gives "---".
                            value =
                                property.values.firstOrNull {
                                    it.index ==
                                        Gson().fromJson(responseObject[key], Any::class.java)
                                }?.run {
                                    this.value ?: ""
                                } ?: "---"
                        }
                        DataTypeEnum.ID.toString() -> {
                            value =
                                responseObject.getLong(key).toString()
                        }
                        DataTypeEnum.MULTI_ENUM.toString() -> {
                            // The stored value is a JSON array of selected indexes. Labels of
                            // options whose index is in that array are joined by removing the list
                            // brackets, e.g. ["Low", "High"] prints as "[Low, High]" and becomes
                            // "Low, High"; no match gives "---".
                            val valArray =
                                Gson().fromJson(
                                    responseObject[key],
                                    Array<Any>::class.java,
                                ).toList()
                            val tempValue =
                                property.values.mapNotNull {
                                    if (valArray.contains(it.index)) {
                                        it.value.toString()
                                    } else {
                                        null
                                    }
                                }
                            value = if (tempValue.isEmpty()) "---" else tempValue.toString().replace("[", "").replace("]", "")
                        }
                        DataTypeEnum.NUMBER.toString() -> {
                            // The integer value and an optional unit are joined with a space, e.g.
                            // 5 with unit "kg" gives "5 kg"; DECIMAL below does the same with a
                            // Double, so 3 prints as "3.0".
                            value =
                                responseObject.getInt(key).toString() +
                                (if (property.unit != null) " " + property.unit else "")
                        }
                        DataTypeEnum.DECIMAL.toString() -> {
                            value =
                                responseObject.getDouble(key).toString() +
                                (if (property.unit != null) " " + property.unit else "")
                        }
                        DataTypeEnum.CURRENCY_FIELD.toString() -> {
                            value = responseObject.getObject(key).toString()
                        }
                        DataTypeEnum.MULTI_CURRENCY_FIELD.toString() -> {
                            // The row value is a JSON string, not display text: it holds the
                            // currency code, exchange rate, amount and the serialized currency
                            // records, for the view to parse.
                            val currencyObject = JSONObject()

                            // The record's own "currencyCode" is preferred; without it the user's
                            // preferred currency code from preferences is used. Either way it is
                            // stored in the object and kept for matching below.
                            val currencyCode =
                                if (responseObject.contains("currencyCode")) {
                                    responseObject.getString("currencyCode").also { currencyCodeValue ->
                                        currencyObject.putOpt("currencyCode", currencyCodeValue)
                                    }
                                } else {
                                    CyvalixUtil.getInstance().preference.currencyCode
                                        .also { currencyCodeValue ->
                                            currencyObject.putOpt("currencyCode", currencyCodeValue)
                                        }
                                }

                            if (responseObject.contains("exchangeRate")) {
                                currencyObject.putOpt("exchangeRate", responseObject.getString("exchangeRate"))
                            }

                            if (responseObject.contains(key)) {
                                currencyObject.putOpt("currencyValue", responseObject.getDouble(key))
                            }

                            // Org currencies are looked up for the current org. The record's
                            // currency is always added, and the base currency only when it is a
                            // different object, so a record already in base currency carries just
                            // one currency entry. An empty list adds neither.
                            val currencies = CurrencyDataSource.getOrgCurrencies(CyvalixUtil.getInstance().orgPreference.orgId)
                            if (currencies.isNotEmpty()) {
                                val currency = currencies.firstOrNull { it.currencyCode == currencyCode }
                                val baseCurrency = currencies.firstOrNull { it.baseCurrency }

                                currencyObject.putOpt("currency", Gson().toJson(currency))
                                if (currency != baseCurrency) {
                                    currencyObject.putOpt("baseCurrency", Gson().toJson(baseCurrency))
                                }
                            }

                            value = currencyObject.toString()
                        }
                        else -> {
                            // Plain values are read as a string with "---" as the fallback.
                            value = responseObject.getString(key, "---")
                        }
                    }
                }
            } else if (field.secondLevelLookup == true &&
                DataTypeEnum.LOOKUP.toString() == property?.dataTypeEnum
            ) {
                // This path is only reached when the first test failed, i.e. the key is absent or
                // empty. A second-level lookup is instead read through its parent lookup object:
                // the id sits at parent[property]["id"].
                lookupModuleName = property?.lookupModule?.name ?: ""
                recordID =
                    responseObject[
                        field.parentLookupField?.name ?: ""
                    ][propertyName].getLong("id")
                // The pick list for the lookup module is fetched and parsed. The label of the
                // entry whose value equals the record id becomes the text; if several match, the
                // last wins, and if none match the text stays "---".
                Gson()
                    .fromJson(
                        FormList().getPickList(
                            lookupModuleName,
                            recordID ?: -1L,
                        ),
                        Array<PickList>::class.java,
                    ).forEach {
                        if (recordID ==
                            it.value
                        ) {
                            value = it.label ?: "---"
                        }
                    }
                isSecondLevelLookup = true
            }

            // With showEmptyFields every field gets a row, even "---" ones; otherwise only rows
            // whose text changed from "---" are kept. Both branches build an identical
            // SummaryItem.
            if (showEmptyFields) {
                summaryList.add(
                    SummaryItem(
                        key = displayName.toString(),
                        value,
                        href,
                        field.field?.dataTypeEnum.toString(),
                        attachment,
                        recordID ?: -1,
                        moduleType,
                        lookupModuleName ?: "",
                        checkPermission,
                        propertyName,
                        isSecondLevelLookup,
                        lookupItemList,
                        icon = field.icon,
                    ),
                )
            } else if (value != "---") {
                summaryList.add(
                    SummaryItem(
                        key = displayName.toString(),
                        value,
                        href,
                        field.field?.dataTypeEnum.toString(),
                        attachment,
                        recordID ?: -1,
                        moduleType,
                        lookupModuleName ?: "",
                        checkPermission,
                        propertyName,
                        isSecondLevelLookup,
                        lookupItemList,
                        icon = field.icon,
                    ),
                )
            }
        }
        return summaryList
    }

    /**
     * Builds LookupItems for the field in summaryFields whose property name equals fieldName. Only
     * MULTI_LOOKUP and MULTI_ENUM data type names produce items; any other name returns an empty
     * list.
     */
    suspend fun getLookupListItem(
        responseObject: JsonElement,
        summaryFields: SummaryFields,
        dataTypeEnum: String,
        fieldName: String,
    ): MutableList<LookupItem> {
        val lookupItemList = mutableListOf<LookupItem>()
        summaryFields.groups.forEach { groups ->
            groups?.fields?.filterNotNull()?.forEach { summaryField ->
                if (dataTypeEnum == DataTypeEnum.MULTI_LOOKUP.name) {
                    if (fieldName == summaryField.field?.name) {
                        var permission = false
                        // The value is read by the property name. Only a JSON array is expanded;
                        // any other shape adds nothing for this field.
                        val jsonElement = responseObject[summaryField.field.name]
                        // A null lookup module gives an empty module name on each item.
                        val lookupModuleName =
                            if (summaryField.field.lookupModule != null) summaryField.field.lookupModule?.name else ""
                        if (jsonElement is JsonArray) {
                            jsonElement.forEach { jsonElement1 ->
                                val lookupItem =
                                    LookupItem(
                                        formId = jsonElement1.getLong("formId"),
                                        subject = jsonElement1.getString("subject"),
                                        name = jsonElement1.getString("name"),
                                        siteId = jsonElement1.getLong("siteId"),
                                        id = jsonElement1.getLong("id"),
                                        moduleId = jsonElement1.getLong("moduleId"),
                                        orgId = jsonElement1.getLong("orgId"),
                                        moduleName = lookupModuleName,
                                    )
                                // Each item's READ permission for its own module id is awaited
                                // before the next element is read, so checks run one after
                                // another, not in parallel. The result sets whether the item can
                                // be tapped.
                                permission =
                                    kotlinx.coroutines.CoroutineScope(Dispatchers.IO).async {
                                        PermissionCheckUtil.checkModulePermission(
                                            "READ",
                                            lookupItem.moduleId ?: -1,
                                        )
                                    }.await()
                                lookupItem.clickable = permission
                                lookupItemList.add(lookupItem)
                            }
                        }
                    }
                } else if (dataTypeEnum == DataTypeEnum.MULTI_ENUM.name) {
                    if (fieldName == summaryField.field?.name) {
                        // Unlike the MULTI_LOOKUP branch, the selected indexes are read by the
                        // field's own name (or "" when null) and parsed as integers.
                        val valArray =
                            Gson().fromJson(
                                responseObject[summaryField.name ?: ""],
                                Array<Int>::class.java,
                            ).toList()
                        // Each option whose index was selected becomes a name-only LookupItem, in
                        // the order of the property's options, not the order of the stored array.
                        val tempValue =
                            summaryField.field.values.mapNotNull {
                                if (valArray.contains(it.index)) {
                                    it.value.toString()
                                } else {
                                    null
                                }
                            }
                        tempValue.forEach { value ->
                            lookupItemList.add(
                                LookupItem(
                                    name = value,
                                ),
                            )
                        }
                    }
                }
            }
        }
        // Items from every matching field in every group are added to one list, in group and field
        // order.
        return lookupItemList
    }
}
