package com.cyvalix.mobile.cyvalixPortal.fsm.trip

import com.cyvalix.mobile.cyvalixPortal.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripActivity : CustomActivity() {
    /**
     * Adds the trip summary fragment for this activity's navigator.
     */
    override fun setUpFragment() {
        supportFragmentManager.beginTransaction().apply {
            val tripFragment = TripFragment.newInstance(navigator)
            add(R.id.custom_main_frame, tripFragment)
            commit()
        }
    }
}
