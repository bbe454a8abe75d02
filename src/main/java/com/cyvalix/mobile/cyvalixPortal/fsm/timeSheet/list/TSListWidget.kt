/*
 * Shows a service appointment's time sheets as a related list and opens a create form from the
 * page's floating button. It also opens a summary sheet when a row is tapped and runs
 * system-button actions on items. The widget serves as its own action and cache handler: it
 * forwards events to the parent handler and keeps summary data in a view model scoped to this
 * widget. The selected item links the summary sheet, the summary observer job and transition
 * events, and clearSelectedItem tears all of these down together.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentFragment
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.usecase.FsmSystemButtonUseCases
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.TimeSheetUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSSummarySheet
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.SubModuleListView
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.helper.SystemActionListener
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class TSListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener, SystemActionListener<TSItem>, LoadStateListener<TSItem>, ActionHandler, CacheDataHandler {

    /**
     * Lazy, so the use cases are built only on the first system-button click, after construction
     * has finished.
     */
    private val systemButtonUseCases: FsmSystemButtonUseCases by lazy { FsmSystemButtonUseCases(contextFA, intent, observer, this) }
    /**
     * The parent record (service appointment) whose time sheets are listed; the FAB handler, the
     * default summary and the list query all read it.
     */
    private val data: Navigator = getNavigator(intent)
    /**
     * Started during construction, so it must stay declared after data; clearData cancels it.
     */
    private var fabActionJob = contextFA.lifecycleScope.launch { onFabClickObserver() }
    private var summaryObserverJob: Job? = null
    private var summarySheet: TSSummarySheet? = null
    var fcModuleListWidget: FcModuleListWidget<TSItem>? = null
    private var selectedItem: TSItem? = null
    /**
     * Keyed by localWidgetId, so each instance of this widget gets its own view model store for
     * the selected item's summary.
     */
    private val viewModelStoreData = ViewModelStoreData("timeSheet", localWidgetId.toLong(), "timeSheet")
    private val moduleParams =
        ModuleListQueryParams("timeSheet", "hidden-all", false, emptyList(), hashMapOf())
    val listType = TSListType(this)
    /**
     * Builds a related-list query against the parent module and id. It depends on listType being
     * initialised first, because properties initialise in declaration order.
     */
    val moduleData = FcModuleListData(ModuleListConstants.ListApiType.RELATED_LIST, moduleParams, RelatedList(data.moduleName, data.id, data.moduleName), null, null, listType.getBundle(moduleParams), data.id, "timeSheet", false, true, true)
    override val view: SubModuleListView = SubModuleListView(contextFA)
    /**
     * Request code that onActivityResult matches to recognise the create form's result.
     */
    private val ARG_CREATE_REQ_CODE = 2019

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                val parent = view.parent
                (parent as? ViewGroup)?.removeView(view)
                view
            },
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setupList()
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(FloatingActionButtonData(localWidgetId, "Time Sheet", com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24))
    }

    /**
     * Resolved from the parent record's store, so it is shared with the page builder of that
     * record, not scoped to this widget. Each access asks the provider, which hands back the
     * instance already held in that store.
     */
    private val pageBuilderVM: PageBuilderVM<Navigator>
        get() = ViewModelProvider(observer.getViewModelStore(ViewModelStoreData(data.moduleName, data.id, data.moduleName)), PageBuilderVM.BaseVMFactory<Navigator>()).get(PageBuilderVM::class.java) as PageBuilderVM<Navigator>

    /**
     * Scoped to this widget's store. After clearSelectedItem clears that store, the next access
     * creates a fresh FcSummaryVM.
     */
    internal val fcSummaryVM: FcSummaryVM
        get() {
            val fcVMFactory = FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
            val store = observer.getViewModelStore(viewModelStoreData)
            return ViewModelProvider(store, fcVMFactory).get(FcSummaryVM::class.java)
        }

    private suspend fun onFabClickObserver() {
        // Collection runs only while the activity is at least STARTED and restarts each time it
        // returns to that state.
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            pageBuilderVM.onClickFAB?.collect {
                // FAB clicks come through the shared page view model, so only clicks carrying this
                // widget's localWidgetId open the form.
                if (it.localWidgetId == localWidgetId) { getDefaultSummary { summary -> invokeForm(summary) } }
            }
        }
    }

    private fun setupList() {
        // The widget passes itself as the load-state, system-action, action and cache listener,
        // and pages load 20 items at a time.
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(), moduleData, listType as FcModuleListType<TSItem>, FcList(
            listType, data.id, "timeSheet", false, limitContent = false, contentSize = 0, paginationCount = 20, enablePlaceholder = true, errorDetails = ErrorDetails(
            com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
            contextFA.getString(com.cyvalix.mobile.cyvalixPortal.R.string.no_module_item_available, "Time Sheet"),
        )
        ), this, observer, this, this)
        // The view must be initialised before it is attached below; otherwise there is nothing to
        // add.
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let { view.addChildView(it) }
    }

    /**
     * Falls back to an empty Navigator when the intent carries none.
     */
    private fun getNavigator(intent: Intent) = intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()

    // Builds the default form summary from the service appointment and its field agent,
    // falling back to the current user when the summary has no field agent.
    internal fun getDefaultSummary(function: (String) -> Unit) {
        val preference = CyvalixUtil.getInstance().preference
        val jsonObject = JSONObject()
        val job = JSONObject()
        job.put("id", data.id)
        jsonObject.put("serviceAppointment", job)
        val fieldAgent = JSONObject()
        // When the intent has no extras, neither branch runs and the callback is never invoked, so
        // no form opens.
        intent.extras?.let {
            cacheDataHandler.getData("SUMMARY_DATA", it) {
                if (it is CacheDataWrapper.Success) {
                    val summaryBody = JsonParser.parseString(it.body)
                    // Example: a cached summary with fieldAgent {"id":42} gives
                    // {"serviceAppointment":{"id":<data.id>},"fieldAgent":{"id":42}}. A missing
                    // fieldAgent, or one that is not an object, uses the user's peopleId instead.
                    fieldAgent.put(
                        "id",
                        if (summaryBody.isNotEmptyOrNull("fieldAgent") && summaryBody.get("fieldAgent").isJsonObject) summaryBody.get("fieldAgent").getLong(
                            "id",
                        ) else preference.peopleId,
                    )
                    jsonObject.put("fieldAgent", fieldAgent)
                    function(jsonObject.toString())
                } else {
                    fieldAgent.put("id", preference.peopleId)
                    jsonObject.put("fieldAgent", fieldAgent)
                    function(jsonObject.toString())
                }
            }
        }
    }

    private val moduleName = "timeSheet"

    internal fun invokeForm(summary: String) {
        val intent = Intent(contextFA, ModuleCreateActivity::class.java)
        intent.putExtra("moduleName", moduleName)
        intent.putExtra("hardCodedSummary", summary)
        intent.putExtra("moduleNameTxt", "Time Sheet")
        intent.putExtra("hardCodeFormRules", ArrayList(TimeSheetUtil.getDefaultFormRules()))
        observer.startActivity(
            intent,
            ARG_CREATE_REQ_CODE,
            this,
        )
    }

    /**
     * The parameter data shadows the navigator field. After a successful create, the summary cache
     * and the list are both refreshed, so sibling widgets and counts pick up the new time sheet.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == ARG_CREATE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            intent.extras?.let { cacheDataHandler.updateData("SUMMARY_DATA", it) {} }
            refresh()
        }
    }

    /**
     * Passes the list's total to the TIME_SHEET_OVERVIEW sibling under the shared TIMESHEET_COUNT
     * key.
     */
    override fun updateTotalRecordCount(value: Int) {
        val parent = Bundle()
        parent.putInt(ServiceAppointmentFragment.TIMESHEET_COUNT, value)
        actionHandler.executeSiblingAction(ServiceAppointmentFragment.TIMESHEET_COUNT, listOf("TIME_SHEET_OVERVIEW"), parent)
    }

    override fun onClick(value: TSItem) {
        // Set before the observer launches, because setSummaryObserver reads selectedItem to
        // update the item's system buttons.
        selectedItem = value
        summaryObserverJob = contextFA.lifecycleScope.launch { setSummaryObserver(value) }
        summarySheet = TSSummarySheet.newInstance(this, this)
        val bundle = Bundle()
        bundle.putParcelable("navigator", Navigator(value.moduleName, value.id))
        summarySheet?.arguments = bundle
        summarySheet?.show(contextFA.supportFragmentManager, "")
    }

    /**
     * Each response is re-emitted in a new coroutine on the lifecycle scope. That coroutine runs
     * outside the collecting job, so cancelling summaryObserverJob does not cancel it.
     */
    private suspend fun setSummaryObserver(value: TSItem) {
        fcSummaryVM.initSummaryFlow(Navigator(value.moduleName, value.id), true).collectLatest { response ->
            contextFA.lifecycleScope.launch {
                fcSummaryVM.emitInFlow(response)
                selectedItem?.let {
                    fcModuleListWidget?.fetchAndUpdateSystemButtons(response, it)
                }
            }
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        // The event is passed to the default handling first, then handled locally for the selected
        // item.
        super<ActionHandler>.executeParentAction(event, params)
        when (event) {
            "TRANSITION_FAILURE" -> {
                selectedItem?.let {
                    // The item is redrawn from its held copy before the selection is cleared.
                    fcModuleListWidget?.updateItem(it)
                    clearSelectedItem()
                }
            }

            "TRANSITION_SUCCESS" -> {
                refreshHomePage()
                selectedItem?.let {
                    clearSelectedItem()
                    // it is captured before clearSelectedItem, so the refetch still has the item
                    // even though selectedItem is now null.
                    contextFA.lifecycleScope.launch { fcModuleListWidget?.fetchAndUpdateItem(moduleName, it.id, it) }
                }
            }

            "ARG_DISMISS" -> {
                updateDependencyWidgets()
                clearSelectedItem()
            }

            "ARG_ITEM_UPDATED" -> {
                // Acts only when no row is selected, that is, when the update did not come through
                // this widget's summary sheet or a system action.
                if (selectedItem == null) {
                    updateDependencyWidgets()
                    refreshHomePage()
                }
            }
        }
    }

    /**
     * Refreshes the summary fields and service task siblings, then the cached parent summary that
     * they and getDefaultSummary read.
     */
    private fun updateDependencyWidgets() {
        actionHandler.refreshSibling(listOf("SUMMARY_FIELDS_WIDGET", "SERVICE_TASK_LIST_WIDGET"))
        intent.extras?.let {
            cacheDataHandler.updateData("SUMMARY_DATA", it) {}
        }
    }

    override fun refreshParent() {
        super<ActionHandler>.refreshParent()
        refresh()
    }

    override fun refreshAllSibling() {
        // The open summary sheet is refreshed before sibling refresh is delegated.
        summarySheet?.refresh()
        super<ActionHandler>.refreshAllSibling()
    }

    override fun getData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        // The default handling runs first. Only SUMMARY_DATA gets an answer here, loaded in a
        // coroutine from the widget-scoped summary view model.
        super<CacheDataHandler>.getData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> contextFA.lifecycleScope.launch { function(fcSummaryVM.getSummary(getNavigator(params), false)) }
        }
    }

    override fun getDataAsFlow(key: String, params: Bundle, function: (Flow<CacheDataWrapper<String, String>>) -> Unit) {
        super<CacheDataHandler>.getDataAsFlow(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> function(fcSummaryVM.getSummaryAsFlow)
        }
    }

    override fun updateData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super<CacheDataHandler>.updateData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // Success is reported right after the refresh is requested, without waiting for
                // new data.
                fcSummaryVM.refreshSummary(getNavigator(params))
                function(CacheDataWrapper.Success(""))
            }

            else -> {}
        }
    }

    override fun deleteData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super<CacheDataHandler>.deleteData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> contextFA.lifecycleScope.launch { function(fcSummaryVM.deleteSummary(getNavigator(params), false)) }
        }
    }

    /**
     * On API 33 and later the type-safe getParcelable overload is used; earlier versions use the
     * untyped call. Both fall back to an empty Navigator.
     */
    private fun getNavigator(params: Bundle) = if (Build.VERSION.SDK_INT >= 33) params.getParcelable("NAVIGATOR", Navigator::class.java) ?: Navigator() else
        params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()

    /**
     * Order: drop the selection, stop the summary observer, close the sheet, then discard the
     * summary view model so the next selection starts fresh.
     */
    private fun clearSelectedItem() {
        selectedItem = null
        summaryObserverJob?.cancel()
        summarySheet?.dismiss()
        observer.clearViewModelStore(viewModelStoreData)
    }

    override fun clearData() {
        // The FAB collector is cancelled here because it lives on the activity's scope, not the
        // widget's.
        fabActionJob.cancel()
        clearSelectedItem()
        super.clearData()
    }

    private fun refreshHomePage() {
        // Sent through the local broadcast manager, so only receivers inside this app get the home
        // refresh.
        LocalBroadcastManager.getInstance(contextFA).sendBroadcast(Intent("ARG_HOME_PAGE_REFRESH"))
    }

    override fun onSystemAction(item: TSItem, systemButton: SystemButton) {
        // Recorded so that later TRANSITION_SUCCESS or TRANSITION_FAILURE events can find the item
        // the button acted on.
        selectedItem = item
        val bundle = Bundle().apply {
            putLong("recordId", item.id)
            putString("moduleName", moduleName)
            putString("positionType", "LIST")
        }
        systemButtonUseCases.onSystemButtonClick(systemButton, bundle)
    }

    override fun onLoadStateChange(loadState: LoadState) {}

    override fun onLongPress(value: TSItem) {}
}
