/*
 * Hosts a WOTaskFragment in fragment_container and passes the launching intent's extras to it
 * unchanged as its arguments. On a fresh start it reads the required Navigator parcel under "data"
 * and builds activity-scoped view models from it through their factories. If the work-order
 * settings permission check passes, it also asks WOViewModel for task settings by the navigator
 * id. On recreation it reuses the fragment that the fragment manager restored instead of adding
 * another. Both paths post the screen name and register baseLifecycleObserver. Back navigation
 * always returns RESULT_OK, and a RESULT_OK from any launched activity refreshes the fragment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOTaskFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ShowTasksBasedOnAssetActivity : Hilt_ShowTasksBasedOnAssetActivity() {

    /**
     * Kept so onActivityResult can refresh the fragment; it stays null if the restored container
     * holds something other than a WOTaskFragment.
     */
    private var woTaskFragment: WOTaskFragment? = null

    /**
     * Registered in setBaseLifeCycleObserver both as a lifecycle observer and as component
     * callbacks; onDestroy undoes only the component-callback registration.
     */
    @Inject
    lateinit var baseLifecycleObserver: BaseLifecycleObserver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_tasks_based_on_asset)
        val toolbar = findViewById<View>(R.id.workorder_toolbar) as Toolbar

        toolbar.setTitle(R.string.task)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Without fragment_container in the layout, no fragment or view model is set up, but
        // tracking and observer registration below still run.
        if (findViewById<View>(R.id.fragment_container) != null) {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up here, because adding it again would stack a duplicate; the early return
            // also skips the navigator and view-model setup.
            if (savedInstanceState != null) {
                woTaskFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? WOTaskFragment
                updateAnalyticsTracker()
                setBaseLifeCycleObserver()
                return
            }

            // The launching intent must carry a Navigator under "data"; if it is missing, this
            // line throws.
            val navigator = intent.extras?.getParcelable<Navigator>("data")!!
            val woInventoryViewModel = ViewModelProvider(
                this, WOViewModel.WOInventoryVMFactory(navigator)
            ).get(WOViewModel::class.java)
            val viewModel = ViewModelProvider(
                this, SummaryViewModel.SummaryVMFactory(navigator)
            ).get(SummaryViewModel::class.java)

            // Running in lifecycleScope ties the permission check and the settings request to this
            // activity, so both are cancelled when it is destroyed.
            lifecycleScope.launch {
                if (CyvalixListUtil.checkPermission("WORK_ORDER_FEATURE_SETTINGS")) {
                    woInventoryViewModel.getTaskSettings(navigator.id)
                }
            }

            woTaskFragment = WOTaskFragment().apply {
                arguments = intent.extras
            }

            supportFragmentManager.beginTransaction().add(R.id.fragment_container, woTaskFragment!!)
                .commit()
        }
        updateAnalyticsTracker()
        setBaseLifeCycleObserver()
    }

    private fun setBaseLifeCycleObserver() {
        lifecycle.addObserver(baseLifecycleObserver)
        registerComponentCallbacks(baseLifecycleObserver)
    }

    override fun onDestroy() {
        unregisterComponentCallbacks(baseLifecycleObserver)
        super.onDestroy()
    }

    /**
     * Sets RESULT_OK on every exit through back, including the toolbar Up button that
     * onOptionsItemSelected routes here, so the caller always sees this screen as having produced
     * a result.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("showTaskbasedonAsset")
    }

    /**
     * The request code is not checked, so a RESULT_OK from any launched activity makes the hosted
     * fragment refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            woTaskFragment?.refresh()
        }
    }

}
