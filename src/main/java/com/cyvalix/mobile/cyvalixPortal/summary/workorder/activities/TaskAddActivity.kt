/*
 * Reads the work order name, section flag, task sections, work order id and an optional
 * preselected resource from the intent extras, then hands them to the CyvalixAddTaskView bound
 * from the layout and registers itself as that view's listener. The view calls back in two ways.
 * Picking a resource goes through onSpaceAssetClicked, which opens AssetSpaceActivity; its result
 * returns under SPACE_ASSET_REQ and is written back onto the view. Adding a task goes through
 * onAddTaskClicked, which stamps the task JSON with parentTicketId, checks its options, wraps it
 * as {"task": payload} and sends it through executeAddTask.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixAddTaskListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks.CyvalixAddTaskView
import com.cyvalix.mobile.cyvalixPortal.databinding.WorkRequestAddTaskBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString

import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Collects one new task through CyvalixAddTaskView and posts it under the work order from
 * ARG_WO_ID, closing with RESULT_OK on success.
 */
class TaskAddActivity : BaseActivity(), CyvalixAddTaskListener {

    lateinit var taskAddViewBinding: WorkRequestAddTaskBinding
    lateinit var fatV: CyvalixAddTaskView
    /**
     * Stays -1 when ARG_WO_ID is absent, and that -1 is then sent as parentTicketId unchanged.
     */
    private var workorderId : Long = -1L
    var woName: String = ""
    /**
     * These fields keep their defaults (false, an empty list) when the matching extras are
     * missing, and the view receives the defaults.
     */
    var isFromSection = false
    var taskSectionsList = emptyList<TaskSection>()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView already inflates and sets the layout; fatV must be taken
        // before the extras are read, because the "selectedId" branch writes onto it.
        taskAddViewBinding =
            DataBindingUtil.setContentView(this, R.layout.work_request_add_task)
        fatV = taskAddViewBinding.fatv
        setContentView(taskAddViewBinding.root)
        updateAnalyticsTracker()

        intent.extras?.let {
            // woName is replaced only when the key holds a non-null string; otherwise it stays "".
            if(it.containsKey(ARG_WO_NAME)){
                if(it.getString(ARG_WO_NAME) != null){
                    woName = it.getString(ARG_WO_NAME,"")
                }
            }
            if(it.containsKey(ARG_IS_FROM_SECTION)){
                isFromSection = it.getBoolean(ARG_IS_FROM_SECTION,false)
            }
            if(it.containsKey(ARG_TASK_SECTIONS)){
                // A null list leaves the empty default in place.
                it.getParcelableArrayList<TaskSection>(ARG_TASK_SECTIONS)?.let {list->
                    taskSectionsList = list
                }
            }
            if(it.containsKey(ARG_WO_ID)){
                workorderId = it.getLong(ARG_WO_ID)
            }
            // The presence of "selectedId" alone causes the resource name and type to be copied
            // too; these are the same three keys that onActivityResult reads from the
            // AssetSpaceActivity result.
            if(it.containsKey("selectedId")){
                fatV.resourceName = it.getString("selectedResource")
                fatV.resourceType = it.getString("selectedType")
                fatV.resourceIdSelected = it.getLong("selectedId",-1)
            }
        }

        // Assigned after all extras have been read, so the view receives the final values.
        fatV.listener = this
        fatV.taskSectionsList = taskSectionsList
        fatV.isFromSection = isFromSection
        fatV.woName = woName
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("workorder.Tasks.Add")
    }

    /**
     * The throwaway Intent only builds a Bundle of selectedId, filterValue and params, which is
     * nested under "bundle" in the intent that starts AssetSpaceActivity.
     */
    override fun onSpaceAssetClicked(filterValue: Int, params: String, selectedId : Long) {
        val bundle = Intent().apply {
            putExtra("selectedId", selectedId)
            putExtra("filterValue", filterValue)
            putExtra("params", params)
        }
        val assetSpaceIntent = Intent(this, AssetSpaceActivity::class.java).apply {
            putExtra("bundle", bundle.extras)
        }

        startActivityForResult(assetSpaceIntent, SPACE_ASSET_REQ, null)
    }

    /**
     * A payload with a non-null "options" array is sent only if that array has at least one entry.
     * For example, options [] shows the toast and sends nothing, while options ["Yes","No"] is
     * sent. A payload with no "options", or a null one, is sent directly. JSON errors, such as
     * "options" not being an array, are only printed.
     */
    override fun onAddTaskClicked(payload: JSONObject) {
        try {
            // put overwrites any parentTicketId the view may already have set.
            payload.put("parentTicketId", workorderId)
            if(!payload.isNull("options")){
                val optArray = payload.getJSONArray("options")
                if(optArray.length() >0) {
                    val requestJson = JSONObject().apply {
                        put("task", payload)
                    }
                    executeAddTask(requestJson)
                }else{
                    Toast.makeText(this,"Option fields cannot be empty", Toast.LENGTH_SHORT).show()
                }
            }else{
                val requestJson = JSONObject().apply {
                    put("task", payload)
                }
                executeAddTask(requestJson)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun executeAddTask(payload: JSONObject) {
        lifecycleScope.launch {
            when(val response = V2ViewList.addTask(payload) ){
                is ResponseWrapper.Success -> {
                    // The body is parsed with Gson. The server message is toasted only when
                    // responseCode is 1, but every Success sets RESULT_OK and closes the screen,
                    // whatever the code.
                    val data = JsonParser.parseString(response.body.string())
                    val responseCode = data.getInt("responseCode")
                    if (responseCode == 1) {
                        val message = data.getString("message", "")
                        Toast.makeText(this@TaskAddActivity,message,Toast.LENGTH_SHORT).show()
                    }
                    setResult(RESULT_OK)
                    finish()
                }
                is ResponseWrapper.Error -> {
                    val message = response.error.message
                    Toast.makeText(this@TaskAddActivity, message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SPACE_ASSET_REQ -> {
                if (resultCode == RESULT_OK) {
                    fatV.resourceName = data?.getStringExtra("selectedResource")
                    fatV.resourceType = data?.getStringExtra("selectedType")
                    // On RESULT_OK the result intent must be non-null; otherwise this line throws.
                    fatV.resourceIdSelected = data!!.getLongExtra("selectedId",-1)
                }
            }
        }
    }

    companion object {
        private const val TAG = "TaskAddActivity"
        /**
         * Identifies the AssetSpaceActivity result in onActivityResult.
         */
        private const val SPACE_ASSET_REQ = 12345
        /**
         * Extra keys that callers use when launching this activity.
         */
        const val ARG_WO_NAME = "woName"
        const val ARG_IS_FROM_SECTION = "isFromSection"
        const val ARG_WO_ID = "woId"
        const val ARG_TASK_SECTIONS = "taskSection"
    }
}
