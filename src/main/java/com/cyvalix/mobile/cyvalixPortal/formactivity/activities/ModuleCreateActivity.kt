/*
 * Supplies the generic create form: the localized "create" title, a ModuleCreateFragment, the
 * CREATE execution type on the shared form view model, and a "CreateForm" screen event tagged with
 * the module name. Subclasses that override setupFormType call super to keep the CREATE type.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.ModuleCreateFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFormActivity::class)
open class ModuleCreateActivity : Hilt_ModuleCreateActivity() {
    override fun getTitleContent(): String = resources.getString(R.string.create)

    override fun getFragment(): BaseFormFragment {
        return ModuleCreateFragment.newInstance()
    }

    override fun setupFormType() {
        formViewModel.executionType = Constants.FormExecutionType.CREATE
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("CreateForm", formViewModel.moduleName)
    }
}
