/*
 * Hosts the trip page: when the base activity asks for its fragment, a TripFragment built from
 * this activity's navigator is added to the custom main frame.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip

import com.cyvalix.mobile.cyvalixPortal.R

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleActivity::class)
class TripActivity : Hilt_TripActivity() {
    override fun setUpFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tripFragment = TripFragment.newInstance(navigator)
            add(R.id.custom_main_frame, tripFragment)
            commit()
        }
    }
}
