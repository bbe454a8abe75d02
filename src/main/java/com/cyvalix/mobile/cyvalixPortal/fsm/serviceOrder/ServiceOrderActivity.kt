/*
 * Plugs the service-order module into the shared custom-module activity through Hilt, overriding
 * only the fragment setup step.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder

import com.cyvalix.mobile.cyvalixPortal.R

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for the ServiceOrder module; hosts a [ServiceOrderFragment] for the current navigator.
 */
@AndroidEntryPoint(CustomModuleActivity::class)
class ServiceOrderActivity : Hilt_ServiceOrderActivity() {

    /**
     * Uses add in a committed transaction; commit only schedules the change, so the fragment is
     * not yet attached when this method returns.
     */
    override fun setUpFragment() {
        supportFragmentManager.beginTransaction().apply {
            val fragment = ServiceOrderFragment.newInstance(navigator)
            add(R.id.custom_main_frame, fragment)
            commit()
        }
    }
}
