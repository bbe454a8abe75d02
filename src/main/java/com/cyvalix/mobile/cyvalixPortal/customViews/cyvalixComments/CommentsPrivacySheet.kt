/*
 * A bottom sheet where the user chooses which portal apps a comment is shared with, using a switch
 * that selects every app or per-app checks in a list. onCreate reads the arguments and picks the
 * CommentsViewModel the sheet reports to. initView fills PortalAppsAdapter and sets the switch
 * from the incoming selection. Both the switch listener and the adapter's selectPortalApps
 * callback rewrite appIdList and, for a new comment, refresh the view model's visibility icon. On
 * dismiss the selection goes back to the view model only if one of those paths changed it.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCommentsPrivacyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CommentsPrivacySheet() : BaseBottomSheetDialogFragment(),
    PortalAppsAdapter.SelectPortalAppsListener {

    /**
     * Only the secondary constructor sets this; a framework-recreated sheet is built with the
     * no-arg constructor and has none, which is why onSaveInstanceState records whether one was
     * given.
     */
    var vmStore: ViewModelStore? = null

    constructor(vmStore: ViewModelStore?) : this() {
        this.vmStore = vmStore
    }

    /**
     * The current selection: replaced wholesale by the switch and setCommentSharingAppList,
     * changed in place by selectPortalApps, and handed to the view model on dismiss.
     */
    private var appIdList: ArrayList<CommentSharing> = arrayListOf()
    private var portalAppList: ArrayList<PortalApps> = arrayListOf()

    private var isAddComment: Boolean = false
    private var isEditAvailable: Boolean = false

    lateinit var commentsViewModel: CommentsViewModel
    lateinit var portalAppsViewModel: PortalAppsViewModel
    lateinit var portalAppsAdapter: PortalAppsAdapter
    lateinit var layoutCommentsPrivacyBinding: LayoutCommentsPrivacyBinding

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set by any switch toggle or app check, so simply opening and closing the sheet leaves the
     * view model's list untouched.
     */
    private var isListUpdated: Boolean = false
    private var listView: RecyclerView? = null
    private var tvHeaderName: TextView? = null
    private var switch: Switch? = null

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("CommentsPrivacySheet")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), a sheet that was given a store has none
        // (a sheet without one shares the parent fragment's or activity's view model again), so it closes.
        if (savedInstanceState?.getBoolean("has-store") == true) {
            dismiss()
            return
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // getBoolean gives false for a missing key, so the !! throws only if no arguments bundle
        // was set at all; the same holds for the flags read below.
        val isFromActivity = arguments?.getBoolean("is-from-activity")!!
        // Scoped to this sheet alone, unlike commentsViewModel, which may be shared.
        portalAppsViewModel = ViewModelProvider(this).get(PortalAppsViewModel::class.java)

        // Without a supplied store, share the view model with the parent fragment or the hosting activity
        commentsViewModel = if (vmStore == null) {
            if (isFromActivity)
                viewModels<CommentsViewModel>({ requireParentFragment() }).value
            else
                viewModels<CommentsViewModel>({ requireActivity() }).value
        } else
            ViewModelProvider(vmStore!!, CommentsViewModel.BaseVMFactory()).get(CommentsViewModel::class.java)

        arguments?.getParcelableArrayList<PortalApps>("portal-app-list")?.let {
            portalAppList = it
        }
        arguments?.getParcelableArrayList<CommentSharing>("app-list")?.let {
            appIdList = it
        }

        isAddComment = arguments?.getBoolean("is-add-comment")!!
        isEditAvailable = arguments?.getBoolean("is-edit-available")!!

        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet's frame exists only once the dialog shows, so the behavior is looked up here;
        // it opens fully expanded, with a peek height of 150 pixels.
        dialog?.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheetBehavior = bottomSheet?.let { it1 -> BottomSheetBehavior.from(it1) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 150
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }

        layoutCommentsPrivacyBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_comments_privacy,
            container,
            false
        )
        listView = layoutCommentsPrivacyBinding.rvPortalApps
        tvHeaderName = layoutCommentsPrivacyBinding.tvPrivacyName
        switch = layoutCommentsPrivacyBinding.switchCommentsPrivacy
        return layoutCommentsPrivacyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        listView?.layoutManager = LinearLayoutManager(requireActivity())
        portalAppsAdapter = PortalAppsAdapter(this)
        listView?.adapter = portalAppsAdapter
        // Items are added before setPrivacyStatus so the incoming selection is applied to a loaded
        // list.
        portalAppsAdapter.addItems(portalAppList)
        tvHeaderName?.text = getString(R.string.public_string)

        // The switch is turned on before its listener is attached below, so an incoming selection
        // does not trigger the select-all path or mark the list as updated.
        if (appIdList.size > 0) {
            portalAppsAdapter.setPrivacyStatus(appIdList)
            switch?.isChecked = true
        }
        // Without edit rights, both the switch and the per-app checks are locked, so the selection
        // shown is read-only.
        if (!isEditAvailable) {
            switch?.isEnabled = false
            portalAppsAdapter.setClickEnable(false)
        } else {
            switch?.isEnabled = true
            portalAppsAdapter.setClickEnable(true)
        }

        switch?.setOnCheckedChangeListener { _, p1 ->
            isListUpdated = true
            if (isAddComment)
                // p1 is the new checked state, so the icon follows the switch directly.
                commentsViewModel.updateVisibilityIcon(p1)

            val list: ArrayList<CommentSharing> = arrayListOf()
            // Switching on selects every portal app, e.g. three apps give three CommentSharing
            // entries; switching off clears the selection and the adapter's checks.
            if (p1) {
                for (item in portalAppList)
                    list.add(CommentSharing(item.id))

                appIdList = list
                portalAppsAdapter.setPrivacyStatus(appIdList)
            } else {
                appIdList = list
                portalAppsAdapter.setPrivacyStatus(appIdList)
            }
        }
    }

    /**
     * Adapter callback for one app's check. For example, with two apps selected, unchecking both
     * leaves appIdList empty, and a new comment's icon is set to false.
     */
    override fun selectPortalApps(item: CommentSharing, isAdd: Boolean) {
        isListUpdated = true
        if (isAdd) {
            appIdList.add(item)
        } else {
            appIdList.remove(item)
        }

        if (isAddComment) {
            if (appIdList.isEmpty())
                commentsViewModel.updateVisibilityIcon(false)
            else
                commentsViewModel.updateVisibilityIcon(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, where a recreated sheet that had a store dismisses itself.
        outState.putBoolean("has-store", vmStore != null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // isAddComment is always copied back; the list only when it changed.
        commentsViewModel.isAddComment = isAddComment
        if (isListUpdated)
            commentsViewModel.setSelectedAppList(appIdList)

        super.onDismiss(dialog)
    }

    /**
     * If the view exists and the switch goes from off to on, its listener runs first and selects
     * every app, marking the list updated. The assignment that follows then replaces that
     * selection with list.
     */
    fun setCommentSharingAppList(list: ArrayList<CommentSharing>) {
        if (list.isNotEmpty()) {
            switch?.isChecked = true
            appIdList.clear()
            appIdList = list
        } else
            appIdList = arrayListOf()
    }
}
