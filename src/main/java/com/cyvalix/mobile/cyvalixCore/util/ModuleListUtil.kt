/*
 * Builds per-module field-name lists and replaces id values in a JSON record with stored
 * sub-module JSON. getListSubModuleFields picks the sub-module fields for a module name and adds
 * the module's primary meta field. It may fetch meta on first use. updateResponseWithSubModules
 * uses that list to swap each matching field's value for an entry from a caller-supplied map.
 * getSelectedFields starts from the same list and appends plain fields for each module. Both
 * public functions suspend because the primary-field lookup runs on Dispatchers.IO.
 */
package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.meta.LocalDataSource
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getID
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The object has no fields, so each call rebuilds its lists from scratch and repeats the primary
 * meta lookup.
 */
object ModuleListUtil {

    /**
     * Returns the field names whose values point to sub-module records for moduleName, in
     * insertion order. These are a fixed set chosen by exact name, then the three failure fields
     * for FailureClassRelationship modules, then the primary meta field if it is not already
     * listed. Example: "asset" with a primary field named "name" yields [space, moduleState,
     * category, name].
     */
    private suspend fun getListSubModuleFields(moduleName: String): List<String> {
        // A mutable list lets the when branch, the failure check and the primary-field step each
        // append in turn.
        val fieldsList = ArrayList<String>()

        // Meta is fetched from the server only when nothing is stored locally for the module
        val primaryField = withContext(Dispatchers.IO) {
            // If the local lookup is null and meta rows already exist, the result is null and
            // nothing is fetched. In that case no primary field is appended at the end. After a
            // fetch the store is read again, so a fetch that stores no primary model also leaves
            // this null.
            LocalDataSource.getPrimaryMetaModel(moduleName) ?: run {
                if (MetaUseCase.getMetaCount(moduleName) == 0) {
                    MetaUseCase.fetchAndStoreMetaInDB(moduleName)
                    LocalDataSource.getPrimaryMetaModel(moduleName)
                } else {
                    // A nonzero count means meta is already stored, so there is no refetch and no
                    // primary field.
                    null
                }
            }
        }

        // Kotlin's when on a String compares with equals, so "workorder" and
        // "workOrderPlannedItems" are separate exact entries. Any name not listed falls to the
        // else branch.
        when (moduleName) {
            "workorderItem", "serviceOrderItems", "serviceOrderTools", "serviceOrderPlannedItems",
            "serviceOrderPlannedTools", "item", "tool", "serviceInventoryReservation", "workorderTools" ->
                fieldsList.add("storeRoom")

            "serviceTask" -> fieldsList.add("status")

            "neighbourhood" -> fieldsList.add("location")

            "timeOff" -> {
                fieldsList.add("type")
                fieldsList.add("people")
            }

            "serviceOrderPlannedServices", "serviceOrderServices" -> fieldsList.add("service")

            "workorderService" -> fieldsList.add("moduleState")

            "serviceRequest" -> {
                fieldsList.add("fromPeople")
                fieldsList.add("sysCreatedBy")
                fieldsList.add("moduleState")
                fieldsList.add("urgency")
            }

            "inventoryrequest", "inventoryrequestlineitems" -> {
                fieldsList.add("moduleState")
                fieldsList.add("storeRoom")
                fieldsList.add("itemType")
                fieldsList.add("toolType")
                fieldsList.add("workorder")
            }

            // These modules have no sub-module fields of their own
            "toolTypes", "itemTypes", "service", "deliveries", "filteredAlarm", "flaggedAlarm" -> {}

            "serviceOrder", "serviceAppointment" -> {
                fieldsList.add("site")
                fieldsList.add("status")
                fieldsList.add("moduleState")
                fieldsList.add("priority")
            }

            "workorderHazardPrecaution", "workorderHazard" -> fieldsList.add("description")

            "workpermit" -> {
                fieldsList.add("siteId")
                fieldsList.add("vendor")
                fieldsList.add("people")
                fieldsList.add("space")
                fieldsList.add("moduleState")
            }

            "trip", "timeSheet" -> {
                fieldsList.add("fieldAgent")
                fieldsList.add("status")
                fieldsList.add("people")
            }

            "asset" -> {
                fieldsList.add("space")
                fieldsList.add("moduleState")
                fieldsList.add("category")
            }

            "meter" -> {
                fieldsList.add("site")
                fieldsList.add("utilityType")
                fieldsList.add("meterLocation")
                fieldsList.add("meterTypeEnum")
                fieldsList.add("meterType")
            }

            "quote" -> fieldsList.add("moduleState")

            "dealsandoffers" -> fieldsList.add("neighbourhood")

            "newsandinformation", "admindocuments", "peopleannouncement" ->
                fieldsList.add("sysCreatedBy")

            "bmsalarm", "newreadingalarm" -> {
                fieldsList.add("severity")
                fieldsList.add("resource")
            }

            "facilitybooking" -> {
                fieldsList.add("moduleState")
                fieldsList.add("facility")
            }

            "facility" -> fieldsList.add("location")

            "inspectionTemplate" -> {
                fieldsList.add("assignedTo")
                fieldsList.add("category")
                fieldsList.add("resource")
                fieldsList.add("moduleState")
            }

            "toolTransactions", "itemTransactions" -> {
                fieldsList.add("sysCreatedBy")
                fieldsList.add("moduleState")
                fieldsList.add("urgency")
                fieldsList.add("quantity")
                fieldsList.add("remainingQuantity")
                fieldsList.add("storeroom")
                fieldsList.add("item")
                fieldsList.add("tool")
            }

            "workorder" -> {
                fieldsList.add("assetowner")
                fieldsList.add("resource")
                fieldsList.add("moduleState")
                fieldsList.add("assignedTo")
                fieldsList.add("flaggedEvent")
                fieldsList.add("siteId")
            }

            "workorderLabourPlan" -> {
                fieldsList.add("craft")
                fieldsList.add("skill")
            }

            "multiResource" -> {
                fieldsList.add("asset")
                fieldsList.add("space")
            }

            "inspectionResponse" -> {
                fieldsList.add("assignedTo")
                fieldsList.add("people")
                fieldsList.add("resource")
                fieldsList.add("moduleState")
            }

            "workOrderPlannedItems" -> {
                fieldsList.add("storeRoom")
                fieldsList.add("itemType")
            }

            "workOrderPlannedTools" -> {
                fieldsList.add("storeRoom")
                fieldsList.add("toolType")
            }

            else -> {
                fieldsList.add("sysCreatedBy")
                fieldsList.add("moduleState")
                fieldsList.add("urgency")
            }
        }

        // This runs after the when, so these three are appended to whatever that branch added. No
        // listed name contains this text, so such modules also carry the else defaults.
        if (moduleName.contains("FailureClassRelationship")) {
            fieldsList.add("failureProblem")
            fieldsList.add("failureCause")
            fieldsList.add("failureRemedy")
        }

        // The primary field is appended last and only if absent, so a primary that is also listed
        // above, such as moduleState, appears once. A null primary model or a null name adds
        // nothing.
        primaryField?.name?.let {
            if (!fieldsList.contains(it)) {
                fieldsList.add(it)
            }
        }

        // The list is empty only for the no-field branch with no primary field name. Callers then
        // substitute nothing, and the selection starts with only the module's own fields.
        return fieldsList
    }

