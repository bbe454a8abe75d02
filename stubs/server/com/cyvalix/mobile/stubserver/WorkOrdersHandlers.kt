package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.ModuleHandlers.Companion.recordData
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.idOf
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): a work order's store rooms, the inventory it adds, and
 * its costs. Adding inventory ({"<module>List": [{"parentId", "item"|"tool": {"id"}, "quantity", "asset"}]}) makes a
 * record of that module for the work order (its "parentId"), costed at the item's cost, the tool's rate or the service's buying price a unit (the
 * stock of its store room): its "unitPrice" or "rate", and the line's total as "cost" and "totalCost". An item, tool, service or
 * labour actual made from its form (its work order as "parentId") is made so, a labour's at its craft's rate an hour for
 * its duration, and one changed is costed again. The actual to be made of a stocked item or tool, or of a service, holds it, its store room
 * and the work order; of a labour's craft, its labour, craft and rate. The labour plan to be made of a craft holds the craft
 * and the work order as "parent". An actual made takes its quantity from its stock
 * ("quantity" and "currentQuantity") and keeps the stock's store room; one changed takes or gives back the difference, one
 * deleted gives it back. The planned cost
 * sums the work order's plan records (planned items, tools, labour, services), the actual cost
 * what it used (items, tools, labour, services); each record names its work order ("workorder", or as a plan's form
 * sends it: "workOrder", a labour plan's "parent") and its "totalCost". One entry a cost type that has records: 1 item,
 * 2 tool, 3 labour, 4 service, with the app's name of the type ("costTypeEnum") and its records' quantity (one a record
 * that has none), its cost in cents. The Items/labour tab's lists (v2) give the costs (named as the app's own rows: Items,
 * Tools, Labor, Services), or the actual records with their item, tool, labour or service whole and
 * their "cost" (the line's total). A work order's tasks (module "task", each naming its work order "parentTicketId" and its section
 * "sectionId") come with their sections (module "taskSection"); a status update sets the tasks' status (OPEN 1,
 * CLOSED 2), an input update their value, time and remarks; an added task comes last in its work order, open, and
 * closing all closes each task named. A work order's settings allow its tasks and inventory unless it is locked. A
 * reservation summary gives each record named what its store room holds of its item or tool type ("availableQuantity")
 * and whether that covers its quantity ("errorType"), its lookups with their names as "primaryValue".
 */
class WorkOrdersHandlers(private val store: Store) {

    private val planned = linkedMapOf(
        1 to "workOrderPlannedItems", 2 to "workOrderPlannedTools", 3 to "workorderLabourPlan", 4 to "workOrderPlannedServices"
    )
    private val actual = linkedMapOf(1 to "workorderItem", 2 to "workorderTools", 3 to "workorderLabour", 4 to "workorderService")
    /** The v2 lists: the answer's key and the module listed (none for the costs). */
    private val lists = mapOf(
        "workorderCostsList" to ("workorderCost" to null), "workorderItemsList" to ("workorderItem" to "workorderItem"),
        "workorderToolsList" to ("workorderTools" to "workorderTools"), "workorderLabourList" to ("workorderLabour" to "workorderLabour"),
        "workorderServiceList" to ("workorderServices" to "workorderService")
    )
    /** The work order's plans as the reservation summary names them. */
    private val reservable = mapOf("PlannedItem" to "workOrderPlannedItems", "PlannedTool" to "workOrderPlannedTools")
    private val names = mapOf(1 to "item", 2 to "tool", 3 to "labour", 4 to "service")
    /** The Items/labour tab's cost rows' names: the app's for its own (WOCostUtil's R.string.items, tools, labors, services). */
    private val rowNames = mapOf(1 to "Items", 2 to "Tools", 3 to "Labor", 4 to "Services")
    private val costTypeEnums = mapOf(1 to "items", 2 to "tools", 3 to "labour", 4 to "service")
    /** The key a plan saved from its form names its work order under (SelectPlannedWidget's, SelectCraftWidget's). */
    private val sentKeys = mapOf(
        "workOrderPlannedItems" to "workOrder", "workOrderPlannedTools" to "workOrder", "workOrderPlannedServices" to "workOrder", "workorderLabourPlan" to "parent"
    )
    /** The actual module of a stocked item or tool, or of a service. */
    private val actuals = mapOf("item" to "workorderItem", "tool" to "workorderTools", "service" to "workorderService")

