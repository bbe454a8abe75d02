package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.idOf
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): a work order's costs. The planned cost
 * sums the work order's plan records (planned items, tools, labour, services), the actual cost
 * what it used (items, tools, labour, services); each record names its work order ("workorder")
 * and its "totalCost". One entry a cost type that has records: 1 item, 2 tool, 3 labour,
 * 4 service.
 */
class WorkOrdersHandlers(private val store: Store) {

    private val planned = linkedMapOf(
        1 to "workOrderPlannedItems", 2 to "workOrderPlannedTools", 3 to "workorderLabourPlan", 4 to "workOrderPlannedServices"
    )
    private val actual = linkedMapOf(1 to "workorderItem", 2 to "workorderTools", 3 to "workorderLabour", 4 to "workorderService")
    private val names = mapOf(1 to "item", 2 to "tool", 3 to "labour", 4 to "service")

    fun register(router: Router) {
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

    private fun costs(workOrderId: String, modules: Map<Int, String>): JSONArray {
        val costs = JSONArray()
        modules.forEach { (type, moduleName) ->
            val records = store.list(moduleName, Store.Query(perPage = Int.MAX_VALUE)).records
                .filter { idOf(it.opt("workorder")) == workOrderId }
            if (records.isNotEmpty()) {
                costs.put(
                    JSONObject().put("name", names[type]).put("costType", type).put("id", type)
                        .put("cost", records.sumOf { it.optDouble("totalCost", 0.0) })
                )
            }
        }
        return costs
    }
}
