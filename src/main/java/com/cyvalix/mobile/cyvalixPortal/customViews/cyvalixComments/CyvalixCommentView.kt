/*
 * Shows the comments for one record and lets the user post new ones and change who a comment is
 * shared with. When attached to a window, it takes a CommentsViewModel and a PortalAppsViewModel
 * from the view tree and observes their results. loadComments stores the record keys and starts
 * the fetch. The comments response is parsed from raw JSON into CommentItem rows, and each result
 * installs a fresh adapter. Successful posts and sharing updates reload the list with the stored
 * keys, so loadComments must run first. The eye icon and each row's icon open a
 * CommentsPrivacySheet built from the comment's sharing entries and the cached portal apps.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.CyvalixListView
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentVH
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentsAdapter
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Implements OnVisibilityListener so the adapter created in updateComments can report row icon
 * taps back through onIconClick.
 */
@Deprecated("Use this updated comment view - SummaryCommentView")
class CyvalixCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CommentsAdapter.OnVisibilityListener {

    /**
     * Bound once in init from layout_comment. addComment is the collapsed prompt and
     * addCommentLayout the input row; the click handlers swap their visibility.
     */
    lateinit var addComment: LinearLayout
    lateinit var addCommentLayout: LinearLayout
    lateinit var addCommentEtv: AppCompatEditText
    lateinit var commentBtn: ImageButton
    lateinit var progressBar: FrameLayout
    lateinit var commentsList: CyvalixListView<CommentItem, CommentVH>
    /**
     * When set, the privacy sheet uses this activity's fragment manager. When null, the sheet
     * arguments carry IS_FROM_ACTIVITY as true and the sheet goes to the enclosing fragment's
     * child manager.
     */
    var mContext: FragmentActivity? = null
    /**
     * Both view models are assigned in onAttachedToWindow. Until then they are null, and every
     * safe call through them does nothing.
     */
    var viewModel: CommentsViewModel? = null
    var listener: CyvalixCommentsAttachmentListener? = null
    private var portalAppsViewModel: PortalAppsViewModel? = null
    /**
     * Record keys saved by loadComments and reused by refresh, the post and update reloads, and
     * updateSharing.
     */
    var notesName = ""
    var idText = ""
    var parentModuleName = ""
    var array: JsonArray? = null
    /**
     * Portal apps cache filled by observePortalAppsData and passed to every privacy sheet.
     */
    var portalAppList = arrayListOf<PortalApps>()

    var count = 0
    /**
     * Row whose icon was tapped last; observeUpdateComments sends this item to updateSharing.
     */
    var commentItem: CommentItem? = null

    lateinit var visibilityIcon: ImageView

    private var commentsAdapter: CommentsAdapter? = null

    /**
     * Owner already observed, so re-attaching under the same owner does not register the observers
     * and collectors a second time.
     */
    private var observedLifecycleOwner: LifecycleOwner? = null

