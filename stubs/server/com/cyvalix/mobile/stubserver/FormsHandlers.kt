package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.ModuleHandlers.Companion.recordData
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.StartHandlers.Companion.result
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import com.cyvalix.mobile.stubserver.WorkOrdersHandlers.Companion.cents
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): what forms and state flows ask for —
 * the form rules, the transitions a record may take from its state, and the transitions
 * themselves, which move the record to the transition's state. The seed's "stateFlows" name each
 * module's transitions; a transition may ask for a comment (its "transitionCommentData" from the
 * transition's comment sheet), a form's fields or a QR code, whose scanned text must
 * equal the record's value of the transition's "qrField". A record saved from a form may carry
 * line items ("relations": the rows of a sub-module), saved as records pointing at it; the seed's
 * "formsSeed" adds the fields, modules and forms these take; a work order's plan saved is priced from what it plans. A scanned QR code names the asset or
 * space whose "qrVal" it is; the asset/space chooser lists a site's spaces, searched by
 * name. The org's currencies are the seed's "formsSeed" ones. The team/staff picker lists the
 * seed's users (by "ouid") and the "formsSeed" groups, searched by name: a
 * group's staff are its "members", a site's staff those whose "accessibleSpace" holds it.
 */
class FormsHandlers(private val store: Store) {

    private val stateFlows: JSONObject = store.seedValue("stateFlows") as? JSONObject ?: JSONObject()
    private val groups = (store.seedValue("formsSeed") as? JSONObject)?.optJSONArray("groups").objects()
    /** A work order's plans, priced from what they plan: its field, that record's price a unit, and the plan's field for it. */
    private val planPrices = mapOf(
        "workOrderPlannedItems" to Triple("itemType", "lastPurchasedPrice", "unitPrice"),
        "workOrderPlannedTools" to Triple("toolType", "rate", "rate"),
        "workOrderPlannedServices" to Triple("service", "buyingPrice", "unitPrice"),
        "workorderLabourPlan" to Triple("craft", "rate", "rate")
    )

    init {
        val formsSeed = store.seedValue("formsSeed") as? JSONObject ?: JSONObject()
        formsSeed.optJSONObject("modules")?.let { modules -> modules.keys().forEach { store.modules[it] = Store.Module(it, modules.getJSONObject(it)) } }
        formsSeed.optJSONObject("fields")?.let { fields ->
            fields.keys().forEach { name -> fields.getJSONArray(name).objects().forEach { store.module(name)?.fields?.put(it) } }
        }
        formsSeed.optJSONObject("forms")?.let { forms ->
            forms.keys().forEach { name -> forms.getJSONArray(name).objects().forEach { store.module(name)?.forms?.put(it) } }
        }
        // A form's field carries its module field's values, as the backend gives them: "field": {"values": [{"index", "value", "visible"}]}.
        store.modules.values.forEach { module ->
            module.forms.objects().flatMap { it.optJSONArray("sections").objects() }.flatMap { it.optJSONArray("fields").objects() }.forEach { formField ->
                val field = module.field(formField.optString("name")) ?: return@forEach
                val enumMap = field.optJSONObject("enumMap") ?: return@forEach
                formField.put("field", JSONObject().put("name", field.optString("name")).put("dataTypeEnum", field.optString("dataType")).put("values",
                    JSONArray(enumMap.keys().asSequence().map { JSONObject().put("index", it.toIntOrNull() ?: it).put("value", enumMap.getString(it)).put("visible", true) }.toList())))
            }
        }
    }

