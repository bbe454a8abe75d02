/*
 * Shows a screen whose only content is a PrecautionFragment placed in root_container, with the
 * launching intent's "bundle" extra as its arguments; without that extra no fragment is added.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityFrameLayoutOnlyBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan.fragment.PrecautionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PrecautionActivity : Hilt_PrecautionActivity() {

    override fun updateAnalyticsTracker(){

    }

    private lateinit var safetyPlanActivity: ActivityFrameLayoutOnlyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        safetyPlanActivity = DataBindingUtil.setContentView(this,R.layout.activity_frame_layout_only)
        setContentView(safetyPlanActivity.root)
        // The arguments are read from a nested Bundle stored under the key "bundle", not from the
        // intent's own extras, so callers must put them there.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            setUpFragment(bundle)
        }
    }

    private fun setUpFragment(bundle: Bundle) {

        val precautionFragment = PrecautionFragment()
        precautionFragment.arguments = bundle
        // commitAllowingStateLoss lets the replace run even after state was saved, though the
        // transaction may then be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_container, precautionFragment).commitAllowingStateLoss()

    }
}
