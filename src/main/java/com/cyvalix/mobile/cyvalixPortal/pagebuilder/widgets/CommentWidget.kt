/*
 * Shows a record's comment thread inside a page-builder widget and lets the user post comments and
 * choose which portal apps can see them. On initialize it wires click handlers and subscribes to
 * several view-model streams, then requests the comment list and the portal-app list. Replies come
 * back paired with a widget id, and only those matching localWidgetId are handled, so several
 * widgets can share one view model. A successful post or sharing update triggers a full reload
 * through loadComments. The privacy sheet is built on the same view-model store as getViewModel.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentSharingPref
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentItem
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentsAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.CommentsPrivacySheet
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.SummaryCommentView
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.launch

/**
 * Implements OnVisibilityListener so that a tap on an existing comment's visibility icon in the
 * adapter reaches onIconClick.
 */
class CommentWidget(
    private val contextFA : FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
    ): FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) , CommentsAdapter.OnVisibilityListener {

    /**
     * Reads the parcelable stored under "NAVIGATOR" in the launching intent and falls back to a
     * default Navigator when it is absent, so data is never null.
     */
    private fun getNavigator(intent: Intent) : Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * Supplies the record id and module name used by every load, post and sharing update below.
     */
    val data: Navigator = getNavigator(intent)
    private val _view = SummaryCommentView(contextFA)
    override var view: SummaryCommentView = _view
    /**
     * Default sharing options fetched once by observeCommentSharingData; they are pushed into the
     * privacy sheet only when it opens for a new comment.
     */
    private var commentsSharingOptions: ArrayList<CommentSharing> = ArrayList()
    /**
     * Notes module name passed as the first argument of every comment request.
     */
    var notesName = "cmdnotes"
    /**
     * The comment whose icon was last tapped; updateSharing reads it when the sheet signals a
     * change, so onIconClick must run before that signal.
     */
    var commentItem: CommentItem ?= null
    /**
     * Replaced as a whole on each non-empty portal-app result, then handed to the privacy sheet.
     */
    var portalAppList : ArrayList<PortalApps> = ArrayList()

    /**
     * Scoped to this widget's own viewModelStore, so repeated calls return the same
     * CommentsViewModel, and the privacy sheet built on that store sees it too.
     */
    fun getViewModel(): CommentsViewModel =
        ViewModelProvider(
            viewModelStore,
            CommentsViewModel.BaseVMFactory()
        ).get(
            CommentsViewModel::class.java
        )

    /**
     * Scoped to the activity rather than the widget, so every widget in the activity shares one
     * PortalAppsViewModel; that is why its results are filtered by localWidgetId.
     */
    private fun getPortalAppsViewModel(): PortalAppsViewModel {
        return ViewModelProvider(contextFA, PortalAppsViewModel.BaseVMFactory()).get(PortalAppsViewModel::class.java)
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // An Android View can have only one parent, so reattaching this single SummaryCommentView
        // to a new host without the removal in the factory would throw IllegalStateException.
        AndroidView(
            factory = {
                // Detach the shared view from any previous parent before reusing it
                val attachParent = view.parent as? ViewGroup
                attachParent?.removeView(view)
                view
            }
        )
        return composeView
    }

    /**
     * Handlers and observers are set up before the loadComments call at the end, so the replies to
     * that first request already have subscribers.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setUpList(this)
        attachObserver()
        observeCommentsData()
        observePostComments()
        observeUpdateComments()
        observeVisibilityIcon()
        observePortalAppsData()
        observeCommentSharingData()

        view.commentBtn.setOnClickListener {
            addComments()
            hideKeyboard(view.commentBtn)
        }

        view.visibilityIcon.setOnClickListener {
            // portalsAvailable is a process-wide preference flag written by observePortalAppsData;
            // while it is false, a toast is shown instead of the sheet.
            if (CyvalixUtil.getInstance().getPreference().portalsAvailable)
                // A null item with isAddComment true opens the sheet for a comment that has not
                // been posted yet.
                openPrivacySheet(null,true)
            else
                Toast.makeText(
                    contextFA,
                    contextFA.resources.getString(R.string.no_portal_apps_available),
                    Toast.LENGTH_LONG
                ).show()
        }

        loadComments(notesName,data.id.toString(),data.moduleName)
    }

    /**
     * Rebuilds the list adapter, then reloads both lists exactly as the end of initialize does.
     */
    override fun refresh() {
        view.setUpList(this)
        loadComments(notesName,data.id.toString(),data.moduleName)
    }

    /**
     * Uses the given view's window token, so the call only takes effect while that view is
     * attached to a window.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun attachObserver(){
        // Closes the keyboard whenever the comment field loses focus, in addition to the close
        // after tapping send.
        view.addCommentEtv.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                hideKeyboard(view.addCommentEtv)
        }
    }

    /**
     * Shows the shimmer first; both requests carry localWidgetId so the shared view models'
     * replies can be matched to this widget. The error branch of observeCommentsData turns the
     * shimmer off.
     */
    fun loadComments(notesName: String, idText: String, parentModuleName: String){
        view.showShimmer(true)
        getPortalAppsViewModel().getPortalAppList(localWidgetId)
        getViewModel().getComments(notesName,idText,parentModuleName, localWidgetId)
    }

    /**
     * Input is trimmed first, so whitespace such as "   " becomes empty and is rejected with a
     * toast without any request. Otherwise the field is cleared right after the post is queued,
     * before its result arrives.
     */
    private fun addComments(){
        val text = view.addCommentEtv.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(
                contextFA,
                contextFA.resources.getString(R.string.empty_comment),
                Toast.LENGTH_LONG
            ).show()
        } else {
            view.showShimmer(true)
            getViewModel().postComments(notesName, data.id.toString(), data.moduleName,text, localWidgetId)
            view.setEmptyField()
        }
    }

    /**
     * Keeps the item so that a later sharing update knows which comment to change.
     */
    override fun onIconClick(item: CommentItem) {
        commentItem = item
        openPrivacySheet(item,false)
    }

    /**
     * For an existing comment the sheet gets that comment's edit flag and current sharing list.
     * For a new comment, editing is always allowed and the preselected list comes from
     * selectedAppListAddComment; a null selection leaves the list empty.
     */
    private fun openPrivacySheet(item: CommentItem?,isAddComment: Boolean){
        val bundle = Bundle()
        val sharingList = ArrayList<CommentSharing>()
        if (item != null) {
            bundle.putBoolean("is-edit-available",item.editAvailable)
            item.commentSharing?.let { sharingList.addAll(it) }
        } else {
            bundle.putBoolean("is-edit-available", true)
            getViewModel().selectedAppListAddComment?.let { sharingList.addAll(it) }
        }
        bundle.putParcelableArrayList("app-list", sharingList)
        bundle.putBoolean("is-add-comment",isAddComment)
        bundle.putBoolean("is-from-activity",true)
        bundle.putParcelableArrayList("portal-app-list", portalAppList)
        // Passing the widget's viewModelStore makes the sheet read and write the same
        // CommentsViewModel as this widget.
        val privacySheet = CommentsPrivacySheet(viewModelStore)
        privacySheet.arguments = bundle
        if (contextFA == null){
            val fragment : Fragment = FragmentManager.findFragment(contextFA as View)
            privacySheet.show((fragment as PermissionBaseFragment).childFragmentManager, "cyvalix-comment-view")
        }else {
            privacySheet.show(contextFA.supportFragmentManager, "cyvalix-comment-view")

            // Only for a new comment are the fetched default options pushed into the sheet, after
            // show has been called.
            if(item == null){
                privacySheet.setCommentSharingAppList(commentsSharingOptions)
            }
        }
    }

    /**
     * Collects for as long as the activity's lifecycleScope lives. Because the portalsAvailable
     * flag is global, the last widget to receive a result decides it for every widget; a non-empty
     * list tints the icon blue and an empty one grey.
     */
    private fun observePortalAppsData(){
        contextFA.lifecycleScope.launch {
            getPortalAppsViewModel().appListData.collect {
                if (it.first.toInt() == localWidgetId) {
                    if (it.second.isNotEmpty()){
                        portalAppList.clear()
                        portalAppList.addAll(it.second)

                        CyvalixUtil.getInstance().getPreference().portalsAvailable = true
                        view.visibilityIcon.setColorFilter(ContextCompat.getColor(contextFA,com.cyvalix.mobile.cyvalix_ui.R.color.skyBlue))
                    }else{
                        CyvalixUtil.getInstance().getPreference().portalsAvailable = false
                        view.visibilityIcon.setColorFilter(ContextCompat.getColor(contextFA,R.color.light_gray))
                    }
                }
            }
        }
    }

    /**
     * Swaps between the on and off drawables; a successful post sets isVisible to false.
     */
    private fun observeVisibilityIcon(){
        contextFA.lifecycleScope.launch {
            getViewModel().isVisible.collect {
                if (it) {
                    view.visibilityIcon.setImageDrawable(ContextCompat.getDrawable(contextFA, R.drawable.ic_visibility_on))
                } else {
                    view.visibilityIcon.setImageDrawable(ContextCompat.getDrawable(contextFA, R.drawable.ic_visibility_off))
                }
            }
        }
    }

    /**
     * Handles two paths: the LiveData result of an update request, and the updateCommentsData flow
     * that starts such a request.
     */
    private fun observeUpdateComments(){
        getViewModel().updateCommentResult.observe(contextFA){
            if (it.first.toInt() == localWidgetId) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // On success the adapter is rebuilt and both lists are reloaded, so the
                        // changed sharing shows up.
                        view.setUpList(this)
                        loadComments(notesName, data.id.toString(), data.moduleName)
                    }

                    is ResponseWrapper.Error -> {
                        view.showShimmer(false)
                        Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT).show()
                    }
                    is ResponseWrapper.Loading -> {}
                }
            }
        }

        contextFA.lifecycleScope.launch {
            getViewModel().updateCommentsData.collect {
                // A true event starts an update only when selectedAppList is non-null, and it uses
                // the commentItem stored by onIconClick.
                if (it) {
                    if (getViewModel().selectedAppList != null){
                        view.showShimmer(true)
                        getViewModel().updateSharing(notesName,data.id.toString(),data.moduleName,commentItem!!, localWidgetId)
                    }
                }
            }
        }
    }

    private fun observePostComments(){
        getViewModel().postComment.observe(contextFA){
            if (it.first.toInt() == localWidgetId) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // Resets add-comment state after a post: an empty selection and the icon
                        // set to off, so the next new comment starts with no apps selected.
                        getViewModel().isAddComment = true
                        getViewModel().setSelectedAppList(arrayListOf())
                        getViewModel().updateVisibilityIcon(false)
                        loadComments(notesName, data.id.toString(), data.moduleName)
                    }

                    is ResponseWrapper.Error -> {
                        Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT).show()
                        // On a failed post the whole widget view is hidden, not just the shimmer.
                        hide(view)
                    }
                    is ResponseWrapper.Loading -> {}
                }
            }
        }
    }

    private fun observeCommentsData(){
        getViewModel().commentsData.observe(contextFA){
            if (it.first.toInt() == localWidgetId) {
                when (val response = it.second) {
                    is ResponseWrapper.Success -> {
                        // Turns the shimmer on again while the reply is parsed.
                        view.showShimmer(true)
                        val body = response.body.string()
                        val list = arrayListOf<CommentItem>()
                        // The body is read once with string() and then parsed twice. A body that
                        // is not a JSON array yields an empty list, which is still sent to
                        // updateComments.
                        if (body.isNotEmpty() && JsonParser.parseString(body).isJsonArray) {
                            val jsonArray = JsonParser.parseString(body).asJsonArray.asJsonArray

                            for (commentObj in jsonArray) {
                                if (commentObj.isJsonObject) {
                                    // A JSON-null createdBy becomes the author "Unknown";
                                    // otherwise the author is the name field of that object.
                                    val author = if (!commentObj["createdBy"].isJsonNull) {
                                        with(commentObj["createdBy"].asJsonObject) {
                                            getString("name")
                                        }
                                    } else "Unknown"

                                    val commentSharingList: ArrayList<CommentSharing> = ArrayList()
                                    // Each element's appId becomes one CommentSharing; for
                                    // example, [{"appId":3},{"appId":7}] gives CommentSharing(3)
                                    // and CommentSharing(7).
                                    if (commentObj.isNotEmptyOrNull("commentSharing")) {
                                        commentObj["commentSharing"].asJsonArray.forEach {
                                            commentSharingList.add(CommentSharing(it.getInt("appId")))
                                        }
                                    }
                                    val editAvailable = commentObj.getBoolean("editAvailable")
                                    val id = commentObj["id"].asLong
                                    // createdTime is passed as a long to getDateTimeDiff, which
                                    // produces the date string that is shown.
                                    val date = CyvalixListUtil.getDateTimeDiff(commentObj.getLong("createdTime"))

                                    val text = commentObj.getString("body")
                                    // The author string fills two CommentItem fields.
                                    list.add(CommentItem(id, author, author, date, text,commentSharingList, editAvailable))
                                }
                            }
                        }
                        view.updateComments(list)
                    }

                    is ResponseWrapper.Error -> {
                        // Hides the shimmer and shows the server message, or "Error Occurred" when
                        // that message is null.
                        view.showShimmer(false)
                        val errorMessage = response.error.message ?: "Error Occurred"
                        Toast.makeText(contextFA, errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike the other observers, this one suspends on a single getSharingOptions call per
     * initialize rather than collecting a stream. On success the list becomes both the default
     * options and the add-comment selection; on error only the options are emptied.
     */
    private fun observeCommentSharingData() {
        contextFA.lifecycleScope.launch {
            when (val response = getViewModel().getSharingOptions()) {
                is ResponseWrapper.Success -> {
                    val list = response.body?.commentSharingPreferences ?: ArrayList()
                    commentsSharingOptions = list
                    getViewModel().isAddComment = true
                    getViewModel().setSelectedAppList(list)
                    // A non-empty default list shows the PUBLIC icon and an empty one shows
                    // PRIVATE.
                    if ( list.isNotEmpty() ){
                        view.visibilityImg(PUBLIC)
                    } else {
                        view.visibilityImg(PRIVATE)
                    }
                }

                is ResponseWrapper.Error -> commentsSharingOptions = ArrayList()
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    /**
     * String keys passed to view.visibilityImg to pick the icon state.
     */
    companion object {
        const val PRIVATE = "PRIVATE"
        const val PUBLIC = "PUBLIC"
    }
}
