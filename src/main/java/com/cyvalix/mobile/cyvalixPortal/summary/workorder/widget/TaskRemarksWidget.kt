/*
 * Shows a task's remarks in a card, lets the user edit them in a bottom sheet, and sends the edit
 * to the server through the shared view model. Tapping the card opens ServiceTaskRemarkSheet,
 * which reports back through executeParentAction. That method builds the update payload and calls
 * updateTaskData. The collector started at construction handles each updateTask result: it copies
 * the returned remarks into the held Tasks, stores that task locally and shows a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarkSheet
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskRemarksView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WOTaskVM
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.google.gson.JsonParser

class TaskRemarksWidget(
    var contextFA: FragmentActivity,
    var intent: Intent,
    var observer: BaseLifecycleObserver,
    var actionHandler: ActionHandler?=null,
    var cacheDataHandler: CacheDataHandler?=null,
    var tasks: Tasks? = null) :
    FcWidget<Navigator>(contextFA,intent,observer,actionHandler,cacheDataHandler) ,ActionHandler{

    override val view: TaskRemarksView = TaskRemarksView(contextFA)

    /**
     * Runs after view is created on the line above, so the collector can safely write to view.
     */
    init {
        attachObserver()
    }

    /**
     * Each access asks the provider, which returns the instance already kept in viewModelStore.
     * The collector and executeParentAction therefore talk to the same WOTaskVM.
     */
    val viewModel: WOTaskVM
        get() = ViewModelProvider(viewModelStore, WOTaskVM.BaseVMFactory()
        )[WOTaskVM::class.java]


    private val clickListener: FcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // The sheet receives this widget as its ActionHandler, so a save comes back through
            // executeParentAction, which only acts when the returned bundle carries a remarks key.
            val dialogFragment = ServiceTaskRemarkSheet(this@TaskRemarksWidget)
            val bundle = Bundle()
            bundle.putString("remarks", tasks?.remarks)
            dialogFragment.arguments = bundle
            dialogFragment.show(contextFA.supportFragmentManager, "tag")

        }
    }

    private fun attachObserver() {
        contextFA.lifecycleScope.launch {
            // Runs in the activity's lifecycleScope, so it lives until the activity is destroyed.
            // collectLatest cancels a handler still running when a newer response arrives.
            viewModel.updateTask.collectLatest { response ->
                when (response) {
                    is ResponseWrapper.Success -> {
                        val jsonObj = JsonParser.parseString(response.body.string())
                        // Only a success body with result.tasks present as an array is processed.
                        // Any other success shape is ignored with no toast.
                        if (jsonObj.isNotEmptyOrNull("result") && jsonObj.get("result")
                                .isNotEmptyOrNull(
                                    "tasks"
                                ) && jsonObj.get("result")
                                .get("tasks").isJsonArray
                        ) {
                            // Only the first task in the returned array is used.
                            val jsonArray = jsonObj.get("result")
                                .get("tasks").asJsonArray[0]
                            val mTask: Tasks = Gson().fromJson<Any>(
                                jsonArray.toString(), object : TypeToken<Tasks?>() {}.type
                            ) as Tasks
                            // A null remark from the server leaves the shown text unchanged, but
                            // the next step still copies that null into the held task.
                            if (mTask.remarks != null) {
                                view.setContent(mTask.remarks!!)
                            }

                            tasks?.remarks = mTask.remarks
                            // The whole held task, now carrying the server's remarks, is
                            // serialized and stored under its id, so the local copy matches the
                            // server.
                            val taskJsonStr = Gson().toJson(tasks, object : TypeToken<Tasks?>() {}.type)
                            viewModel.updateDb(taskJsonStr, tasks?.id!!)
                            Toast.makeText(contextFA, contextFA.getString(R.string.data_update_success), Toast.LENGTH_SHORT).show()
                        }
                    }
                    is ResponseWrapper.Error -> {
                        Toast.makeText(contextFA, response.error.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // Detach the shared view from any earlier parent before handing it to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }


    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(clickListener)
        view.setHeaderName(contextFA.getString(R.string.remarks))
        // A task with no remarks shows empty text rather than a stale value.
        view.setContent(
            if (tasks?.remarks != null) tasks?.remarks!! else ""
        )
        // The enabled state is only set when statusNew is present.
        tasks?.statusNew?.let {
            setStatus(it)
        }
    }

    /**
     * Function used to set the status of view
     * @param status of the item.*/
    fun setStatus(status: Int) {
        // Only the CLOSED code disables editing. Any other code re-enables it, so calling this
        // again after a status change restores the card.
        when (status) {
            AppConstants.TaskTypes.CLOSED.type -> view.disableView()
            else -> view.enableView()
        }
    }

    /**
     * Nothing is reloaded here; the text changes only through initialize or an update response.
     */
    override fun refresh() {
    }

    override fun executeParentAction(event: String, params: Bundle) {
        if (params.containsKey("remarks")) {
            // A task without inputTime sends 0 as its time.
            val currentTime = if (tasks?.inputTime != null) tasks?.inputTime!! else 0L
            // A null remarks value becomes empty text, so clearing the field is sent as an empty
            // string.
            val remarks  =  params.getString("remarks") ?:  ""
            val contentVals= viewModel.createTaskUpdateJson(tasks!!,remarks,
                "",
                currentTime
            )
         viewModel.updateTaskData(contentVals)
        }
        // The parent handler runs for every event, whether or not remarks were handled above.
        super.executeParentAction(event, params)
    }
}
