/*
 * Shows the single failure report linked to the record described by the Navigator argument, and
 * lets the user add, edit or delete it. onViewCreated reads the Navigator, derives the
 * relationship module name and starts two flows. One loads the report and switches between the
 * report view and the add prompt. The other, for work orders only, reads the failure class from
 * the shared summary and loads its name and description. Add and edit open
 * AddFailureReportActivity for a result, and delete asks for confirmation. Each of these reloads
 * both flows afterwards, so the fields holding the current report and class ids are refreshed.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FailureReportFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customViews.CustomAddView
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Acts as listener for both child views: CustomAddView calls onAddClick, and FailureReportView
 * calls onEdit and onDelete.
 */
class FailureReportFragment : BaseFragment(), CustomAddView.AddListener, FailureReportView.FailureReportListener {

    companion object {
        const val MODULE_NAME = "module-name"
        const val PARENT_ID = "parent-id"
        const val FAILURE_CLASS_ID = "failure-class-id"
        const val FAILURE_REPORT_ID = "failure-report-id"
        /**
         * Add and edit share this request code, so onActivityResult reloads the screen after
         * either activity returns.
         */
        const val ADD_FAILURE_REPORT_REQ_CODE = 987
        /**
         * This is the extra key, and onEdit stores the value "EDIT" under it; onAddClick never
         * sets it.
         */
        const val TYPE = "edit"
        val TAG = FailureReportFragment::class.simpleName
        /**
         * The Navigator goes under "data", and onViewCreated reads it back from there. Without it,
         * data stays uninitialised and the first access to it in observeSummary throws.
         */
        fun newInstance(data: Navigator): FailureReportFragment {
            return FailureReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
        }
    }

    fun getLayout(): Int = R.layout.failure_report_fragment

    lateinit var failureReportFragmentBinding: FailureReportFragmentBinding

    lateinit var cav: CustomAddView
    lateinit var frv: FailureReportView
    lateinit var tvFailureName: TextView
    lateinit var tvFailureDesc: TextView
    lateinit var clMainLayout: ConstraintLayout
    lateinit var mainRLLayout: RelativeLayout
    lateinit var tvNoData: TextView

    private val summaryViewModel: SummaryViewModel by activityViewModels()
    /**
     * Set only when a report has loaded; onEdit reads it, so edit is only reachable after a
     * successful load.
     */
    lateinit var failureResponse: JsonElement

    lateinit var failureViewModel: FailureViewModel
    private lateinit var data: Navigator
    /**
     * -1 means not yet known; onAddClick passes it unchanged when no failure class has been read
     * from the summary.
     */
    private var failureClassId = -1
    private var failureReportId = -1
    private val alertUtil = AlertUtil

    /**
     * Derived from the Navigator, e.g. "workorder" becomes "workorderFailureClassRelationship". It
     * is used as the key in the report response and in the delete request body.
     */
    private var moduleName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike summaryViewModel, which is shared with the activity.
        failureViewModel = ViewModelProvider(this)[FailureViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bound views are copied into the lateinit fields above, which the rest of the class
        // uses.
        failureReportFragmentBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        failureReportFragmentBinding.apply {
            cav = addFailureReport
            frv = failureReportView
            tvFailureName = tvFailureClassName
            tvFailureDesc = tvFailureClassDesc
            clMainLayout = mainLayout
            mainRLLayout = rlMainLayout
            tvNoData = tvPlaceHolder
        }
        return failureReportFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cav.title = getString(R.string.failure_hierarchy)
        cav.subTitle = getString(R.string.no_failure_hierarchy)
        cav.buttonText = getString(R.string.add)
        cav.listener = this
        frv.failureReportListener = this
        arguments?.apply {
            if (containsKey("data")) {
                getParcelable<Navigator>("data")?.apply {
                    data = this
                    this@FailureReportFragment.moduleName = "${data.moduleName}FailureClassRelationship"
                }
            }
        }
        // Both calls read data, so they must run after the Navigator is taken from the arguments.
        observeFailureReport()
        observeSummary()
    }

