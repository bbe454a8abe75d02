package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.result
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): what a record's summary shows besides
 * its fields — the page layout, the related lists (modules whose lookup points at the record), the
 * relationships with their links (associate, dissociate, list) and the activity history.
 * Relationships and their first links come from the seed's "relationships"; links made here and the
 * activity they leave live as long as the server.
 */
class ListsHandlers(private val store: Store) {

    private class Relationship(json: JSONObject) {
        val json: JSONObject = Store.copy(json).apply { remove("links") }
        val fromModule: String = json.getString("fromModuleName")
        val toModule: String = json.getString("toModuleName")
        val forwardLink: String = json.getString("forwardRelationLinkName")
        val reverseLink: String = json.getString("reverseRelationLinkName")
        /** Pairs of (from record id, to record id). */
        val links: MutableSet<Pair<Long, Long>> = json.optJSONArray("links").let { links ->
            (0 until (links?.length() ?: 0)).map { links!!.getJSONArray(it).let { pair -> pair.getLong(0) to pair.getLong(1) } }
        }.toMutableSet()
    }

    private val relationships = (store.seedValue("relationships") as? JSONArray).objects().map { Relationship(it) }
        .onEach { store.relationLinks[it.reverseLink] = it.links }

    /** Activity that happened here (links), by module and record, oldest first. */
    private val activity = HashMap<Pair<String, Long>, MutableList<JSONObject>>()

    fun register(router: Router) {
        router.get("/api/v3/modules/{moduleName}/{id}/relatedTabs") { request ->
            val moduleName = request["moduleName"] ?: ""
            store.module(moduleName)?.let {
                result(JSONObject().put("relatedListMeta", relatedLists(moduleName)).put("relationshipMeta", relationshipMeta(moduleName)))
            } ?: StubResponse.error(404, "No module $moduleName")
        }
        router.get("/api/v3/modules/{moduleName}/lookupRelatedList") { request ->
            result(JSONObject().put("relatedListMeta", relatedLists(request["moduleName"] ?: "")))
        }
        router.post("/api/v3/modules/{moduleName}/{id}/relationship/{linkName}/link") { request -> link(request) }
        router.get("/api/v3/modules/{moduleName}/{id}/relationship/{linkName}") { request -> linkedRecords(request) }
        router.get("/api/v3/modules/{moduleName}/{id}/activity") { request -> activity(request) }
        router.post("/api/v3/modules/{moduleName}/{id}/activity") { request -> activity(request) }
        router.get("/api/v2/fields/sort") { request -> withModule(request["moduleName"]) { result(JSONObject().put("fields", fields(it, false))) } }
        router.get("/api/v2/fields/filter") { request -> withModule(request["moduleName"]) { result(JSONObject().put("fields", fields(it, true))) } }
        router.get("/api/v2/filter/advancedOperators") { result(JSONObject().put("operators", JSONObject(OPERATORS.mapValues { JSONArray(it.value) }))) }
        router.post("/api/v3/custombutton/available") { request ->
            val body = request.bodyJson()
            val buttons = customButtons.filter { it.optString("moduleName") == body.optString("moduleName") && it.optInt("positionType", 1) == body.optInt("positionType", 1) }
            data(JSONObject().put("customButtons", JSONArray(buttons.map { Store.copy(it).apply { remove("updates") } })))
        }
        router.post("/api/v3/custombutton/replacePlaceholders") { request -> replacePlaceholders(request.bodyJson()) }
        router.patch("/api/v3/action/{moduleName}/{id}/customButton") { request -> runCustomButton(request) }
        router.get("/api/v2/systemButton/getAvailableButtons") { request ->
            val id = request["id"]?.toLongOrNull() ?: -1
            val buttons = systemButtons(request["moduleName"], request["positionType"]).filter { id in appliesTo(it, listOf(id)) }
            result(JSONObject().put("workflowRuleList", JSONArray(buttons.map { systemButton(it) })))
        }
        router.get("/api/v2/systemButton/getAvailableButtonsForList") { request ->
            val buttons = systemButtons(request["moduleName"], request["positionType"])
            val ids = request.query.filterKeys { it.startsWith("recordIds[") }.values.mapNotNull { it.toLongOrNull() }
            val applies = buttons.associate { it.getLong("id") to appliesTo(it, ids) }
            result(JSONObject()
                .put("systemButtons", JSONObject().apply { buttons.forEach { put(it.getLong("id").toString(), systemButton(it)) } })
                .put("systemButtonsForRecords", JSONArray(ids.map { id ->
                    JSONObject().put("id", id).put("evaluatedButtonIds", JSONArray(applies.filterValues { id in it }.keys))
                })))
        }
        router.post("/api/v3/module/{moduleName}/{id}/systemButton/{identifier}") { request ->
            val moduleName = request["moduleName"] ?: ""
            val id = request["id"]?.toLongOrNull() ?: -1
            val button = systemButtons(moduleName, null).firstOrNull { it.optString("identifier") == request["identifier"] }
                ?: return@post StubResponse.error(404, "No system button ${request["identifier"]} on $moduleName")
            val updates = Store.copy(button.optJSONObject("updates") ?: JSONObject())
            val now = System.currentTimeMillis()
            button.optJSONArray("pressTimeFields")?.let { fields -> (0 until fields.length()).forEach { updates.put(fields.getString(it), now) } }
            val updated = store.update(moduleName, id, updates)
                ?: return@post StubResponse.error(404, "No record $id")
            log(moduleName, id, button.optString("name"))
            data(JSONObject().put(moduleName, updated))
        }
        router.get("/api/v3/page/{moduleName}/tab/{pageId}") { request ->
            withModule(request["moduleName"]) { module ->
                val tabs = page(module).getJSONObject("layouts").getJSONArray("MOBILE").objects()
                tabs.firstOrNull { it.optString("id") == request["pageId"] }?.let { result(JSONObject().put("tab", it)) }
                    ?: StubResponse.error(404, "No tab ${request["pageId"]}")
            }
        }
        router.get("/api/v3/page/{moduleName}/{id}/summaryWidget") { request ->
            withModule(request["moduleName"]) { result(JSONObject().put("summaryFieldWidget", summaryFields(it))) }
        }
        router.get("/api/v3/page/{moduleName}/{id}/widget/{widgetId}") { request ->
            withModule(request["moduleName"]) { result(JSONObject().put("widgetDetail", summaryFields(it))) }
        }
        router.get("/api/v3/page/{moduleName}/{id}") { request ->
            val moduleName = request["moduleName"] ?: ""
            store.module(moduleName)?.let { result(JSONObject().put("customPage", page(it))) }
                ?: StubResponse.error(404, "No module $moduleName")
        }
    }

