/*
 * Reads up to four optional launch extras into fields and hands them to a DashboardTabListFragment
 * placed in the shared container view. onCreate must inflate the layout before setupFragment,
 * because the transaction replaces whatever sits in R.id.container. setupExtras must also run
 * first, or the fragment is built with all four values still null.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.activities

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.DashboardTabListFragment

class DashBoardTabListActivity : BaseActivity() {

    /**
     * Stays null unless the extra is present and non-empty, so an empty string is treated the same
     * as no extra.
     */
    private var linkName: String? = null
    private var selectedTabId: Long? = null
    private var dashboardName: String? = null
    private var selectedGroupId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_layout)
        // Setting up arguments
        setupExtras()
        // Setting up Fragment
        setupFragment()
    }

    private fun setupExtras() {
        if (intent.hasExtra(ARG_SELECTED_DASHBOARD) && !intent.getStringExtra(ARG_SELECTED_DASHBOARD)
                        .isNullOrEmpty()) {
            linkName = intent.getStringExtra(ARG_SELECTED_DASHBOARD)
        }
        if (intent.hasExtra(ARG_DASHBOARD_NAME) && !intent.getStringExtra(ARG_DASHBOARD_NAME)
                        .isNullOrEmpty()) {
            dashboardName = intent.getStringExtra(ARG_DASHBOARD_NAME)
        }
        // The ids are only assigned when their extra exists, so an absent id stays null rather
        // than becoming -1.
        if (intent.hasExtra(ARG_SELECTED_TAB_ID)) {
            selectedTabId = intent.getLongExtra(ARG_SELECTED_TAB_ID, -1)
        }

        if (intent.hasExtra(ARG_SELECTED_GROUP_ID)) {
            selectedGroupId = intent.getLongExtra(ARG_SELECTED_GROUP_ID, -1)
        }
    }

    private fun setupFragment() {
        val mDashboardTabListFragment =
                DashboardTabListFragment.newInstance(linkName, dashboardName,
                        selectedTabId, selectedGroupId)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, mDashboardTabListFragment)
        // commitAllowingStateLoss lets the swap go through even after state has been saved,
        // accepting that it may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("dashboard.TabList")
    }

    /**
     * Extra keys that callers must use when building the launching Intent.
     */
    companion object {
        const val ARG_SELECTED_DASHBOARD = "linkName"
        const val ARG_DASHBOARD_NAME = "dashboardName"
        const val ARG_SELECTED_TAB_ID = "selectedTabId"
        const val ARG_SELECTED_GROUP_ID = "selectedGroupId"
    }
}
