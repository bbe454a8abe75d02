/*
 * Hosts MetersFragment in the custom-module activity by adding it to the custom_main_frame
 * container.
 */
package com.cyvalix.mobile.cyvalixPortal.meters

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity

import com.cyvalix.mobile.cyvalixPortal.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CustomModuleActivity::class)
class MetersActivity : Hilt_MetersActivity() {

    override fun setUpFragment() {
        supportFragmentManager.beginTransaction()
            .apply {
                add(
                    R.id.custom_main_frame,
                    MetersFragment.newInstance(navigator = navigator).apply {
                        // The fragment's arguments are replaced by the launching intent's extras,
                        // so the fragment reads the same extras the activity was started with.
                        arguments = intent.extras
                    }
                )
            }.commit()
    }
}