    init {
        // The styled attributes are only recycled in the finally block; no value is read from
        // them.
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixCommentView,
            0,
            0
        )
        try {
            // Inflated with attachToRoot true, so the layout's views become children of this
            // LinearLayout and findViewById searches them.
            LayoutInflater.from(context).inflate(R.layout.layout_comment, this, true).run {
                progressBar = findViewById(R.id.pbComments)
                commentsList = findViewById(R.id.cyvalixComments)
                addComment = findViewById(R.id.addComment)
                // Stops these containers' layout transitions from also animating ancestor layouts
                // when the prompt and input row swap.
                addComment.layoutTransition.setAnimateParentHierarchy(false)
                addCommentLayout = findViewById(R.id.addCommentLayout)
                addCommentLayout.layoutTransition.setAnimateParentHierarchy(false)
                addCommentEtv = findViewById(R.id.addCommentEtv)
                commentBtn = findViewById(R.id.commentBtn)
                visibilityIcon = findViewById(R.id.imgVisibilityEye)
                // The eye is shown only when the build flag enables comment sharing; otherwise it
                // keeps the layout's visibility.
                if (BuildConfigUtil.isCommentsSharingPermissionEnabled()) {
                    visibilityIcon.show()
                }

                visibilityIcon.setOnClickListener {
                    // portalsAvailable is written by observePortalAppsData. Before any list has
                    // arrived, the stored preference decides.
                    if (!CyvalixUtil.getInstance().preference.portalsAvailable) {
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.no_portal_apps_available),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // No item and isAddComment true, so the sheet starts from the selections
                        // kept for the comment being drafted.
                        openPrivacySheet(null, true)
                    }
                }
                // Hides the prompt at once, which makes its fade-out invisible. The input row
                // fades from 0 to 1 over the platform's short animation time, then focus and the
                // soft keyboard are requested.
                addComment.setOnClickListener {
                    addComment.alpha = 1.0f
                    addComment.visibility = GONE
                    addComment.animate()
                        .alpha(0.0f)
                        .setDuration(
                            addComment.resources.getInteger(android.R.integer.config_shortAnimTime)
                                .toLong()
                        )
                        .setListener(null)
                    addCommentLayout.alpha = 0.0f
                    addCommentLayout.visibility = View.VISIBLE
                    addCommentLayout.animate()
                        .alpha(1.0f)
                        .setDuration(
                            addCommentLayout.resources.getInteger(android.R.integer.config_shortAnimTime)
                                .toLong()
                        )
                        .setListener(null)
                    addCommentLayout.requestFocus()
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(addCommentEtv, InputMethodManager.SHOW_IMPLICIT)
                }
                // The keyboard is hidden after addComments whether or not the text was accepted.
                commentBtn.setOnClickListener {
                    addComments()
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(addCommentEtv.windowToken, 0)
                }
            }
        } finally {
            invalidate()
            requestLayout()
            styledAttributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both view models come from the nearest ViewModelStoreOwner, so views under the same
        // owner share one instance of each.
        if (this.findViewTreeViewModelStoreOwner() != null) {
            viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(
                CommentsViewModel::class.java
            )
            portalAppsViewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!).get(
                PortalAppsViewModel::class.java
            )
        }
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
        // A matching owner, including both being null, means nothing new can be observed, so the
        // method returns before touching observedLifecycleOwner.
        if (lifecycleOwner === observedLifecycleOwner) return
        // The comment observers need both an owner and the view model; the portal apps collector
        // only needs its own view model.
        if (this.findViewTreeLifecycleOwner() != null && viewModel != null) {
            observeCommentsData()
            observePostComments()
            observeUpdateComments()
            observeVisibilityIcon()
        }
        if (this.findViewTreeLifecycleOwner() != null && portalAppsViewModel != null) {
            observePortalAppsData()
        }
        observedLifecycleOwner = lifecycleOwner
    }

    private fun observeCommentsData() {
        // Each observer is registered with the view tree's lifecycle owner, so it stops delivering
        // once that owner is destroyed.
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            viewModel?.commentsData?.observe(this@CyvalixCommentView.findViewTreeLifecycleOwner()!!) {
                // Only the pair's second element, the response wrapper, is read here.
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // Progress is shown while parsing; updateComments hides it again.
                        showProgress()
                        // The body is read into a string once, since an OkHttp ResponseBody can be
                        // consumed only a single time.
                        val responseBody = response.body as ResponseBody
                        val responseString = responseBody.string()
                        val commentItems = arrayListOf<CommentItem>()
                        // An empty body or non-array JSON leaves the list empty, and
                        // updateComments then shows no comments.
                        if (responseString.isNotEmpty()) {
                            if (JsonParser.parseString(responseString).isJsonArray) {
                                val commentsArray =
                                    JsonParser.parseString(responseString).asJsonArray.asJsonArray
                                for (i in commentsArray) {
                                    if (i.isJsonObject) {
                                        // A null createdBy gives "Unknown" as the name, and that
                                        // same name fills both of CommentItem's first two text
                                        // fields.
                                        val user = if (!i.get("createdBy").isJsonNull) {
                                            i.get("createdBy").asJsonObject.getString(
                                                "name"
                                            )
                                        } else "Unknown"
                                        val commentSharing = arrayListOf<CommentSharing>()
                                        // Each sharing entry keeps only its appId. An absent or
                                        // empty commentSharing gives an empty list.
                                        if (i.asJsonObject.isNotEmptyOrNull("commentSharing")) {
                                            val sharingArray =
                                                i.get("commentSharing").asJsonArray
                                            for (j in sharingArray) {
                                                commentSharing.add(
                                                    CommentSharing(
                                                        j.getInt(
                                                            "appId"
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        // Non-object array elements were skipped above.
                                        // createdTime is a long that dateDiffFormatter turns into
                                        // display text.
                                        val item = CommentItem(
                                            i.get("id").asLong,
                                            user,
                                            user,
                                            CyvalixListUtil.dateDiffFormatter(
                                                i.asJsonObject.getLong(
                                                    "createdTime"
                                                )
                                            ),
                                            i.asJsonObject.getString("body"),
                                            commentSharing,
                                            i.asJsonObject.getBoolean("editAvailable")
                                        )
                                        commentItems.add(item)
                                    }
                                }
                            }
                        }
                        updateComments(commentItems)
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observePostComments() {
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            viewModel?.postComment?.observe(this@CyvalixCommentView.findViewTreeLifecycleOwner()!!) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // After a successful post, the draft's sharing state is reset:
                        // isAddComment is set, the selected apps are cleared and the eye is
                        // switched off. Then the list reloads with the stored keys.
                        viewModel?.isAddComment = true
                        viewModel?.setSelectedAppList(arrayListOf())
                        viewModel?.updateVisibilityIcon(false)
                        loadComments(notesName, idText, parentModuleName)

                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeUpdateComments() {
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            viewModel?.updateCommentResult?.observe(this@CyvalixCommentView.findViewTreeLifecycleOwner()!!) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // A successful sharing update reloads the list; the reload's own result
                        // ends the progress shown before the update.
                        loadComments(notesName, idText, parentModuleName)
                    }
                    is ResponseWrapper.Error -> {
                        hideProgress()
                        Toast.makeText(context, response.error.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
            // collect suspends this coroutine while the flow runs, so it sits after the
            // non-suspending observe call in the same launch.
            viewModel?.updateCommentsData?.collect {
                if (it) {
                    // A true signal with a selected list shows progress and sends the sharing
                    // update for the row tapped last. Its result comes back through
                    // updateCommentResult above.
                    if (viewModel?.selectedAppList != null) {
                        showProgress()
                        viewModel?.updateSharing(
                            notesName,
                            idText,
                            parentModuleName,
                            commentItem!!
                        )
                    }
                }
            }
        }
    }

    private fun observeVisibilityIcon() {
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // The eye icon follows isVisible; postComments success sets it to false.
            viewModel?.isVisible?.collect {
                if (it) {
                    visibilityIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_visibility_on)
                    )
                } else {
                    visibilityIcon.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_visibility_off)
                    )
                }
            }
        }
    }

    private fun observePortalAppsData() {
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            portalAppsViewModel?.appListData?.collect {
                // A non-empty list replaces the cache, marks portals available and tints the eye
                // sky blue. An empty list marks them unavailable and tints it light gray, but
                // leaves the cached list as it was.
                if (it.second.isNotEmpty()) {
                    portalAppList.clear()
                    portalAppList.addAll(it.second)

                    CyvalixUtil.getInstance().preference.portalsAvailable = true
                    visibilityIcon.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            com.cyvalix.mobile.cyvalix_ui.R.color.skyBlue
                        )
                    )
                } else {
                    CyvalixUtil.getInstance().preference.portalsAvailable = false
                    visibilityIcon.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.light_gray
                        )
                    )
                }
            }
        }
    }

    fun updateComments(
        commentItems: List<com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem>
    ) {
        // A new adapter is created on every update and the visibility listener is wired to it
        // again.
        commentsAdapter = CommentsAdapter()
        commentsList.listAdapter = commentsAdapter!!
        commentsAdapter?.onVisibilityListener = this

        commentsList.updateList(commentItems)
        hideProgress()
    }

    /**
     * Shows progress, refreshes the portal apps and stores the keys before fetching. The post,
     * update and refresh paths all depend on these stored keys.
     */
    fun loadComments(notesName: String, idText: String, parentModuleName: String) {
        showProgress()
        portalAppsViewModel?.getPortalAppList()
        this.notesName = notesName
        this.idText = idText
        this.parentModuleName = parentModuleName
        viewModel?.getComments(notesName, idText, parentModuleName)
    }

    private fun addComments() {
        // The text is trimmed, so whitespace-only input counts as empty and only shows a toast.
        val comment = addCommentEtv.text.toString().trim()
        if (comment.isEmpty()) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.empty_comment),
                Toast.LENGTH_LONG
            ).show()
        } else {
            showProgress()
            // The field is cleared and the input row swapped back for the prompt right after the
            // request is sent, without waiting for the result. This reverses the addComment click
            // handler.
            viewModel?.postComments(notesName, idText, parentModuleName, comment)
            addCommentEtv.setText("")
            addCommentLayout.alpha = 1.0f
            addCommentLayout.visibility = GONE
            addCommentLayout.animate()
                .alpha(0.0f)
                .setDuration(
                    addCommentLayout.resources.getInteger(android.R.integer.config_shortAnimTime)
                        .toLong()
                )
                .setListener(null)

            addComment.alpha = 0.0f
            addComment.visibility = View.VISIBLE
            addComment.animate()
                .alpha(1.0f)
                .setDuration(
                    addComment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                )
                .setListener(null)
        }
    }

    /**
     * The progress container is enabled and clickable only while it is shown.
     */
    fun showProgress() {
        progressBar.show()
        progressBar.isEnabled = true
        progressBar.isClickable = true
    }

    fun hideProgress() {
        progressBar.hide()
        progressBar.isEnabled = false
        progressBar.isClickable = false
    }

    /**
     * Fetches again with the stored keys without showing progress or refreshing portal apps.
     * updateComments still calls hideProgress when the result arrives.
     */
    fun refresh() {
        viewModel?.getComments(notesName, idText, parentModuleName)
    }

    override fun onIconClick(item: CommentItem) {
        // Stored so a later sharing update in observeUpdateComments knows which comment to send.
        commentItem = item
        openPrivacySheet(item, false)
    }

    // Shown from the host activity when one is set, otherwise from the enclosing fragment
    private fun openPrivacySheet(commentItem: CommentItem?, isAddComment: Boolean) {
        val args = Bundle()
        val privacyArray = arrayListOf<CommentSharing>()
        // For an existing comment, edit rights and current sharing come from the item. For a new
        // comment, editing is allowed and the draft's selected apps are used.
        if (commentItem != null) {
            args.putBoolean(IS_EDIT_AVAILABLE, commentItem.editAvailable)
            if (commentItem.commentSharing != null) {
                privacyArray.addAll(commentItem.commentSharing)
            }
        } else {
            args.putBoolean(IS_EDIT_AVAILABLE, true)
            if (viewModel?.selectedAppListAddComment != null) {
                privacyArray.addAll(viewModel?.selectedAppListAddComment!!)
            }
        }
        args.putParcelableArrayList(APP_LIST, privacyArray)
        args.putBoolean(IS_ADD_COMMENT, isAddComment)
        if (mContext == null) {
            args.putBoolean(IS_FROM_ACTIVITY, true)
        }
        args.putParcelableArrayList(PORTAL_APP_LIST, portalAppList)
        // The sheet receives everything through its arguments bundle rather than the constructor.
        val fragment = CommentsPrivacySheet(null)
        fragment.arguments = args
        mContext?.supportFragmentManager?.let { fragmentManager ->
            fragment.show(fragmentManager, TAG)
        } ?: run {
            // On this path the view must sit inside a PermissionBaseFragment.
            // FragmentManager.findFragment throws when no fragment hosts the view, and the cast
            // requires that type.
            fragment.show(
                (FragmentManager.findFragment<Fragment>(this) as PermissionBaseFragment).childFragmentManager,
                TAG
            )
        }
    }

    /**
     * Fragment tag and the argument keys that CommentsPrivacySheet receives in its bundle.
     */
    companion object {
        const val TAG = "cyvalix-comment-view"
        const val IS_EDIT_AVAILABLE = "is-edit-available"
        const val APP_LIST = "app-list"
        const val IS_ADD_COMMENT = "is-add-comment"
        const val IS_FROM_ACTIVITY = "is-from-activity"
        const val PORTAL_APP_LIST = "portal-app-list"
    }
}
