/*
 * Hosts this module's screen by adding an SRFragment, built from the inherited navigator, into
 * custom_main_frame when the base activity calls setUpFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity

class SRActivity : CustomModuleActivity() {

    override fun setUpFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val fragment = SRFragment.newInstance(navigator)
        ft.add(R.id.custom_main_frame, fragment)
        ft.commit()
    }
}
