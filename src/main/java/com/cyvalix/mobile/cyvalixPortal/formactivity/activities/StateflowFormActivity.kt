/*
 * Shows a single form inside a toolbar screen and returns its submitted values to the caller as an
 * activity result. onCreate sets the form view model to EDIT, copies selected intent extras into
 * fields and into a new FormFragment's arguments, and mounts that fragment. Tapping update
 * collects the fragment's submit data and, when it is not empty, packs it with the optional close
 * flag, custom button id and approval ids into the result intent before finishing. Back and cancel
 * leave without setting a result here.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.FormFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class StateflowFormActivity : Hilt_StateflowFormActivity() {

    companion object {
        private const val TAG = "StateflowFormActivity"
        const val ARG_FORM_NAME = "formName"
        const val ARG_BUTTON_NAME = "buttonName"
        const val ARG_IS_CLOSE = "isClose"
    }

    @Inject
    lateinit var formViewModel: BaseFormViewModel
    private var update: Button? = null
    private var cancel: Button? = null
    private var moduleName: String? = null
    private var customBtnId: Long? = null
    private var approvalBtnId: Long? = null
    private var approvalType: Int? = null
    /**
     * Forwarded in the result only when true.
     */
    private var isClose: Boolean= false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_stateflow_form)
        // Keeps the screen open when the user touches outside it.
        setFinishOnTouchOutside(false)

        val toolbar = findViewById<Toolbar>(R.id.stateflow_toolbar)
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val title = findViewById<TextView>(R.id.stateflow_title)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        cancel = findViewById(R.id.stateflow_cancel)
        update = findViewById(R.id.stateflow_update)

        formViewModel.executionType = Constants.FormExecutionType.EDIT

        // Launching without any extras throws here.
        val b = intent.extras!!

        if (b.containsKey("custom_button_id")) {
            this.customBtnId = b.getLong("custom_button_id")
        }
        // approval_id is read only alongside a transition id; a missing approval_id yields 0.
        if (b.containsKey("approval_transition_id")) {
            this.approvalBtnId = b.getLong("approval_transition_id")
            this.approvalType = b.getInt("approval_id")
        }
        if (b.containsKey(ARG_FORM_NAME)) {
            val formName = b.getString(ARG_FORM_NAME)
            title.text = formName
        }

        if (b.containsKey(ARG_IS_CLOSE)) {
            this.isClose = b.getBoolean(ARG_IS_CLOSE)
        }

        if (b.containsKey("moduleName")) {
            this.moduleName = b.getString("moduleName")
        }

        // Missing keys pass through as defaults: null strings, 0 for formId and recordId, false
        // for isSummaryResponse.
        val fragment = FormFragment()
        val bundle = Bundle()
        bundle.putString("moduleNameTxt", b.getString("moduleNameTxt"))
        bundle.putString("moduleName", b.getString("moduleName"))
        bundle.putLong("formId", b.getLong("formId"))
        bundle.putBoolean("isSummaryResponse", b.getBoolean("isSummaryResponse"))
        bundle.putLong("recordId", b.getLong("recordId"))

        if (b.containsKey("defaultResponse")) {
            bundle.putString("defaultResponse", b.getString("defaultResponse"))
        }
        if (b.containsKey("isV2")) {
            bundle.putBoolean("isV2", b.getBoolean("isV2"))
        }

        fragment.arguments = bundle
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the cost of losing it on restore.
        supportFragmentManager.beginTransaction().replace(R.id.root_container_stateflow, fragment).commitAllowingStateLoss()

        cancel?.setOnClickListener {
            onBackPressed()
        }

        update?.setOnClickListener {
            val formData = fragment.getSubmitData()
            Log.i(TAG,"onCreate: $formData")
            // An empty submit object, such as "{}", leaves the tap with no effect and the activity
            // open.
            if(formData != JSONObject() && formData.toString() != "{}"){

                // formId is stripped so only field values reach the caller under "data".
                formData.remove("formId")
                val resultIntent = Intent().apply {
                    putExtra("data", formData.toString())
                    if (isClose) {
                        putExtra("isClose", isClose)
                    }
                    customBtnId?.let { extId ->
                        putExtra("customButtonId", extId as Serializable)
                    }
                    // approvalType travels with approvalBtnId, and may still be null.
                    approvalBtnId?.let { extId ->
                        putExtra("approvalBtnId", extId as Serializable)
                        putExtra("approvalType", approvalType)
                    }
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
            // decapitalize lowercases the first letter, so "WorkOrder" is sent as "workOrder"; a
            // missing module name sends null.
            trackerUtil.postScreenName("StateflowForm", moduleName?.decapitalize())
    }

}
