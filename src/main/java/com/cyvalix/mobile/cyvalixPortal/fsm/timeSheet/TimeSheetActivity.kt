/*
 * Hosts the time-sheet screen. When the base activity asks for its fragment, it adds a
 * TimeSheetFragment built from the activity's navigator into the custom module frame.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleActivity::class)
class TimeSheetActivity : Hilt_TimeSheetActivity() {

    override fun setUpFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.custom_main_frame,
                TimeSheetFragment.newInstance(navigator)
            )
            .commit()
    }
}
