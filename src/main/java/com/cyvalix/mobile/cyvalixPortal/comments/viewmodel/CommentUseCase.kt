/*
 * Wraps the comment endpoints in one stateless singleton. It loads the replies under a parent note
 * and turns each JSON object into an FcCommentItem. It deletes, posts and updates comments, reads
 * a client contact and stores its client id in preferences, and fetches the comment sharing
 * options. Except for getChildCommentsList, each method checks isOnline first and returns a
 * Type.DB_ERROR error when offline. Responses from API come back as ResponseWrapper and are
 * rewrapped the same way: a Success keeps its body, an Error keeps its error, and Loading stays
 * Loading.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.model.ParentNote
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
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

object CommentUseCase {
    /**
     * Fetched once, when the object is first used. The value is nullable, so in getSharingOptions
     * a null manager gives a null response, which falls to that method's else branch and returns
     * Loading.
     */
    private val fcNetworkManager = FcNetworkManager.getInstance()

    /**
     * Returns replies in the order the server sends them. The list is empty on Error or Loading,
     * on an empty body, or when the body is not a JSON array. Array elements that are not objects
     * are skipped, so the list can be shorter than the array.
     */
    suspend fun getChildCommentsList(
        listData: FcCommentsData,
        parentNoteId: Long
    ): MutableList<FcCommentItem?> {
        val componentList: MutableList<FcCommentItem?> = mutableListOf()
        val response = DataSourceRemote.getChildComments(
            listData.attachmentModuleName,
            listData.id.toString(), listData.moduleName, parentNoteId
        )
        when (response) {
            is ResponseWrapper.Success -> {
                // Reading the ResponseBody as a string consumes it, so the text is kept here and
                // parsed from this copy.
                val data = response.body.string()
                if (!data.isNullOrEmpty()) {
                    if (JsonParser.parseString(data).isJsonArray) {
                        // Parses the same text a second time. The repeated asJsonArray returns the
                        // same array.
                        val array = JsonParser.parseString(data).asJsonArray.asJsonArray
                        for (element in array) {
                            if (element.isJsonObject) {
                                var createdBy: String
                                var userId: Int

                                // A JSON null author falls back to the name "Unknown" and a user
                                // id of -1, so later code can tell that no author was given.
                                if (!element["createdBy"].isJsonNull) {
                                    val createdByObject = element["createdBy"].asJsonObject
                                    createdBy = createdByObject.getString("name")
                                    userId = createdByObject.getInt("ouid")
                                } else {
                                    createdBy = "Unknown"
                                    userId = -1
                                }
                                val commentSharings =
                                    mutableListOf<CommentSharing>()
                                // Each entry in commentSharing gives only its appId to a
                                // CommentSharing. If the key is absent or empty, the comment keeps
                                // an empty sharing list.
                                if (element.isNotEmptyOrNull("commentSharing")) {
                                    for (commentObj in element["commentSharing"].asJsonArray) {
                                        commentSharings.add(
                                            CommentSharing(
                                                commentObj!!.getInt("appId")
                                            )
                                        )
                                    }
                                }
                                // The parent id comes from the nested parentNote object's id and
                                // is wrapped in a ParentNote below.
                                val parentNo =
                                    element["parentNote"].getLong("id")
                                var attachmen = mutableListOf<Attachment>()
                                if (element.isNotEmptyOrNull(
                                        "attachments"
                                    )
                                ) {
                                    // Gson maps the attachments array straight onto Attachment
                                    // objects. Without the key the list stays empty.
                                    attachmen =
                                        Gson().fromJson(
                                            element["attachments"].asJsonArray,
                                            Array<Attachment>::class.java
                                        )
                                            .toMutableList()
                                }
                                val isEdit = element.getBoolean("editAvailable")

                                // The author name fills both the first and second name slots.
                                // createdTime, in the units the server sends, is formatted by
                                // dateDiffFormatter, bodyHTML is passed as is, and replyCount
                                // carries the number of nested replies.
                                componentList.add(
                                    FcCommentItem(
                                        element["id"].asLong,
                                        createdBy,
                                        createdBy,
                                        CyvalixListUtil.dateDiffFormatter(
                                            element.getLong(
                                                "createdTime"
                                            )
                                        ),
                                        element.getString("bodyHTML"),
                                        commentSharings,
                                        isEdit,
                                        attachmen,
                                        element.getInt(
                                            "replyCount"
                                        ),
                                        parentNote = ParentNote(parentNo),
                                        userId = userId
                                    )
                                )
                            }
                        }
                    }
                }
            }
            is ResponseWrapper.Error -> {
            }
            is ResponseWrapper.Loading -> {
            }
        }
        return componentList
    }

    /**
     * Deletes the note whose id is passed as parentNoteId. The request body names the attachment
     * module as "module" and the owning module as "parentModuleName".
     */
    suspend fun getDeleteCommentResponse(
        data: FcCommentsData,
        parentNoteId: Long
    ): ResponseWrapper<ResponseBody, Error> {
        val jsonObject = JSONObject()
        jsonObject.put("module", data.attachmentModuleName)
        jsonObject.put("noteId", parentNoteId)
        jsonObject.put("parentModuleName", data.moduleName)
        // Every pair of single quotes in the serialized JSON is removed before the body is sent as
        // UTF-8 JSON.
        val requestBody: RequestBody = jsonObject.toString().replace("''", "")
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        // The offline error here uses a fixed English message, while the other methods read
        // R.string.no_network from the app context.
        return if (CyvalixUtil.getInstance().isOnline()) {
            // Sends the JSON body with an HTTP DELETE to the fixed deleteComment URL.
            when (val response = API.newApiSource().delete(UrlBuilder.deleteComment, requestBody)) {
                is ResponseWrapper.Success -> {
                    ResponseWrapper.Success(response.body)
                }
                is ResponseWrapper.Error -> {
                    ResponseWrapper.Error(response.error)
                }
                is ResponseWrapper.Loading -> {
                    ResponseWrapper.Loading()
                }
            }
        } else {
            ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }
    }

    /**
     * Adds a comment under the record given by id. The URL is built from the attachment module,
     * the id and the module name. The caller supplies the whole JSON payload.
     */
    suspend fun postComment(
        attachmentModuleName: String,
        moduleName: String,
        id: String,
        jsonObject: JSONObject,
    ): ResponseWrapper<ResponseBody, Error> {
        // The body is built before the online check, so it is also built when the method returns
        // early.
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR,
                    CyvalixUtil.getInstance().appContext.getString(R.string.no_network),
                ),
            )
        }
        // The when has only an else branch, so it just binds the built URL for the POST below.
        when (val prepareUrl =
            UrlBuilder.addCommentUrl(attachmentModuleName, id, moduleName)) {
            else -> {
                return when (val response = API.newApiSource().post(
                    prepareUrl,
                    requestBody,
                )) {
                    is ResponseWrapper.Success -> {
                        ResponseWrapper.Success(response.body)
                    }
                    is ResponseWrapper.Error -> {
                        ResponseWrapper.Error(response.error)
                    }
                    is ResponseWrapper.Loading -> {
                        ResponseWrapper.Loading()
                    }
                }
            }
        }
    }

    /**
     * Edits a comment by posting the caller's JSON to the fixed commentUpdateUrl. Which comment
     * changes depends entirely on the payload.
     */
    suspend fun updateComment(
        jsonObject: JSONObject,
    ): ResponseWrapper<ResponseBody, Error> {
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    Type.DB_ERROR,
                    CyvalixUtil.getInstance().appContext.getString(R.string.no_network),
                ),
            )
        }
        // A Loading from the API comes back as a new Loading with no body.
        return when (val response = API.newApiSource().post(
            UrlBuilder.commentUpdateUrl,
            requestBody,
        )) {
            is ResponseWrapper.Success -> {
                ResponseWrapper.Success(response.body)
            }
            is ResponseWrapper.Error -> {
                ResponseWrapper.Error(response.error)
            }
            is ResponseWrapper.Loading -> {
                ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Returns the top-level "code" of the client contact response for the given people id. It also
     * stores, as a side effect, the client id when the response holds data.clientcontact.client.
     */
    suspend fun getClientContact(peopleId: Long): ResponseWrapper<Int, Error> {
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    type = Type.DB_ERROR,
                    message = CyvalixUtil.getInstance().appContext.getString(R.string.no_network),
                ),
            )
        }

        when (
            val response = API.newApiSource().get(UrlBuilder.getClientContactUrl("$peopleId"))
        ) {
            is ResponseWrapper.Success -> {
                // The JSON root must hold "code" and "data", because both are read without a
                // presence check.
                val element = JsonParser.parseString(response.body.string())
                val result = element.getInt("code")
                val data = element["data"]
                if (data.isNotEmptyOrNull("clientcontact")) {
                    val clientcontact = data["clientcontact"]
                    if (clientcontact.isNotEmptyOrNull("client")) {
                        val clientId = clientcontact["client"].getLong("id")
                        // Saved as a string, so any later reader of the preference gets the text
                        // form of the Long id.
                        CyvalixUtil.getInstance().preference.clientId = clientId.toString()
                    }
                }
                // Success carries the code even when no client id was found and no preference was
                // written.
                return ResponseWrapper.Success(result)
            }
            is ResponseWrapper.Error ->
                return ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading ->
                return ResponseWrapper.Loading()
        }
    }

    /**
     * Uses the separate FcNetworkManager client instead of API. The request goes through the
     * CommentSharingRequest type that connect creates, and the result is mapped from that
     * library's ResultWrapper into this app's ResponseWrapper.
     */
    suspend fun getSharingOptions(): ResponseWrapper<CommentSharingPref, Error> {
        if (!CyvalixUtil.getInstance().isOnline()) {
            return ResponseWrapper.Error(
                Error(
                    type = Type.DB_ERROR,
                    message = CyvalixUtil.getInstance().appContext.getString(R.string.no_network),
                ),
            )
        }

        when (
            val response = fcNetworkManager?.connect(CommentSharingRequest::class.java)
                ?.get(UrlBuilder.commentSharingOption)
        ) {
            is ResultWrapper.Success -> {
                // The success body is cast to CommentsSharingOptions. A null data field gives a
                // default CommentSharingPref, so callers always receive a value on success.
                val result = response.body as CommentsSharingOptions
                return if (result.data != null) {
                    ResponseWrapper.Success(result.data)
                } else {
                    ResponseWrapper.Success(CommentSharingPref())
                }
            }
            is ResultWrapper.Error -> return ResponseWrapper.Error(
                Error(
                    type = Type.API,
                    message = "${(response.error as com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error).message}",
                ),
            )
            else -> return ResponseWrapper.Loading()
        }
    }

}
