/*
 * Shows a bottom sheet that lists dashboard folders as expandable groups, with each folder's
 * dashboards as children, and passes the dashboard the user taps back to the caller. newInstance
 * stores the app id, intent, handler and current dashboard. onViewCreated then shows the progress
 * bar, starts collecting DashboardVM's folder results and asks the view model to load them. Each
 * successful result is rebuilt into an ordered folder-to-dashboards map that replaces the list
 * inside childLayout, and a child tap sends the matching Dashboard to the handler under
 * DASHBOARD_SWITCH and closes the sheet.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardFolder

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.data.Dashboard
import com.cyvalix.mobile.fc_dashboard.data.DashboardFolder
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardFolderSheetBinding
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickActionExpandableListAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickActionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt fills the injected activity field when the fragment attaches, so context is ready before
 * onCreateView or the view model getter reads it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DashboardFolderSheet: Hilt_DashboardFolderSheet() ,ActionHandler,
    ExpandableListView.OnGroupClickListener {
    private var titleLayout: TextView? = null
    lateinit var viewBinding: LayoutDashboardFolderSheetBinding
    private var childLayout: LinearLayout? = null
    var progressBar: ProgressBar? = null
    /**
     * Keys are folder entries and values are their dashboard entries; the linked map keeps folders
     * in the order of the result list, which becomes the group order on screen.
     */
    var dashboardFolderMap: LinkedHashMap<QuickAction, List<QuickAction>> = linkedMapOf()
    private var adapter: QuickActionExpandableListAdapter? = null
    /**
     * Kept alongside the map because the map's entries carry only a name and id, while onClickItem
     * needs the full Dashboard object to pass on.
     */
    var dashboardFolderList: List<DashboardFolder> = listOf()

    @Inject
    lateinit var context: FragmentActivity



    /**
     * These values live in the instance that newInstance made; a sheet the framework recreates has
     * none of them.
     */
    private var actionHandler: ActionHandler? = null

    private var selectedDashboard: Dashboard? = null

    private lateinit var dashboardFolderIntent: Intent

    private var appId: Long = -1L

    companion object {
        /**
         * Each call sets up its own sheet, so a second sheet created later leaves an earlier one
         * as it was.
         */
        fun newInstance(
            appId: Long,
            intent: Intent,
            actionHandler: ActionHandler?,
            selectedDashboard: Dashboard?
        ): DashboardFolderSheet = DashboardFolderSheet().also {
            it.selectedDashboard = selectedDashboard
            it.actionHandler = actionHandler
            it.appId=appId
            it.dashboardFolderIntent = intent
        }
    }

    /**
     * Each read builds a new ViewModelProvider, but scoped to the injected activity it returns the
     * same DashboardVM while that activity lives, so the sheet shares folder state with the
     * activity.
     */
    private val viewModel: DashboardVM
        get() = ViewModelProvider(context, DashboardVM.BaseVMFactory())[DashboardVM::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::dashboardFolderIntent.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutDashboardFolderSheetBinding.inflate(inflater)
        titleLayout = viewBinding.timeLineTitle
        childLayout = viewBinding.childLayout
        progressBar = viewBinding.progressBar
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val windowHeight = getWindowHeight()
            val layoutParams = bottomSheet?.layoutParams
            // Sheet takes 90% of the window height and opens fully expanded
            layoutParams?.height = (windowHeight * 0.90).toInt()
            bottomSheet?.layoutParams = layoutParams
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }


        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar?.show()
        attachObserver()
        // Results come back only through dashboardFolders, which the coroutine started in
        // attachObserver collects.
        viewModel.getDashboardFolders(true, appId =appId)

        setTitle()
    }



    private fun attachObserver() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and starts again when it
            // returns, so a value already handled may be delivered again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dashboardFolders.collect {
                    when (it) {
                        is ResultWrapper.Success -> {

                            dashboardFolderList = it.body

                            // Clearing before rebuilding keeps a repeated or new result from
                            // adding folders on top of the old ones.
                            dashboardFolderMap.clear()
                            dashboardFolderList.forEach { dashboardFolder ->
                                val quickDashboardFolder = QuickAction(dashboardFolder.name, id = dashboardFolder.id)
                                val quickActions = arrayListOf<QuickAction>()
                                // A folder with null dashboards still becomes a group with an
                                // empty child list; a dashboard with a null name shows an empty
                                // label.
                                dashboardFolder.dashboards?.forEach { dashboard ->
                                    val quickDashboard = QuickAction(dashboard.dashboardName ?: "", id = dashboard.id)
                                    quickActions.add(quickDashboard)
                                }
                                dashboardFolderMap[quickDashboardFolder] = quickActions
                            }

                            addList(dashboardFolderMap)
                        }

                        is ResultWrapper.Error -> {
                            progressBar?.hide()
                            // On an error the spinner goes away and any list already shown stays
                            // in place.
                            Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                        else -> {
                            progressBar?.hide()
                        }
                    }
                }
            }

        }
    }



    /**
     * Removing the old views first means each successful result leaves exactly one list in
     * childLayout.
     */
    fun addList(dashboardFolderMap:LinkedHashMap<QuickAction, List<QuickAction>>) {
        val expandableListView: View = getExpandableView(dashboardFolderMap)
        childLayout?.removeAllViews()
        childLayout?.addView(expandableListView)
        progressBar?.hide()
    }

    private fun getExpandableView(hashMap: LinkedHashMap<QuickAction, List<QuickAction>>): View {
        // The current dashboard becomes a QuickAction with true as its second argument and goes to
        // the adapter; it is null when no dashboard was passed in.
        val selectedAction = selectedDashboard?.let {
            QuickAction(it.dashboardName ?: "", true, it.id )
        }
        val expandableListView = QuickActionView(context)
        adapter = QuickActionExpandableListAdapter(context, hashMap, selectedAction)
        adapter?.setGroupIcon(R.drawable.folder_icon)
        adapter?.setChildIcon(R.drawable.dashboard_icon)
        adapter?.let {
            expandableListView.setAdapter(it)
            val groupCount: Int = it.groupCount
            // Every group is opened at once: with three folders, groups 0, 1 and 2 are expanded,
            // so all dashboards show without a tap.
            for (i in 0 until groupCount) expandableListView.expandGroup(i)
            expandableListView.setGroupListener(this)
        }
        expandableListView.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val quickAction = adapter?.getChild(groupPosition, childPosition) as QuickAction
            onClickItem(quickAction)
            adapter?.setSelectedPositions(groupPosition, childPosition)
            adapter?.notifyDataSetChanged()
            true
        }
        return expandableListView
    }

    private fun onClickItem(quickAction: QuickAction) {
        val bundle = Bundle()
        // The search by id runs over every folder. If the same id sits in two folders, the later
        // match overwrites the bundle entry, and if none matches, the handler still gets an empty
        // bundle.
        dashboardFolderList.forEach {
            it.dashboards?.forEach { dashboard ->
                if(dashboard.id==quickAction.id){
                    bundle.putParcelable("DASHBOARD_SWITCH",dashboard)
                }
            }
        }
        actionHandler?.executeParentAction("DASHBOARD_SWITCH",bundle)
        // With no handler passed in, the tap only closes the sheet.
        dismiss()
    }

    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
        id: Long,
    ): Boolean {
        // Consumes the click only when the group value is false
        return adapter?.getGroup(groupPosition) == false
    }

    private fun setTitle() {
        titleLayout?.text = getString(R.string.dashboard_folder)
    }

    /**
     * On a display that reports 2000 pixels of height this returns 2000, and the show listener
     * then sets the sheet to 1800.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

}