    private fun observeSummary() {
        // Only work orders load a failure class; for other modules failureClassId stays -1.
        if(data.moduleName == "workorder") {
            summaryViewModel.summaryData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseWrapper.Success -> if (it.body.response.isNullOrEmpty().not()) {
                        // The summary body arrives as a string. For example,
                        // {"failureClass":{"id":7}} yields failureClassId 7, which is then used
                        // for the details request.
                        val jsonObject = JsonParser.parseString(it.body.response)
                        if (jsonObject.isNotEmptyOrNull("failureClass")) {
                            failureClassId = jsonObject.get("failureClass").get("id").asInt
                            getFailureClassDetails(failureClassId)
                        } else {
                            // With no failure class, the main layout is replaced by the
                            // placeholder text on a white background.
                            clMainLayout.visibility = View.GONE
                            mainRLLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                            tvNoData.visibility = View.VISIBLE
                        }
                    }
                    is ResponseWrapper.Error -> {
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Registers the observer on failureClass before requesting it, so the response for this id
     * reaches the name and description views.
     */
    private fun getFailureClassDetails(failureClassId: Int) {
        lifecycleScope.launch {
            failureViewModel.failureClass.observe(viewLifecycleOwner) {
                if (it is ResponseWrapper.Success) {
                    if (!it.body["data"].isJsonNull) {
                        val result = it.body["data"]["failureclass"]
                        tvFailureName.text = result.getString("name")
                        // A class without a description shows "---" instead of leaving the
                        // previous text.
                        if (result.contains("description")) {
                            tvFailureDesc.text = result.getString("description")
                        } else {
                            tvFailureDesc.text = "---"
                        }
                    }
                }
            }
            failureViewModel.getFailureClass(failureClassId)
        }
    }

    /**
     * Observes the report list, then requests it for the parent record id and module. Only the
     * first element of the returned array is shown and remembered.
     */
    private fun observeFailureReport() {
        lifecycleScope.launch {
            failureViewModel.failureData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseWrapper.Success -> {
                        // A missing or empty array under the relationship key means there is no
                        // report, so the add prompt is shown instead.
                        if (it.body["data"].isNotEmptyOrNull(moduleName)) {
                            val failureReport = it.body["data"][moduleName].asJsonArray[0]
                            failureReportId = failureReport["id"].asInt
                            failureResponse = failureReport
                            frv.show()
                            cav.hide()
                            frv.setFailureReport(failureReport)
                        } else {
                            frv.hide()
                            cav.show()
                        }
                    }
                    is ResponseWrapper.Error -> {
                        // Errors only show a toast; the views keep whatever state they had.
                        Toast.makeText(requireActivity(), it.error.toString(), Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            }
            failureViewModel.getFailureReport(data.id, data.moduleName)
        }
    }

    /**
     * Shows a blocking progress dialog, then sends the delete request inside the lifecycle scope.
     * On success, the dialog is hidden and both loads run again, so the view falls back to the add
     * prompt if nothing remains.
     */
    private fun observeDeleteFailureReport() {
        alertUtil.showProgressDialog(requireActivity(), "", "Please wait...", true)
        lifecycleScope.launch {
            val selectedId = ArrayList<Int>()
            selectedId.add(failureReportId)
            // Request body: { "moduleName": ..., "data": { <moduleName>: [id] } }
            val idArray = JsonArray()
            idArray.add(failureReportId)
            val dataObject = JsonObject()
            dataObject.add(moduleName, idArray)
            val jsonObject = JsonObject()
            jsonObject.addProperty("moduleName", moduleName)
            jsonObject.add("data",  dataObject)
            // The Gson tree is passed through its string form to build the org.json object that
            // deleteRecord takes.
            val response = DataSourceRemote.deleteRecord(moduleName, failureReportId, JSONObject(jsonObject.toString()))
            when (response) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    observeFailureReport()
                    observeSummary()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(requireActivity(), response.error.toString(), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("FailureReport")
    }

    /**
     * Any result code for this request, including a cancel, reloads the report and summary.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_FAILURE_REPORT_REQ_CODE) {
            observeFailureReport()
            observeSummary()
        }
    }

    override fun onDelete() {
        handleDeleteReport()
    }

    /**
     * The delete runs only from the positive button; the negative button just closes the dialog.
     */
    private fun handleDeleteReport() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
        builder.setMessage("Are you sure to delete this report?")
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            observeDeleteFailureReport()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    override fun onEdit() {
        // Problem, cause and remedy are each read from the loaded report and parsed. When one
        // parses to JSON null, its id stays -1 and its code stays empty.
        val problemElement = JsonParser.parseString(failureResponse.getStringSubData("failureProblem", "",true))
        var problemId = -1
        var problemCode = ""
        if (problemElement.isJsonNull.not()){
            problemId = problemElement.getInt("id")
            problemCode =problemElement.get("failureCode").getString("code")
        }
        val causeElement = JsonParser.parseString(failureResponse.getStringSubData("failureCause", "", true))
        var causeId = -1
        var causeCode = ""
        if (causeElement.isJsonNull.not()){
            causeId = causeElement.getInt("id")
            causeCode =causeElement.get("failureCode").getString("code")
        }
        val remedyElement = JsonParser.parseString(failureResponse.getStringSubData("failureRemedy", "",true))
        var remedyId = -1
        var remedyCode = ""
        if (remedyElement.isJsonNull.not()){
            remedyId = remedyElement.getInt("id")
            remedyCode =remedyElement.get("failureCode").getString("code")
        }
        Intent(activity, AddFailureReportActivity::class.java).apply {
            putExtra(FAILURE_CLASS_ID, failureClassId)
            putExtra(FAILURE_REPORT_ID, failureReportId)
            putExtra(PARENT_ID, this@FailureReportFragment.data.id)
            putExtra(MODULE_NAME, this@FailureReportFragment.data.moduleName)
            putExtra(TYPE, "EDIT")
            // Each pair goes into the intent only when both the id and the code are set, so the
            // activity gets all or none of a pair.
            if (problemId != -1 && problemCode.isNotEmpty()){
                putExtra("problemId", problemId)
                putExtra("problemCode", problemCode)
            }
            if (causeId != -1 && causeCode.isNotEmpty()){
                putExtra("causeId", causeId)
                putExtra("causeCode", causeCode)
            }
            if (remedyId != -1 && remedyCode.isNotEmpty()){
                putExtra("remedyId", remedyId)
                putExtra("remedyCode", remedyCode)
            }
            // The result comes back through onActivityResult with ADD_FAILURE_REPORT_REQ_CODE,
            // which triggers the reload.
            startActivityForResult(this, ADD_FAILURE_REPORT_REQ_CODE)
        }
    }

    /**
     * Unlike onEdit, no report id or TYPE extra is sent, which separates an add from an edit for
     * the activity.
     */
    override fun onAddClick() {
        Intent(activity, AddFailureReportActivity::class.java).apply {
            putExtra(FAILURE_CLASS_ID, failureClassId)
            putExtra(PARENT_ID, this@FailureReportFragment.data.id)
            putExtra(MODULE_NAME, this@FailureReportFragment.data.moduleName)
            startActivityForResult(this, ADD_FAILURE_REPORT_REQ_CODE)
        }
    }
}
