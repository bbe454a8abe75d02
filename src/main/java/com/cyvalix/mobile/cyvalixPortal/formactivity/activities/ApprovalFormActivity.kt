/*
 * Shows a form fragment in edit mode for one approval step and hands the entered data back to its
 * caller. onCreate copies chosen keys from the launching intent into the fragment's arguments and
 * wires the buttons. Update reads the fragment's submit data and, if it serializes to more than
 * "{}", finishes with RESULT_OK, the JSON string and the transition id it was given.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.FormFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
@Suppress("DEPRECATION")
class ApprovalFormActivity : Hilt_ApprovalFormActivity() {
    // view model init
    @Inject lateinit var formViewModel: BaseFormViewModel

    companion object {
        private const val TAG = "ApprovalFormActivity"
        /**
         * Extra keys read from the launching intent; ARG_TRANSITION_ID is also put on the result
         * intent.
         */
        const val ARG_BUTTON_NAME: String = "buttonName"
        const val ARG_FORM_NAME: String = "formName"
        const val ARG_TRANSITION_ID: String = "transitionId"
    }

    private var update: Button? = null
    private var cancel: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_approval_form)
        // Keeps the window open on touches outside it, so the form closes only through back,
        // cancel or a submit.
        setFinishOnTouchOutside(false)
        updateAnalyticsTracker()
        val toolbar = findViewById<Toolbar>(R.id.approval_toolbar)
        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val title = findViewById<TextView>(R.id.approval_title)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        cancel = findViewById<Button>(R.id.approval_cancel)
        update = findViewById<Button>(R.id.approval_update)
        // Marks the injected form view model for edit execution before the fragment is created and
        // attached.
        formViewModel.executionType = Constants.FormExecutionType.EDIT
        // The intent must carry extras; without them the !! throws.
        val extras: Bundle = intent.extras!!
        if (extras.containsKey(ARG_BUTTON_NAME)) {
            update?.text = extras.getString(ARG_BUTTON_NAME)
        }
        if (extras.containsKey(ARG_FORM_NAME)) {
            title.text = extras.getString(ARG_FORM_NAME)
        }
        // A missing id reads as 0L; it is only echoed back in the result intent.
        val transitionId = extras.getLong(ARG_TRANSITION_ID)
        // Missing keys come through as null strings, 0L ids and false flags, while defaultResponse
        // and isV2 are copied only when present so they stay absent otherwise.
        val bundle = Bundle().apply {
            putString("moduleNameTxt", extras.getString("moduleNameTxt"))
            putString("moduleName", extras.getString("moduleName"))
            putLong("formId", extras.getLong("formId"))
            putBoolean("isSummaryResponse", extras.getBoolean("isSummaryResponse"))
            putLong("recordId", extras.getLong("recordId"))
            if (extras.containsKey("defaultResponse")) {
                putString("defaultResponse", extras.getString("defaultResponse"))
            }
            if (extras.containsKey("isV2")) {
                putBoolean("isV2", extras.getBoolean("isV2"))
            }
        }

        val formFrag = FormFragment().apply {
            arguments = bundle
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.root_container_approval, formFrag).commitAllowingStateLoss()
        cancel?.setOnClickListener { onBackPressed() }
        update?.setOnClickListener {
            val data = formFrag.getSubmitData()
            Log.i(TAG, "onCreate: $data")
            // An empty result, e.g. no fields filled giving "{}", leaves the screen open with no
            // result set.
            if ((data != JSONObject()) && (data.toString() != "{}")) {
                //Submit data from Form frag
                val intent = Intent()
                intent.putExtra(ARG_TRANSITION_ID, transitionId)
                intent.putExtra("data", data.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun updateAnalyticsTracker() {
        val moduleName = intent.extras?.getString("moduleName")
        // Posts the screen only when a module name is present; null or "" skips tracking.
        if (!TextUtils.isEmpty(moduleName)) {
            trackerUtil.postScreenName("ApprovalForm", moduleName)
        }
    }
}
