/*
 * Opens the shared form host in edit mode. BaseFormActivity.onCreate copies the intent extras and
 * then calls setupFormType, so executionType becomes EDIT before EditFormFragment is added. The
 * title is the edit string, and any "title" extra is ignored.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.EditFormFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFormActivity::class)
class EditFormActivity : Hilt_EditFormActivity() {
    override fun getTitleContent(): String = resources.getString(R.string.edit)

    override fun getFragment(): BaseFormFragment = EditFormFragment.newInstance()

    override fun setupFormType() {
        formViewModel.executionType = Constants.FormExecutionType.EDIT
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("EditForm", formViewModel.moduleName)
    }
}