    fun register(router: Router) {
        router.get("/api/v3/storeroom/list") { request ->
            val siteId = request["siteId"]?.toLongOrNull() ?: -1
            data(JSONObject().put("storeroom", JSONArray(store.list("storeroom", Store.Query(perPage = Int.MAX_VALUE, siteId = siteId)).records)))
        }
        // The inventory request module's setting as the seed gives it (whether a request's lines are limited to its store room).
        router.get("/api/v2/inventoryrequest/moduleSetting") {
            StartHandlers.result(JSONObject().put("inventoryRequestSetting", store.module("inventoryrequest")?.setting?.optJSONObject("inventoryRequestSetting") ?: JSONObject()))
        }
        // The Items/labour tab's edit and remove name items "workorderItems" (the store's "workorderItem").
        val stored = mapOf("workorderItems" to "workorderItem")
        // Its edit sends the list under the route's name, each entry with its record's id: that record is changed as a PATCH changes it.
        router.post("/api/v3/inventory/{module}/addOrUpdate") { request ->
            val moduleName = stored[request["module"]] ?: request["module"]!!
            val body = request.bodyJson()
            val entries = body.optJSONArray(request["module"] + "List") ?: body.optJSONArray(request["module"]!!) ?: JSONArray()
            val created = JSONArray()
            for (i in 0 until entries.length()) {
                val entry = entries.getJSONObject(i)
                val kept = store.get(moduleName, entry.optLong("id", -1))
                if (kept == null) {
                    created.put(store.create(moduleName, actualRecord(entry)) ?: return@post StubResponse.error(404, "No module $moduleName"))
                    continue
                }
                created.put(changed(moduleName, kept, entry))
            }
            StartHandlers.result(JSONObject().put(moduleName, created))
        }
        // Its remove: {"parentId", "<module>Ids"} ("workorderItemsId" for items), each record's quantity given back to its stock.
        router.delete("/api/v3/inventory/{module}") { request ->
            val moduleName = stored[request["module"]] ?: request["module"]!!
            val body = request.bodyJson()
            val listed = body.optJSONArray(request["module"] + "Ids") ?: body.optJSONArray(request["module"] + "Id") ?: JSONArray()
            val ids = (0 until listed.length()).map { listed.getLong(it) }
            StartHandlers.result(JSONObject().put(moduleName, deleted(moduleName, ids)))
        }
        router.get("/api/v3/inventory/{type}/{id}") { request ->
            val moduleName = actuals[request["type"]] ?: return@get StubResponse.error(404, "No inventory ${request["type"]}")
            val stock = store.get(request["type"]!!, request.int("id", -1).toLong()) ?: return@get StubResponse.error(404, "No ${request["type"]} ${request["id"]}")
            val workOrder = store.get("workorder", request.int("workOrderId", -1).toLong()) ?: return@get StubResponse.error(404, "No workorder ${request["workOrderId"]}")
            data(JSONObject().put(moduleName, store.resolved(moduleName, JSONObject().put(request["type"]!!, JSONObject().put("id", stock.getLong("id")))
                .put("storeRoom", JSONObject().put("id", idOf(stock.opt("storeRoom"))?.toLongOrNull())).put("workorder", JSONObject().put("id", workOrder.getLong("id"))))))
        }
        for (moduleName in actuals.values + "workorderLabour") {
            router.post("/api/v3/modules/$moduleName") { request ->
                data(JSONObject().put(moduleName, store.create(moduleName, actualRecord(recordData(request.bodyJson(), moduleName)))))
            }
            router.patch("/api/v3/modules/$moduleName/{id}") { request ->
                val id = request.int("id", -1).toLong()
                val kept = store.get(moduleName, id) ?: return@patch StubResponse.error(404, "No record $id")
                data(JSONObject().put(moduleName, changed(moduleName, kept, recordData(request.bodyJson(), moduleName))))
            }
            router.delete("/api/v3/modules/$moduleName/{id}") { request ->
                data(JSONObject().put(moduleName, deleted(moduleName, ModuleHandlers.deletedIds(request, moduleName))))
            }
        }
        // The Items/labour tab's lists: the work order's costs, or its records of one actual module, each with its item or tool.
        router.get("/api/v2/workorder/{id}/{list}") { request ->
            val id = request["id"]!!
            store.get("workorder", id.toLong()) ?: return@get StubResponse.error(404, "No workorder $id")
            val (key, moduleName) = lists[request["list"]!!] ?: return@get StubResponse.error(404, "No list ${request["list"]}")
            val records = if (moduleName == null) costs(id, actual, rowNames) else JSONArray(
                store.list(moduleName, Store.Query(perPage = Int.MAX_VALUE)).records.filter { idOf(it.opt("workorder")) == id }.map { record ->
                    listOf("item", "tool", "labour", "service").forEach { lookup -> record.optJSONObject(lookup)?.let { record.put(lookup, store.get(lookup, it.optLong("id")) ?: it) } }
                    record.put("cost", record.optDouble("cost", record.optDouble("totalCost", 0.0)))
                })
            StartHandlers.result(JSONObject().put(key, records))
        }
        // The labour actual to be made on the work order from a labour's craft (a labourCraftSkill record): its labour, craft and rate.
        router.get("/api/v3/inventory/labour/{id}") { request ->
            val workOrder = store.get("workorder", request["workOrderId"]?.toLongOrNull() ?: -1) ?: return@get StubResponse.error(404, "No workorder ${request["workOrderId"]}")
            val skill = store.get("labourCraftSkill", request.int("id", -1).toLong()) ?: return@get StubResponse.error(404, "No labourCraftSkill ${request["id"]}")
            val actual = JSONObject().put("workorder", JSONObject().put("id", workOrder.getLong("id")))
            listOf("labour", "craft").filter { skill.has(it) }.forEach { actual.put(it, skill.get(it)) }
            if (skill.has("rate")) actual.put("rate", JSONObject().put("baseCurrencyValue", skill.getDouble("rate")))
            data(JSONObject().put("workorderLabour", actual))
        }
        // The labour plan to be made on the work order from a craft: the craft, and the work order as "parent" (SelectCraftWidget's).
        router.get("/api/v3/inventory/craft/{id}") { request ->
            val workOrder = store.get("workorder", request["workOrderId"]?.toLongOrNull() ?: -1) ?: return@get StubResponse.error(404, "No workorder ${request["workOrderId"]}")
            val craft = store.get("crafts", request.int("id", -1).toLong()) ?: return@get StubResponse.error(404, "No craft ${request["id"]}")
            data(JSONObject().put("workorderLabourPlan", store.resolved("workorderLabourPlan", JSONObject().put("craft", JSONObject().put("id", craft.getLong("id")))
                .put("parent", JSONObject().put("id", workOrder.getLong("id"))))))
        }
        router.get("/api/v3/labour/list") { StartHandlers.result(JSONObject().put("labours", JSONArray(store.list("labour", Store.Query(perPage = Int.MAX_VALUE)).records))) }
        router.get("/api/v3/service/list") { StartHandlers.result(JSONObject().put("services", JSONArray(store.list("service", Store.Query(perPage = Int.MAX_VALUE)).records))) }
        router.post("/api/v3/reservation/summary") { request ->
            val body = request.bodyJson()
            val moduleName = body.optString("moduleName").let { reservable[it] ?: it }
            val ids = body.optJSONArray("recordIds") ?: JSONArray()
            val records = (0 until ids.length()).mapNotNull { store.get(moduleName, ids.getLong(it)) }.map { record ->
                listOf("itemType", "toolType", "storeRoom").forEach { key -> record.optJSONObject(key)?.let { it.put("primaryValue", it.optString("name")) } }
                val available = available(record)
                record.put("availableQuantity", available)
                    .put("errorType", if (available >= record.optDouble("quantity", 0.0)) "Reservable" else "Non-reservable")
            }
            data(JSONObject().put("records", JSONArray(records)))
        }
        router.get("/api/v3/modules/{moduleName}/{id}/tasks") { request ->
            val id = request["id"]!!.toLong()
            val tasks = store.list("task", Store.Query(perPage = Int.MAX_VALUE)).records.filter { it.optLong("parentTicketId") == id }
            val sections = JSONObject()
            val bySection = JSONObject()
            tasks.groupBy { it.optLong("sectionId") }.forEach { (sectionId, list) ->
                store.get("taskSection", sectionId)?.let { sections.put(sectionId.toString(), it) }
                bySection.put(sectionId.toString(), JSONArray(list.sortedBy { it.optInt("sequence") }))
            }
            StartHandlers.result(JSONObject().put("sections", sections).put("tasks", bySection))
        }
        router.post("/api/v3/tasks/updateStatus") { request ->
            val body = request.bodyJson()
            val type = body.optJSONObject("task")?.optJSONObject("status")?.optString("type") ?: ""
            if (type != "OPEN" && type != "CLOSED") return@post StubResponse.error(400, "Unknown task status $type")
            val ids = body.optJSONArray("id") ?: JSONArray()
            for (i in 0 until ids.length()) {
                store.update("task", ids.getLong(i), JSONObject().put("status", JSONObject().put("type", type)).put("statusNew", if (type == "OPEN") 1 else 2))
                    ?: return@post StubResponse.error(404, "No task ${ids.getLong(i)}")
            }
            StartHandlers.result(JSONObject())
        }
        router.post("/api/v3/tasks/add") { request ->
            val task = request.bodyJson().optJSONObject("task") ?: return@post StubResponse.error(400, "No task")
            store.get("workorder", task.optLong("parentTicketId")) ?: return@post StubResponse.error(404, "No workorder ${task.optLong("parentTicketId")}")
            val sequence = store.list("task", Store.Query(perPage = Int.MAX_VALUE)).records
                .filter { it.optLong("parentTicketId") == task.optLong("parentTicketId") }.maxOfOrNull { it.optInt("sequence") } ?: 0
            val created = store.create("task", Store.copy(task).put("sequence", sequence + 1).put("statusNew", 1)
                .put("inputType", task.optInt("inputType", 1))
                .put("status", JSONObject().put("type", "OPEN")).put("noOfAttachments", 0))
            StartHandlers.result(JSONObject().put("task", created))
        }
        router.post("/api/v3/tasks/closeAll") { request ->
            val ids = request.bodyJson().optJSONArray("taskIdList") ?: JSONArray()
            for (i in 0 until ids.length()) {
                store.update("task", ids.getLong(i), JSONObject().put("status", JSONObject().put("type", "CLOSED")).put("statusNew", 2))
                    ?: return@post StubResponse.error(404, "No task ${ids.getLong(i)}")
            }
            StartHandlers.result(JSONObject())
        }
        for (version in listOf("v2", "v3")) router.post("/api/$version/tasks/updateInput") { request ->
            val updates = request.bodyJson().optJSONArray("taskContextList") ?: JSONArray()
            for (i in 0 until updates.length()) {
                val update = updates.getJSONObject(i)
                val changes = JSONObject()
                listOf("inputValue", "inputTime", "remarks").filter { update.has(it) }.forEach { changes.put(it, update.get(it)) }
                store.update("task", update.optLong("id"), changes) ?: return@post StubResponse.error(404, "No task ${update.optLong("id")}")
            }
            StartHandlers.result(JSONObject().put("taskErrors", JSONArray()))
        }
        // A work order's task and inventory settings: each allowed unless the record is locked, as the app's own fallback rules.
        router.get("/api/v3/modules/workorder/{id}/features") { request ->
            val record = store.get("workorder", request["id"]!!.toLong()) ?: return@get StubResponse.error(404, "No workorder ${request["id"]}")
            val locked = record.optJSONObject("moduleState")?.optBoolean("recordLocked") == true
            val setting = { JSONObject().put("allowed", !locked).put("reason", if (locked) "Record is locked" else "") }
            data(JSONObject().put("workOrderSettings", JSONObject().put("executeTask", setting()).put("manageTask", setting())
                .put("inventoryPlaning", setting()).put("inventoryActuals", setting())))
        }
        router.get("/api/v3/modules/workorder/{id}/cost") { request ->
            val modules = when (request["type"]) {
                "planned" -> planned
                "actual" -> actual
                else -> return@get StubResponse.error(400, "Unknown cost type ${request["type"]}")
            }
            val id = request["id"]!!
            store.get("workorder", id.toLong()) ?: return@get StubResponse.error(404, "No workorder $id")
            data(JSONObject().put("workorderCosts", costs(id, modules)))
        }
    }

