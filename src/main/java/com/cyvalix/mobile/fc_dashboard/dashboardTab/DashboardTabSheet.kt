/*
 * A bottom sheet that lists dashboard tabs as groups of an expandable list and lets the user pick
 * one. newInstance stores the tab list and current selection in companion fields, and
 * onViewCreated builds the list from them. Tapping a group or a child goes through onClickItem.
 * That method asks the activity-scoped DashboardVM to load the chosen tab, then dismisses the
 * sheet. The dialog is resized to 90% of the window height when it is shown.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardTab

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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.databinding.LayoutDashboardTabSheetBinding
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickActionExpandableListAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickActionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DashboardTabSheet : Hilt_DashboardTabSheet(), ActionHandler,
    ExpandableListView.OnGroupClickListener {

    /**
     * These fields are static, so every instance reads whatever the most recent newInstance call
     * stored. newInstance has to run before the sheet's view is created.
     */
    companion object {
        private var tabsList: List<QuickAction> = emptyList()
        private var selectedTab: QuickAction? = null
        fun newInstance(tabList: List<QuickAction>, selectedTab: QuickAction? = null) : DashboardTabSheet {
            this.tabsList = tabList
            this.selectedTab = selectedTab
            return DashboardTabSheet()
        }
    }

    private var adapter: QuickActionExpandableListAdapter? = null
    private var childLayout: LinearLayout? = null
    private var titleLayout: TextView? = null

    /**
     * The injected activity serves as the Context for the list views and as the owner of the view
     * model.
     */
    @Inject
    lateinit var context: FragmentActivity

    private var progressBar: ProgressBar? = null

    lateinit var viewBinding: LayoutDashboardTabSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.fc_bottom_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // References to the title, child container and progress bar are copied out of the binding,
        // so later methods can use them without the binding.
        viewBinding = LayoutDashboardTabSheetBinding.inflate(inflater).apply {
            titleLayout = timeLineTitle
            this@DashboardTabSheet.childLayout = childLayout
            this@DashboardTabSheet.progressBar = progressBar
        }
        // Open the sheet expanded at 90% of the window height
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // For example, a 2000 px window gives a sheet height of 1800 px. STATE_EXPANDED then
            // opens the sheet at that full height rather than the peek height.
            val windowHeight: Int = windowHeight
            parentLayout?.apply {
                layoutParams?.height = (windowHeight * 0.9).toInt()
                parentLayout.layoutParams = layoutParams
                BottomSheetBehavior.from(parentLayout).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar is shown before the list is built. addList hides it again once the list
        // view is attached.
        progressBar?.show()
        setTitle()
        addList(tabsList)
    }

    /**
     * A LinkedHashMap keeps the groups in the order of the input list. Each tab gets an empty
     * child list, so every row is a group. Keys that are equal collapse into a single group.
     */
    private fun addList(list: List<QuickAction>) {
        val mHashMap = LinkedHashMap<QuickAction, List<QuickAction>>()
        for (x in list) {
            mHashMap[x] = listOf()
        }
        val expandableView = getExpandableView(mHashMap)
        // Any earlier list view is removed first, so the container only ever holds one list.
        childLayout?.removeAllViews()
        childLayout?.addView(expandableView)
        progressBar?.hide()
    }

    /**
     * Every group is expanded, and the sheet itself receives group clicks. The adapter is kept in
     * a field because the click handlers read items back from it by position.
     */
    private fun getExpandableView(hashmap: LinkedHashMap<QuickAction, List<QuickAction>>): View {
        val expandableListView = QuickActionView(context)
        val listAdapter = QuickActionExpandableListAdapter(context, hashmap, selectedTab)
        adapter = listAdapter
        expandableListView.setAdapter(listAdapter)
        for (i in 0 until listAdapter.groupCount) expandableListView.expandGroup(i)
        expandableListView.setGroupListener(this@DashboardTabSheet)
        // On a child tap, the picked item is sent to onClickItem, and the adapter records the
        // selected position and redraws. Returning true marks the click as handled.
        expandableListView.expandableListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            onClickItem(adapter?.getChild(groupPosition, childPosition) as QuickAction)
            adapter?.setSelectedPositions(groupPosition, childPosition)
            adapter?.notifyDataSetChanged()
            true
        }
        return expandableListView
    }

    /**
     * The item is matched against tabsList by id. getDashboardTab is called once for each tab with
     * that id. The sheet is dismissed whether or not a match is found.
     */
    private fun onClickItem(item: QuickAction) {
        tabsList.forEach {
            if (it.id == item.id) {
                getViewModel().getDashboardTab(it.id)
            }
        }
        dismiss()
    }

    /**
     * Because the activity is the owner, each call returns the same DashboardVM instance that the
     * rest of that activity shares.
     */
    private fun getViewModel(): DashboardVM {
        return ViewModelProvider(context, DashboardVM.BaseVMFactory())[DashboardVM::class.java]
    }

    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean {
        onClickItem(adapter?.getGroup(groupPosition) as QuickAction)
        return adapter?.getGroup(groupPosition) == false
    }

    private fun setTitle() {
        titleLayout?.text = getString(R.string.tab_selection)
    }

    /**
     * The height is taken from the default display's metrics in pixels each time the property is
     * read.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }


}
