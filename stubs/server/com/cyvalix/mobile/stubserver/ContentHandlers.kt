package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the portal's content screens. The
 * seed's "serviceCatalogGroups" (each with its "items") are the service catalogue: its groups, a
 * group's items page by page, and an item with the create form of its module (the module's form
 * of that id in the seed). A record whose approvalStatus is requested offers the seed's
 * "approvalStates"; applying one gives the record that state's status, no longer requested.
 * A Q&A page asked for under a response (parentId) carries that response's answers
 * ("qandaAnswer" records) on its questions. A response's history, asked for by its parentId, is
 * that record's activity. Executing a Q&A template (an inspection or induction template) makes a
 * response of it, one a resource sent, with the template's pages; /webview/qanda/{kind}/{id} is
 * the page a response is conducted on, naming it.
 */
class ContentHandlers(private val store: Store) {

    private val approvalStates: List<JSONObject> = (store.seedValue("approvalStates") as? JSONArray).objects()

    private val catalogGroups: List<JSONObject> = (store.seedValue("serviceCatalogGroups") as? JSONArray).objects()

    fun register(router: Router) {
        router.post("/api/v3/approval/transitions") { request ->
            val body = request.bodyJson()
            val record = store.get(body.optString("moduleName"), body.optLong("id"))
                ?: return@post StubResponse.error(404, "No record ${body.optLong("id")}")
            val status = record.optJSONObject("approvalStatus")
            val states = JSONObject()
            if (status?.optBoolean("requestedState") == true) {
                states.put("currentState", Store.copy(status).put("typeCode", 1))
                    .put("states", JSONArray(approvalStates.map { Store.copy(it).put("formId", it.optLong("formId", -1)) }))
                    .put("approvalRule", JSONObject().put("name", store.module(body.optString("moduleName"))?.module?.optString("displayName") + " approval"))
            }
            StartHandlers.data(states)
        }
        router.patch("/api/v3/action/{moduleName}/{id}/approval") { request ->
            val state = approvalStates.firstOrNull { it.optLong("id") == request.bodyJson().optLong("approvalTransitionId") }
                ?: return@patch StubResponse.error(400, "No approval state ${request.bodyJson().optLong("approvalTransitionId")}")
            val id = request["id"]?.toLongOrNull() ?: -1
            val record = store.get(request["moduleName"].orEmpty(), id) ?: return@patch StubResponse.error(404, "No record $id")
            val status = (record.optJSONObject("approvalStatus") ?: JSONObject()).put("status", state.optString("status")).put("requestedState", false)
            store.update(request["moduleName"].orEmpty(), id, JSONObject().put("approvalStatus", status))
            StartHandlers.data(JSONObject().put(request["moduleName"].orEmpty(), store.get(request["moduleName"].orEmpty(), id)))
        }
        router.get("/api/v3/modules/qandaPage/{id}") { request ->
            val page = store.get("qandaPage", request["id"]?.toLongOrNull() ?: -1)
                ?: return@get StubResponse.error(404, "No page ${request["id"]}")
            val answers = store.module("qandaAnswer")?.records.orEmpty().filter { it.optString("response") == request["parentId"] }
            page.optJSONArray("questions").objects().forEach { question ->
                answers.firstOrNull { it.optLong("question") == question.optLong("id") }?.let {
                    question.put("answer", JSONObject().put("id", it.optLong("id")).put("answer", it.opt("answer")).put("comments", it.opt("comments")))
                }
            }
            StartHandlers.data(JSONObject().put("qandaPage", page))
        }
        router.post("/api/v3/qanda/execute/{moduleName}/{id}") { request ->
            val templateModule = request["moduleName"].orEmpty()
            val template = store.get(templateModule, request["id"]?.toLongOrNull() ?: -1)
                ?: return@post StubResponse.error(404, "No template ${request["id"]}")
            val responseModule = templateModule.removeSuffix("Template") + "Response"
            val responses = request.bodyJson().optJSONArray("resources").objects().ifEmpty { listOf(null) }.map { resource ->
                val response = JSONObject().put("name", template.optString("name")).put("responseStatus", 2)
                    .put("parent", JSONObject().put("id", template.getLong("id")).put("name", template.optString("name")))
                    .put("pages", template.optJSONArray("pages") ?: JSONArray()).put("totalPages", template.optInt("totalPages"))
                    .put("totalQuestions", template.optInt("totalQuestions")).put("siteId", template.optLong("siteId", -1))
                    .put("approvalFlowId", -1).apply { resource?.let { put("resource", it) } }
                store.create(responseModule, response) ?: return@post StubResponse.error(404, "No module $responseModule")
            }
            store.update(templateModule, template.getLong("id"), JSONObject().put("lastTriggeredTime", System.currentTimeMillis()))
            StartHandlers.data(JSONObject().put(responseModule, JSONArray(responses)))
        }
        router.get("/webview/qanda/{kind}/{id}") { request ->
            val response = store.get(request["kind"] + "Response", request["id"]?.toLongOrNull() ?: -1)
                ?: return@get StubResponse.error(404, "No ${request["kind"]} ${request["id"]}")
            StubResponse(200, "<html><body><h1>${response.optString("name")}</h1></body></html>", "text/html; charset=utf-8")
        }
        router.post("/api/v3/modules/{moduleName}/activity/list") { request ->
            val path = "/api/v3/modules/${request["moduleName"]}/${request.bodyJson().optLong("parentId")}/activity"
            router.dispatch(StubRequest("GET", path, request.appType, emptyMap(), request.headers, ""))
                ?: StubResponse.error(404, "No activity at $path")
        }
        router.get("/api/v2/users/list") { result(JSONObject().put("users", store.users)) }
        router.get("/api/v2/servicecatalog/groups") {
            val groups = JSONArray(catalogGroups.map { JSONObject().put("id", it.getLong("id")).put("name", it.optString("name")) })
            result(JSONObject().put("groups", groups))
        }
        router.get("/api/v2/servicecatalog/list") { request ->
            val group = catalogGroups.firstOrNull { it.optLong("id").toString() == request["groupId"] }
            val items = group?.optJSONArray("items").objects().map { Store.copy(it).put("groupId", group?.optLong("id")) }
            val perPage = request.int("perPage", 50)
            val page = request.int("page", 1).coerceAtLeast(1)
            result(JSONObject().put("serviceCatalogs", JSONArray(items.drop((page - 1) * perPage).take(perPage))))
        }
        router.get("/api/v2/servicecatalog/{id}") { request ->
            val item = catalogGroups.flatMap { it.optJSONArray("items").objects() }.firstOrNull { it.optLong("id").toString() == request["id"] }
                ?: return@get StubResponse.error(404, "No service catalog item ${request["id"]}")
            val module = store.module(item.optString("moduleName")) ?: return@get StubResponse.error(404, "No module ${item.optString("moduleName")}")
            val form = module.forms.objects().firstOrNull { it.optLong("id") == item.optLong("formId") }
            val catalog = Store.copy(item).put("module", Store.copy(module.module)).put("form", form?.let { Store.copy(it) } ?: JSONObject.NULL)
            result(JSONObject().put("serviceCatalog", catalog))
        }
    }

    private fun result(result: JSONObject) = StubResponse.json(JSONObject().put("responseCode", 0).put("result", result))
}