    fun register(router: Router) {
        // A record from a form, with its line items.
        router.post("/api/v3/modules/{moduleName}") { request ->
            val moduleName = request["moduleName"] ?: ""
            store.module(moduleName) ?: return@post StubResponse.error(404, "No module $moduleName")
            val record = recordData(request.bodyJson(), moduleName)
            val relations = record.remove("relations") as? JSONObject
            // Rows sent under their sub-module's own name (an inventory request's "inventoryrequestlineitems") are line items too.
            val rows = record.keys().asSequence().toList().filter { record.opt(it) is JSONArray && store.module(it) != null }
                .map { it to record.remove(it) as JSONArray }
            // A line sent on its own (an inventory request's line from its Line Items tab) is kept as a record's lines are.
            val created = (if (store.module(moduleName)!!.module.optString("typeEnum") == "SUB_ENTITY") saveLine(moduleName, record) else store.create(moduleName, record))!!
            relations?.let { saveLines(moduleName, created.getLong("id"), it) }
            rows.forEach { (lines, data) -> saveLines(moduleName, created.getLong("id"), JSONObject().put(lines, JSONArray().put(JSONObject().put("data", data)))) }
            data(JSONObject().put(moduleName, created))
        }
        router.patch("/api/v3/modules/{moduleName}/{id}") { request ->
            val moduleName = request["moduleName"] ?: ""
            store.module(moduleName) ?: return@patch StubResponse.error(404, "No module $moduleName")
            val id = request.int("id", -1).toLong()
            val record = ClassificationHandlers.resolve(store, recordData(request.bodyJson(), moduleName))
            val relations = record.remove("relations") as? JSONObject
            val updated = store.update(moduleName, id, record)?.let { priced(moduleName, it) } ?: return@patch StubResponse.error(404, "No record $id")
            relations?.let { saveLines(moduleName, id, it) }
            data(JSONObject().put(moduleName, updated))
        }
        // A scanned QR code: the asset or space whose "qrVal" it is, as a resource of its type.
        router.get("/api/v3/resource/scan") { request ->
            val qrValue = request["qrValue"] ?: ""
            val modules = request["moduleName"]?.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: listOf("asset", "space")
            val found = modules.firstNotNullOfOrNull { name ->
                store.module(name)?.records?.firstOrNull { qrValue.isNotEmpty() && it.optString("qrVal") == qrValue }
                    ?.let { record ->
                        // A resource names its category as a record ({id, name}), as the app reads it.
                        Store.copy(record).put("resourceTypeEnum", name.uppercase()).apply {
                            (opt("category") as? String)?.let { put("category", JSONObject().put("name", it)) }
                        }
                    }
            }
            data(JSONObject().apply { found?.let { put("resource", it) } })
        }
        // A page of the spaces (the "formsSeed" module "space"), of the site and with the search text in their name when asked.
        router.get("/api/v3/space/list") { request -> data(JSONObject().put("spaces", JSONArray(page("space", request)))) }
        // The org's currencies, as the seed's "formsSeed" names them.
        router.get("/api/v3/currency/list") {
            result(JSONObject().put("currencies", (store.seedValue("formsSeed") as? JSONObject)?.optJSONArray("currencies") ?: JSONArray()))
        }
        router.get("/api/v3/picklist/users") { request ->
            val members = request["groupId"]?.toLongOrNull()?.let { id -> ids(groups.firstOrNull { it.optLong("id") == id }?.optJSONArray("members")) }
            val siteId = request["siteId"]?.toLongOrNull()
            pickList(request, store.users.objects().filter { user ->
                (members == null || user.optLong("ouid") in members) && (siteId == null || siteId in ids(user.optJSONArray("accessibleSpace")))
            }.map { it.optLong("ouid") to it.optString("name") })
        }
        router.get("/api/v3/picklist/groups") { request -> pickList(request, groups.map { it.optLong("id") to it.optString("name") }) }
        // No rules are kept here: every trigger answers no actions.
        router.post("/api/v2/form/rules/execute") { result(JSONObject().put("formActions", JSONArray())) }
        router.patch("/api/v2/statetransition/getAvailableState") { request ->
            val body = request.bodyJson()
            val moduleName = request["moduleName"] ?: body.optString("moduleName")
            val id = request["id"]?.toLongOrNull() ?: body.optLong("id", -1)
            val record = store.get(moduleName, id) ?: return@patch StubResponse.error(404, "No record $id")
            result(JSONObject().put("states", JSONArray(available(moduleName, record))))
        }
        router.patch("/api/v2/statetransition/confirmationDialogs") { request ->
            val transition = transition(request.bodyJson().optString("moduleName"), request.bodyJson().optLong("stateTransitionId"))
            result(JSONObject().put("confirmationDialogs", transition?.optJSONArray("confirmationDialogs") ?: JSONArray()))
        }
        router.patch("/api/v3/action/{moduleName}/{id}/transition") { request ->
            val moduleName = request["moduleName"] ?: ""
            transit(moduleName, request.int("id", -1).toLong(), request.bodyJson(), request.bodyJson().optJSONObject("data"))
        }
        // The work order's own transition call: the ids come as a list and the fields under the module's name.
        router.patch("/api/v2/workorders/update") { request ->
            val body = request.bodyJson()
            val moduleName = body.optString("moduleName", "workorder")
            val ids = body.optJSONArray("id") ?: JSONArray().put(body.optLong("id"))
            var last: StubResponse = StubResponse.error(404, "No record")
            for (i in 0 until ids.length()) {
                last = transit(moduleName, ids.getLong(i), body, body.optJSONObject(moduleName))
                if (last.status != 200 || JSONObject(last.body).optInt("responseCode") != 0) return@patch last
            }
            last
        }
    }

