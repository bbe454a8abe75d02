/*
 * Shows a dialog-style screen that lists the validation errors for one work-order task and lets
 * the user resubmit that task's reading. onCreate takes the task, its errors and a meter-error
 * flag from the "bundle" extra, and then fills the list. The list's adapter reports edits to
 * value, unit, meter reset and consumption through the Listener callbacks, which change the local
 * task copy. The ok button either submits a meter reset, sends a forced update when a mode-2 error
 * exists, or simply closes. Both submissions go through the view model, and attachObservers
 * collects its updateTask flow to show a toast on failure or to return the new inputValue with
 * result code 123.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.TaskError
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutTaskAlertBinding
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.adapter.TaskErrorAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class TaskAlertActivity : BaseActivity(), TaskErrorAdapter.Listener {

    private lateinit var listAdapter: TaskErrorAdapter
    private lateinit var title: TextView
    private lateinit var close: ImageView
    /**
     * Shown while a submission is outstanding and hidden by the observer once any Success or Error
     * response arrives.
     */
    internal lateinit var pb: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var ok: TextView
    private lateinit var viewBinding: LayoutTaskAlertBinding

    /**
     * Replaced from the bundle when present; otherwise the list is empty and task keeps the
     * placeholder id -1.
     */
    private var taskErrors: List<TaskError> = emptyList()
    private var task = Tasks(id = -1L)

    /**
     * hasMeterError comes only from the bundle, while hasSuggestionError is worked out in onCreate
     * from the error modes.
     */
    private var hasMeterError = false
    private var hasSuggestionError = false

    /**
     * Both are set only by adapter callbacks and are read when ok is pressed.
     */
    private var isMeterReset = false
    private var consumptionValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_task_alert)
        // Makes the window's own background transparent.
        window.decorView.setBackgroundResource(android.R.color.transparent)
        // Views below are taken from this binding, so they belong to this inflation of the layout.
        viewBinding =
            DataBindingUtil.setContentView(this@TaskAlertActivity, R.layout.layout_task_alert)
        title = viewBinding.taskAlertTitle
        close = viewBinding.taskAlertClose
        pb = viewBinding.taskAlertPb
        recyclerView = viewBinding.rvTaskErrors
        ok = viewBinding.alertOk

        // Every argument travels inside this nested extra; absent keys leave the field defaults
        // untouched.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            if (bundle.containsKey(ARG_HAS_METER_ERROR)) {
                hasMeterError = bundle.getBoolean(ARG_HAS_METER_ERROR, false)
            }
            // The null check before the forced unwrap keeps a key mapped to null from throwing.
            if (bundle.containsKey(ARG_TASK) && (bundle.getParcelable<Tasks>(ARG_TASK) != null)) {
                task = bundle.getParcelable(ARG_TASK)!!
            }
            if (bundle.containsKey(ARG_TASK_ERRORS) && (bundle.getParcelableArrayList<TaskError>(
                    ARG_TASK_ERRORS
                ) != null)
            ) {
                taskErrors = bundle.getParcelableArrayList(ARG_TASK_ERRORS)!!
            }
        }

        // Stops at the first mode-2 error; for modes [1, 2] with hasMeterError false, the button
        // becomes continue_anyway, while with a meter error the label stays unchanged.
        for (error in taskErrors) {
            if (error.mode == 2) {
                hasSuggestionError = true
                if (!hasMeterError) {
                    ok.setContent(resources.getString(R.string.continue_anyway))
                }
                break
            }
        }
        // Observers are attached before any click handler exists, so a submission can't respond
        // before collection has started.
        attachObservers()
        setAdapter()

        close.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        ok.setOnClickListener {
            // Order matters: a selected meter reset takes priority over a suggestion error, and
            // with neither, ok only closes.
            if (isMeterReset) {
                // Check if meter reset consumption reading is empty
                if (TextUtils.isEmpty(consumptionValue)) {
                    Toast.makeText(this, getString(R.string.enter_consumption), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    pb.show()
                    updateMeterReset()
                }
            } else if (hasSuggestionError) {
                pb.show()
                forceUpdateReadings()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun attachObservers() {
        // Collection runs in lifecycleScope and is cancelled together with the activity.
        lifecycleScope.launch {
            viewModel.updateTask.collectLatest { response ->
                when (response) {
                    is ResponseWrapper.Success -> {
                        val body: String = response.body.string()
                        val jsonResponse: JsonElement = JsonParser.parseString(body)
                        // A responseCode of 1 counts as failure: its message is toasted and the
                        // screen stays open for another try.
                        val responseCode = jsonResponse.getInt("responseCode")
                        pb.hide()
                        if (responseCode == 1) {
                            val errorString = jsonResponse.getString("message", "")
                            Toast.makeText(this@TaskAlertActivity, errorString, Toast.LENGTH_SHORT)
                                .show()
                            return@collectLatest
                        }
                        val result = jsonResponse["result"]

                        /* Attach Result values to intent */
                        if (result.isNotEmptyOrNull("tasks") && result["tasks"].isJsonArray) {
                            val taskObj = result["tasks"].asJsonArray[0]
                            val updatedInputValue = taskObj.getString("inputValue");

                            val intent = Intent();
                            intent.putExtra("input", updatedInputValue);
                            setResult(123, intent);
                        }
                        // Closes on every success that isn't code 1, whether or not a result was
                        // set.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    is ResponseWrapper.Error -> {
                        pb.hide()
                        Toast.makeText(
                            this@TaskAlertActivity,
                            response.error.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Wo_Tasks.Errors", "workorder")
    }

    private fun updateMeterReset() {
        // The additionalInfo block is added only when a meter reset is selected, and it carries
        // the consumption the user entered.
        val taskObj = getTaskPayload()
        if (isMeterReset) {
            val additionalInfo = JSONObject()
            additionalInfo.putOpt("isMeterReset", true)
            additionalInfo.putOpt("meterResetConsumption", consumptionValue)
            taskObj.putOpt("additionalInfo", additionalInfo)
        }
        val taskContextList = ArrayList<JSONObject>()
        taskContextList.add(taskObj)

        val payload = JSONObject()
        payload.put("taskContextList", JSONArray(taskContextList))

        // Meter reset submissions pass skipValidation true.
        updateTask(payload, true)
    }

    /**
     * inputTime is included only when it is positive and remarks falls back to an empty string. If
     * there is no readingField, put with null leaves out readingFieldId, because org.json removes
     * a key that is put with null.
     */
    private fun getTaskPayload(): JSONObject {
        val taskObj = JSONObject()
        taskObj.put("id", task.id)
        taskObj.put("inputValue", task.inputValue)
        if (task.inputTime != null && task.inputTime!! > 0) {
            taskObj.put("inputTime", task.inputTime)
        }
        taskObj.put("inputValues", JSONObject.NULL)
        taskObj.put("remarks", task.remarks ?: "")
        taskObj.put("readingFieldId", task.readingField?.id)
        taskObj.put("readingFieldUnit", task.readingFieldUnit)
        return taskObj
    }

    /**
     * Sends the same single-task payload without additionalInfo and passes skipValidation false.
     */
    private fun forceUpdateReadings() {
        val taskObj = getTaskPayload()
        val taskContextList = ArrayList<JSONObject>()
        taskContextList.add(taskObj)

        val payload = JSONObject()
        payload.put("taskContextList", JSONArray(taskContextList))

        updateTask(payload, false)
    }

    private fun setAdapter() {
        // Show and hide happen in the same call, because building the adapter is synchronous.
        pb.show()
        recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter = TaskErrorAdapter(taskErrors, task, this)
        recyclerView.adapter = listAdapter
        pb.hide()
    }

    /**
     * skipValidation defaults to true when the argument is omitted.
     */
    private fun updateTask(payload: JSONObject, skipValidation: Boolean = true) {
        viewModel.updateTaskData(payload, skipValidation)
    }

    /**
     * Called by the adapter; it decides which branch the ok button takes.
     */
    override fun onMeterResetSelected(boolean: Boolean) {
        isMeterReset = boolean
    }

    /**
     * Changes the local task, so the next getTaskPayload sends the new unit.
     */
    override fun onReadingUnitChanged(id: Long) {
        this.task.readingFieldUnit = id
    }

    /**
     * The edited reading becomes the inputValue that is sent in either submission.
     */
    override fun onReadingValueUpdate(value: String) {
        task.inputValue = value
    }

    /**
     * An empty value blocks the meter reset submission with the enter_consumption toast.
     */
    override fun onConsumptionValueUpdate(value: String) {
        this.consumptionValue = value
    }

    override fun hideKeyboard(
        textView: TextView
    ) {
        // Hides the soft keyboard for the window that holds the given view.
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
        im.hideSoftInputFromWindow(textView.windowToken, 0)
    }

    val viewModel: WOTaskVM
        get() = ViewModelProvider(viewModelStore, WOTaskVM.BaseVMFactory())[WOTaskVM::class.java]

    companion object {
        /**
         * Bundle keys that the caller must use inside the "bundle" extra.
         */
        const val ARG_HAS_METER_ERROR = "hasMeterError"
        const val ARG_TASK_ERRORS = "taskErrors"
        const val ARG_TASK = "currentTask"

        const val ARG_REQUEST_CODE = 11111
        private const val TAG = "TaskAlertActivity"
    }
}
