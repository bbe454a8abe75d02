/*
 * Hosts an editor for writing, replying to and editing notes on a record, with @-mentions, image
 * attachments and portal-app sharing. initialize wires the view, starts the collectors, builds the
 * mention-aware web editor and requests the portal app list. The view then calls back into
 * sendComment, updateComment, addAttachment and showPortalApps. Those methods build JSON payloads
 * from the editor HTML, selectedAppList and the uploaded attachments, and pass them to
 * activity-scoped view models. Each result comes back through a flow or LiveData and is acted on
 * only when it carries this widget's localWidgetId. initialize must run before any callback,
 * onStop or clearData, because webViewEditorWidget and portalAppsJob are lateinit.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.data.CommentSuggestionListSource
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorView
import com.cyvalix.mobile.cyvalixPortal.comments.view.PrivacyDialog
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.PickListViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsViewModel
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget.BaseAttachmentWidget
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.AttachmentViewModel
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own listener for the editor view, for activity results from the file chooser, and
 * for the privacy dialog's app selection.
 */
open class CommentEditorWidget(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val widgetNavigator: WidgetNavigator,
    private val observer: BaseLifecycleObserver
) : BaseAttachmentWidget(context, Intent(), observer),
    com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorListener, ActivityResultListener,
    PrivacyDialog.PrivacyDialogListener {

    /**
     * Notified after a post or an update succeeds; while it is null, success only updates the view
     * models.
     */
    protected var commentEditorListener: CommentEditorListener? = null
    override val view = CommentEditorView(context)
    /**
     * Assigned in addMentionEditWidget during initialize; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewEditorWidget: WebViewEditorWidget
    /**
     * Read from the intent in initialize and sent as both "module" and "parentModuleLinkName" when
     * posting.
     */
    private var attachmentModuleName: String = ""
    /**
     * Stays -1 until setParentComment or setEditComment runs; it is sent as the parentNote id of a
     * reply and as "parentId" in an update.
     */
    private var parentNoteId = -1L
    /**
     * Id of the comment being edited, set only by setEditComment and sent as "id" by
     * updateComment.
     */
    private var commentId = -1L
    /**
     * Holds the HTML loaded by setEditComment; sendComment rejects a post whose editor HTML still
     * equals it and has no attachment.
     */
    private var currentComment = ""
    /**
     * Handle of the portal-app collector, kept so onStop and clearData can cancel it.
     */
    private lateinit var portalAppsJob: Job
    /**
     * Apps the comment is shared with; getCommentSharingApps serializes this list into every
     * payload, and the privacy dialog receives the same list.
     */
    private val selectedAppList = ArrayList<CommentSharing>()
    /**
     * Portal apps offered in the privacy dialog, filled by the collector in attachObservers.
     */
    private val portalAppList = ArrayList<PortalApps>()

    /**
     * Hilt entry point that fetches the activity-component PortalAppsViewModel for this widget,
     * which is constructed by hand rather than injected.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface PortalAppsVMEntryPoint {
        fun portalAppsVM(): PortalAppsViewModel
    }

    /**
     * Entry point for the AttachmentViewModel that performs uploads, used by the
     * attachmentViewModel getter.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentEntryPoint {
        fun attachmentVM(): AttachmentViewModel
    }
    @Composable
    override fun getComposeView(): ComposeView {
        // Embeds the classic CommentEditorView in Compose through AndroidView.
        return ComposeView(context).apply { AndroidView(factory = { view }) }
    }

    /**
     * Resolves the view model on every access rather than caching it.
     */
    private val portalAppsViewModel: PortalAppsViewModel
        get() = EntryPointAccessors.fromActivity(context, PortalAppsVMEntryPoint::class.java).portalAppsVM()

    /**
     * Registers every result listener this widget needs; initialize calls it before any request,
     * so no result is emitted before its collector exists.
     */
    private fun attachObservers() {
        portalAppsJob = context.lifecycleScope.launch {
            portalAppsViewModel.appListData.collect {
                // The flow is shared by all widgets in the activity, so results are matched on
                // localWidgetId; an empty list is ignored and leaves the previous apps in place.
                if (it.first == localWidgetId && it.second.isNotEmpty()) {
                    portalAppList.clear()
                    portalAppList.addAll(it.second)
                }
            }
        }
        // Observed with the activity as lifecycle owner; a finished upload adds the file to the
        // view and re-enables the post button that addAttachment disabled.
        attachmentViewModel.uploadedFile.observe(context) {
            if (it.widgetId == localWidgetId) {
                view.updateAdapter(it.attachment)
                view.hideAttachmentLoading()
                view.enablePostButton()
            }
        }
        context.lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            commentViewModel.postNewComment.collectLatest { response ->
                if (response.first == localWidgetId) {
                    when (response.second) {
                        is ResponseWrapper.Success<*> -> {
                            view.hideLoadingBar()
                            // Marks the add as successful in the shared view model before
                            // notifying the listener.
                            commentViewModel.addCommentSuccess(true)
                            commentEditorListener?.onAddCommentSuccess()
                        }

                        is ResponseWrapper.Error -> {
                            view.hideLoadingBar()
                            val errorResponse = response.second as ResponseWrapper.Error
                            // With a null message no toast is shown.
                            errorResponse.error.message?.let {
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                            // Re-enables posting so the user can retry after the failure.
                            view.enablePostButton()
                        }
                        else -> {}
                    }
                }
            }
        }
        context.lifecycleScope.launch {
            // Handles edits; unlike posting, a successful update is parsed into the edited
            // comment.
            commentViewModel.updateNewComment.collectLatest { response ->
                if (response.first == localWidgetId) {
                    when (response.second) {
                        is ResponseWrapper.Success -> {
                            view.hideLoadingBar()
                            val responseBody = response.second as ResponseWrapper.Success<*>
                            // The success body is cast to an OkHttp ResponseBody; string() reads
                            // it fully and can be called only once.
                            val body = responseBody.body as ResponseBody
                            val jsonResult = body.string()
                            if (jsonResult.isNotEmpty()) {
                                // Expects a shape like {"result":{"Notes":{...}}}; if either key
                                // is missing, the loading bar is hidden but no listener or view
                                // model is notified.
                                val resultObject = JsonParser.parseString(jsonResult)
                                if (resultObject.isNotEmptyOrNull("result")) {
                                    val result = resultObject.get("result")
                                    if (result.isNotEmptyOrNull("Notes")) {
                                        val commentObj = result.get("Notes")
                                        // The Notes object is re-serialized and parsed into an
                                        // FcCommentItem so the view model can replace the edited
                                        // comment.
                                        commentViewModel.onUpdateSuccess(
                                            FcCommentItem().parse(
                                                commentObj.toString()
                                            )
                                        )
                                        commentEditorListener?.onAddCommentSuccess()
                                    }
                                }
                            }
                        }

                        is ResponseWrapper.Error -> {
                            view.hideLoadingBar()
                            val errorResponse = response.second as ResponseWrapper.Error
                            Toast.makeText(context, errorResponse.error.message, Toast.LENGTH_SHORT).show()
                            view.enablePostButton()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun setEditorListener(listener: CommentEditorListener) {
        commentEditorListener = listener
    }

    /**
     * Order matters: the base setup runs first, then the view listener and the observers, and only
     * then the editor and the portal-app request whose result the collector expects.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachmentModuleName = (intent.getStringExtra("attachmentModuleName") as String?).toString()
        view.setListener(this)
        attachObservers()
        // The visibility icon is shown only when the build-level comment-sharing flag is on.
        if (BuildConfigUtil.isCommentsSharingPermissionEnabled())
            view.setVisibilityIcon(true)
        addMentionEditWidget()
        // Tagged with localWidgetId so the reply reaches the collector registered above.
        portalAppsViewModel.getPortalAppList(localWidgetId)
    }

    /**
     * Creates the web-based editor for the current record, connects its mention suggestions, and
     * places its view inside CommentEditorView.
     */
    private fun addMentionEditWidget() {
        webViewEditorWidget = WebViewEditorWidget(
            context,
            FcCommentsData(
                attachmentModuleName,
                widgetNavigator.moduleName,
                widgetNavigator.id
            ),
            observer,
            null,
            null
        )
        webViewEditorWidget.initialize(
            WidgetModifier(
                recordId = widgetNavigator.id,
                moduleName = widgetNavigator.moduleName
            )
        )
        // Supplies people and record suggestions for mentions, backed by the activity-scoped
        // PickListViewModel.
        val searchFacilityAdapter = CommentSuggestionListSource(
            context,
            widgetNavigator.moduleName,
            peopleViewModel
        )

        webViewEditorWidget.setDataSource(searchFacilityAdapter)

        view.setMentionEditView(webViewEditorWidget.view)
    }

    /**
     * Asks for the camera permission; only when it is granted does it open the image chooser and
     * disable posting until the upload result or a cancellation re-enables it.
     */
    override fun addAttachment() {
        observer.checkAndRequestPermissions(
            listOf(
                Manifest.permission.CAMERA
            ).toTypedArray()
        ) {
            if (it) {
                getContent()
                view.disablePostButton()
            }
        }
    }

    override fun showPortalApps(commentSharingList: ArrayList<CommentSharing>) {
        // With no portal apps available, a long toast is shown instead of the dialog.
        if (!CyvalixUtil.getInstance().preference.portalsAvailable) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.no_portal_apps_available),
                Toast.LENGTH_LONG
            ).show()
        } else {
            portalAppListDialog(commentSharingList)
        }
    }

    /**
     * Reads both the HTML and the plain content from the editor; posting is rejected only when the
     * HTML is unchanged from currentComment and no attachment was added.
     */
    override fun sendComment(isReply: Boolean, isAttachmentAdded: Boolean) {
        val commentText = webViewEditorWidget.getCommentHtmlViewText()
        val commentTextStr = webViewEditorWidget.getCommentContent()

        if (commentText == currentComment && !isAttachmentAdded) {
            Toast.makeText(
                context,
                context.getString(R.string.please_add_comment),
                Toast.LENGTH_SHORT
            )
                .show()
            view.enablePostButton()
        } else {
            // The post button is disabled after the request is built, and it is re-enabled by the
            // error branch of the postNewComment collector.
            constructComment(
                commentText,
                isReply,
                commentTextStr
            )
            view.disablePostButton()
        }
    }

    /**
     * Keeps only the mentions still present in the comment. A user mention counts when its label
     * appears, and a record mention counts when its value appears as text. For example, a record
     * mention with value 42 is included whenever "42" occurs anywhere in the HTML. Since
     * isUserList is a boolean, each item can add at most one entry.
     */
    protected fun constructMentionArray(comment: String): JSONArray {
        val mentionArray = JSONArray()
        webViewEditorWidget.getMentionList().forEach { item ->
            if (comment.contains(item.label) && item.isUserList) {
                val userMentionObj = JSONObject()
                userMentionObj.put("mentionType", MentionType.USER.type)
                userMentionObj.put("mentionedRecordId", item.value.toLong())
                mentionArray.put(userMentionObj)
            }
            if (comment.contains(item.value.toString()) && !item.isUserList) {
                val recordMentionObj = JSONObject()
                recordMentionObj.put("mentionType", MentionType.RECORD.type)
                recordMentionObj.put("mentionedRecordId", item.value.toLong())
                recordMentionObj.put(
                    "mentionedModuleName", widgetNavigator.moduleName
                )
                mentionArray.put(recordMentionObj)
            }
        }
        return mentionArray
    }

    /**
     * Builds the request { module, note, parentModuleName }, where note carries the trimmed body
     * and HTML, the record id as parentId, the sharing apps, mentions, attachments and
     * notifyRequester false. The request is tagged with localWidgetId so the matching collector
     * handles the response.
     */
    protected open fun constructComment(
        commentHtml: String,
        isReply: Boolean,
        commentContent: String
    ) {
        val commentObject = JSONObject()
        commentObject.put("module", attachmentModuleName)
        val noteObject = JSONObject().apply {
            put(
                "parentModuleLinkName",
                attachmentModuleName
            )
            put("body", commentContent.trim())
            put("bodyHTML", commentHtml.trim())
            put("parentId", widgetNavigator.id)
            put("commentSharing", getCommentSharingApps())
            put("notifyRequester", false)
            // A reply is linked to parentNoteId, which setParentComment resolves to the top-level
            // comment.
            if (isReply) {
                val parentComments = JSONObject().apply {
                    put("id", parentNoteId)
                }
                put("parentNote", parentComments)
            }
            // The "mentions" key is added only when at least one mention matched, so a comment
            // without mentions omits it.
            if (constructMentionArray(commentHtml).length() > 0) {
                put("mentions", constructMentionArray(commentHtml))
            }
            put("attachments", getAttachmentArray())
        }
        commentObject.put("note", noteObject)
        commentObject.put(
            "parentModuleName", widgetNavigator.moduleName
        )
        commentViewModel.postNewComment(
            attachmentModuleName,
            widgetNavigator.moduleName,
            widgetNavigator.id.toString(),
            commentObject,
            localWidgetId
        )
        view.showLoadingBar()
    }

    /**
     * Gson serializes the selection and org.json reparses it, so the result can be nested inside a
     * JSONObject; an empty selection gives an empty array.
     */
    protected fun getCommentSharingApps(): JSONArray {
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<CommentSharing>>() {}.type
        val jsonSelectedApp = gson.toJson(selectedAppList, listType)
        return JSONArray(jsonSelectedApp)
    }

    /**
     * Converts the view's uploaded files into FormAttachment name and id pairs, then serializes
     * them the same way as the sharing apps.
     */
    protected fun getAttachmentArray(): JSONArray {
        val formList = arrayListOf<FormAttachment>()
        view.getAttachmentList().forEach {
            formList.add(FormAttachment(it.fileName, it.fileId))
        }
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<FormAttachment>>() {}.type
        val jsonSelectedApp = gson.toJson(formList, listType)
        return JSONArray(jsonSelectedApp)
    }

    /**
     * Sends an edit that carries the comment id, takes the plain body from the HTML instead of the
     * editor content, and has no parentNote. Only empty HTML is rejected; isAttachmentAdded is not
     * consulted.
     */
    override fun updateComment(isAttachmentAdded: Boolean) {
        val commentText = webViewEditorWidget.getCommentHtmlViewText()
        if (commentText.isNotEmpty()) {
            val commentObject = JSONObject()
            commentObject.put("module", attachmentModuleName)
            // Compact mode parses the HTML, and toString keeps only the visible text without
            // markup.
            val spannedTxt = Html.fromHtml(commentText, Html.FROM_HTML_MODE_COMPACT)
            val noteObject = JSONObject().apply {
                put(
                    "parentModuleLinkName",
                    widgetNavigator.moduleName
                )
                put("id", commentId)
                // replaced by the record id a few lines below
                put("parentId", parentNoteId)
                put("body", spannedTxt.toString())
                put("bodyHTML", commentText.trim())
                put("parentId", widgetNavigator.id)
                put("commentSharing", getCommentSharingApps())
                put("notifyRequester", false)
                if (constructMentionArray(commentText).length() > 0) {
                    put("mentions", constructMentionArray(commentText))
                }
                put("attachments", getAttachmentArray())
            }
            commentObject.put("note", noteObject)
            commentObject.put(
                "parentModuleName", widgetNavigator.moduleName
            )
            // The response is handled by the updateNewComment collector, which re-enables posting
            // only on error.
            commentViewModel.updateNewComment(
                commentObject,
                localWidgetId
            )
            view.showLoadingBar()
            view.disablePostButton()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.please_add_comment),
                Toast.LENGTH_SHORT
            )
                .show()
            view.enablePostButton()
        }
    }

    /**
     * When the caller passes an empty list and a selection exists, the caller's list is filled
     * with the selected app ids. The dialog receives the live portalAppList and selectedAppList,
     * not copies.
     */
    private fun portalAppListDialog(commentSharingList: ArrayList<CommentSharing>) {
        if (commentSharingList.isEmpty() && selectedAppList.isNotEmpty()) {
            selectedAppList.forEach {
                commentSharingList.add(CommentSharing(it.appId))
            }
        }
        val privacyDialog =
            PrivacyDialog(
                context,
                localWidgetId,
                portalAppsViewModel,
                portalAppList,
                selectedAppList
            )
        // The user's choice comes back through listenPortalAppList.
        privacyDialog.setCustomDialogListener(this)
        privacyDialog.show()
    }

    /**
     * Limits the chooser to images and registers this widget to receive the result in
     * onActivityResult under localWidgetId.
     */
    private fun getContent() {
        val mimeTypes: Array<String> = arrayOf("image/*")
        observer.startActivity(
            showFileChooser(mimeTypes),
            localWidgetId, this
        )
    }

    /**
     * Accepts either a picked URI or a camera photo written to currentPhotoPath. Every path that
     * does not start an upload re-enables the post button, and cancelled or failed captures also
     * clean up the empty file.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // File.length returns 0 for a file that does not exist, so a camera capture that was
            // never written counts as no file.
            val isFileExist =
                (uri != null || (File(currentPhotoPath).length() > 0))
            if (isFileExist) {
                val file =
                    FormAttachmentUtil().getAttachmentResultForm(
                        data = data,
                        currentPhotoPath = currentPhotoPath
                    )
                val fileName = file.fileName
                // A result without a file name is dropped, and no upload starts.
                if (!fileName.isNullOrEmpty()) {
                    attachmentViewModel.uploadFile(
                        localWidgetId,
                        file,
                        fileName
                    )
                    view.showAttachmentLoading()
                } else {
                    view.enablePostButton()
                }
            } else {
                view.enablePostButton()
                removeEmptyFile()
            }
        } else {
            view.enablePostButton()
            removeEmptyFile()
        }
    }

    /**
     * Replaces the selection with the dialog's choice and updates the privacy label to match.
     */
    override fun listenPortalAppList(list: ArrayList<CommentSharing>) {
        selectedAppList.clear()
        selectedAppList.addAll(list)
        view.changePrivacyText(list)
    }

    /**
     * Replies always target the top-level comment. A comment whose parent id is -1 becomes the
     * parent itself; for example, replying to reply 7, whose parent is 3, sets parentNoteId to 3.
     */
    fun setParentComment(fcComment: FcCommentItem, isReply: Boolean) {
        if (fcComment.parentNote.id == -1L) {
            parentNoteId = fcComment.id
        } else {
            parentNoteId = fcComment.parentNote.id
        }
        view.setParentComment(fcComment, isReply)
    }

    /**
     * Loads an existing comment for editing, resolving parentNoteId the same way as
     * setParentComment and recording commentId for updateComment.
     */
    fun setEditComment(fcComment: FcCommentItem, edit: Boolean) {
        if (fcComment.parentNote.id == -1L) {
            parentNoteId = fcComment.id
        } else {
            parentNoteId = fcComment.parentNote.id
        }
        commentId = fcComment.id
        webViewEditorWidget.setCommentText(fcComment.content)
        currentComment = fcComment.content
        // The comment's sharing entries replace the current selection.
        fcComment.commentSharing?.let { sharedList ->
            selectedAppList.clear()
            selectedAppList.addAll(sharedList)
            view.changePrivacyText(selectedAppList)
        }
        // Restores the comment's mentions so constructMentionArray can find them in the edited
        // text.
        webViewEditorWidget.setAllMentionList(fcComment.mentions)
        view.setEditCommentData(fcComment, edit)
    }

    override fun onStop() {
        super.onStop()
        // Stops the portal-app collector; the other collectors run in lifecycleScope and end when
        // the activity is destroyed.
        portalAppsJob.cancel()
    }

    fun disablePrivacy(status: Boolean) {
        view.disablePrivacy(status)
    }

    /**
     * ViewModelProvider on the activity returns the same instance on every call while the activity
     * lives, so other widgets share it, which is why results are filtered by widget id.
     */
    private val commentViewModel: CommentsViewModel
        get() = (ViewModelProvider(
            context,
            CommentsViewModel.BaseVMFactory()
        )[CommentsViewModel::class.java])

    private val attachmentViewModel: AttachmentViewModel
        get() = EntryPointAccessors.fromActivity(context, AttachmentEntryPoint::class.java).attachmentVM()

    /**
     * Backs the mention suggestion source created in addMentionEditWidget.
     */
    private val peopleViewModel: PickListViewModel
        get() = (ViewModelProvider(
            context,
            PickListViewModel.BaseVMFactory()
        )[PickListViewModel::class.java])

    /**
     * Cancels the collector and clears the editor before the base class clears its own state.
     */
    override fun clearData() {
        portalAppsJob.cancel()
        webViewEditorWidget.clearData()
        super.clearData()
    }

    /**
     * An empty list is ignored, so the existing selection and privacy label stay as they are.
     */
    fun setCommentSharingOptions(list: ArrayList<CommentSharing>) {
        if (list.isNotEmpty()) {
            selectedAppList.clear()
            selectedAppList.addAll(list)
            view.changePrivacyText(list)
            view.setCommentsSharingAppsList(list)
        }
    }

    override fun refresh() {
    }
}