    /**
     * Returns the record as a string with each sub-module field replaced by stored JSON for its
     * id. subModuleMap is keyed first by field name, then by the id written as a string. Example:
     * if moduleState's id reads 5, the field becomes the parse of
     * subModuleMap["moduleState"]["5"].data. Fields with no matching entry keep their original
     * value.
     */
    suspend fun updateResponseWithSubModules(
        jsonElement: JsonElement,
        moduleName: String,
        subModuleMap: Map<String, Map<String, SubModuleData?>?>
    ): String {

        val resultStr: String = jsonElement.toString()
        // Arrays, primitives and JsonNull come back as their plain serialization. This happens
        // before getListSubModuleFields, so no meta lookup or fetch occurs for them.
        if (!jsonElement.isJsonObject) return resultStr

        // Gson's asJsonObject returns the same instance cast to JsonObject, so the replacements
        // below also change the caller's jsonElement rather than a copy.
        val obj = jsonElement.asJsonObject

        // Get Fields to be Replaced with Sub-Modules
        val subModuleFields: List<String> = getListSubModuleFields(moduleName = moduleName)

        subModuleFields.forEach {
            // Fields that fail the contains check are skipped without reading an id or touching
            // the map.
            if (jsonElement.contains(it)){
                // siteId is read directly as an int, while every other field goes through
                // get(...).getID(). In both cases the map key is index.toString(); for example,
                // siteId 12 gives key "12".
                val index = when (it) {
                    "siteId" -> {
                        jsonElement.getInt(it)
                    }
                    else -> {
                        jsonElement.get(it).getID()
                    }
                }

                // The map type allows null inner maps and null SubModuleData values, so each level
                // is guarded. A missing key or a null at either level leaves the field as it was.
                if (subModuleMap.containsKey(it)) {
                    subModuleMap[it]?.let { subModule ->
                        if (subModule.containsKey(index.toString())) {
                            subModule[index.toString()]?.let { subModuleData ->
                                try {
                                    // JsonObject.add with an existing name replaces that member,
                                    // so the field keeps its key but now holds the parsed JSON
                                    // instead of the raw id value.
                                    obj.add(it, JsonParser.parseString(subModuleData.data))
                                } catch (e: JsonSyntaxException) {
                                    // Malformed stored data is only printed. That field keeps its
                                    // original value and the loop continues with the next field.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The object is serialized after all replacements; when nothing matched, this equals
        // resultStr.
        return obj.toString()
    }

    /**
     * Builds the selection list with the sub-module fields first, then plain fields for the
     * module. Entries are appended without a duplicate check, so for workorder, flaggedEvent and
     * siteId appear twice, once from each step.
     */
    suspend fun getSelectedFields(moduleName: String): List<String> {
        val fieldsSelect = ArrayList<String>()
        // Add list sub module fields
        fieldsSelect.addAll(getListSubModuleFields(moduleName))

        // This match is independent of the when in getListSubModuleFields, so a module can be
        // named in one and fall to else in the other. For example, alarmEvent gets the default
        // sub-module fields there but its own fields here.
        when (moduleName) {
            "workorder" -> {
                fieldsSelect.add("subject")
                fieldsSelect.add("status")
                fieldsSelect.add("sourceType")
                fieldsSelect.add("approvalState")
                fieldsSelect.add("createdTime")
                fieldsSelect.add("id")
                fieldsSelect.add("serialNumber")
                fieldsSelect.add("flaggedEvent")
                fieldsSelect.add("siteId")
            }
            "alarmEvent" -> {
                fieldsSelect.add("status")
                fieldsSelect.add("controller")
                fieldsSelect.add("client")
                fieldsSelect.add("asset")
                fieldsSelect.add("alarm")
                fieldsSelect.add("occurredTime")
            }
            "flaggedAlarm" -> {
                fieldsSelect.add("status")
                fieldsSelect.add("controller")
                fieldsSelect.add("sysCreatedTime")
            }
            "filteredAlarm" -> {
                fieldsSelect.add("status")
                fieldsSelect.add("controller")
                fieldsSelect.add("sysCreatedTime")
                fieldsSelect.add("occurredTime")
            }
            "workorderTools" -> {
                fieldsSelect.add("duration")
                fieldsSelect.add("quantity")
                fieldsSelect.add("rate")
                fieldsSelect.add("cost")
                fieldsSelect.add("id")
            }
            "workorderService", "workOrderPlannedServices" -> {
                fieldsSelect.add("duration")
                fieldsSelect.add("quantity")
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("cost")
                fieldsSelect.add("id")
            }
            "workorderItem" -> {
                fieldsSelect.add("quantity")
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("cost")
                fieldsSelect.add("id")
            }
            "inventoryrequestlineitems" -> {
                fieldsSelect.add("id")
                fieldsSelect.add("name")
            }
            "workorderLabourPlan" -> {
                fieldsSelect.add("duration")
                fieldsSelect.add("quantity")
                fieldsSelect.add("rate")
                fieldsSelect.add("id")
                fieldsSelect.add("baseCurrencyValue")
                fieldsSelect.add("totalPrice")
            }
            "workorderLabour" -> {
                fieldsSelect.add("duration")
                fieldsSelect.add("craft")
                fieldsSelect.add("rate")
                fieldsSelect.add("baseCurrencyValue")
                fieldsSelect.add("totalAmount")
                fieldsSelect.add("id")
            }
            "workOrderPlannedTools" -> {
                fieldsSelect.add("totalCost")
                fieldsSelect.add("duration")
                fieldsSelect.add("quantity")
                fieldsSelect.add("rate")
                fieldsSelect.add("id")
            }
            "workOrderPlannedItems" -> {
                fieldsSelect.add("selectionMode")
                fieldsSelect.add("isReserved")
                fieldsSelect.add("quantity")
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("id")
            }
            "multiResource" -> {
                fieldsSelect.add("sequence")
                fieldsSelect.add("id")
                fieldsSelect.add("description")
            }
            "serviceOrderPlannedServices", "serviceOrderServices" -> {
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("quantity")
                fieldsSelect.add("duration")
            }
            "quote" -> {
                fieldsSelect.add("billDate")
                fieldsSelect.add("subject")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("customerType")
            }
            "serviceOrderTools", "serviceOrderPlannedTools" -> {
                fieldsSelect.add("rate")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("quantity")
                fieldsSelect.add("duration")
            }
            "serviceOrderItems" -> {
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("quantity")
            }
            "serviceOrderPlannedItems" -> {
                fieldsSelect.add("isReserved")
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("quantity")
            }
            "serviceInventoryReservation" -> {
                fieldsSelect.add("reservedQuantity")
                fieldsSelect.add("issuedQuantity")
                fieldsSelect.add("balanceReservedQuantity")
            }
            "DefaultListItem" -> {
                fieldsSelect.add("id")
                fieldsSelect.add("moduleState")
                fieldsSelect.add("description")
                fieldsSelect.add("sysCreatedBy")
            }
            "flaggedEventBureauActions" -> {
                fieldsSelect.add("closeIssueReasonOptionList")
                fieldsSelect.add("configuredinhibitReasonList")
                fieldsSelect.add("statusDisplayName")
            }
            "workorderHazard" -> {
                fieldsSelect.add("type")
                fieldsSelect.add("id")
            }
            "workorderHazardPrecaution" -> {
                fieldsSelect.add("type")
                fieldsSelect.add("id")
            }
            "trip" -> {
                fieldsSelect.add("startTime")
                fieldsSelect.add("endTime")
                fieldsSelect.add("tripDuration")
                fieldsSelect.add("tripDistance")
                fieldsSelect.add("code")
            }
            "inspectionResponse" -> {
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("createdTime")
            }
            "inductionResponse" -> {
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("createdTime")
            }
            "inspectionTemplate" -> {
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
            }
            "inductionTemplate" -> {
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
            }
            "serviceAppointment" -> {
                fieldsSelect.add("estimatedDuration")
                fieldsSelect.add("scheduledStartTime")
                fieldsSelect.add("resolutionDueStatus")
                fieldsSelect.add("code")
                fieldsSelect.add("id")
            }
            "facility" -> {
                fieldsSelect.add("id")
                fieldsSelect.add("name")
                fieldsSelect.add("description")
                fieldsSelect.add("localId")
                fieldsSelect.add("usageCapacity")
                fieldsSelect.add("photoId")
            }
            "facilitybooking" -> {
                fieldsSelect.add("bookingDate")
                fieldsSelect.add("name")
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("noOfAttendees")
            }
            "item" -> {
                fieldsSelect.add("description")
            }
            "tool" -> {
                fieldsSelect.add("description")
            }
            "service" -> {
                fieldsSelect.add("description")
            }
            "timeSheet" -> {
                fieldsSelect.add("startTime")
                fieldsSelect.add("endTime")
                fieldsSelect.add("code")
                fieldsSelect.add("avatarId")
                fieldsSelect.add("avatarUrl")
            }
            "itemTypes" -> {
                fieldsSelect.add("description")
            }
            "toolTypes" -> {
                fieldsSelect.add("description")
            }
            "peopleannouncement" -> {
                fieldsSelect.add("photoId")
                fieldsSelect.add("isRead")
                fieldsSelect.add("expiryDate")
                fieldsSelect.add("title")
                fieldsSelect.add("longDescription")
                fieldsSelect.add("id")
            }

            "admindocuments" -> {
                // This drops everything added from getListSubModuleFields, including sysCreatedBy
                // and any primary field, so the result is exactly [fileId].
                fieldsSelect.clear()
                fieldsSelect.add("fileId")
            }

            "newsandinformation" -> {
                fieldsSelect.add("sysCreatedTime")
                fieldsSelect.add("title")
                fieldsSelect.add("description")
                fieldsSelect.add("newsandinformationsharing")
                fieldsSelect.add("newsandinformationattachments")
                fieldsSelect.add("newsandinformationnotes")
                fieldsSelect.add("id")
            }

            "newreadingalarm", "bmsalarm" -> {
                fieldsSelect.add("id")
                fieldsSelect.add("subject")
                fieldsSelect.add("lastOccurredTime")
            }

            "contactdirectory", "custom_contracts" -> {
                fieldsSelect.add("category")
                fieldsSelect.add("contactName")
                fieldsSelect.add("contactEmail")
                fieldsSelect.add("contactPhone")
                fieldsSelect.add("id")
            }

            "dealsandoffers" -> {
                fieldsSelect.add("expiryDate")
                fieldsSelect.add("title")
                fieldsSelect.add("description")
                fieldsSelect.add("id")
                fieldsSelect.add("photoId")
            }

            "invoice" -> {
                fieldsSelect.add("billDate")
                fieldsSelect.add("subject")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("invoiceStatus")
                fieldsSelect.add("sysCreatedTime")
                fieldsSelect.add("invoiceType")
                fieldsSelect.add("totalCost")
            }

            "asset" -> {
                fieldsSelect.add("retireDate")
                fieldsSelect.add("warrantyExpiryDate")
                fieldsSelect.add("photoId")
                fieldsSelect.add("id")
                fieldsSelect.add("name")
            }

            "deliveries" -> {
                fieldsSelect.add("localId")
                fieldsSelect.add("id")
                fieldsSelect.add("photoId")
                fieldsSelect.add("carrier")
                fieldsSelect.add("receivedTime")
                fieldsSelect.add("trackingNumber")
            }

            "neighbourhood" -> {
                fieldsSelect.add("category")
                fieldsSelect.add("activeDealsCount")
                fieldsSelect.add("title")
                fieldsSelect.add("description")
                fieldsSelect.add("id")
                fieldsSelect.add("photoId")
            }

            "timeOff" -> {
                fieldsSelect.add("startTime")
                fieldsSelect.add("endTime")
            }

            "serviceTask" -> {
                fieldsSelect.add("remarks")
                fieldsSelect.add("name")
                fieldsSelect.add("taskCode")
                fieldsSelect.add("description")
            }

            "serviceOrder" -> {
                fieldsSelect.add("preferredStartTime")
                fieldsSelect.add("resolutionDueStatus")
            }

            "inventoryrequest" -> {
                fieldsSelect.add("selectionMode")
                fieldsSelect.add("isReserved")
                fieldsSelect.add("quantity")
                fieldsSelect.add("unitPrice")
                fieldsSelect.add("totalCost")
                fieldsSelect.add("id")
            }

            "emailConversationThreading" -> {
                fieldsSelect.add("htmlContent")
                fieldsSelect.add("id")
                fieldsSelect.add("to")
                fieldsSelect.add("from")
                fieldsSelect.add("bcc")
                fieldsSelect.add("cc")
                fieldsSelect.add("subject")
                fieldsSelect.add("fromPeople")
                fieldsSelect.add("fromUser")
                fieldsSelect.add("sysCreatedTime")
                fieldsSelect.add("messageType")
                fieldsSelect.add("fromType")
            }

            else -> {
                fieldsSelect.add("visitorName")
                fieldsSelect.add("contactName")
                fieldsSelect.add("id")
                fieldsSelect.add("photoId")
                fieldsSelect.add("description")
                fieldsSelect.add("sysCreatedTime")
            }
        }

        // A new list is built on every call, so changing it does not affect later results.
        return fieldsSelect
    }
}
