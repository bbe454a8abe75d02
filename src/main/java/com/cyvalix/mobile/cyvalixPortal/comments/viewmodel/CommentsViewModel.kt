/*
 * Holds the sharing selection for comments and runs comment requests for comment widgets, tagging
 * most results with the caller's localWidgetId so several widgets observing one instance can each
 * keep only their own results. Results arrive in two ways: MediatorLiveData fields fed by
 * V2ViewList flows converted with asLiveData, and SharedFlows that emit what CommentUseCase
 * returns. postComments sends selectedAppListAddComment and updateSharing sends selectedAppList,
 * so isAddComment must be set before setSelectedAppList to fill the right list. The SharedFlows
 * have no replay, so a value emitted while nothing collects is dropped.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.widget.FcCommentsData
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class CommentsViewModel : ViewModel() {

    private var _selectedAppList: ArrayList<CommentSharing>? = null
    val selectedAppList: ArrayList<CommentSharing>?
        get() = _selectedAppList
    var selectedAppListAddComment: ArrayList<CommentSharing>? = null
        private set
    /**
     * Chooses which list setSelectedAppList fills; the JvmName gives Java callers the setter
     * setIsAddComment.
     */
    @set:JvmName("setIsAddComment")
    var isAddComment = false

    /**
     * Each getComments call attaches a fresh source, so every response is delivered here as a
     * (localWidgetId, response) pair.
     */
    var commentsData =
        MediatorLiveData<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()

    var postComment =
        MediatorLiveData<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()

    var updateCommentResult =
        MediatorLiveData<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()

    /**
     * Emits (localWidgetId, child comments) with null items already removed by getChildComments.
     */
    private val _childComments =
        MutableSharedFlow<Pair<Int, List<FcCommentItem>>>()
    val childComments = _childComments.asSharedFlow()

    private val _deleteComment =
        MutableSharedFlow<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()
    val deleteComment = _deleteComment.asSharedFlow()

    private val _postNewComment =
        MutableSharedFlow<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()
    val postNewComment = _postNewComment.asSharedFlow()

    private val _updateNewComment =
        MutableSharedFlow<Pair<Int, ResponseWrapper<ResponseBody, Error>>>()
    val updateNewComment = _updateNewComment.asSharedFlow()

    private val _postCommentSuccess = MutableSharedFlow<Boolean>()
    val postCommentSuccess = _postCommentSuccess.asSharedFlow()

    private val _clientIdResponse =
        MutableSharedFlow<ResponseWrapper<Int, Error>>()
    val clientIdResponse = _clientIdResponse.asSharedFlow()

    private val _updateCommentSuccess =
        MutableSharedFlow<FcCommentItem>()
    val updateCommentSuccess = _updateCommentSuccess.asSharedFlow()

    private val _isVisible =
        MutableSharedFlow<Boolean>()
    val isVisible = _isVisible.asSharedFlow()

    private val _updateCommentsData =
        MutableSharedFlow<Boolean>()
    /**
     * Emits true whenever the sharing list of an existing comment is replaced, as a cue to
     * refresh.
     */
    val updateCommentsData = _updateCommentsData.asSharedFlow()

    // While adding a comment the selection is kept apart; otherwise it is the
    // sharing of an existing comment and listeners are told to refresh.
    fun setSelectedAppList(selectedApps: ArrayList<CommentSharing>?) {
        if (isAddComment) {
            this.selectedAppListAddComment = selectedApps
        } else {
            _selectedAppList = selectedApps
            // emit suspends, so it runs in a coroutine; with no collector the true is lost.
            viewModelScope.launch {
                _updateCommentsData.emit(true)
            }
        }
    }

    fun updateVisibilityIcon(isVisible: Boolean) {
        viewModelScope.launch {
            _isVisible.emit(isVisible)
        }
    }

    /**
     * localWidgetId defaults to -1 when the caller has no widget to tag.
     */
    fun getComments(
        notesName: String,
        idText: String,
        parentModuleName: String,
        localWidgetId: Int = -1
    ) {
        viewModelScope.launch {
            // The converted LiveData collects the flow in this coroutine's context, and only while
            // commentsData itself has an active observer.
            commentsData.addSource(
                V2ViewList.getComments(
                    notesName,
                    idText,
                    parentModuleName
                ).asLiveData(coroutineContext)
            ) {
                commentsData.value = Pair(
                    localWidgetId, it
                )
            }
        }
    }

    fun postComments(
        notesName: String,
        idText: String,
        parentModuleName: String,
        commentText: String,
        localWidgetId: Int = -1
    ) {
        viewModelScope.launch {

            // A null selection is serialized as an empty list, giving "[]"; parsing the Gson text
            // into a JSONArray nests it as a real array rather than a quoted string.
            val sharingString = Gson().toJson(
                selectedAppListAddComment ?: arrayListOf<CommentSharing>(),
                object : TypeToken<ArrayList<CommentSharing>>() {}.type
            )

            val commentSharingArray = JSONArray(sharingString)

            // Body shape: {"module": notesName, "note": {parentModuleLinkName, body, parentId,
            // commentSharing, notifyRequester}, "parentModuleName": parentModuleName}.
            val jsonObject = JSONObject()
            jsonObject.put("module", notesName)

            val noteObject = JSONObject()
            noteObject.put("parentModuleLinkName", notesName)
            noteObject.put("body", commentText)
            // idText must be numeric; a value such as "abc" makes toLong throw inside the launched
            // coroutine and nothing is posted.
            noteObject.put("parentId", idText.toLong())
            noteObject.put("commentSharing", commentSharingArray)
            noteObject.put("notifyRequester", false)
            jsonObject.put("note", noteObject)
            jsonObject.put("parentModuleName", parentModuleName)

            val postCommentApi =
                V2ViewList.postComments(
                    jsonObject,
                    notesName,
                    idText,
                    parentModuleName
                ).asLiveData(coroutineContext)

            postComment.addSource(postCommentApi) {
                postComment.value = Pair(
                    localWidgetId, it
                )
            }
        }
    }


    fun postNewComment(
        attachmentModuleName: String,
        moduleName: String,
        id: String,
        jsonObject: JSONObject,
        localWidgetId: Int
    ) {
        viewModelScope.launch {
            // The use-case call finishes before the pair is emitted, so collectors see only the
            // completed response.
            _postNewComment.emit(
                Pair(
                    localWidgetId, CommentUseCase.postComment(
                        attachmentModuleName,
                        moduleName,
                        id, jsonObject
                    )
                )
            )
        }
    }

    fun updateSharing(
        notesName: String,
        idText: String,
        parentModuleName: String,
        commentItem: CommentItem?,
        localWidgetId: Int = -1
    ) {
        viewModelScope.launch {

            // Unlike postComments there is no empty-list fallback here, so setSelectedAppList is
            // expected to have supplied a list while isAddComment was false.
            val sharingString = Gson().toJson(
                selectedAppList,
                object : TypeToken<ArrayList<CommentSharing>>() {}.type
            )

            val commentSharingArray = JSONArray(sharingString)

            val jsonObject = JSONObject()
            jsonObject.put("module", notesName)

            val noteObject = JSONObject()
            // With a null commentItem, org.json's put with a null value removes the key, so
            // "body", "id" and "noteId" are left out rather than sent as null.
            noteObject.put("body", commentItem?.content)
            noteObject.put("commentSharing", commentSharingArray)
            noteObject.put("parentId", idText.toLong())
            noteObject.put("id", commentItem?.id)
            noteObject.put("notifyRequester", false)
            jsonObject.put("note", noteObject)
            jsonObject.put("parentModuleName", parentModuleName)
            jsonObject.put("noteId", commentItem?.id)

            // Sent only the JSON body; the ids travel inside it as parentId, id and noteId.
            val apiCall = V2ViewList.updateSharing(jsonObject).asLiveData(coroutineContext)

            updateCommentResult.addSource(apiCall) {
                updateCommentResult.value = Pair(
                    localWidgetId, it
                )
            }
        }
    }

    fun getChildComments(fcCommentsData: FcCommentsData, parentNoteId: Long, localWidgetId: Int) {
        viewModelScope.launch {
            // getChildCommentsList may return null entries; filterNotNull drops them, so a list
            // [a, null, b] reaches collectors as [a, b].
            _childComments.emit(
                Pair(
                    localWidgetId, CommentUseCase.getChildCommentsList(
                        fcCommentsData,
                        parentNoteId
                    ).filterNotNull()
                )
            )
        }
    }

    fun deleteComment(localWidgetId: Int, fcCommentsData: FcCommentsData, parentNoteId: Long) {
        viewModelScope.launch {
            // The parentNoteId is passed with fcCommentsData to the use case, and its response is
            // emitted tagged with the widget id.
            _deleteComment.emit(
                Pair(
                    localWidgetId, CommentUseCase.getDeleteCommentResponse(fcCommentsData, parentNoteId)
                )
            )
        }
    }

    /**
     * Relays a success flag from the caller to postCommentSuccess collectors; no request is made.
     */
    fun addCommentSuccess(success: Boolean) {
        viewModelScope.launch {
            _postCommentSuccess.emit(success)
        }
    }

    fun updateNewComment(jsonObject: JSONObject, localWidgetId: Int) {
        viewModelScope.launch {
            _updateNewComment.emit(
                Pair(
                    localWidgetId,
                    CommentUseCase.updateComment(jsonObject)
                )
            )
        }
    }

    /**
     * Relays the updated item so listeners can show it without a new fetch.
     */
    fun onUpdateSuccess(fcCommentItem: FcCommentItem) {
        viewModelScope.launch {
            _updateCommentSuccess.emit(fcCommentItem)
        }
    }

    fun getClientId() {
        viewModelScope.launch {
            val peopleId = CyvalixUtil.getInstance().preference.peopleId
            // -1 is treated as no stored people id; in that case nothing is emitted, so collectors
            // of clientIdResponse get no value at all.
            if (peopleId == -1L) {
                return@launch
            }
            _clientIdResponse.emit(
                CommentUseCase.getClientContact(
                    peopleId
                )
            )
        }
    }

    /**
     * Unlike the other requests this suspends and returns the result directly instead of emitting
     * it.
     */
    suspend fun getSharingOptions() =
        CommentUseCase.getSharingOptions()

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        // modelClass is ignored and a CommentsViewModel is always built, so requesting any other
        // class fails with a cast error where the result is used.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CommentsViewModel() as T
        }
    }
}
