/*
 * Shows a comment card: a CommentsView that hosts a CommentListWidget and sends user actions from
 * the list, the view and the editor sheet to CommentsViewModel, CommentsActivity or
 * DrillDownActivity. initialize must run first. It reads the intent extras into commentsData,
 * builds the list widget with any pending selectedId, adds it to the view, and starts flow
 * collectors in the activity's lifecycleScope. Those collectors check localWidgetId, so a result
 * only changes the list of the widget that asked for it. Add, reply and edit open
 * CommentEditorSheet with a Bundle holding the module names and record id. Delete asks for
 * confirmation first, and onClickOk deletes the comment whose menu showListMenu opened last.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentEditorSheet
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentListItemListener
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentViewListener
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentsActivity
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentsView
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentSharingPref
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CommentCardWidget(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) : FcWidget<Navigator>(context, intent, observer), LoadStateListener<FcCommentItem>, CommentViewListener,
    CommentListItemListener, CommentEditorListener, CustomDialogListener {

    private var commentListWidget: CommentListWidget? = null
    /**
     * Read from the "NAVIGATOR" extra, or an empty Navigator if it is absent; onWebViewWoIdClicked
     * takes its moduleName from here.
     */
    val data = getNavigator(intent)
    override val view = CommentsView(context)
    /**
     * Set only by isFromActivity(). When true, onClickViewReplies expands or collapses replies in
     * place; when false, it opens CommentsActivity instead.
     */
    private var isFromActivity = false
    private var showViewMore = false
    /**
     * Holds the edit-result collector from the latest showListMenu call. It is cancelled before a
     * new one starts and in clearData, so at most one such collector runs.
     */
    private var updateJob: Job? = null
    /**
     * Holds the collectors started by attachObservers. They are cancelled and cleared on each
     * call, so repeated calls do not stack duplicate collectors.
     */
    private val observerJobs = ArrayList<Job>()
    private var orientation = FcListConstants.ListOrientation.VERTICAL
    /**
     * The parent comment whose replies were last toggled. The childComments collector writes
     * fetched replies into this object.
     */
    private var fcCommentItem: FcCommentItem = FcCommentItem()
    /**
     * Id of the comment whose popup menu was opened last; onClickOk deletes this id.
     */
    private var commentItemId = -1L
    private var commentsSharingOptions = ArrayList<CommentSharing>()
    /**
     * Used once: initialize passes it to CommentList and then resets it to -1.
     */
    private var selectedId = -1L

    /**
     * Defaults with id -1. They remain in use unless getIntentValues finds the attachment-module
     * extra.
     */
    private var commentsData = FcCommentsData("cmdnotes", "", -1L)
    private var contentSize = 50

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
        return composeView
    }

    /**
     * The activity is the ViewModelStoreOwner, so every widget in that activity gets the same
     * CommentsViewModel. That is why each result carries a widget id.
     */
    private fun getCommentViewModel() = ViewModelProvider(
        context,
        CommentsViewModel.BaseVMFactory()
    )[CommentsViewModel::class.java]
    private fun setModifiers(data: FcCommentsData, contentSize: Int = 50, showViewMore: Boolean = false) {
        this.commentsData = data
        this.contentSize = contentSize
        this.showViewMore = showViewMore
    }

    /**
     * Starts three collectors that live as long as the activity's lifecycleScope: child comments,
     * delete results and post success.
     */
    private fun attachObservers() {
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        observerJobs += context.lifecycleScope.launch {
            getCommentViewModel().childComments.collectLatest {
                if (it.first == localWidgetId) {
                    fcCommentItem.childComments.clear()
                    // Fetched replies are stored in reverse order, so [c3, c2, c1] becomes [c1,
                    // c2, c3]. The item is then redrawn through the list widget.
                    fcCommentItem.childComments.addAll(it.second.reversed())
                    commentListWidget?.updateItem(fcCommentItem)
                }
            }
        }

        observerJobs += context.lifecycleScope.launch {
            // Uses collect rather than collectLatest, so every delete result is handled in full
            // even when a newer one arrives.
            getCommentViewModel().deleteComment.collect {
                if (it.first == localWidgetId) {
                    when (val response = it.second) {
                        is ResponseWrapper.Success -> {
                            // The list refreshes only when the body's "responseCode" is 0. Any
                            // other code leaves the list unchanged and shows nothing.
                            val jsonObject = JsonParser.parseString(response.body.string())
                            val responseCode = jsonObject.getInt("responseCode")
                            if (responseCode == 0) {
                                commentListWidget?.refresh()
                            }
                        }
                        is ResponseWrapper.Error -> {
                            Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }

        observerJobs += context.lifecycleScope.launch {
            getCommentViewModel().postCommentSuccess.collectLatest {
                if (it) {
                    commentListWidget?.refresh()
                }
            }
        }
    }

    /**
     * Takes effect only if called before initialize, since initialize reads the value and then
     * clears it.
     */
    fun setSelectedId(selectedId: Long) {
        this.selectedId = selectedId
    }

    /**
     * Order matters here. Intent values must be applied before the list widget is built from
     * commentsData and contentSize, and the nested-scroll check needs that widget to exist.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Runs asynchronously, so commentsSharingOptions stays empty until the response arrives.
        getSharingOptions()
        getIntentValues(intent)
        val commentList = CommentList(this, selectedId)
        selectedId = -1L
        view.commentViewListener = this
        // The list widget gets an empty Intent and its own copy of commentsData. Its FcList is
        // keyed by localWidgetId and loads pages of 50.
        commentListWidget = CommentListWidget(
            context, Intent(), FcCommentsData(commentsData.attachmentModuleName, commentsData.moduleName, commentsData.id),
            commentList, FcList(
                commentList, localWidgetId.toLong(), commentsData.moduleName, orientation = orientation,
                contentSize = contentSize, paginationCount = 50,
                errorDetails = ErrorDetails(
                    errorDrawable = R.drawable.ic_empty_comment,
                    noDataMessage = "No Comments",
                )
            ),
            this, observer, actionHandler, cacheDataHandler
        ).apply {
            initialize(true)
        }
        commentListWidget?.view?.also {
            view.addChildView(it)
        }
        if (intent.getBooleanExtra(ARG_DISABLE_NESTED_SCROLL, false)) {
            disableListNestedScroll()
        }
        attachObservers()

        // Client-type portals need a client id; it is requested only when the stored preference is
        // empty.
        if (CyvalixUtil.getInstance().getPortalAppType() == "client") {
            if(CyvalixUtil.getInstance().getPreference().clientId.isEmpty()) {
                getCommentViewModel().getClientId()
            }
        }
    }

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * If there is no attachment-module extra, the defaults are kept. Content size falls back to
     * the current value, 50 by default, and show-view-more falls back to false.
     */
    private fun getIntentValues(intent: Intent) {
        if (intent.hasExtra(ARG_ATTACHMENT_MODULE_NAME)) {
            setModifiers(
                FcCommentsData(
                    intent.getStringExtra(ARG_ATTACHMENT_MODULE_NAME)!!,
                    getNavigator(intent).moduleName,
                    getNavigator(intent).id
                ),
                intent.getIntExtra(ARG_CONTENT_SIZE, contentSize),
                intent.getBooleanExtra(ARG_SHOW_VIEW_MORE, false)
            )
        }

        if (intent.hasExtra(ARG_DISABLE_NESTED_SCROLL) && intent.getBooleanExtra(ARG_DISABLE_NESTED_SCROLL, false)) {
            disableListNestedScroll()
        }
    }

    /**
     * Opens CommentsActivity with the same attachment module, module name and id, so that screen
     * loads the same record's comments.
     */
    override fun viewMoreClick() {
        val intent = Intent(context, CommentsActivity::class.java)
        intent.putExtra(ARG_ATTACHMENT_MODULE_NAME, commentsData.attachmentModuleName)
        intent.putExtra(ARG_ID, commentsData.id)
        intent.putExtra(ARG_MODULE_NAME, commentsData.moduleName)
        context.startActivity(intent)
    }

    /**
     * Sends the id as a String. It also passes the sharing options loaded so far, which may be
     * empty if the fetch has not finished.
     */
    override fun addCommentClickListener() {
        val commentEditorSheet = CommentEditorSheet.newInstance()
        val args = Bundle().apply {
            putString(ARG_ID, commentsData.id.toString())
            putString("moduleName", commentsData.moduleName.toString())
            putString("attachmentModuleName", commentsData.attachmentModuleName)
            putParcelableArrayList(
                "comments_sharing_options",
                commentsSharingOptions
            )
        }
        commentEditorSheet.arguments = args
        commentEditorSheet.show(context.supportFragmentManager, "")
    }

    fun hideTypeCommentSection() {
        view.hideTypeCommentSection()
    }

    fun hideCommentTitle() {
        view.hideCommentTitle()
    }

    fun isFromActivity() {
        isFromActivity = true
    }

    // View Replies
    override fun onClickViewReplies(fcCommentItem: FcCommentItem, position: Int, isExpanded: Boolean) {
        this.fcCommentItem = fcCommentItem
        if (isFromActivity) {
            if (isExpanded) {
                fcCommentItem.lastReply = fcCommentItem.childComments.first()
                fcCommentItem.childComments = ArrayList()
                commentListWidget?.updateItem(fcCommentItem)
            } else {
                getCommentViewModel().getChildComments(commentsData, fcCommentItem.id, localWidgetId)
            }
        } else {
            // Outside an activity, replies are not expanded inline. Instead CommentsActivity opens
            // with ARG_SELECTED_ID set to the tapped comment.
            val intent = Intent(context, CommentsActivity::class.java)
            intent.putExtra(ARG_ATTACHMENT_MODULE_NAME, commentsData.attachmentModuleName)
            intent.putExtra(ARG_ID, commentsData.id)
            intent.putExtra(ARG_MODULE_NAME, commentsData.moduleName)
            intent.putExtra(ARG_SELECTED_ID, fcCommentItem.id)
            context.startActivity(intent)
        }
    }

    override fun onClickCancel() {
    }

    /**
     * The "is-reply" flag and the tapped comment tell the editor sheet to post a reply rather than
     * a new top-level comment.
     */
    override fun onClickReply(fcCommentItem: FcCommentItem, position: Int, isChildComment: Boolean) {
        val commentEditorSheet = CommentEditorSheet.newInstance()
        val args = Bundle().apply {
            putString(ARG_ID, commentsData.id.toString())
            putString("moduleName", commentsData.moduleName)
            putString("attachmentModuleName", commentsData.attachmentModuleName)
            putParcelable("comment-item", fcCommentItem)
            putBoolean("is-reply", true)
            putBoolean("is-child-comment", isChildComment)
        }
        commentEditorSheet.arguments = args
        commentEditorSheet.show(context.supportFragmentManager, "")
    }

    /**
     * childPosition is negative for top-level comments. For a reply it is the reply's index in
     * parentComment.childComments.
     */
    override fun showListMenu(fcCommentItem: FcCommentItem, ivMenu: View, childPosition: Int, parentPosition: Int, parentComment: FcCommentItem?) {
        updateJob?.cancel()
        updateJob = context.lifecycleScope.launch {
            getCommentViewModel().updateCommentSuccess.collectLatest {
                // If childPosition is 2 and the parent has 3 replies, index 2 is replaced by the
                // edited comment and the parent is redrawn. Index 0 also updates lastReply. Any
                // other case redraws the edited item by itself.
                if (childPosition >= 0 && parentComment != null && parentComment.childComments.size > childPosition) {
                    parentComment.childComments.removeAt(childPosition)
                    parentComment.childComments.add(childPosition, it)
                    if (childPosition == 0) {
                        parentComment.lastReply = it
                    }
                    commentListWidget?.updateItem(parentComment)
                } else {
                    commentListWidget?.updateItem(it)
                }
            }
        }
        // Recorded so that the delete confirmation, which carries no item, knows which comment to
        // remove.
        commentItemId = fcCommentItem.id
        val popupMenu = PopupMenu(context, ivMenu)
        popupMenu.menuInflater.inflate(R.menu.menu_comment_list_item, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_edit -> {
                    val commentEditorSheet = CommentEditorSheet.newInstance()
                    val args = Bundle().apply {
                        putString(ARG_ID, commentsData.id.toString())
                        putString("moduleName", commentsData.moduleName)
                        putString("attachmentModuleName", commentsData.attachmentModuleName)
                        putParcelable("comment-item", fcCommentItem)
                        putBoolean("is-edit", true)
                        // A non-negative childPosition marks the edited comment as a reply.
                        if (childPosition >= 0) {
                            putBoolean("is-child-comment", true)
                        }
                    }
                    commentEditorSheet.arguments = args
                    commentEditorSheet.show(context.supportFragmentManager, "")
                    true
                }

                R.id.menu_item_delete -> {
                    // This widget is the dialog listener, so confirming calls onClickOk and
                    // cancelling calls onClickCancel.
                    val customDialogView = CustomDialogFragment.newInstance(
                        context.getString(R.string.delete_comment),
                        context.getString(R.string.delete_comment_msg),
                        this,
                        context.resources.getString(R.string.delete)
                    )
                    customDialogView.show(context.supportFragmentManager, "ConfirmDialogView")
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    override fun onWebViewWoIdClicked(id: String) {
        // The id must be numeric, or toLong throws. The record opens in summary mode under the
        // navigator's moduleName.
        val intent = Intent(context, DrillDownActivity::class.java)
        val _bundle = Bundle()
        _bundle.putString("moduleName", data.moduleName)
        _bundle.putString("navigate", "summary")
        _bundle.putLong("recordId", id.toLong())
        intent.putExtra("Bundle", _bundle)
        context.startActivity(intent)
    }

    override fun onAddCommentSuccess() {
        commentListWidget?.refresh()
    }

    /**
     * Only applies when show-view-more was requested. For example, a count of 3 hides the link and
     * a count of 7 calls showViewMore(7).
     */
    override fun updateTotalRecordCount(value: Int) {
        if (showViewMore) {
            if (value < 4) view.hideViewMore()
            else view.showViewMore(value)
        }
    }

    override fun refresh() {

    }

    override fun onClickOk() {
       // The deleteComment collector in attachObservers handles the result for this localWidgetId.
       getCommentViewModel().deleteComment(localWidgetId, commentsData, commentItemId)
    }

    private fun disableListNestedScroll() {
        commentListWidget?.view?.disableNestedScroll()
    }

    /**
     * Stops the edit collector and clears the child list before the base class clears its own
     * state.
     */
    override fun clearData() {
        updateJob?.cancel()
        commentListWidget?.clearData()
        super.clearData()
    }

    fun removeCardView() {
        view.removeCardView()
    }

    /**
     * A Loading result changes nothing. An error replaces the options with an empty list, so the
     * editor sheet still receives a non-null list.
     */
    private fun getSharingOptions() {
        context.lifecycleScope.launch {
            when (val response = getCommentViewModel().getSharingOptions()) {
                is ResponseWrapper.Loading -> {
                }
                is ResponseWrapper.Success -> {
                    commentsSharingOptions = response.body.commentSharingPreferences
                }
                is ResponseWrapper.Error -> {
                    commentsSharingOptions = ArrayList()
                }
            }
        }

    }

    /**
     * Intent and Bundle keys shared with CommentsActivity and the editor sheet. Callers must use
     * these exact strings.
     */
    companion object {
        const val ARG_ATTACHMENT_MODULE_NAME = "attachment-module-name"
        const val ARG_MODULE_NAME = "module-name"
        const val ARG_ID = "id"
        const val ARG_NAVIGATOR = "navigator"
        const val ARG_SELECTED_ID = "selectedId"
        const val ARG_SHOW_VIEW_MORE = "show-view-more"
        const val ARG_CONTENT_SIZE = "content-size"
        const val ARG_DISABLE_NESTED_SCROLL = "ARG_DISABLE_NESTED_SCROLL"
    }
}
