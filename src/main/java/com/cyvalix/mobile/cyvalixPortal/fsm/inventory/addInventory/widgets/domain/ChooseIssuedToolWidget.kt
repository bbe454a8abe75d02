/*
 * Shows a single-select list of issued tools from the "toolTransactions" module and, once one is
 * chosen and confirmed, turns it into a prefilled create form. The initialize step builds an
 * FcModuleListWidget inside AddInventoryView, and the next button sends the chosen tool's id and
 * the parent id to IssuedToolsVM. A collector started at construction watches serviceOrderTool and
 * passes each non-empty summary to invokeForm, which opens ModuleCreateActivity. An OK result from
 * that form closes the host activity with RESULT_OK. selectTool is written on click and read when
 * building additionalInfo, and summaryJob is cancelled in clearData.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.IssuedTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.IssuedToolsList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.ui.AddInventoryView
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.viewModels.IssuedToolsVM
import com.cyvalix.mobile.facilioutil.utilities.getAsJSONObject
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChooseIssuedToolWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    LoadStateListener<IssuedTool>, ActivityResultListener, ActionHandler, View.OnClickListener {

    private var fcModuleListWidget: FcModuleListWidget<IssuedTool>? = null
    private var selectTool: IssuedTool? = null

    /**
     * Uses the typed getParcelableExtra overload on API 33 and up and the deprecated one below it;
     * a missing "parentData" gives an empty Navigator, so data.id and data.moduleName are never
     * read from null.
     */
    private fun getNavigator(intent: Intent): Navigator {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("parentData", Navigator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Navigator>("parentData")
        }

        return data ?: Navigator()
    }

    /**
     * data.id is used for the view model store key, the unrelated-list id and the summary request,
     * and data.moduleName names the unrelated parent list.
     */
    private val data: Navigator = getNavigator(intent)
    var listType: IssuedToolsList = IssuedToolsList()
    override val view = AddInventoryView(contextFA)
    /**
     * Launched during construction so the summary collector exists before any request from
     * onClick; clearData cancels it.
     */
    private val summaryJob: Job = contextFA.lifecycleScope.launch {
        onSummaryObserver()
    }

    /**
     * Both the request in onClick and the collector in onSummaryObserver build the store key from
     * the same values, so they look up the view model under one key.
     */
    private fun getIssuedToolsVM() =
        ViewModelProvider(
            observer.getViewModelStore(getIssuedVMInfo()),
            IssuedToolsVM.BaseVMFactory(),
        )[IssuedToolsVM::class.java]

    private fun getIssuedVMInfo() = ViewModelStoreData(moduleName, data.id, moduleName)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                // Detach from any previous parent before handing the view to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            },
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        // A widget modifier without an id makes the list widget id -1.
        setupList(widgetModifier.id ?: -1L)
    }

    private fun setupList(id: Long) {
        // Replaces the data.id set when moduleData was built with the widget id before the list is
        // created.
        moduleData.id = id
        val listData = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT,
        )
        // Single-select mode is why onClick reads only the first entry of the selected list.
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            listData,
            this,
            observer,
            actionHandler,
            cacheDataHandler,
        ).apply { initialize(true) }
        // The list widget's view is cast to View and placed inside AddInventoryView.
        fcModuleListWidget?.view?.let { view.addListView(it as View) }
    }

    private val moduleName = "toolTransactions"
    /**
     * getStringExtra gives null for a missing extra, and toString turns that into the text "null".
     */
    private var createModuleName: String = intent.getStringExtra("moduleName").toString()
    private var additionalInfo: String =
        intent.getStringExtra("additionalInfo").toString()
    /**
     * Matched in onActivityResult to recognise the result of the form opened by invokeForm.
     */
    private val createRequestCode = 201
    /**
     * Built while the object is constructed, so getDefaultFilters and getQueryParams run here and
     * read the constructor intent.
     */
    private val moduleParams = ModuleListQueryParams(
        moduleName,
        "all",
        false,
        getDefaultFilters(),
        getQueryParams(),
    )
    var moduleData: FcModuleListData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.UNRELATED_LIST,
        params = moduleParams,
        unRelatedList = UnRelatedList(data.moduleName),
        id = data.id,
        moduleName = moduleName,
    )

    /**
     * With a siteId extra of 42 the map is siteId="42", includeParentFilter="true",
     * showToolsForIssue="true"; without the extra only the two flags are sent.
     */
    private fun getQueryParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (intent.hasExtra("siteId")) {
            map["siteId"] =
                intent.getLongExtra("siteId", -1L).toString()
        }
        map["includeParentFilter"] = "true"
        map["showToolsForIssue"] = "true"
        return map
    }

    private suspend fun onSummaryObserver() {
        // Collection restarts each time the activity reaches STARTED and stops when it drops below
        // it, so summaries are not handled while the activity is stopped.
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getIssuedToolsVM().serviceOrderTool.collect {
                when (it) {
                    is ResultWrapper.Success -> {
                        // An empty JSON body opens no form, and an error with a null message shows
                        // nothing.
                        if (it.body.isEmptyJSONObject.not()) {
                            invokeForm(it.body.toString())
                        }
                    }

                    is ResultWrapper.Error -> {
                        it.error.message?.let { msg ->
                            showError(msg)
                        }
                    }
                }
                // Runs after every emission, success or error, closing the dialog shown in
                // onClick.
                progressDialog.cancel()
            }
        }
    }

    /**
     * Always empty, so executeAction passes on exactly the filters the user applied.
     */
    private fun getDefaultFilters(): List<MetaFields> = ArrayList()

    override fun executeAction(params: Bundle) {
        super.executeAction(params)

        if (params.containsKey("appliedFilter")) {
            // A missing list under a present key becomes an empty list, so updateFilters is still
            // called in that case.
            val appliedFilters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                params.getParcelableArrayList(
                    "appliedFilter", MetaFields::class.java,
                ) ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                params.getParcelableArrayList<MetaFields>("appliedFilter") ?: arrayListOf()
            }
            appliedFilters.addAll(getDefaultFilters())
            fcModuleListWidget?.updateFilters(appliedFilters.toList())
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only RESULT_OK for request 201 closes the picker; a cancelled form leaves the user on
        // the list.
        if (requestCode == createRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                contextFA.setResult(Activity.RESULT_OK)
                contextFA.finish()
            }
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    /**
     * Taps and long presses on rows do nothing here, and the selection is read only when next is
     * pressed.
     */
    override fun onClick(value: IssuedTool) = Unit

    override fun onLongPress(value: IssuedTool) = Unit

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                val selectedList = fcModuleListWidget?.getSelectedListData()
                // With no selection, selectTool is reset so a stale tool can't leak into
                // additionalInfo, and an error message is shown.
                if (!selectedList.isNullOrEmpty()) {
                    selectTool = selectedList[0]
                    // The progress dialog stays up until the summary collector receives a result
                    // and cancels it.
                    progressDialog.show()
                    selectTool?.let {
                        getIssuedToolsVM().getServiceOrderIssuedTool(
                            it.id,
                            data.id,
                        )
                    }
                } else {
                    selectTool = null
                    contextFA.apply {
                        getString(R.string.no_tool_selected_msg).also {
                            showError(it)
                        }
                    }
                }
            }

            // Cancel closes the host with RESULT_CANCELED and makes no request.
            R.id.cancel -> {
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    internal fun invokeForm(summaryData: String) {
        // Reads the widget's incoming intent, because the local intent declared below shadows it
        // only from that point on; missing rules become an empty list.
        val formList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                "hardCodeFormRules",
                HardCodedFormAction::class.java,
            ) ?: emptyList()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules")
                ?: emptyList()
        }
        val intent = Intent(contextFA, ModuleCreateActivity::class.java)
        intent.putExtra("moduleName", this.createModuleName)
        intent.putExtra("additionalInfo", getAdditionalInfoObject())
        intent.putParcelableArrayListExtra(
            "hardCodeFormRules",
            ArrayList(formList),
        )
        intent.putExtra("hardCodedSummary", summaryData)
        // Starting through the observer with this as listener sends the form's result back to
        // onActivityResult.
        observer.startActivity(intent, createRequestCode, this)
    }

    private fun getAdditionalInfoObject(): String {
        // Parses additionalInfo and adds the selected tool's id, so {"a":1} with tool id 7 becomes
        // {"a":1,"parentTransactionId":7}; when parsing yields null nothing is added and the
        // result is "null".
        return additionalInfo.getAsJSONObject().apply {
            selectTool?.let { tool -> this?.put("parentTransactionId", tool.id) }
        }.toString()
    }

    override fun clearData() {
        // The summary collector is cancelled before the base cleanup so it can't open a form after
        // the widget is cleared.
        summaryJob.cancel()
        super.clearData()
    }
}
