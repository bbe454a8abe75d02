/*
 * Collects a failure problem, cause and remedy as a dependent chain of lookups and saves them as a
 * failure report record, either creating it or patching an existing one. onCreate reads the
 * failure class, parent and module from the intent and, in edit mode, prefills the choices. Each
 * chooser opens LookUpActivity filtered by the previous level's id, and onActivityResult stores
 * the picked id and text, clearing the levels below it. submitData turns the stored ids into a
 * JSON payload and sends it through FormList, returning result code 987 to the caller on success.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityAddFailureReportBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString

import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONObject

class AddFailureReportActivity : BaseActivity(), View.OnClickListener {

    private lateinit var toolbar: Toolbar
    private lateinit var btnCancel: Button
    private lateinit var btnSave: Button
    private lateinit var tvProblem: TextView
    private lateinit var tvCause: TextView
    private lateinit var tvRemedy: TextView
    private lateinit var tvProblemLabel: TextView
    private lateinit var tvCauseLabel: TextView
    private lateinit var tvRemedyLabel: TextView
    private var problemModuleName: String = "failurecodeproblems"
    private var causeModuleName: String = "failurecodecauses"
    private var remedyModuleName: String = "failurecoderemedies"
    private var moduleName: String = ""
    /**
     * The id fields use -1 to mean nothing chosen yet; submitData checks the cause and remedy ids
     * against -1 before sending them.
     */
    private var parentId: Long = -1
    private var failureReportId: Long = -1
    private var failureClassId: Long = -1
    private var failureProblemId: Long = -1
    private var failureCauseId: Long = -1
    private var failureRemedyId: Long = -1
    private val disableColor = Color.parseColor("#bcbebe")
    private val enableColor = Color.parseColor("#191a45")


    /**
     * These request codes tell onActivityResult which chooser a returned lookup result belongs to.
     */
    private val PROBLEM_REQ_CODE = 123
    private val CAUSE_REQ_CODE = 234
    private val REMEDY_REQ_CODE = 345

    companion object {
        const val EDIT = "EDIT"
    }

    internal val alertUtil = AlertUtil
    lateinit var addFailureReportBinding: ActivityAddFailureReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFailureReportBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_failure_report)

        btnCancel = addFailureReportBinding.btnCloseForm
        btnSave = addFailureReportBinding.btnSaveFailureReport
        tvProblem = addFailureReportBinding.tvProblemChooser
        tvCause = addFailureReportBinding.tvCauseChooser
        tvRemedy = addFailureReportBinding.tvRemedyChooser
        tvProblemLabel = addFailureReportBinding.problemLabel
        tvCauseLabel = addFailureReportBinding.causeLabel
        tvRemedyLabel = addFailureReportBinding.remedyLabel
        toolbar = addFailureReportBinding.failureClassToolbar

        setContentView(addFailureReportBinding.root)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        btnCancel.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        tvProblem.setOnClickListener(this)
        tvCause.setOnClickListener(this)
        tvRemedy.setOnClickListener(this)

        if (intent.hasExtra("failure-class-id")) {
            // The failure class id is read with getIntExtra and then widened, so the caller must
            // put it as an Int; a missing extra leaves it at -1.
            failureClassId = intent.getIntExtra("failure-class-id", -1).toLong()
            parentId = intent.getLongExtra("parent-id", -1)
            // A missing module-name extra becomes the text "null" here, and that text later
            // prefixes the payload's module name.
            moduleName = intent.getStringExtra("module-name").toString()
        }
        // At the start only the problem chooser is usable; cause and remedy unlock step by step as
        // earlier levels are filled.
        enableItem(tvProblem, tvProblemLabel)
        disableItem(tvCause, tvCauseLabel)
        disableItem(tvRemedy, tvRemedyLabel)

        // In edit mode each level that has both a code and an id extra is prefilled. A filled
        // problem unlocks cause, and a filled cause unlocks remedy.
        if (intent.hasExtra("edit") && intent.getStringExtra("edit") == EDIT) {
            failureReportId = intent.getIntExtra("failure-report-id", -1).toLong()

            if (intent.hasExtra("problemCode") && intent.hasExtra("problemId")) {
                tvProblem.text = intent.getStringExtra("problemCode")
                failureProblemId = intent.getIntExtra("problemId", -1).toLong()
                enableItem(tvCause, tvCauseLabel)
            }
            if (intent.hasExtra("causeCode") && intent.hasExtra("causeId")) {
                tvCause.text = intent.getStringExtra("causeCode")
                failureCauseId = intent.getIntExtra("causeId", -1).toLong()
                enableItem(tvRemedy, tvRemedyLabel)
            }
            if (intent.hasExtra("remedyCode") && intent.hasExtra("remedyId")) {
                tvRemedy.text = intent.getStringExtra("remedyCode")
                failureRemedyId = intent.getIntExtra("remedyId", -1).toLong()
            }
        }
    }


    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("AddFailureReport")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCloseForm -> {
                finish()
            }
            R.id.btnSaveFailureReport -> {
                submitData()
            }
            R.id.tvProblemChooser -> {
                // Each lookup is filtered by the level above it: problems by failure class, causes
                // by problem, remedies by cause. The current selection is passed so the lookup can
                // show it.
                navigateToLookUpActivity(problemModuleName,failureClassId,failureProblemId,"failureClass","Choose Problem",PROBLEM_REQ_CODE)
            }
            R.id.tvCauseChooser -> {
                navigateToLookUpActivity(causeModuleName,failureProblemId,failureCauseId,"failureCodeProblems","Choose Cause",CAUSE_REQ_CODE)
            }
            R.id.tvRemedyChooser -> {
                navigateToLookUpActivity(remedyModuleName,failureCauseId,failureRemedyId,"failureCodeCauses","Choose Remedy",REMEDY_REQ_CODE)
            }
        }
    }

    /**
     * Packs the lookup options into a bundle stored under the "bundle" extra. With key
     * "failureClass" and selectedId 12, preFilters becomes "{failureClass={operatorId=9,
     * value=[12]}}". The request code routes the answer back to onActivityResult.
     */
    private fun navigateToLookUpActivity(moduleName: String, selectedId: Long, selectedLookupId: Long, key: String, lable: String, reqeustCode: Int) {
        val extras = Bundle()
        extras.putString("moduleName", moduleName)
        extras.putString("preFilters", "{$key={operatorId=9, value=[$selectedId]}}")
        extras.putString("labelName", lable)
        extras.putLong("selectedSiteId", -1)
        extras.putLong("selectedId",selectedLookupId)
        extras.putBoolean("multiSelect", false)
        extras.putString("params", "")
        extras.putBoolean("singleSelectionAllowed", true)
        extras.putBoolean("IsSpecialType", true)
        val intent = Intent(this, LookUpActivity::class.java)
        intent.putExtra("bundle", extras)
        startActivityForResult(intent, reqeustCode);

    }

    /**
     * resultCode is not checked; any result that carries data is applied to the matching level.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == PROBLEM_REQ_CODE){
            if (data != null) {
                // The extras must be present or the !! throws. A result without a selectedId key
                // gives 0 from getLong.
                failureProblemId = data.extras?.getLong("selectedId")!!
                // A missing selectedLookUp string turns into the text "null", which counts as
                // non-empty below.
                tvProblem.setText(data.extras?.getString("selectedLookUp").toString());
                if(tvProblem.text.isNotEmpty()){
                    enableItem(tvCause,tvCauseLabel)
                }else{
                    disableItem(tvCause,tvCauseLabel)
                }
                // Cause and remedy were filtered by the old problem, so they are cleared and reset
                // to -1. Remedy stays disabled until a new cause is picked.
                tvCause.text = ""
                failureCauseId = -1
                tvRemedy.text = ""
                failureRemedyId = -1
                disableItem(tvRemedy,tvRemedyLabel)
            }
        }else if(requestCode == CAUSE_REQ_CODE){
            if (data != null) {
                failureCauseId = data.extras?.getLong("selectedId")!!
                tvCause.setText(data.extras?.getString("selectedLookUp").toString());
                if(tvCause.text.isNotEmpty()){
                    enableItem(tvRemedy,tvRemedyLabel)
                }else{
                    disableItem(tvRemedy,tvRemedyLabel)
                }
                // A new cause invalidates the remedy that was filtered by the old cause, so it is
                // cleared.
                tvRemedy.text = ""
                failureRemedyId = -1
            }
        }else if(requestCode == REMEDY_REQ_CODE){
            if (data != null) {
                failureRemedyId = data.extras?.getLong("selectedId")!!
                tvRemedy.setText(data.extras?.getString("selectedLookUp").toString());
            }
        }
    }

    private fun submitData() {
        // Only the problem is required; without it nothing is sent and a toast asks for it.
        if (tvProblem.text.isNotEmpty()) {

            val data = JSONObject()
            data.put("parent", JSONObject().put("id", parentId))
            data.put("failureClass", JSONObject().put("id", failureClassId))
            data.put("failureProblem", JSONObject().put("id", failureProblemId))
            // Cause and remedy keys are always sent, using an empty-string id when that level has
            // no text or its id is still -1.
            if (tvCause.text.isNotEmpty() && failureCauseId != -1L) {
                data.put("failureCause", JSONObject().put("id", failureCauseId))
            } else {
                data.put("failureCause", JSONObject().put("id", ""))
            }
            if (tvRemedy.text.isNotEmpty() && failureRemedyId != -1L) {
                data.put("failureRemedy", JSONObject().put("id", failureRemedyId))
            } else {
                data.put("failureRemedy", JSONObject().put("id", ""))
            }

            val payload = JSONObject()
            payload.put("data", data)
            // The record id is added only when the intent carried failure-report-id and it was
            // read as something other than -1.
            if (intent.hasExtra("failure-report-id")) {
                if (failureReportId != -1L) {
                    payload.put("id", failureReportId)
                }
            }
            // For a moduleName of "asset" this gives "assetFailureClassRelationship".
            payload.put("moduleName", "$moduleName" + "FailureClassRelationship")
            // This is the same edit check as in onCreate; edit mode patches the existing record
            // and otherwise a new one is posted.
            if (intent.hasExtra("edit") && intent.getStringExtra("edit") == EDIT) {
                 patchApi(payload)
            } else {
                createFailureReport(payload)
            }
        } else {
            Toast.makeText(this, "Please choose problem" ,Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Posts a new record while a progress dialog is shown. On success it sets result code 987 so
     * the caller knows a record was saved, then finishes. On error it hides the dialog and shows
     * the error message in an alert.
     */
    private fun createFailureReport(payload: JSONObject) {
        alertUtil.showProgressDialog(this, "", "Please wait...", true)
        lifecycleScope.launch {
            val response = FormList().postRecord(payload)
            when (response) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    setResult(987)
                    finish()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    showAlertDialog(response.error.message, true, true)
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the payload as a patch. A Success response can still signal failure in its body:
     * responseCode 1 shows the body's message in a toast and keeps the activity open. Any other
     * code sets result 987 and finishes, and a transport error shows its message in a toast.
     */
    private fun patchApi(payload: JSONObject) {
        alertUtil.showProgressDialog(this, "", "Please wait...", true)
        lifecycleScope.launch {
            val response = FormList().patchStateTransition(payload)
            when (response) {
                is ResponseWrapper.Success<*> -> {
                    // The success body is treated as a raw ResponseBody; string() reads it, so it
                    // can be read only once.
                    val resString = (response.body as ResponseBody).string()
                    val editResponse = JsonParser.parseString(resString)
                    if (editResponse.getInt("responseCode", 0) == 1) {
                        alertUtil.hideProgressDialog()
                        val errorMsg = editResponse.getString("message", "")
                        Toast.makeText(this@AddFailureReportActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    } else {
                        alertUtil.hideProgressDialog()
                        setResult(987)
                        finish()
                    }
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    val errorMsg = (response.error as Error).message
                    Toast.makeText(this@AddFailureReportActivity, errorMsg, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    alertUtil.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Makes a chooser non-clickable and greys its text, hint and label so a level whose parent is
     * unset cannot be opened.
     */
    fun disableItem(view: TextView, label: TextView) {
        view.isClickable = false
        view.isEnabled = false
        label.setTextColor(disableColor)
        view.setTextColor(disableColor)
        view.setHintTextColor(disableColor)
    }

    /**
     * Reverses disableItem, taking the hint color from the ui module's text_hint_color resource
     * rather than from enableColor.
     */
    fun enableItem(view: TextView, label: TextView) {
        view.isClickable = true
        view.isEnabled = true
        label.setTextColor(enableColor)
        view.setTextColor(enableColor)
        view.setHintTextColor(ContextCompat.getColor(this, com.cyvalix.mobile.cyvalix_ui.R.color.text_hint_color))
    }
}
