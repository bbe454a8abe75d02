/*
 * Configures the shared offline summary screen built by BaseOfflineSummaryFragment. The overview
 * body layout is the main container and receives the summary and attachment widgets. The footer
 * layout receives the state-flow widget. No analytics screen name is posted.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments

import android.widget.LinearLayout
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseOfflineSummaryFragment::class)
class OfflineSummaryFragment: Hilt_OfflineSummaryFragment() {

    companion object {
        private val TAG = OfflineSummaryFragment::class.simpleName
        const val KEY_NAVIGATOR = "NAVIGATOR"
        @JvmStatic
        fun newInstance(): OfflineSummaryFragment {
            return OfflineSummaryFragment()
        }
    }
    override fun getParentLayout(): LinearLayout {
        return offlineOverview.parentOverviewLayout
    }

    override fun getParentFooterLayout(): LinearLayout? {
        return offlineOverview.parentFooterLayout
    }

    /**
     * A new list is built on each call, with the summary widget first and the attachment widget
     * second.
     */
    override fun getSupportedWidgets(): List<AppConstants.OfflineWidgetTypes> {
       return ArrayList<AppConstants.OfflineWidgetTypes>().apply {
            add(AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET)
            add(AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET)
        }    }

    override fun getFooterWidgets(): List<AppConstants.OfflineWidgetTypes> {
       return ArrayList<AppConstants.OfflineWidgetTypes>().apply {
            add(AppConstants.OfflineWidgetTypes.STATEFLOW_WIDGET)
        }
    }

    /**
     * Left empty, so this screen posts no analytics screen name.
     */
    override fun updateAnalyticsTracker() {

    }
}
