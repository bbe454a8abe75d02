/*
 * Shows a related list of the SpecialAvailabilityList type, pre-filtered so that records match the
 * given record id on the given field. newInstance packs the record id, parent module name and
 * field name into the arguments, and onCreate unpacks them. onCreateView binds the list and
 * swipe-refresh views, and onViewCreated styles the refresh indicator and configures the list from
 * the unpacked values. Pulling down asks the list to refresh and clears the spinner straight away.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.facility.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentSpclAvailabilityListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.facility.SpecialAvailabilityList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SpecialAvailabilityListFragment : Hilt_SpecialAvailabilityListFragment() {

    private var listView: CyvalixBaseListView? = null
    private var srLView: SwipeRefreshLayout? = null
    lateinit var listViewBinding: FragmentSpclAvailabilityListBinding
    /**
     * These defaults hold when the fragment is created without arguments, for example directly
     * instead of through newInstance.
     */
    var recordId: Long = -1
    var fieldName : String = ""
    var parentModuleName : String = ""

    companion object {
        @JvmStatic
        fun newInstance(
                recordId: Long,
                parentModuleName : String,
                fieldName : String
        ): SpecialAvailabilityListFragment =
                SpecialAvailabilityListFragment().apply {
                    // The keys written here must match the ones read in onCreate. The arguments
                    // bundle is kept by the framework across recreation, unlike the plain fields.
                    arguments = Bundle().apply {
                        putLong("recordId", recordId)
                        putString("parentModuleName", parentModuleName)
                        putString("fieldName", fieldName)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recordId = it.getLong("recordId", -1)
            parentModuleName = it.getString("parentModuleName", "")
            fieldName = it.getString("fieldName", "")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        listViewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_spcl_availability_list,
                container,
                false
        ) as FragmentSpclAvailabilityListBinding
        listView = listViewBinding.spclAvailabilityListview
        srLView = listViewBinding.srlView
        return listViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srLView?.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        srLView?.setColorSchemeColors(Color.WHITE)
        srLView?.setOnRefreshListener {
            listView?.performRefresh()
            // Cleared as soon as performRefresh returns, so the spinner does not wait for any
            // later data arrival.
            srLView?.isRefreshing = false
        }
        // Runs after onCreateView has bound listView. Before that, the safe calls in setupList
        // would skip every step.
        setupList()
    }

    /**
     * Left empty, so the host activity's own tracker call is the one that reports this screen.
     */
    override fun updateAnalyticsTracker() {
    }

    private fun setupList() {
        listView?.setListType(SpecialAvailabilityList())
        listView?.setRelatedList(parentModuleName, recordId, fieldName)
        // The filter value is the record id as text, for example 42 becomes "42", and fieldName is
        // passed for both of the two field parameters.
        listView?.setPreFilters(listOf(FilterFieldUtil.getFilter(recordId.toString(), fieldName, fieldName, 36)))
        // Called last, after the list type, the relation and the pre-filters have been set on the
        // view.
        listView?.setList(parentModuleName)
    }
}
