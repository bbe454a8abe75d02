package com.cyvalix.mobile.stubserver

/*
 * Stand-in for the app's backend (part of the stub server): the generic module calls — meta,
 * views, lists (paged, searched, sorted, filtered), counts, pick lists, summaries, create, update,
 * delete — over the store's records.
 */

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.result
import com.cyvalix.mobile.stubserver.Store.Companion.objects

import org.json.JSONArray
import org.json.JSONObject

class ModuleHandlers(private val store: Store) {

    fun register(router: Router) {
        router.get("/api/module/meta") { request -> withModule(request["moduleName"]) { meta(it) } }
        router.get("/api/v2/viewGroups") { request -> withModule(request["moduleName"]) { viewGroups(it) } }
        router.get("/api/v2/views/{viewName}") { request ->
            withModule(request["moduleName"]) { module ->
                module.view(request["viewName"])?.let { result(JSONObject().put("viewDetail", view(module, it))) }
                    ?: StubResponse.error(404, "No view ${request["viewName"]}")
            }
        }
        router.get("/api/v2/forms") { request -> withModule(request["moduleName"]) { result(JSONObject().put("forms", it.forms)) } }
        router.get("/api/v2/forms/{formId}") { request ->
            withModule(request["moduleName"]) { module ->
                module.forms.objects().firstOrNull { it.optString("id") == request["formId"] }
                    ?.let { result(JSONObject().put("form", it)) } ?: StubResponse.error(404, "No form ${request["formId"]}")
            }
        }
        router.get("/api/v3/modules/data/list") { request -> withModule(request["moduleName"]) { list(it, request, query(request, site = request["siteId"])) } }
        router.get("/api/v2/module/data/list") { request ->
            withModule(request["moduleName"]) { result(JSONObject().put("moduleDatas", JSONArray(store.list(it.name, query(request)).records))) }
        }
        router.get("/api/v3/modules/data/count") { request ->
            withModule(request["moduleName"]) {
                data(JSONObject(), JSONObject().put("pagination", JSONObject().put("totalCount", store.list(it.name, query(request)).totalCount)))
            }
        }
        router.post("/api/v3/modules/data/bulkCreate") { request ->
            val body = request.bodyJson()
            withModule(request["moduleName"] ?: body.optString("moduleName")) { module ->
                val created = records(body, module.name).mapNotNull { store.create(module.name, it) }
                data(JSONObject().put(module.name, JSONArray(created)))
            }
        }
        router.patch("/api/v3/modules/data/bulkPatch") { request ->
            val body = request.bodyJson()
            withModule(request["moduleName"] ?: body.optString("moduleName")) { module ->
                // {"params": {"reserve": true}} reserves the records named.
                val reserve = body.optJSONObject("params")?.optBoolean("reserve") == true
                val updated = records(body, module.name).mapNotNull {
                    store.update(module.name, it.optLong("id"), if (reserve) Store.copy(it).put("isReserved", true) else it)
                }
                data(JSONObject().put(module.name, JSONArray(updated)))
            }
        }
        // The asset/space chooser's assets: the asset list, its filters (site, name) applied, with its supplements; each has a category ({} for none).
        router.get("/api/v3/asset/list") { request ->
            withModule("asset") { list(it, request, query(request)) { asset -> JSONObject(asset.toString()).apply { put("category", optJSONObject("category") ?: JSONObject()) } } }
        }
        router.get("/api/v3/picklist/{moduleName}") { request -> withModule(request["moduleName"]) { pickList(listOf(it), request) } }
        // A resource is an asset or a space: its pick list holds both.
        router.get("/api/v3/picklist/resource") { request -> pickList(Store.RESOURCES.mapNotNull { store.module(it) }, request) }
        router.post("/api/v3/modules/{moduleName}") { request ->
            withModule(request["moduleName"]) { module ->
                val record = store.create(module.name, recordData(request.bodyJson(), module.name))!!
                data(JSONObject().put(module.name, record))
            }
        }
        router.get("/api/v3/modules/{moduleName}/{id}") { request -> summary(request["moduleName"], request["id"]) }
        router.patch("/api/v3/modules/{moduleName}/{id}") { request ->
            withModule(request["moduleName"]) { module ->
                store.update(module.name, request.int("id", -1).toLong(), recordData(request.bodyJson(), module.name))
                    ?.let { data(JSONObject().put(module.name, it)) } ?: StubResponse.error(404, "No record ${request["id"]}")
            }
        }
        router.delete("/api/v3/modules/{moduleName}/{id}") { request ->
            withModule(request["moduleName"]) { module ->
                data(JSONObject().put(module.name, JSONArray(store.delete(module.name, deletedIds(request, module.name)))))
            }
        }
        router.get("/api/v3/modules/{parentModuleName}/{parentId}/relatedList/{moduleName}") { request ->
            withModule(request["moduleName"]) { module ->
                val parentField = request["fieldName"]?.takeIf { it.isNotEmpty() } ?: request["parentModuleName"]
                list(module, request, query(request, parentField, request.int("parentId", -1).toLong()))
            }
        }
        router.get("/api/v3/modules/{parentModuleName}/unRelatedList/{moduleName}") { request ->
            withModule(request["moduleName"]) { list(it, request, query(request)) }
        }
        router.get("/api/v3/modules/{parentModuleName}/unRelatedSummary/{moduleName}/{id}") { request ->
            summary(request["moduleName"], request["id"])
        }
    }