    /** A page (50 a page) of the module's records, of the site and with the search text in their name when asked. */
    private fun page(moduleName: String, request: StubRequest): List<JSONObject> {
        val siteId = request["siteId"]?.toLongOrNull()
        return store.module(moduleName)?.records.orEmpty().filter {
            (siteId == null || it.optLong("siteId") == siteId) && it.optString("name").contains(request["search"].orEmpty(), ignoreCase = true)
        }.drop((request.int("page", 1) - 1).coerceAtLeast(0) * 50).take(50)
    }

    /**
     * Line items: {"<sub-module>": [{"data": [rows], "deleteIds": [ids]}]}. A row with an id is
     * changed, one without is added; each points at the record through the sub-module's lookup of
     * the record's module. As the backend keeps a line, a yes/no field not sent on a new one is no
     * (an inventory request's line is not reserved), and an enum field's value also comes under
     * "<field>Enum", its name in capitals (inventoryType 1 is inventoryTypeEnum "ITEM"). A new line of an item or tool
     * type sent without a store room (or with none, as a form sends an empty one) takes the one that stocks the most of that type.
     */
    private fun saveLines(moduleName: String, parentId: Long, relations: JSONObject) {
        relations.keys().forEach { lineModule ->
            val link = store.module(lineModule)?.fields.objects().firstOrNull { it.optString("lookupModule") == moduleName }?.optString("name") ?: return@forEach
            relations.optJSONArray(lineModule).objects().forEach { entry ->
                entry.optJSONArray("data").objects().forEach { row ->
                    saveLine(lineModule, Store.copy(row).apply { remove("formId"); put(link, JSONObject().put("id", parentId)) })
                }
                entry.optJSONArray("deleteIds")?.let { ids -> store.delete(lineModule, (0 until ids.length()).map { ids.getLong(it) }) }
            }
        }
    }

    /** One line, added or changed as [saveLines] tells. */
    private fun saveLine(lineModule: String, line: JSONObject): JSONObject? {
        store.module(lineModule)?.fields.objects().forEach { field ->
            val name = field.optString("name")
            if (field.optString("dataType") == "BOOLEAN" && !line.has(name) && line.optLong("id", -1) <= 0) line.put(name, false)
            field.optJSONObject("enumMap")?.optString(line.opt(name)?.toString() ?: "")?.takeIf { it.isNotEmpty() }
                ?.let { line.put(name + "Enum", it.uppercase()) }
        }
        if (line.optLong("id", -1) <= 0 && line.isNull("storeRoom")) stockedIn(line)?.let { line.put("storeRoom", it) }
        return (if (line.optLong("id", -1) > 0) store.update(lineModule, line.getLong("id"), line) else store.create(lineModule, line))
            ?.let { priced(lineModule, it) }
    }

    /**
     * A work order's plan priced from its item type's last purchased price, its tool type's rate, its service's buying
     * price a unit or its craft's rate an hour: that price, and "totalCost" for its quantity (a labour plan's for its duration
     * in seconds as hours too, its rate and total also as currencies, "rate" and "totalPrice"). Another record, or a plan of
     * none of these, as it is.
     */
    private fun priced(moduleName: String, record: JSONObject): JSONObject {
        val (type, price, field) = planPrices[moduleName] ?: return record
        val unit = store.get(moduleName, record.getLong("id"))?.optJSONObject(type)?.takeIf { it.has(price) }?.getDouble(price) ?: return record
        val labour = moduleName == "workorderLabourPlan"
        val total = cents(unit * record.optDouble("quantity", 1.0) * if (labour) record.optDouble("duration", 0.0) / 3600 else 1.0)
        val prices = JSONObject().put("totalCost", total)
        if (labour) prices.put(field, JSONObject().put("baseCurrencyValue", unit)).put("totalPrice", JSONObject().put("baseCurrencyValue", total)) else prices.put(field, unit)
        return store.update(moduleName, record.getLong("id"), prices)!!
    }

