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
 * picture ("user.avatar") is kept the same way and becomes the user's avatarUrl; so is a quote's
 * downloaded PDF, which prints the quote's number, subject and total, and a record's PDF from its
 * module's template (an invoice's), which prints its module, number and subject.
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
        // A quote's PDF as its quotation page ("url") prints it: kept as a file, served beside that page.
        router.post("/api/v3/quote/download") { request ->
            val page = request.bodyJson().optString("url")
            val id = Regex("quotationId=(\\d+)").find(page)?.groupValues?.get(1)?.toLong() ?: -1
            val quote = store.get("quote", id) ?: return@post StubResponse.error(404, "No quote $id")
            val file = keep("quote-$id.pdf", "application/pdf", pdf("Quote #${quote.optLong("localId")} ${quote.optString("subject")} ${quote.optDouble("totalCost")}"))
            StubResponse.json(JSONObject().put("result", JSONObject().put("fileUrl", page.substringBefore("/pdf/") + previewPath(file.id.toString()))))
        }
        // A record's PDF from its module's template (invoices, work permits): kept as a file, whose id is answered.
        router.get("/api/v3/pdftemplates/download/{moduleName}/{id}") { request ->
            val id = request["id"]?.toLongOrNull() ?: -1
            val record = store.get(request["moduleName"].orEmpty(), id) ?: return@get StubResponse.error(404, "No record $id")
            val name = store.module(request["moduleName"].orEmpty())?.module?.optString("displayName")
            val file = keep("${request["moduleName"]}-$id.pdf", "application/pdf", pdf("$name #${record.optLong("localId", id)} ${record.optString("subject")}"))
            data(JSONObject().put("fileID", file.id))
        }
        router.get("/api/v2/files/download/{fileId}") { request ->
            files[request["fileId"]?.toLongOrNull() ?: -1]?.let { StubResponse(200, it.content, it.contentType) }
                ?: StubResponse.error(404, "No file ${request["fileId"]}")
        }
        router.get("/api/v2/files/preview/{fileId}") { request ->
            files[request["fileId"]?.toLongOrNull() ?: -1]?.let { StubResponse(200, it.content, it.contentType) }
                ?: StubResponse.error(404, "No file ${request["fileId"]}")
        }
    }

    /** A one-page PDF that prints the line. */
    private fun pdf(line: String): String {
        val text = "BT /F1 14 Tf 50 780 Td (${line.replace(Regex("[()\\\\]"), "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> out.length.also { out.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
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
