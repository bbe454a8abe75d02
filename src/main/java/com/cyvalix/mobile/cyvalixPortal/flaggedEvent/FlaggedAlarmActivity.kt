/*
 * Hosts the flagged alarm screen: when the base activity asks for its fragment, one
 * FlaggedAlarmFragment is added to the custom main frame.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleActivity::class)
class FlaggedAlarmActivity : Hilt_FlaggedAlarmActivity() {

    override fun setUpFragment() {
        val fragment = FlaggedAlarmFragment.newInstance(navigator)
        // Passes the activity's launch extras on as the fragment's arguments.
        fragment.arguments = intent.extras
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.custom_main_frame, fragment)
        transaction.commit()
    }
}
