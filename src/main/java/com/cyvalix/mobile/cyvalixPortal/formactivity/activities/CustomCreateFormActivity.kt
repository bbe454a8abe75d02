/*
 * Form activity whose only change from BaseFormActivity is to return a new CustomCreateFormFrag
 * instance from getFragment.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.CustomCreateFormFrag
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFormActivity::class)
class CustomCreateFormActivity : Hilt_CustomCreateFormActivity() {
    override fun getFragment(): BaseFormFragment {
        return CustomCreateFormFrag.newInstance()
    }
}