    /** Each module with a lookup field to this one, and that field. */
    private fun relatedLists(moduleName: String): JSONArray = JSONArray(
        store.modules.values.flatMap { module ->
            // A resource lookup points at an asset or a space.
            module.fields.objects().filter { it.optString("lookupModule").let { to -> to == moduleName || to == "resource" && moduleName in Store.RESOURCES } }.map { field ->
                JSONObject()
                    .put("field", JSONObject().put("id", field.optLong("id", -1)).put("name", field.getString("name"))
                        .put("displayName", field.optString("displayName", field.getString("name"))))
                    .put("module", JSONObject().put("name", module.name)
                        .put("displayName", module.module.optString("displayName", module.name)))
            }
        }
    )

    private fun relationshipMeta(moduleName: String): JSONArray = JSONArray(
        relationships.filter { it.fromModule == moduleName }.map { relationship ->
            val to = store.module(relationship.toModule)?.module
            Store.copy(relationship.json)
                .put("fromModuleId", store.module(relationship.fromModule)?.module?.optLong("moduleId") ?: -1)
                .put("toModuleId", to?.optLong("moduleId") ?: -1)
                .put("toModule", JSONObject().put("name", relationship.toModule).put("displayName", to?.optString("displayName") ?: relationship.toModule))
        }
    )

