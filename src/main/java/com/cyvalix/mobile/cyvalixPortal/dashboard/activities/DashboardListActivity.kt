/*
 * Hosts a DashboardListFragment. onCreate inflates the shared container layout, posts the screen
 * name and reads an optional link name. It then swaps the fragment into R.id.container, so the
 * link name has to be read before setupFragment runs.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.activities

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.DashboardListFragment

/**
 * Activity to display the list of Dashboards
 * Since Fragment(s) are used - a common activity is used to house and orchestrate the Fragment(s)
 */

class DashboardListActivity : BaseActivity() {

    /**
     * Stays null when the extra is missing or empty, and is passed to the fragment unchanged.
     */
    var linkName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_layout)
        updateAnalyticsTracker()
        if (intent.hasExtra(SELECTED_DASHBOARD) && !intent.getStringExtra(SELECTED_DASHBOARD)
                        .isNullOrEmpty()) {
            linkName = intent.getStringExtra(SELECTED_DASHBOARD)
        }
        setupFragment()
    }

    private fun setupFragment() {
        val mDashboardListFragment = DashboardListFragment.newInstance(linkName)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, mDashboardListFragment)
        // The commit is allowed even after state has been saved, so the swap is not rejected late
        // in the lifecycle.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("dashboard.List")
    }

    companion object {
        /**
         * Same key string as DashBoardTabListActivity.ARG_SELECTED_DASHBOARD.
         */
        const val SELECTED_DASHBOARD = "linkName"
    }
}
