/*
 * Turns the comments endpoint's JSON array for one record into a single page of FcCommentItem for
 * the Paging library. load fetches the comments through DataSourceRemote and maps each JSON object
 * into an item: its author, sharing app ids, attachments, mentions, parent note and an optional
 * last reply built by getLastReplyValues. It then reports the count to the SourceListener and
 * returns the page. The whole list arrives in one request, so every page carries null previous and
 * next keys and no further loads are asked for. Reversing the list and the optional three-item cut
 * both happen after the count is reported.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.Mention
import com.cyvalix.mobile.cyvalixPortal.comments.model.ParentNote
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.SourceListener
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentListType
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentsData
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.util.ArrayList
import java.util.LinkedList

import okhttp3.ResponseBody

/**
 * Paging source over one record's comments; listData supplies the module name, record id and
 * attachment module name for the request, and a contentSize of 3 switches on a preview that keeps
 * only three comments.
 */
internal class FcCommentDataSource(
    private val listData: FcCommentsData,
    private val modifier: FcList<FcCommentItem>,
    private val listType: FcCommentListType<FcCommentItem>,
    private val listener: SourceListener,
    private val contentSize: Int = 0
) : PagingSource<Int, FcCommentItem>() {



    /**
     * Ignores params.key and loadSize: each call fetches the full comment list and returns it as
     * one page. Each branch (success, error, any other wrapper) calls updateTotalCount exactly
     * once before returning.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FcCommentItem> {


        // Collects parsed comments in the order the server sends them; the list is reversed only
        // after counting.
        val items: LinkedList<FcCommentItem> = LinkedList()

        return when (val response = DataSourceRemote.getComments(
            moduleName = listData.moduleName,
            modifier = listData.id.toString(),
            attachmentId = listData.attachmentModuleName
        )) {
            is ResponseWrapper.Success -> {
                // An OkHttp response body can be read only once, so its text is kept in body and
                // reused for both parses below.
                val body = (response.body as ResponseBody).string()
                // An empty body or any JSON that is not an array yields an empty page with a total
                // count of 0 rather than an error.
                if (body.isNotEmpty() && JsonParser.parseString(body).isJsonArray) {
                    val jsonArray = JsonParser.parseString(body).asJsonArray
                    jsonArray.asJsonArray.forEach {

                        // Array entries that are not objects are skipped without being counted.
                        if (it.isJsonObject) {
                            val name: String
                            val ouid: Int
                            // A JSON null createdBy falls back to the author "Unknown" with user
                            // id 0.
                            if (it["createdBy"].isJsonNull.not()) {
                                name = it["createdBy"].asJsonObject.getString("name")
                                ouid = it["createdBy"].asJsonObject.getInt("ouid")
                            } else {
                                name = "Unknown"
                                ouid = 0
                            }

                            val sharingList = ArrayList<CommentSharing>()
                            // Only each sharing entry's appId is kept.
                            if (it.isNotEmptyOrNull("commentSharing")) {
                                val jsonArray = it["commentSharing"].asJsonArray
                                jsonArray.forEach { sharing ->
                                    sharingList.add(CommentSharing(appId = sharing.getInt("appId")))
                                }
                            }

                            var attachmentsList: MutableList<Attachment> = ArrayList()
                            if (it.isNotEmptyOrNull( "attachments")) {
                                // Gson maps the attachments array onto Attachment objects by field
                                // name.
                                val gson = Gson().fromJson(
                                    it["attachments"].asJsonArray,
                                    Array<Attachment>::class.java
                                )
                                attachmentsList = gson.toMutableList()
                            }
                            val editAvailable = it.getBoolean("editAvailable")
                            // The parent note's id is read here and wrapped in ParentNote below.
                            val parentNoteId = it["parentNote"].getLong("id")

                            val mentionsList: ArrayList<Mention> = ArrayList()
                            if (it.isNotEmptyOrNull("mentions")) {
                                val jsonArray = it["mentions"].asJsonArray
                                jsonArray.forEach { mentions ->
                                    val mentionType = mentions.getInt("mentionType")
                                    // A mention's display name comes from its nested recordObj,
                                    // not from the mention entry itself.
                                    val name = mentions["recordObj"].getString("name")
                                    mentionsList.add(
                                        Mention(
                                            mentionType = mentionType,
                                            name = name,
                                            mentionedModuleName = mentions.getString("mentionedModuleName"),
                                            mentionedRecordId = mentions.getLong("mentionedRecordId")
                                        )
                                    )
                                }
                            }
                            // userAvatar is given the author name as well; lastReply is null
                            // whenever the lastReply field is not a JSON object.
                            items.add(
                                FcCommentItem(
                                    id = it["id"].asLong,
                                    userAvatar = name,
                                    userName = name,
                                    time = CyvalixListUtil.dateDiffFormatter(it.getLong("createdTime")),
                                    content = it.getString("bodyHTML"),
                                    commentSharing = sharingList,
                                    editAvailable = editAvailable,
                                    replyCount = it.getInt("replyCount"),
                                    mentions = mentionsList,
                                    attachments = attachmentsList,
                                    parentNote = ParentNote(parentNoteId),
                                    userId = ouid,
                                    lastReply = getLastReplyValues(it["lastReply"])
                                )
                            )

                        }
                    }
                }
                // The count is the full parsed size taken before the preview cut, so with 5
                // comments and contentSize 3 the listener gets 5 while the page shows 3.
                listener.updateTotalCount(items.size)
                // Reversing puts the server's last element first: server order [A,B,C,D,E] becomes
                // [E,D,C,B,A], and preview mode then keeps [E,D,C].
                val mList = items.reversed()
                val mutableList = if (contentSize == 3) mList.take(3) else mList
                // Null keys on both sides tell Paging there is nothing before or after this page.
                return LoadResult.Page(
                    data = mutableList,
                    prevKey = null,
                    nextKey = null
                )
            }

            is ResponseWrapper.Error -> {
                // Resetting the count to 0 on failure keeps the listener from showing a count left
                // over from an earlier load.
                listener.updateTotalCount(0)
                return LoadResult.Error(throwable = Throwable(response.error.message))
            }

            else -> {
                listener.updateTotalCount(0)
                LoadResult.Error(throwable = Throwable("Unknown Error"))

            }
        }
    }

    /**
     * Builds the nested last reply with the same field mapping as the items in load, but leaves
     * lastReply unset so nesting stops at one level; returns null for any non-object, JSON null
     * included.
     */
    private fun getLastReplyValues(it: JsonElement): FcCommentItem ?{
        if (it.isJsonObject) {
            val name: String
            val ouid: Int
            if (it["createdBy"].isJsonNull.not()) {
                name = it["createdBy"].asJsonObject.getString("name")
                ouid = it["createdBy"].asJsonObject.getInt("ouid")
            } else {
                name = "Unknown"
                ouid = 0
            }

            val sharingList = ArrayList<CommentSharing>()
            if (it.isNotEmptyOrNull("commentSharing")) {
                val jsonArray = it["commentSharing"].asJsonArray
                jsonArray.forEach { sharing ->
                    sharingList.add(CommentSharing(appId = sharing.getInt("appId")))
                }
            }

            var attachmentsList: MutableList<Attachment> = ArrayList()
            if (it.isNotEmptyOrNull( "attachments")) {
                val gson = Gson().fromJson(
                    it["attachments"].asJsonArray,
                    Array<Attachment>::class.java
                )
                attachmentsList = gson.toMutableList()
            }
            val editAvailable = it.getBoolean("editAvailable")
            val parentNoteId = it["parentNote"].getLong("id")

            val mentionsList: ArrayList<Mention> = ArrayList()
            if (it.isNotEmptyOrNull("mentions")) {
                val jsonArray = it["mentions"].asJsonArray
                jsonArray.forEach { mentions ->
                    val mentionType = mentions.getInt("mentionType")
                    val name = mentions["recordObj"].getString("name")
                    mentionsList.add(
                        Mention(
                            mentionType = mentionType,
                            name = name,
                            mentionedModuleName = mentions.getString("mentionedModuleName"),
                            mentionedRecordId = mentions.getLong("mentionedRecordId")
                        )
                    )
                }
            }
            return FcCommentItem(
                id = it["id"].asLong,
                userAvatar = name,
                userName = name,
                time = CyvalixListUtil.dateDiffFormatter(it.getLong("createdTime")),
                content = it.getString("bodyHTML"),
                commentSharing = sharingList,
                editAvailable = editAvailable,
                replyCount = it.getInt("replyCount"),
                mentions = mentionsList,
                attachments = attachmentsList,
                parentNote = ParentNote(parentNoteId),
                userId = ouid,
            )

        }
        return null
    }

    /**
     * Anchor-based refresh key; because every page from load has null prevKey and nextKey, this
     * resolves to null, and load fetches the full list regardless of key.
     */
    override fun getRefreshKey(state: PagingState<Int, FcCommentItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