    /** An actual to be kept: on the work order its "parentId" names, in its stock's store room, costed, its quantity taken from the stock. */
    private fun actualRecord(entry: JSONObject): JSONObject =
        costed(entry, Store.copy(entry).apply {
            if (entry.has("parentId")) put("workorder", JSONObject().put("id", entry.optLong("parentId")))
            if (idOf(opt("storeRoom")) == null) stockOf(entry)?.second?.opt("storeRoom")?.let { put("storeRoom", it) }
        }).also { restock(it, -1) }

    /** The actual [kept] with [change]: its old quantity given back to its stock, its new one taken, costed again. */
    private fun changed(moduleName: String, kept: JSONObject, change: JSONObject): JSONObject? {
        restock(kept, 1)
        change.keys().forEach { kept.put(it, change.get(it)) }
        restock(kept, -1)
        return store.update(moduleName, kept.getLong("id"), costed(kept, change))
    }

    /** Deletes the actuals [ids], giving each one's quantity back to its stock. */
    private fun deleted(moduleName: String, ids: Collection<Long>): JSONArray {
        ids.forEach { id -> store.get(moduleName, id)?.let { restock(it, 1) } }
        return JSONArray(store.delete(moduleName, ids))
    }

    /** The item or tool stock an actual takes from, with its module. */
    private fun stockOf(actual: JSONObject): Pair<String, JSONObject>? = listOf("item", "tool")
        .firstNotNullOfOrNull { type -> idOf(actual.opt(type))?.toLongOrNull()?.let { store.get(type, it) }?.let { type to it } }

