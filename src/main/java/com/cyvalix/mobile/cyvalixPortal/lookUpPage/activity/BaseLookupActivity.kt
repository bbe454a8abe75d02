/*
 * Hosts one lookup fragment in a frame-only layout. It takes the Bundle from the launching
 * intent's "bundle" extra and passes it, unchanged, as the arguments of a new BaseLookupFragment
 * placed in root_container.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityFrameLayoutOnlyBinding
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.fragment.BaseLookupFragment
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BaseLookupActivity : Hilt_BaseLookupActivity() {

    private lateinit var safetyPlanActivity : ActivityFrameLayoutOnlyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safetyPlanActivity = DataBindingUtil.setContentView(this, R.layout.activity_frame_layout_only)
        setContentView(safetyPlanActivity.root)

        // Without a "bundle" extra no fragment is added. Every onCreate, recreation included,
        // replaces the container's fragment with a fresh one.
        intent.getBundleExtra("bundle")?.let {
            setUpFragment(it)
        }
    }

    private fun setUpFragment(bundle : Bundle) {
        val fragment = BaseLookupFragment()
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved, though the transaction may then not be restored.
        supportFragmentManager.beginTransaction().replace(R.id.root_container, fragment).commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        //Not required
    }

}
