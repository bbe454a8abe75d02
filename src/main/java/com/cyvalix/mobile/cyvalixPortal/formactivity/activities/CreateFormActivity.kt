/*
 * Deprecated host that places a CreateFormFragment in its container and reports the screen to
 * analytics. onCreate stores the intent extras and pulls the module name, then attaches the
 * fragment with those same extras as its arguments before tracking runs.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import android.os.Bundle
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.CreateFormFragment
import dagger.hilt.android.AndroidEntryPoint

@Deprecated("Use ModuleCreateActivity")
@AndroidEntryPoint(BaseActivity::class)
class CreateFormActivity : Hilt_CreateFormActivity() {

    var createFormFragment: CreateFormFragment? = null
    /**
     * Stays "" when the extra is missing or null, and that empty name is what gets tracked.
     */
    private var moduleName: String = ""
    private lateinit var extras: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_create_form)
        setFinishOnTouchOutside(false)
        // Launching without extras throws here; setupFragment relies on this field being set
        // first.
        extras = intent.extras!!
        if (extras.containsKey("moduleName")) {
            if (extras.getString("moduleName") != null) {
                moduleName = extras.getString("moduleName")!!
            }
        }
        setupFragment()
        updateAnalyticsTracker()
    }

    private fun setupFragment() {
        createFormFragment = CreateFormFragment().apply {
            // Hands the activity's own extras bundle, the same object, to the fragment as its
            // arguments.
            arguments = this@CreateFormActivity.extras
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_container_activity, createFormFragment!!)
            .commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("CreateForm", moduleName)
    }

    companion object {
        private const val TAG = "CreateFormActivity"
        const val ARG_BUTTON_NAME: String = "buttonName"
        const val ARG_FORM_NAME: String = "formName"
        const val ARG_IS_CLOSE: String = "isClose"
    }
}
