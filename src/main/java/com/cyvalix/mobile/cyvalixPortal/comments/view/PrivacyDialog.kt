/*
 * Shows a dialog with a switch and a list of portal apps so the user can choose which apps a
 * comment is shared with. The selection lives in PortalAppsViewModel: the constructor's
 * selectedAppList seeds it, the switch fills or clears it, and single toggles from the adapter
 * arrive through selectedApps. When the dialog is dismissed, the view model's current list is
 * handed to the PrivacyDialogListener. setCustomDialogListener has to be called before dismissal,
 * or the result is not reported.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.db.model.portalApps.PortalApps
import com.cyvalix.mobile.cyvalixPortal.comments.adapter.PortalAppsListAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixComments.PortalAppsViewModel

/**
 * A non-empty selectedAppList opens the dialog with the switch on, and an empty one opens it with
 * the switch off.
 */
class PrivacyDialog(context: FragmentActivity, localWidgetId: Int, portalAppsViewModel: PortalAppsViewModel, portalAppList: ArrayList<PortalApps>, selectedAppList: ArrayList<CommentSharing>) : Dialog(context, R.style.customAlertTheme), PortalAppsListAdapter.SelectPortalAppsListener {

    private var dialogListener: PrivacyDialogListener? = null
    var context : FragmentActivity = context
    var localWidgetId :Int = localWidgetId


    interface PrivacyDialogListener {
        fun listenPortalAppList(list: ArrayList<CommentSharing>)
    }

    fun setCustomDialogListener(listener: PrivacyDialogListener) {
        this.dialogListener = listener
    }

    private lateinit var switch_: SwitchCompat
    /**
     * The adapter gets this dialog as its SelectPortalAppsListener, so per-item toggles come back
     * through selectedApps.
     */
    private val portalAppsAdapter: PortalAppsListAdapter = PortalAppsListAdapter(this)
    private lateinit var recyclerView: RecyclerView
    private var portalAppList: ArrayList<PortalApps>
    private var selectedAppList: ArrayList<CommentSharing>
    private var portalAppsViewModel: PortalAppsViewModel


    init {
        this.portalAppsViewModel = portalAppsViewModel
        this.portalAppList = portalAppList
        this.selectedAppList = selectedAppList
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_comment_privacy_dialog)
        initView()
    }


    private fun initView() {


        switch_ = findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.switchCommentsPrivacy)
        recyclerView = findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.rvPortalApps)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = portalAppsAdapter



        // The view model is seeded only when there is an initial selection; otherwise it is left
        // as it is.
        if (selectedAppList.isNotEmpty()){
            portalAppsViewModel.setSelectedList(selectedAppList)
            switch_.isChecked = true
        }else{
            switch_.isChecked = false
        }

        // The adapter always gets the full app list, the current selection and the switch state,
        // so each row can show whether it is picked.
        portalAppsAdapter.addItems(portalAppList, selectedAppList,switch_.isChecked)

        // Turning the switch on shares with every portal app, turning it off clears the selection
        switch_.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked){
                    // A new local list is built here, which leaves the constructor's
                    // selectedAppList field unchanged. For example, three portal apps give three
                    // CommentSharing entries built from their ids.
                    val selectedAppList =  arrayListOf<CommentSharing>()
                    for (apps in portalAppList){
                        val commentCopy = CommentSharing(apps.id)
                        selectedAppList.add(commentCopy)
                    }
                    portalAppsViewModel.setSelectedList(selectedAppList)
                    portalAppsAdapter.addItems(portalAppList, selectedAppList,switch_.isChecked)
                }else{
                    // Turning the switch off empties the view model and redraws every row with an
                    // empty selection.
                    portalAppsViewModel.clearList()
                    portalAppsAdapter.addItems(portalAppList, arrayListOf(),switch_.isChecked)
                }

        }



    }

    override fun selectedApps(item: CommentSharing, isRemove: Boolean) {
       // Forwards a single row toggle, along with its isRemove flag, to the view model.
       portalAppsViewModel.setAppList(item,isRemove)
    }

    override fun dismiss() {
        // Reports the view model's selectedAppList, not the list passed to the constructor, and
        // does so before the dialog closes. Nothing is reported if no listener was set.
        dialogListener?.listenPortalAppList(portalAppsViewModel.selectedAppList)
        super.dismiss()
    }

}
