/*
 * Shows the invoice screen by adding an InvoiceFragment, built from the activity's navigator, to
 * custom_main_frame in one committed transaction.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity

class InvoiceActivity : CustomModuleActivity() {
    override fun setUpFragment() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val fragment =
            InvoiceFragment.newInstance(
                navigator = navigator,
            )
        fragmentTransaction.add(R.id.custom_main_frame, fragment)
        fragmentTransaction.commit()
    }
}