    /** {"data": {"<to module>": [ids]}} links (associate) or unlinks (dissociate) those records. */
    private fun link(request: StubRequest): StubResponse {
        val moduleName = request["moduleName"] ?: ""
        val id = request["id"]?.toLongOrNull() ?: -1
        val relationship = relationships.firstOrNull { it.fromModule == moduleName && it.forwardLink == request["forwardRelationName"] }
            ?: return StubResponse.error(404, "No relationship ${request["forwardRelationName"]} of $moduleName")
        if (store.get(moduleName, id) == null) return StubResponse.error(404, "No record $id")
        val ids = request.bodyJson().optJSONObject("data")?.optJSONArray(relationship.toModule)
            ?.let { array -> (0 until array.length()).map { array.getLong(it) } }.orEmpty()
            .filter { store.get(relationship.toModule, it) != null }
        val associate = when (request["linkName"]) {
            "associate" -> true
            "dissociate" -> false
            else -> return StubResponse.error(400, "Unknown link ${request["linkName"]}")
        }
        ids.forEach { if (associate) relationship.links += id to it else relationship.links -= id to it }
        val name = relationship.json.optString("relationName", relationship.forwardLink)
        log(moduleName, id, "${if (associate) "Associated" else "Dissociated"} ${ids.size} $name")
        return data(JSONObject().put(relationship.toModule, JSONArray(ids)))
    }

    /**
     * The records linked to a record: by the reverse link name, the path names the related module
     * and the record on the relationship's from side; by the forward one, the record's own module.
     */
    private fun linkedRecords(request: StubRequest): StubResponse {
        val moduleName = request["moduleName"] ?: ""
        val id = request["id"]?.toLongOrNull() ?: -1
        val linkName = request["linkName"]
        val relationship = relationships.firstOrNull { it.reverseLink == linkName || it.forwardLink == linkName }
            ?: return StubResponse.error(404, "No relationship $linkName")
        val ids = relationship.links.filter { it.first == id }.map { it.second }.toSet()
        val records = ids.mapNotNull { store.get(relationship.toModule, it) }.sortedByDescending { it.getLong("id") }
        val page = request.int("page", 1).coerceAtLeast(1)
        val perPage = request.int("perPage", 50)
        val shown = records.drop((page - 1) * perPage).take(perPage)
        return data(
            JSONObject().put(moduleName, JSONArray(shown)).apply { if (moduleName != relationship.toModule) put(relationship.toModule, JSONArray(shown)) },
            JSONObject().put("pagination", JSONObject().put("page", page).put("perPage", perPage).put("totalCount", records.size))
        )
    }

    /** What happened to the record, newest first: its creation, its last change and the links made here. */
    private fun activity(request: StubRequest): StubResponse {
        val moduleName = request["moduleName"] ?: ""
        val id = request["id"]?.toLongOrNull() ?: -1
        val record = store.get(moduleName, id) ?: return StubResponse.error(404, "No record $id")
        val entries = mutableListOf<JSONObject>()
        val creator = record.optJSONObject("sysCreatedBy") ?: JSONObject().put("name", "")
        entries += entry(record.optLong("sysCreatedTime"), creator, "Created the record")
        if (record.optLong("sysModifiedTime") > record.optLong("sysCreatedTime"))
            entries += entry(record.optLong("sysModifiedTime"), currentUser(), "Updated the record")
        entries += activity[moduleName to id].orEmpty()
        return result(JSONObject().put("activity", JSONArray(entries.sortedByDescending { it.getLong("sysModifiedTime") })))
    }

    private fun log(moduleName: String, id: Long, message: String) {
        activity.getOrPut(moduleName to id) { mutableListOf() } += entry(System.currentTimeMillis(), currentUser(), message)
    }

    private fun currentUser() = JSONObject().put("id", store.user.optLong("ouid")).put("name", store.user.optString("name"))

    private fun entry(time: Long, doneBy: JSONObject, message: String) = JSONObject()
        .put("type", 0).put("sysModifiedTime", time).put("ttime", time).put("doneBy", doneBy).put("message", message)
        .put("info", JSONObject())

    private fun withModule(name: String?, answer: (Store.Module) -> StubResponse): StubResponse =
        store.module(name ?: "")?.let(answer) ?: StubResponse.error(404, "No module $name")

