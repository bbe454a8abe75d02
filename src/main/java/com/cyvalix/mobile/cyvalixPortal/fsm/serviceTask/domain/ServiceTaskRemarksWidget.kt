/*
 * Shows a service task's remarks and lets the user replace them. At initialize it starts two
 * collectors and sets the header texts. One collector reads the cached summary keyed by the intent
 * extras and pushes its "remarks" field into the view and the remarks field. Tapping the add
 * control opens a remark sheet with the current remarks, and an "UPDATE_REMARK" event turns the
 * new text into a patch request on the view model. A successful patch makes the widget update the
 * cached summary, and a failed one hides the progress and shows a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.domain

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarkSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.ui.ServiceTaskRemarksView
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.viewmodel.ServiceTaskVM
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget.BaseAttachmentWidget
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class  ServiceTaskRemarksWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
): BaseAttachmentWidget(contextFA, intent, observer, actionHandler, cacheDataHandler), View.OnClickListener, ActionHandler {


    /**
     * The widget passes itself to the view, and its onClick handles taps on the add_content
     * control.
     */
    override val view: ServiceTaskRemarksView = ServiceTaskRemarksView(this, contextFA)

    /**
     * The view model is kept in the viewModelStore used by this widget, so it outlives any single
     * collector.
     */
    val viewModel: ServiceTaskVM = ViewModelProvider(viewModelStore, ServiceTaskVM.Factory()).get(ServiceTaskVM::class.java)

    companion object {
        const val ARG_REMARK = "remarks"
    }

    /**
     * Holds the last remarks read from the cached summary, and this text goes to the sheet when it
     * opens.
     */
    private var remarks: String = "";

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // An Android view can have only one parent, so the view is first detached from any
            // earlier parent; otherwise adding it again would throw IllegalStateException.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Both collectors are started before the view is filled in, so cached data is applied as
        // soon as it arrives.
        attachObserver()
        observeSummary()
        setupView()
    }


    private fun attachObserver(){
        contextFA.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns; collectLatest drops handling of an older response when a newer one arrives.
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.patchResponse.collectLatest {
                    when (it) {
                        is ResponseWrapper.Success -> {
                            intent.extras?.let { it1 ->
                                cacheDataHandler.updateData("SUMMARY_DATA", it1){}
                            }
                        }
                        is ResponseWrapper.Error -> {
                            // Hides the progress shown when the update was sent, then shows the
                            // server error message.
                            view.hideProgress()
                            Toast.makeText(contextFA, it.error.message, Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun setupView(){
        view.addHeader(contextFA.resources.getString(R.string.remarks))
        view.setAddContentDisplayValue(contextFA.resources.getString(R.string.add_remarks))

    }

    override fun onClick(v: View?){
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id){
            R.id.add_content ->{
                addRemark()
            }
        }
    }


    private fun addRemark(){
        val alertSheet = ServiceTaskRemarkSheet.newInstance(this)
        val bundle = Bundle()
        // The sheet receives the record's module name and id as a Navigator, plus the current
        // remarks under ARG_REMARK.
        bundle.putParcelable("navigator", Navigator(data.moduleName, data.id))
        bundle.putString(ARG_REMARK, remarks)
        alertSheet.arguments = bundle
        alertSheet.show(contextFA.supportFragmentManager, "")
    }


    private fun observeSummary(){
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { result ->
                contextFA.lifecycleScope.launch {
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        result.collectLatest { dataWrapper ->
                            when (dataWrapper) {
                                is CacheDataWrapper.Success -> {
                                    // The cached body is cast to String, so a body of any other
                                    // type throws a ClassCastException.
                                    val json = JsonParser.parseString(dataWrapper.body as String)
                                    contextFA.lifecycleScope.launch {
                                        // A summary without a remarks field yields an empty
                                        // string.
                                        remarks = json.getString("remarks", "")
                                        view.setRemark(remarks)
                                    }
                                }
                                is CacheDataWrapper.Error -> {
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        when(event){
            "UPDATE_REMARK"->{
                // Without the remarks key nothing happens, and no progress is shown.
                if (params.containsKey(ServiceTaskRemarksWidget.ARG_REMARK)){
                    view.showProgress()
                    // If the bundle holds null here, org.json's put removes the key, so the nested
                    // object is sent without a remarks field.
                    val remarks = params.getString(ServiceTaskRemarksWidget.ARG_REMARK)
                    val jsonObj= JSONObject()
                    jsonObj.put("id", data.id)
                    jsonObj.put("moduleName", data.moduleName)
                    // This local data shadows the widget's data, which the two lines above still
                    // used; the payload looks like {"id":…, "moduleName":…,
                    // "data":{"remarks":"…"}}.
                    val data = JSONObject()
                    data.put("remarks", remarks)
                    jsonObj.put("data", data)
                    viewModel.patchTransition(jsonObj)
                }
            }
        }
    }

    override fun refresh() {
    }
}
