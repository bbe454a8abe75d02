/*
 * Hosts the reserve screen for either an inventory request or a work order. onCreate binds the
 * reserve layout and reads the record id, work order id and module name from the launching intent.
 * It then sets up the toolbar and puts the matching fragment into the container. moduleName picks
 * both the fragment and the title, and is also sent with the analytics screen name.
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
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments.InventoryRequestReserveItemsFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.fragments.ReserveItemsFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects through Hilt_ReserveItemsActivity, which extends BaseActivity, during
 * super.onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
class ReserveItemsActivity : Hilt_ReserveItemsActivity() {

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
    private var moduleName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityReserveItemsBinding.inflate(layoutInflater)

        toolbar = viewBinding.toolBar
        titleTv = viewBinding.title
        listView = viewBinding.container

        setContentView(viewBinding.root)
        val extras = intent.extras
        // The intent must carry an extras bundle, or the !! throws. Missing keys fall back to -1
        // and an empty module name, which selects the work order branch below.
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

        if (moduleName == "inventoryrequest") {
            titleTv?.text = getString(R.string.reserve_inventory)
            val fragment = InventoryRequestReserveItemsFragment.newInstance(recordId, woId)
            // commitAllowingStateLoss lets the transaction go through even after state was saved,
            // though it may then be lost when the activity is restored.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        } else {
            // Any module other than inventoryrequest gets the work order fragment, which takes
            // only woId, and keeps whatever title the layout sets.
            val fragment = ReserveItemsFragment.newInstance(woId)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        // Clearing the action bar title leaves titleTv as the only title shown.
        title = ""
        toolbar?.navigationIcon = ResourcesCompat.getDrawable(
            resources,
            com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white,
            null
        )
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }
}
