package com.cyvalix.mobile.cyvalixPortal.v2Dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.databinding.V2DashboardFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.DashboardConstants
import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebViewListener
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.root.MainDashboardWidget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dashboards tab (type 7) of a "v2" org group: hosts the dashboard library's root widget (folders, tabs, timeline
 * and cards) and opens the module list a card drills into. It is the listener of the charts' pages, which load only
 * once the activity's DashboardVM holds one.
 */
@AndroidEntryPoint(BaseFragment::class)
class V2DashboardFragment : Hilt_V2DashboardFragment(), ActionHandler, DashboardWebViewListener {

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private var binding: V2DashboardFragmentBinding? = null
    private var mainDashboardWidget: MainDashboardWidget<BaseWidgetData>? = null

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("dashboard")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        lifecycle.addObserver(observer)
        binding = V2DashboardFragmentBinding.inflate(inflater, container, false)
        ViewModelProvider(requireActivity(), DashboardVM.BaseVMFactory())[DashboardVM::class.java].setDashboardWebViewListener(this)
        mainDashboardWidget = MainDashboardWidget<BaseWidgetData>(requireActivity(), Intent(), observer, this).apply {
            initialize(WidgetModifier(pageId = -1, folderId = ""))
            binding?.dashboardLinearLayout?.addView(view)
        }
        return binding?.root
    }

    override fun executeParentAction(event: String, params: Bundle) {
        when (event) {
            DashboardConstants.INVOKE_LIST -> startActivity(
                Intent(requireContext(), DrillDownActivity::class.java).putExtra(
                    DrillDownActivity.ARG_BUNDLE, Bundle().apply {
                        putString("navigate", "list")
                        putString("moduleName", params.getString(DashboardConstants.DASHBOARD_MODULE_NAME))
                        putString("viewName", params.getString(DashboardConstants.DASHBOARD_VIEW_NAME))
                        putString("viewDisplayName", params.getString(DashboardConstants.DASHBOARD_DISPLAY_VIEW_NAME))
                    })
            )
            else -> super.executeParentAction(event, params)
        }
    }

    // A chart page's "navigate" event asks nothing more of the host here.
    override fun navigate(jsonInput: String?) {}

    override fun onDestroyView() {
        lifecycle.removeObserver(observer)
        ViewModelProvider(requireActivity(), DashboardVM.BaseVMFactory())[DashboardVM::class.java].setDashboardWebViewListener(null)
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(isNavigationNeeded: Boolean, webTab: WebTabItem) = V2DashboardFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isNavigationNeeded", isNavigationNeeded)
                putParcelable("CONFIG", webTab)
            }
        }
    }
}
