/*
 * Shows the search screen for one module list by hosting a single FcModuleSearchFragment. onCreate
 * inflates the layout and reads the FcModuleListData parcel from the intent extras under
 * "moduleListData". It then posts a "Search" screen name with that data's module name. On first
 * creation only, it adds the fragment to module_search_layout.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.ui

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutModuleSearchActivityBinding
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FcModuleSearchActivity : Hilt_FcModuleSearchActivity() {

    companion object {
        private val TAG = this::class.simpleName
    }

    private lateinit var viewBinding: LayoutModuleSearchActivityBinding
    private var moduleListData: FcModuleListData? = null
    private var moduleName: String? = null
    private lateinit var frameLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LayoutModuleSearchActivityBinding.inflate(layoutInflater)
        frameLayout = viewBinding.moduleSearchLayout
        setContentView(viewBinding.root)
        getIntentExtras()
        updateAnalyticsTracker()
        // A non-null savedInstanceState means the fragment manager restores the earlier fragment
        // itself, so adding here would stack a second copy.
        if (savedInstanceState == null) setupFragment()
    }

    private fun setupFragment() {
        // With no parcel in the intent, nothing is added and the container stays empty.
        moduleListData?.let { data ->
            supportFragmentManager.beginTransaction().apply {
                add(R.id.module_search_layout, FcModuleSearchFragment.newInstance(data))
                commit()
            }
        }
    }

    private fun getIntentExtras() {
        // API 33 and later use the class-typed getParcelable overload, and older levels fall back
        // to the untyped one.
        moduleListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable("moduleListData", FcModuleListData::class.java)
        } else {
            intent.extras?.getParcelable("moduleListData")
        }
        moduleName = moduleListData?.params?.moduleName
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Search", moduleName)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar Up action through the same dispatcher as the system Back key.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
