/*
 * Builds the tabs of the asset summary screen: the base tab adapter receives the tab keys, and
 * this class turns each key into a fragment and a display title. The keys Asset_Summary, Readings
 * and Asset_Maintenance map to the overview, readings and maintenance fragments. Any other key
 * gets the maintenance fragment but the history title. Each fragment comes from its class's
 * newInstance factory, and each title is read as a string resource.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.asset.AssetMaintenanceFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.AssetSummaryOverviewFragment
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.AssetReadingsFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class AssetSummaryAdapter(
    fm: AppCompatActivity,
    private val data: Navigator,
    private val summaryViewModel: SummaryViewModel,
    private val tabsList: List<String>,
    params: Bundle = Bundle()


) : BaseTabAdapter(fm, data, tabsList.toMutableList(), params) {

    /**
     * The match is exact and case-sensitive: "Readings" returns AssetReadingsFragment, while
     * "readings" falls through to the else branch.
     */
    override fun getFragment(type: String): Fragment {

        return when (type) {
            "Asset_Summary" -> {
                AssetSummaryOverviewFragment.newInstance()
            }
            "Readings" -> {
                AssetReadingsFragment.newInstance()
            }
            "Asset_Maintenance" -> {
                AssetMaintenanceFragment.newInstance()
            }
            else -> {
                AssetMaintenanceFragment.newInstance()
            }
        }
    }

    override fun getTitle(title: String): CharSequence {

        return when (title) {
            "Asset_Summary" -> {
                // Titles resolve through the application context from CyvalixUtil, not through the
                // hosting activity.
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.summary)!!
            }
            "Readings" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.readings)!!
            }
            "Asset_Maintenance" -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.maintenance)!!
            }

            else -> {
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)!!
            }
        }
    }
}
