package com.cyvalix.mobile.stubserver

import com.cyvalix.mobile.stubserver.StartHandlers.Companion.data
import com.cyvalix.mobile.stubserver.Store.Companion.objects
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the comments (notes) of records —
 * list, replies, add, edit, delete — and with whom each is shared. The seed's "notes" are the
 * first ones; each note names its record ("parentModuleName", "parentId"). Only its author may
 * change or delete a note.
 */
class NotesHandlers(private val store: Store) {

    private val notes: MutableList<JSONObject> = (store.seedValue("notes") as? JSONArray).objects().map { Store.copy(it) }.toMutableList()
    private var nextId: Long = (notes.maxOfOrNull { it.getLong("id") } ?: 0L) + 1

    fun register(router: Router) {
        router.get("/api/v3/notes/list") { request -> StubResponse.json(list(request)) }
        router.post("/api/v3/notes/add") { request -> add(request) }
        router.post("/api/v3/notes/update") { request -> update(request.bodyJson().optJSONObject("note") ?: JSONObject()) }
        router.delete("/api/v3/notes/delete") { request -> delete(request.bodyJson().optLong("noteId", -1)) }
        router.get("/api/v3/notes/sharingOptions") {
            data(JSONObject().put("commentSharingPreferences", store.seedValue("commentSharingPreferences") ?: JSONArray()))
        }
        router.post("/api/v3/notes/sharingOptions") { request -> update(request.bodyJson().optJSONObject("note") ?: JSONObject()) }
    }

    private val userId: Long get() = store.user.getLong("ouid")

    /** A record's notes, oldest first, or the replies to one of them. */
    @Synchronized
    private fun list(request: StubRequest): JSONArray {
        val parentNoteId = request["parentNoteId"]?.toLongOrNull() ?: -1
        val mine = notes.filter {
            it.optString("parentModuleName") == request["parentModuleName"] && it.optString("parentId") == request["parentId"] &&
                parentNoteOf(it) == parentNoteId
        }
        return JSONArray(mine.sortedBy { it.getLong("id") }.map { shown(it) })
    }

    private fun parentNoteOf(note: JSONObject) = note.optJSONObject("parentNote")?.optLong("id", -1) ?: -1

    /** A note as the app reads it: with its reply count, its last reply and whether the user may edit it. */
    private fun shown(note: JSONObject): JSONObject {
        val replies = notes.filter { parentNoteOf(it) == note.getLong("id") }.sortedBy { it.getLong("id") }
        return Store.copy(note)
            .put("editAvailable", note.getJSONObject("createdBy").optLong("ouid") == userId)
            .put("replyCount", replies.size)
            .put("lastReply", replies.lastOrNull()?.let { shown(it) } ?: JSONObject.NULL)
            .put("parentNote", note.optJSONObject("parentNote") ?: JSONObject().put("id", -1))
    }

    @Synchronized
    private fun add(request: StubRequest): StubResponse {
        val sent = request.bodyJson().optJSONObject("note") ?: return refused("No note")
        if (sent.optString("bodyHTML").isBlank() && sent.optString("body").isBlank()) return refused("A comment can't be empty")
        val parentModuleName = request["parentModuleName"] ?: request.bodyJson().optString("parentModuleName")
        val parentId = request["parentId"] ?: sent.optString("parentId")
        store.get(parentModuleName, parentId.toLongOrNull() ?: -1) ?: return StubResponse.error(404, "No record $parentId")
        val note = JSONObject()
            .put("id", nextId++)
            .put("module", request["moduleName"] ?: request.bodyJson().optString("module"))
            .put("parentModuleName", parentModuleName)
            .put("parentId", parentId)
            .put("body", sent.optString("body"))
            .put("bodyHTML", sent.optString("bodyHTML"))
            .put("commentSharing", sent.optJSONArray("commentSharing") ?: JSONArray())
            .put("attachments", attachments(sent))
            .put("mentions", sent.optJSONArray("mentions") ?: JSONArray())
            .put("parentNote", sent.optJSONObject("parentNote") ?: JSONObject().put("id", -1))
            .put("createdTime", System.currentTimeMillis())
            .put("createdBy", JSONObject().put("id", userId).put("ouid", userId).put("name", store.user.getString("name")))
        notes += note
        return data(JSONObject().put("note", shown(note)))
    }

    /** An edit: the text, the sharing and the attachments, whichever are sent. */
    @Synchronized
    private fun update(sent: JSONObject): StubResponse {
        val note = notes.firstOrNull { it.getLong("id") == sent.optLong("id", -1) } ?: return refused("No such comment")
        if (note.getJSONObject("createdBy").optLong("ouid") != userId) return refused("Only its author may change a comment")
        if (sent.has("bodyHTML")) note.put("bodyHTML", sent.getString("bodyHTML"))
        if (sent.has("body")) note.put("body", sent.getString("body"))
        sent.optJSONArray("commentSharing")?.let { note.put("commentSharing", it) }
        if (sent.has("attachments")) note.put("attachments", attachments(sent))
        sent.optJSONArray("mentions")?.let { note.put("mentions", it) }
        return StubResponse.json(JSONObject().put("responseCode", 0).put("code", 0).put("result", JSONObject().put("Notes", shown(note))))
    }

    /** Deletes the note and its replies. */
    @Synchronized
    private fun delete(id: Long): StubResponse {
        val note = notes.firstOrNull { it.getLong("id") == id } ?: return refused("No such comment")
        if (note.getJSONObject("createdBy").optLong("ouid") != userId) return refused("Only its author may delete a comment")
        notes.removeAll { it === note || parentNoteOf(it) == id }
        return StubResponse.json(JSONObject().put("responseCode", 0).put("code", 0).put("message", "success"))
    }

    /** The files sent with a note ({fileName, fileId}) as attachments the app can show. */
    private fun attachments(sent: JSONObject): JSONArray = JSONArray(sent.optJSONArray("attachments").objects().map {
        JSONObject().put("fileName", it.optString("fileName")).put("fileId", it.optString("fileId"))
            .put("previewUrl", AttachmentsHandlers.previewPath(it.optString("fileId")))
    })

    private fun refused(message: String) = StubResponse.json(JSONObject().put("responseCode", 1).put("code", 1).put("message", message))
}
