/*
 * Builds comment items from the server's note JSON. The public parse turns the raw string into a
 * JSON element. The private parse reads each field, uses defaults for missing or empty parts, and
 * calls itself for the nested lastReply note.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentListItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.parcelize.Parcelize

/**
 * A comment (note) of a record: its author, time, HTML body, sharing, attachments and replies.
 * The list keeps one item per comment and writes an update into it in place, so the fields are
 * vars.
 */
@Parcelize
data class FcCommentItem(
    override var id: Long = -1,
    var userAvatar: String? = null,
    var userName: String = "",
    var time: String = "",
    var content: String = "",
    var commentSharing: List<CommentSharing>? = null,
    var editAvailable: Boolean = false,
    var attachments: MutableList<Attachment>? = null,
    var replyCount: Int = 0,
    var mentions: List<Mention> = listOf(),
    var parentNote: ParentNote = ParentNote(),
    var userId: Int = -1,
    var lastReply: FcCommentItem? = null,
    var childComments: MutableList<FcCommentItem> = mutableListOf(),
) : FcCommentListItem<FcCommentItem>(id), Parcelable {

    /** A note as the server sends it. */
    override suspend fun parse(baseModule: String): FcCommentItem = parse(JsonParser.parseString(baseModule))

    /**
     * Works on an already parsed element so it can recurse on note["lastReply"]. A reply that has
     * its own lastReply is parsed the same way, one level per nesting. childComments is never
     * filled here and stays empty.
     */
    private fun parse(note: JsonElement): FcCommentItem {
        // createdBy is used only when it is a JSON object. Otherwise author is null, name becomes
        // "Unknown", and userId becomes -1.
        val author = note["createdBy"]?.takeIf { it.isJsonObject }
        // The avatar field gets the name, not an image, so the view can draw initials from it.
        val name = author?.getString("name") ?: "Unknown"
        // Returns a new item rather than filling this one. Lists are empty when their key is
        // missing or empty. For example, a note without "attachments" gets an empty mutable list
        // that later adds can use. parentNote holds -1 when there is no parent.
        return FcCommentItem(
            id = note.getLong("id"),
            userAvatar = name,
            userName = name,
            time = CyvalixListUtil.dateDiffFormatter(note.getLong("createdTime")),
            content = note.getString("bodyHTML"),
            commentSharing = if (note.isNotEmptyOrNull("commentSharing")) note["commentSharing"].asJsonArray.map { CommentSharing(it.getInt("appId")) } else listOf(),
            editAvailable = note.getBoolean("editAvailable"),
            attachments = if (note.isNotEmptyOrNull("attachments")) Gson().fromJson(note["attachments"], Array<Attachment>::class.java).toMutableList() else mutableListOf(),
            replyCount = note.getInt("replyCount"),
            mentions = if (note.isNotEmptyOrNull("mentions")) note["mentions"].asJsonArray.map {
                // Each mention takes its display name from the nested recordObj, and mentions keep
                // the server's order.
                Mention(it.getLong("mentionedRecordId"), it.getInt("mentionType"), it.getString("mentionedModuleName"), it["recordObj"].getString("name"))
            } else listOf(),
            parentNote = ParentNote(if (note.isNotEmptyOrNull("parentNote")) note["parentNote"].getLong("id") else -1),
            userId = author?.getInt("ouid") ?: -1,
            lastReply = note["lastReply"]?.takeIf { it.isJsonObject }?.let { parse(it) },
        )
    }
}