    /** The store room of the item or tool record (what a store room holds) with the most of the line's item or tool type. */
    private fun stockedIn(line: JSONObject): Any? {
        val (module, type) = when {
            line.has("itemType") -> "item" to "itemType"
            line.has("toolType") -> "tool" to "toolType"
            else -> return null
        }
        return store.list(module, Store.Query(perPage = Int.MAX_VALUE)).records.filter { Store.idOf(it.opt(type)) == Store.idOf(line.opt(type)) }
            .maxByOrNull { it.optDouble("quantity", 0.0) }?.opt("storeRoom")
    }

    private fun transitions(moduleName: String): List<JSONObject> =
        stateFlows.optJSONObject(moduleName)?.optJSONArray("transitions").objects()

    private fun transition(moduleName: String, id: Long): JSONObject? = transitions(moduleName).firstOrNull { it.optLong("id") == id }

    /** The transitions from the record's state, as the app reads them. */
    private fun available(moduleName: String, record: JSONObject): List<JSONObject> {
        val stateId = record.optJSONObject("moduleState")?.optLong("id") ?: -1
        return transitions(moduleName).filter { it.optLong("fromStateId") == stateId }.map { transition ->
            Store.copy(transition).apply {
                remove("qrField")
                put("moduleName", moduleName)
                if (!has("confirmationDialogs")) put("confirmationDialogs", JSONArray())
            }
        }
    }

    /**
     * Moves the record along the transition the body names, after its checks: the transition must
     * start at the record's state, a required comment must be there, a QR code must match.
     */
    private fun transit(moduleName: String, id: Long, body: JSONObject, fields: JSONObject?): StubResponse {
        val record = store.get(moduleName, id) ?: return StubResponse.error(404, "No record $id")
        val transition = transition(moduleName, body.optLong("stateTransitionId"))
            ?: return refused("No such transition")
        if (transition.optLong("fromStateId") != record.optJSONObject("moduleState")?.optLong("id")) {
            return refused("The record is no longer in the state this transition starts from")
        }
        val comment = body.opt("comment") ?: fields?.opt("comment")
            ?: fields?.optJSONObject("transitionCommentData")?.let { it.opt("body") ?: it.opt("htmlContent") }
        if (transition.optBoolean("commentRequired") && (comment == null || Store.display(comment).isBlank())) {
            return refused("A comment is required")
        }
        transition.optString("qrField").takeIf { it.isNotEmpty() }?.let { qrField ->
            if (body.optString("qrValue") != Store.display(record.opt(qrField))) return refused("The scanned code does not match this record")
        }
        val state = (store.seedValue("ticketStatus") as? JSONArray).objects().firstOrNull { it.optLong("id") == transition.optLong("toStateId") }
            ?: return refused("No state ${transition.optLong("toStateId")}")
        val change = JSONObject()
        fields?.keys()?.forEach { if (it != "comment" && it != "ticketattachments" && it != "transitionCommentData") change.put(it, fields.get(it)) }
        change.put("moduleState", JSONObject().put("id", state.getLong("id")).put("status", state.optString("status")).put("displayName", state.optString("displayName")))
        if (body.has("locationValue")) change.put("locationValue", body.get("locationValue"))
        val updated = store.update(moduleName, id, change)!!
        return StubResponse.json(JSONObject().put("responseCode", 0).put("code", 0).put("message", "success").put("data", JSONObject().put(moduleName, updated)))
    }

    private fun ids(array: JSONArray?): List<Long> = (0 until (array?.length() ?: 0)).map { array!!.getLong(it) }

    /** One page of (id, name) entries whose name holds the search text, as pick list entries. */
    private fun pickList(request: StubRequest, entries: List<Pair<Long, String>>): StubResponse {
        val perPage = request.int("perPage", 50)
        val found = entries.filter { it.second.contains(request["search"].orEmpty(), ignoreCase = true) }
            .drop((request.int("page", 1) - 1).coerceAtLeast(0) * perPage).take(perPage)
        return data(JSONObject().put("pickList", JSONArray(found.map { JSONObject().put("label", it.second).put("value", it.first) })))
    }

    private fun refused(message: String) = StubResponse.json(JSONObject().put("responseCode", 1).put("code", 1).put("message", message))
}
