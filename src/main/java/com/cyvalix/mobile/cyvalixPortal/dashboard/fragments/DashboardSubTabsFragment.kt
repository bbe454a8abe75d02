/*
 * Shows a dialog listing dashboard tabs that the parent fragment stored in a shared view model,
 * and reports which tab the user picks. onCreate copies the tab list and current selection from
 * the view model, onCreateView inflates the layout and styles the dialog window, and onViewCreated
 * fills the title and the list. Tapping a tab sends a fragment result and closes the dialog; the
 * back icon only closes it.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.adapters.DashboardTabAdapter
import com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels.DashboardTabViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentDashboardSubTabsBinding
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class DashboardSubTabsFragment : DialogFragment() {

    /**
     * Scoped to the parent fragment, so this dialog sees the parent's tab data;
     * requireParentFragment throws if there is no parent fragment.
     */
    private val viewModel : DashboardTabViewModel by viewModels( { ->requireParentFragment() } )

    private var viewBinding: FragmentDashboardSubTabsBinding? = null
    private lateinit var titleTv: TextView
    private lateinit var backIv: ImageView
    private lateinit var listView: RecyclerView
    private lateinit var dashboardTabGroupAdapter: DashboardTabAdapter
    private var tabList: List<DashboardTab>? = null
    /**
     * Fallback selection used when the view model holds no id; the adapter uses it to mark the
     * current tab.
     */
    private var selectedTabId = 1L

    companion object {
        @JvmStatic
        fun newInstance() = DashboardSubTabsFragment()

        const val SELECTED_TAB = "selectedTab"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.selectedTabId?.let {
            selectedTabId = it
        }
        tabList = viewModel.tabList
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?  ,
    ): View? {
        viewBinding = FragmentDashboardSubTabsBinding.inflate(inflater,container,false)
        // The lateinit views are set here, so onViewCreated depends on onCreateView having run
        // first.
        viewBinding?.let {
            titleTv = it.title
            backIv = it.back
            listView = it.rview
        }
        if( dialog?.window !== null ) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.round_corner_4dp)
            // Window features must be requested before the dialog content is set, which is why
            // this sits here and not in onStart.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab count fills the heading's placeholder, e.g. three tabs give 3.
        titleTv.setContent(getString(R.string.multiple_sub_tabs_heading,tabList?.size))
        setupListeners()
        setupList()
    }

    private fun setupList() {
        dashboardTabGroupAdapter = DashboardTabAdapter(tabList, selectedTabId) { selectedTab ->
            setFragmentResult("result", bundleOf("selectedTab" to selectedTab))
            dismiss()
        }
        listView.layoutManager = LinearLayoutManager(requireActivity())
        listView.adapter = dashboardTabGroupAdapter
    }

    private fun setupListeners() {
        backIv.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // super.onStart has shown the dialog, so the window is sized afterwards to wrap its
            // content.
            it.window!!.setLayout(
               WindowManager.LayoutParams.WRAP_CONTENT,
               WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

}
