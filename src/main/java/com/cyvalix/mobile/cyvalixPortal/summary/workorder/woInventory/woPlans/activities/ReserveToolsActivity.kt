/*
 * Hosts the tool reservation screen. onCreate reuses the reserve items layout and fixes the title
 * to Reserve Tools. It then reads the ids and module name from the launching intent, sets up the
 * toolbar and adds a ReserveToolsFragment for the work order. Only the moduleName
 * workOrderPlannedTools gets a fragment; for any other value the container stays empty.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityReserveItemsBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.ReserveToolsFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ReserveToolsActivity : Hilt_ReserveToolsActivity() {

    companion object {
        const val ARG_ID = "id"
        const val ARG_WORKORDER_ID = "workorderId"
        const val ARG_MODULE_NAME = "moduleName"
    }

    private lateinit var viewBinding: ActivityReserveItemsBinding

    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var listView: FrameLayout? = null
    private var woId: Long = -1
    private var recordId: Long = -1
    private var moduleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityReserveItemsBinding.inflate(layoutInflater)

        toolbar = viewBinding.toolBar
        titleTv = viewBinding.title
        listView = viewBinding.container

        titleTv?.text = "Reserve Tools"

        setContentView(viewBinding.root)
        val extras = intent.extras
        // Without an extras bundle the !! throws. Absent keys give -1 or an empty string, and an
        // empty module name means no fragment is added.
        recordId = extras?.getLong(ARG_ID, -1)!!
        woId = extras?.getLong(ARG_WORKORDER_ID, -1)!!
        moduleName = extras?.getString(ARG_MODULE_NAME, "")!!

        setupAppbar()
        setupListView()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("reserve", moduleName)
    }

    private fun setupListView() {

        if (moduleName == "workOrderPlannedTools") {
            val fragment = ReserveToolsFragment.newInstance(woId)
            // The fragment gets only woId and is placed into R.id.container, the same view bound
            // as listView.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        // An empty action bar title leaves the fixed Reserve Tools text in titleTv as the visible
        // title. The back arrow comes from the fc_dsm_android resources and triggers
        // onBackPressed.
        title = ""
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }
}
