package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import com.cyvalix.mobile.cyvalixPortal.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FlaggedAlarmActivity : Hilt_FlaggedAlarmActivity() {

    override fun setUpFragment() {
        val fragment = FlaggedAlarmFragment.newInstance(navigator)
        // Launch extras become the fragment's arguments, so whatever started this activity
        // configures the page.
        fragment.arguments = intent.extras
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.custom_main_frame, fragment)
        transaction.commit()
    }
}
