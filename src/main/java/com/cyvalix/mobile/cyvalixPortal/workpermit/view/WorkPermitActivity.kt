/*
 * Hosts the work-permit module: it reuses CustomModuleActivity and fills its main frame with a
 * WorkPermitFragment built from the activity's navigator.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.view

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity

class WorkPermitActivity : CustomModuleActivity() {

    override fun setUpFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.custom_main_frame,
                WorkPermitFragment.newInstance(navigator)
            ).commit()
    }
}
