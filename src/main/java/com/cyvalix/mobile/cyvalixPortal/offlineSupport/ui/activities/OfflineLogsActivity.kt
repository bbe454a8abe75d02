/*
 * Shows the log list for one module. onCreate reads a ModuleSyncItem from the launching intent's
 * extras and puts its displayName in the toolbar title. It then stores the item on the
 * activity-scoped OfflineSupportVM and places an OfflineLogsFragment in the container. It reuses
 * the module sync screen's layout binding, with the extra title view, and reports to analytics as
 * "ModuleLogsList".
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleSyncActivityLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments.OfflineLogsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OfflineLogsActivity : Hilt_OfflineLogsActivity() {

    lateinit var moduleSyncView: ModuleSyncActivityLayoutBinding
    lateinit var moduleSyncToolbar: Toolbar
    lateinit var modulesLayout: FrameLayout
    lateinit var titleTv: TextView

    private val offlineSupportVM: OfflineSupportVM by viewModels()

    /**
     * This defaults to an empty ModuleSyncItem, so the screen still builds when the intent has no
     * extras or lacks the item. The title then shows the default displayName.
     */
    private var moduleSyncItem: ModuleSyncItem = ModuleSyncItem()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moduleSyncView = ModuleSyncActivityLayoutBinding.inflate(LayoutInflater.from(this))
        moduleSyncToolbar = moduleSyncView.modulesSyncToolBar
        titleTv = moduleSyncView.moduleSyncTitle
        modulesLayout = moduleSyncView.offlineListLayout
        setContentView(moduleSyncView.root)


        // The item must be read before setupAppbar and setupList, which both use moduleSyncItem.
        // The key must match the one the launching code used.
        intent.extras?.run {
            getParcelable<ModuleSyncItem>("moduleSyncItem")?.run {
                moduleSyncItem = this
            }
        }
        setupAppbar()
        setupList()
    }


    private fun setupAppbar() {

        titleTv.text = moduleSyncItem.displayName

        moduleSyncToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("ModuleLogsList")
    }

    private fun setupList() {
        // The item is stored on the view model before the fragment transaction, so it is already
        // set when the new OfflineLogsFragment is committed.
        offlineSupportVM.data = moduleSyncItem
        val moduleSyncFragment = OfflineLogsFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.offline_list_layout, moduleSyncFragment)
            .commitAllowingStateLoss()
    }

}