    /** Gives the actual's quantity back to its stock ([sign] 1) or takes it ([sign] -1), its quantity and currentQuantity alike. */
    private fun restock(actual: JSONObject, sign: Int) {
        val (type, stock) = stockOf(actual) ?: return
        val quantity = stock.optDouble("currentQuantity", stock.optDouble("quantity", 0.0)) + sign * actual.optDouble("quantity", 1.0)
        store.update(type, stock.getLong("id"), JSONObject().put("quantity", quantity).put("currentQuantity", quantity))
    }

    /**
     * [record] with the cost of [entry] (its item, tool or service, its quantity; or its labour, its duration in seconds as hours): the
     * unit's as "unitPrice" or "rate" (a labour's as a currency, its total too as "totalAmount"), the line's as "cost" and "totalCost".
     */
    private fun costed(entry: JSONObject, record: JSONObject = entry): JSONObject = record.apply {
        unitCost(entry)?.let { unit ->
            val labour = entry.has("labour")
            val total = cents(unit * if (labour) entry.optDouble("duration", 0.0) / 3600 else entry.optDouble("quantity", 1.0))
            if (labour) put("rate", JSONObject().put("baseCurrencyValue", unit)).put("totalAmount", JSONObject().put("baseCurrencyValue", total))
            else put(if (entry.has("tool")) "rate" else "unitPrice", unit)
            put("cost", total).put("totalCost", total)
        }
    }