    /**
     * The fields a list sorts by (those with a value of their own) or filters on (all), with the
     * operators of their data type when filtering.
     */
    private fun fields(module: Store.Module, filter: Boolean): JSONArray = JSONArray(
        module.fields.objects()
            .filter { filter || it.optString("dataType", "STRING") !in setOf("LOOKUP", "MULTI_LOOKUP", "LARGE_TEXT") }
            .map { field ->
                val dataType = field.optString("dataType", "STRING")
                JSONObject().put("name", field.getString("name")).put("displayName", field.optString("displayName", field.getString("name")))
                    .put("fieldId", field.optLong("id", -1)).put("dataType", dataType)
                    .apply { if (filter) put("operators", JSONArray(OPERATORS[operatorType(dataType)])) }
            }
    )

    private val customButtons = (store.seedValue("customButtons") as? JSONArray).objects()

    /** The seed's system buttons of a module at a position (1 summary, 2 list; null: any). */
    private fun systemButtons(moduleName: String?, position: String?) = (store.seedValue("systemButtons") as? JSONArray).objects()
        .filter { it.optString("moduleName") == moduleName && (position == null || it.optString("positionType") == position) }

    /**
     * Of these records of the button's module, the ones the button applies to: those its "criteria" (in a view's
     * filter form, e.g. the state it acts on) match, or all without criteria. Its "pressTimeFields" take the time it is pressed.
     */
    private fun appliesTo(button: JSONObject, ids: List<Long>): Set<Long> {
        val filters = Store.copy(button.optJSONObject("criteria") ?: JSONObject())
            .put("id", JSONObject().put("operatorId", 36).put("value", JSONArray(ids.map { it.toString() })))
        return store.list(button.optString("moduleName"), Store.Query(perPage = Int.MAX_VALUE, filters = filters)).records.map { it.getLong("id") }.toSet()
    }

    private fun systemButton(seed: JSONObject) = Store.copy(seed).apply { remove("updates") }
        .put("moduleId", store.module(seed.optString("moduleName"))?.module?.optLong("moduleId") ?: -1)

    /** The button's values are set on the record; its module's next list and summary show them. */
    private fun runCustomButton(request: StubRequest): StubResponse {
        val moduleName = request["moduleName"] ?: ""
        val body = request.bodyJson()
        val button = customButtons.firstOrNull { it.optLong("id") == body.optLong("customButtonId") && it.optString("moduleName") == moduleName }
            ?: return StubResponse.error(404, "No custom button ${body.opt("customButtonId")} on $moduleName")
        val id = request["id"]?.toLongOrNull() ?: -1
        val updated = store.update(moduleName, id, button.optJSONObject("updates") ?: JSONObject())
            ?: return StubResponse.error(404, "No record $id")
        log(moduleName, id, button.optString("name"))
        return StubResponse.json(JSONObject().put("responseCode", 0).put("message", "").put("result", JSONObject().put(moduleName, updated)))
    }

    /** "${field}" in a button's configuration stands for that field of the record, as shown. */
    private fun replacePlaceholders(body: JSONObject): StubResponse {
        val record = store.get(body.optString("moduleName"), body.optLong("recordId"))
        val text = Regex("\\$\\{(\\w+)}").replace(body.optString("formattedString")) { match ->
            Store.display(record?.opt(match.groupValues[1]))
        }
        return data(JSONObject().put("formattedString", text))
    }

    /** The summary's field groups: one group of the module's fields, two to a row, in their order. */
    private fun summaryFields(module: Store.Module): JSONObject {
        val moduleId = module.module.optLong("moduleId")
        val fields = module.fields.objects().mapIndexed { index, seedField ->
            val dataType = seedField.optString("dataType", "STRING")
            val field = JSONObject().put("id", seedField.optLong("id", -1)).put("name", seedField.getString("name"))
                .put("displayName", seedField.optString("displayName")).put("dataTypeEnum", dataType)
                .put("dataType", ModuleHandlers.DATA_TYPES.indexOf(dataType) + 1)
                .put("displayType", seedField.optString("displayType", "TEXTBOX")).put("moduleId", moduleId)
                .put("values", JSONArray(seedField.optJSONObject("enumMap")?.let { map ->
                    map.keys().asSequence().map { JSONObject().put("index", it.toInt()).put("value", map.getString(it)) }.toList()
                } ?: emptyList<JSONObject>()))
            seedField.optString("lookupModule").takeIf { it.isNotEmpty() }?.let { field.put("lookupModule", JSONObject().put("name", it)) }
            JSONObject().put("id", seedField.optLong("id", -1)).put("fieldId", seedField.optLong("id", -1))
                .put("name", seedField.getString("name")).put("displayName", seedField.optString("displayName"))
                .put("rowIndex", index / 2).put("colIndex", index % 2).put("colSpan", 1).put("widgetId", moduleId.toInt())
                .put("field", field)
        }
        return JSONObject().put("id", moduleId).put("name", "${module.name}_summary_fields").put("displayName", "Details")
            .put("moduleId", moduleId).put("orgId", store.org.optLong("orgId"))
            .put("groups", JSONArray().put(JSONObject().put("id", moduleId).put("name", "details").put("displayName", "Details")
                .put("columns", 2).put("sequenceNumber", 1).put("widgetId", moduleId.toInt()).put("fields", JSONArray(fields))))
    }