    private fun withModule(name: String?, answer: (Store.Module) -> StubResponse): StubResponse =
        store.module(name ?: "")?.let(answer) ?: StubResponse.error(404, "No module $name")

    /** A record; a work order with the count of its tasks and of those closed (statusNew 2). */
    private fun summary(moduleName: String?, id: String?): StubResponse = withModule(moduleName) { module ->
        store.get(module.name, id?.toLongOrNull() ?: -1)?.let { record ->
            if (module.name == "workorder") {
                val tasks = store.list("task", Store.Query(perPage = Int.MAX_VALUE)).records.filter { it.optLong("parentTicketId") == record.getLong("id") }
                record.put("noOfTasks", tasks.size).put("noOfClosedTasks", tasks.count { it.optInt("statusNew") == 2 })
            }
            data(JSONObject().put(module.name, record))
        } ?: StubResponse.error(404, "No record $id")
    }

    /**
     * The list call's paging, order, search and filters. The site header, or the [site] a list call names (siteId, as the
     * inventory select lists send it), limits records of a site to that site.
     */
    private fun query(request: StubRequest, parentField: String? = null, parentId: Long = -1, site: String? = null) = Store.Query(
        view = request["viewName"],
        page = request.int("page", 1),
        perPage = request.int("perPage", 50),
        search = request["search"],
        orderBy = request["orderBy"],
        orderType = request["orderType"],
        // A lookup's "preFilters" come in the map form {field={operatorId=9, value=[1]}}, which JSONObject reads too.
        filters = (request["filters"] ?: request["preFilters"])?.takeIf { it.isNotBlank() }?.let { JSONObject(it) },
        siteId = (site ?: request.header("x-current-site"))?.toLongOrNull() ?: -1,
        approvalOnly = request["tabType"] == "APPROVAL",
        parentField = parentField,
        parentId = parentId,
    )

    private fun list(module: Store.Module, request: StubRequest, query: Store.Query, row: (JSONObject) -> JSONObject = { it }): StubResponse {
        val page = store.list(module.name, query)
        val pagination = JSONObject().put("page", query.page).put("perPage", query.perPage)
        if (request["withCount"] != "false") pagination.put("totalCount", page.totalCount)
        return data(
            JSONObject().put(module.name, JSONArray(page.records.map(row))),
            JSONObject().put("pagination", pagination).put("supplements", supplements(module, page.records))
        )
    }

    /**
     * The records' lookups, by the module, the field and the looked-up record's id ({"item": {"storeRoom": {"1": {...}}}}),
     * as the app reads a list row's lookups (with their primaryValue) from the answer's supplements.
     */
    private fun supplements(module: Store.Module, records: List<JSONObject>): JSONObject {
        val byField = JSONObject()
        module.fields.objects().filter { it.optString("lookupModule").isNotEmpty() }.map { it.getString("name") }.forEach { field ->
            records.mapNotNull { it.optJSONObject(field)?.takeIf { lookup -> lookup.has("id") } }.forEach { lookup ->
                byField.put(field, (byField.optJSONObject(field) ?: JSONObject()).put(lookup.get("id").toString(), lookup))
            }
        }
        return JSONObject().put(module.name, byField)
    }

    private fun pickList(modules: List<Store.Module>, request: StubRequest): StubResponse {
        val entries = modules.flatMap { module ->
            store.list(module.name, query(request)).records.map { JSONObject().put("label", Store.display(it.opt(module.mainField))).put("value", it.getLong("id")) }
        }
        return data(JSONObject().put("pickList", JSONArray(entries)))
    }

    /** Records sent in bulk: {"data": {"<module>": [...]}} or {"<module>": [...]}. */
    private fun records(body: JSONObject, moduleName: String): List<JSONObject> =
        (body.optJSONObject("data") ?: body).optJSONArray(moduleName).objects()