    /** An item's cost, a tool's rate or a service's buying price, a unit; a labour's rate an hour in its craft (its labourCraftSkill's). */
    private fun unitCost(entry: JSONObject): Double? {
        entry.optJSONObject("item")?.let { return store.get("item", it.optLong("id"))?.optDouble("cost") }
        entry.optJSONObject("tool")?.let { return store.get("tool", it.optLong("id"))?.optDouble("rate") }
        entry.optJSONObject("service")?.let { return store.get("service", it.optLong("id"))?.optDouble("buyingPrice") }
        entry.optJSONObject("labour")?.let { labour ->
            return store.list("labourCraftSkill", Store.Query(perPage = Int.MAX_VALUE)).records
                .firstOrNull { idOf(it.opt("labour")) == idOf(labour) && idOf(it.opt("craft")) == idOf(entry.opt("craft")) }?.optDouble("rate")
        }
        return null
    }

    /** What the record's store room holds of its item type or tool type. */
    private fun available(record: JSONObject): Double {
        val (module, type) = if (record.has("toolType")) "tool" to "toolType" else "item" to "itemType"
        return store.list(module, Store.Query(perPage = Int.MAX_VALUE)).records
            .filter { idOf(it.opt(type)) == idOf(record.opt(type)) && idOf(it.opt("storeRoom")) == idOf(record.opt("storeRoom")) }
            .sumOf { it.optDouble("quantity", 0.0) }
    }

    private fun costs(workOrderId: String, modules: Map<Int, String>, costNames: Map<Int, String> = names): JSONArray {
        val costs = JSONArray()
        modules.forEach { (type, moduleName) ->
            val records = store.list(moduleName, Store.Query(perPage = Int.MAX_VALUE)).records
                .filter { idOf(it.opt("workorder") ?: sentKeys[moduleName]?.let(it::opt)) == workOrderId }
            if (records.isNotEmpty()) {
                costs.put(
                    JSONObject().put("name", costNames[type]).put("costType", type).put("costTypeEnum", costTypeEnums[type]).put("id", type)
                        .put("cost", cents(records.sumOf { it.optDouble("totalCost", 0.0) }))
                        .put("quantity", records.sumOf { it.optDouble("quantity", 1.0) }.toInt())
                )
            }
        }
        return costs
    }

    companion object {
        /** Money the stub computes (a line's total, a cost type's sum), rounded to cents. */
        fun cents(amount: Double): Double = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