    /**
     * A module's summary page: a summary tab (fields with the record's buttons), a related tab
     * (related lists and, where the module has them, relationships) and an activity tab.
     */
    private fun page(module: Store.Module): JSONObject {
        var nextId = module.module.optLong("moduleId") * 1000
        fun widget(type: String, name: String) = JSONObject().put("id", ++nextId).put("widgetType", type)
            .put("name", name).put("displayName", name).put("moduleName", module.name).put("configType", "FLEXIBLE")
        fun tab(name: String, displayName: String, vararg widgets: JSONObject) = JSONObject()
            .put("id", ++nextId).put("name", name).put("displayName", displayName)
            .put("columns", JSONArray().put(JSONObject().put("id", ++nextId).put("name", "column1").put("displayName", "")
                .put("sections", JSONArray().put(JSONObject().put("id", ++nextId).put("name", "section1").put("displayName", "")
                    .put("sequenceNumber", 1).put("widgets", JSONArray(widgets.toList()))))))
        val related = mutableListOf(widget("BULK_RELATED_LIST", "Related lists"))
        if (relationships.any { it.fromModule == module.name }) related += widget("BULK_RELATION_SHIP_WIDGET", "Relationships")
        val tabs = JSONArray()
            .put(tab("summary", "Summary", widget("SUMMARY_FIELDS_WIDGET", "Summary")))
            .put(tab("related", "Related", *related.toTypedArray()))
            .put(tab("activity", "Activity", widget("ACTIVITY", "Activity")))
        return JSONObject().put("id", module.module.optLong("moduleId")).put("name", "${module.name}_summary")
            .put("displayName", module.module.optString("displayName", module.name)).put("moduleId", module.module.optLong("moduleId"))
            .put("moduleName", module.name).put("orgId", store.org.optLong("orgId")).put("sequenceNumber", 1).put("status", true)
            .put("layouts", JSONObject().put("MOBILE", tabs))
    }

    companion object {
        private fun operator(id: Int, name: String, valueNeeded: Boolean = true) =
            JSONObject().put("operatorId", id).put("displayName", name).put("valueNeeded", valueNeeded).put("defaultSelection", false)

        private val TEXT = listOf(operator(5, "contains"), operator(6, "doesn't contain"), operator(7, "starts with"),
            operator(1, "is empty", false), operator(2, "is not empty", false))
        private val NUMBER = listOf(operator(9, "="), operator(10, "!="), operator(11, "<"), operator(12, "<="),
            operator(13, ">"), operator(14, ">="), operator(1, "is empty", false), operator(2, "is not empty", false))
        private val LOOKUP = listOf(operator(36, "is"), operator(37, "is not"), operator(1, "is empty", false), operator(2, "is not empty", false))

        /** Operators by data type; the store's filters read the same ids. */
        val OPERATORS: Map<String, List<JSONObject>> = mapOf(
            "STRING" to TEXT, "LARGE_TEXT" to TEXT, "NUMBER" to NUMBER, "DECIMAL" to NUMBER, "DATE" to NUMBER,
            "DATE_TIME" to NUMBER, "ENUM" to LOOKUP, "LOOKUP" to LOOKUP, "BOOLEAN" to LOOKUP,
        )

        fun operatorType(dataType: String) = if (dataType in OPERATORS) dataType else "STRING"
    }
}
