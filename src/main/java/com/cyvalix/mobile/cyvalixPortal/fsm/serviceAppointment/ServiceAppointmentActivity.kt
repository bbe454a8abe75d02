/*
 * Hosts the service appointment screen by placing a ServiceAppointmentFragment, built from the
 * inherited navigator, into the custom_main_frame container.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleActivity::class)
class ServiceAppointmentActivity : Hilt_ServiceAppointmentActivity() {

    override fun setUpFragment() {
        val fragmentManager = supportFragmentManager
        val fragTransaction = fragmentManager.beginTransaction()
        val fragment = ServiceAppointmentFragment.newInstance(navigator)
        // Assigning arguments replaces the fragment's whole Bundle with the launching intent's
        // extras, or with null if there are none.
        fragment.arguments = this.intent?.extras
        fragTransaction.add(R.id.custom_main_frame, fragment)
        fragTransaction.commit()
    }
}