    private fun meta(module: Store.Module): StubResponse {
        val fields = JSONArray(module.fields.objects().map { field(module, it) })
        return StubResponse.json(
            JSONObject().put(
                "meta", JSONObject()
                    .put("name", module.name)
                    .put("module", module.module)
                    .put("fields", fields)
                    .put("moduleSetting", module.setting.optJSONObject("moduleSetting") ?: JSONObject())
            )
        )
    }

    /**
     * A field as the app reads it; the seed names its data type, display type and lookup module,
     * and the codes and the lookup's module come from here.
     */
    private fun field(module: Store.Module, seedField: JSONObject): JSONObject {
        val field = Store.copy(seedField)
        val dataType = field.optString("dataType", "STRING")
        val displayType = field.optString("displayType", "TEXTBOX")
        val lookup = store.module(field.optString("lookupModule"))?.module
        field.put("moduleId", module.module.optLong("moduleId"))
        field.put("dataType", DATA_TYPES.indexOf(dataType) + 1)
        field.put("dataTypeEnum", JSONObject().put("_name", dataType).put("typeAsInt", DATA_TYPES.indexOf(dataType) + 1).put("typeAsString", dataType))
        field.put("displayType", JSONObject().put("_name", displayType))
        field.put("displayTypeInt", DISPLAY_TYPES.indexOf(displayType) + 1)
        field.put("lookupModule", lookup?.let {
            JSONObject().put("name", it.optString("name")).put("type", it.optInt("type")).put("moduleId", it.optLong("moduleId"))
        } ?: JSONObject())
        if (!field.has("enumMap")) field.put("enumMap", JSONObject())
        if (!field.has("unit")) field.put("unit", "")
        if (!field.has("default")) field.put("default", true)
        if (!field.has("mainField")) field.put("mainField", false)
        return field
    }

    private fun viewGroups(module: Store.Module): StubResponse {
        val groups = module.viewGroups.objects().map { seedGroup ->
            val group = Store.copy(seedGroup).put("moduleName", module.name)
            group.put("moduleId", module.module.optLong("moduleId"))
            group.put("views", JSONArray(seedGroup.optJSONArray("views").objects().map { view(module, it).put("groupId", group.getLong("id")) }))
        }
        return result(JSONObject().put("views", JSONArray(groups)))
    }

    private fun view(module: Store.Module, seedView: JSONObject): JSONObject =
        Store.copy(seedView).put("moduleName", module.name).put("orgId", store.org.getLong("orgId"))

    companion object {
        /** A record as sent: {"data": {...}}, {"data": {"<module>": {...}}} or the fields themselves. */
        fun recordData(body: JSONObject, moduleName: String): JSONObject {
            val data = body.optJSONObject("data") ?: body
            val record = data.optJSONObject(moduleName) ?: data
            return Store.copy(record).apply { remove("moduleName") }
        }

        /** The records a delete names: its path's id, and more the body may name: {"data": {"<module>": [ids]}}. */
        fun deletedIds(request: StubRequest, moduleName: String): Set<Long> {
            val listed = request.bodyJson().optJSONObject("data")?.optJSONArray(moduleName)
            return (listOfNotNull(request["id"]?.toLongOrNull()) + (0 until (listed?.length() ?: 0)).map { listed!!.getLong(it) }).toSet()
        }

        /** Data types and display types by name; their codes are their place here, from 1. */
        val DATA_TYPES = listOf(
            "STRING", "LARGE_TEXT", "NUMBER", "DECIMAL", "BOOLEAN", "DATE", "DATE_TIME", "ID", "LOOKUP", "MULTI_LOOKUP",
            "ENUM", "MULTI_ENUM", "SYSTEM_ENUM", "STRING_SYSTEM_ENUM", "FILE", "SIGNATURE", "URL_FIELD", "CURRENCY_FIELD",
            "MULTI_CURRENCY_FIELD"
        )
        val DISPLAY_TYPES = listOf(
            "TEXTBOX", "TEXTAREA", "LARGE_TEXT", "NUMBER", "DECIMAL", "CURRENCY", "MULTI_CURRENCY", "DATE", "DATETIME",
            "DURATION", "DECISION_BOX", "RADIO", "SELECTBOX", "LOOKUP_SIMPLE", "MULTI_LOOKUP_SIMPLE", "URGENCY",
            "SPACECHOOSER", "WOASSETSPACECHOOSER", "TEAMSTAFFASSIGNMENT", "TICKETNOTES", "NOTES", "ATTACHMENT", "FILE",
            "IMAGE", "PHOTO", "SIGNATURE", "URL_FIELD", "INVREQUEST_LINE_ITEMS", "FACILITY_BOOKING_SLOTS"
        )
    }
}
