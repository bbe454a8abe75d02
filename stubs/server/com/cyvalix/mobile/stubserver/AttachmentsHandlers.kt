package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): files and the attachments of records.
 * An upload (multipart form) keeps the file; an attachment ties a kept file to a record through
 * its attachments module ("ticketattachments"...). The seed's "attachments" are the first ones,
 * their files' text in "content". Files are served back for previews and downloads. A user's new
 * picture ("user.avatar") is kept the same way and becomes the user's avatarUrl.
 */
class AttachmentsHandlers(private val store: Store) {

    private class StoredFile(val id: Long, val name: String, val contentType: String, val content: String)

    private val files = LinkedHashMap<Long, StoredFile>()
    private val attachments = mutableListOf<JSONObject>()
    private var nextFileId = 1L
    private var nextId = 1L

    init {
        (store.seedValue("attachments") as? JSONArray).objects().forEach { seeded ->
            val file = keep(seeded.optString("fileName"), seeded.optString("contentType", "text/plain"), seeded.optString("content"))
            attach(seeded.optString("module"), seeded.optString("parentModuleName"), seeded.optLong("parentId"), file)
        }
    }

    fun register(router: Router) {
        router.get("/api/v3/attachments") { request ->
            StubResponse.json(JSONObject().put("code", 0).put("message", "success").put("attachments", JSONArray(list(request))))
        }
        router.post("/api/v3/attachments") { request -> upload(request) }
        router.delete("/api/v3/attachments") { request -> delete(request.bodyJson()) }
        router.delete("/api/v3/tasks/attachments") { request -> delete(request.bodyJson()) }
        router.post("/api/v2/files/add") { request ->
            val parts = parts(request)
            val kept = JSONObject()
            parts.filter { it.fileName != null }.forEachIndexed { index, part ->
                val name = parts.filter { it.name == "fileNames" }.getOrNull(index)?.value ?: part.fileName!!
                val type = parts.filter { it.name == "contentTypes" }.getOrNull(index)?.value ?: part.contentType
                kept.put(name, keep(name, type, part.value).id)
            }
            data(JSONObject().put("attachments", kept))
        }
        router.post("/api/v2/user/avatar/upload") { request ->
            val part = parts(request).firstOrNull { it.name == "user.avatar" && it.fileName != null }
                ?: return@post StubResponse.error(400, "No picture")
            val avatarUrl = previewPath(keep(part.fileName!!, part.contentType, part.value).id.toString())
            synchronized(store.user) { store.user.put("avatarUrl", avatarUrl) }
            StubResponse.json(JSONObject().put("avatarUrl", avatarUrl))
        }
        router.get("/api/v2/files/preview/{fileId}") { request ->
            files[request["fileId"]?.toLongOrNull() ?: -1]?.let { StubResponse(200, it.content, it.contentType) }
                ?: StubResponse.error(404, "No file ${request["fileId"]}")
        }
    }

    @Synchronized
    private fun keep(name: String, contentType: String, content: String): StoredFile =
        StoredFile(nextFileId++, name, contentType, content).also { files[it.id] = it }

    @Synchronized
    private fun attach(module: String, parentModuleName: String, parentId: Long, file: StoredFile): JSONObject {
        val attachment = JSONObject()
            .put("id", nextId++)
            .put("module", module)
            .put("parentModuleName", parentModuleName)
            .put("parentId", parentId)
            .put("parent", JSONObject().put("id", parentId))
            .put("fileId", file.id.toString())
            .put("fileName", file.name)
            .put("contentType", file.contentType)
            .put("previewUrl", previewPath(file.id.toString()))
            .put("downloadUrl", previewPath(file.id.toString()))
            .put("uploadedBy", store.user.getLong("ouid"))
            .put("createdTime", System.currentTimeMillis())
        attachments += attachment
        return attachment
    }

    /** The attachments of one record in one attachments module, oldest first. */
    @Synchronized
    private fun list(request: StubRequest): List<JSONObject> = attachments.filter {
        it.optString("module") == request["moduleName"] && it.optLong("parentId") == request["recordId"]?.toLongOrNull() &&
            (request["parentModuleName"].isNullOrEmpty() || it.optString("parentModuleName") == request["parentModuleName"])
    }.map { Store.copy(it) }

    /** A file sent with its record: the form's "module", "recordId", "parentModuleName" and the file part. */
    private fun upload(request: StubRequest): StubResponse {
        val parts = parts(request)
        fun field(name: String) = parts.firstOrNull { it.name == name && it.fileName == null }?.value
        val module = field("module") ?: return StubResponse.error(400, "No attachments module")
        val parentModuleName = field("parentModuleName") ?: ""
        val recordId = field("recordId")?.toLongOrNull() ?: return StubResponse.error(400, "No record")
        if (parentModuleName.isNotEmpty() && store.get(parentModuleName, recordId) == null) return StubResponse.error(404, "No record $recordId")
        val filePart = parts.firstOrNull { it.fileName != null } ?: return StubResponse.error(400, "No file")
        val attachment = attach(module, parentModuleName, recordId, keep(filePart.fileName!!, filePart.contentType, filePart.value))
        return data(JSONObject().put("attachments", JSONArray().put(attachment)))
    }

    /** Deletes the attachments the body names ({"module", "attachmentId": [ids]}). */
    @Synchronized
    private fun delete(body: JSONObject): StubResponse {
        val ids = body.optJSONArray("attachmentId")?.let { array -> (0 until array.length()).map { array.getLong(it) } }
            ?: listOf(body.optLong("attachmentId", -1))
        val gone = attachments.filter { it.getLong("id") in ids && (body.optString("module").isEmpty() || it.optString("module") == body.optString("module")) }
        if (gone.isEmpty()) return StubResponse.json(JSONObject().put("responseCode", 1).put("code", 1).put("message", "No such attachment"))
        attachments.removeAll(gone)
        return StubResponse.json(JSONObject().put("responseCode", 0).put("code", 0).put("message", "success"))
    }

    private class Part(val name: String?, val fileName: String?, val contentType: String, val value: String)

    /** The parts of a multipart/form-data body (text, as the request body is held). */
    private fun parts(request: StubRequest): List<Part> {
        val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: return emptyList()
        return request.body.split("--$boundary").mapNotNull { chunk ->
            val headerEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = chunk.substring(0, headerEnd).lines().associate { line ->
                line.substringBefore(':').trim().lowercase() to line.substringAfter(':', "").trim()
            }
            val disposition = headers["content-disposition"] ?: return@mapNotNull null
            fun param(key: String) = Regex("(?<![a-z])$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            Part(param("name"), param("filename"), headers["content-type"] ?: "text/plain", chunk.substring(headerEnd + 4).removeSuffix("\r\n"))
        }
    }

    companion object {
        /** Where a kept file is served, under the app's API path. */
        fun previewPath(fileId: String) = "/api/v2/files/preview/$fileId"
    }
}
