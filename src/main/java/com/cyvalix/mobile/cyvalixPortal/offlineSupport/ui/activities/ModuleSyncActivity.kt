/*
 * Shows the module sync list screen. onCreate inflates a view binding and keeps its toolbar and
 * list container. It then sets the content view, wires back navigation on the toolbar and places a
 * ModuleSyncFragment in the container. The analytics override reports the screen as
 * "ModuleSyncList".
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleSyncActivityLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.ModuleSyncFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ModuleSyncActivity : Hilt_ModuleSyncActivity() {

    lateinit var moduleSyncView: ModuleSyncActivityLayoutBinding
    lateinit var moduleSyncToolbar: Toolbar
    lateinit var modulesLayout: FrameLayout

    private val offlineSupportVM: OfflineSupportVM by viewModels()

    /**
     * setupAppbar reads moduleSyncToolbar, so the binding fields must be assigned first, because
     * reading an unassigned lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moduleSyncView = ModuleSyncActivityLayoutBinding.inflate(LayoutInflater.from(this))
        moduleSyncToolbar = moduleSyncView.modulesSyncToolBar
        modulesLayout = moduleSyncView.offlineListLayout
        setContentView(moduleSyncView.root)
        setupAppbar()
        setupList()
    }

    private fun setupAppbar() {
        // The toolbar arrow goes through the back dispatcher, so registered back callbacks handle
        // it the same way as the system back button.
        moduleSyncToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ModuleSyncList")
    }

    /**
     * This runs on every onCreate, including after recreation, so any fragment already in the
     * container is replaced by a fresh instance. commitAllowingStateLoss does not throw after
     * state is saved, but the transaction can then be lost.
     */
    private fun setupList() {
        val moduleSyncFragment = ModuleSyncFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.offline_list_layout, moduleSyncFragment)
            .commitAllowingStateLoss()
    }

}
