/*
 * Shows the trips related to the record named by the intent's Navigator as a paginated related
 * list, opens a summary sheet when a trip is tapped, and starts a create form from the floating
 * button. initialize calls setupList, which builds an FcModuleListWidget with this widget as its
 * load-state, action and cache handler. Meta fields from MetaFieldVM are written into moduleData
 * and refresh the list. After a tap, selectedItem holds the trip, and events from the sheet arrive
 * through executeParentAction, which refreshes siblings, updates the item and clears the
 * selection. Both coroutine jobs started at construction are cancelled in clearData.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.list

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
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.usecase.FsmSystemButtonUseCases
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.TripUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.TripSummarySheet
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
import java.io.Serializable
import java.util.ArrayList

/**
 * Acts as the action and cache handler for its own list widget and summary sheet, so their events
 * and "SUMMARY_DATA" requests reach the overrides below before or after the FcWidget defaults.
 */
class SATripListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), ActivityResultListener, SystemActionListener<TripListItem>, LoadStateListener<TripListItem>,
    ActionHandler, CacheDataHandler {

    /**
     * Stays null until initialize runs setupList, so every use goes through a safe call.
     */
    private var fcModuleListWidget: FcModuleListWidget<TripListItem>? = null

    /**
     * Parent record taken from the "NAVIGATOR" extra, or an empty Navigator if there are no
     * extras; its moduleName and id scope the related list and the view models.
     */
    private val data = getNavigator(intent)

    override val view = SubModuleListView(contextFA)

    /**
     * Starts collecting as soon as the widget is constructed, before initialize, and runs only
     * while the activity is at least STARTED.
     */
    private val fabActionJob: Job = contextFA.lifecycleScope.launch { onFabClickObserver() }
    private val createRequestCode = 2001
    private val moduleName = "trip"

    /**
     * The same instance is passed to FcList and FcModuleListWidget and supplies the required meta
     * models, so all three agree on the row type.
     */
    val listType = TripList(this)
    private val metaFieldsJob: Job = contextFA.lifecycleScope.launch { onMetaFieldsObserver() }

    /**
     * Shared by moduleData and the meta-field request in setupList.
     */
    private val moduleParams = ModuleListQueryParams(moduleName, "all", false, emptyList(), hashMapOf())
    /**
     * id starts as the parent id but setupList overwrites it with the widget id; metaModels is
     * filled later by onMetaFieldsObserver.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = moduleParams,
        relatedList = RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id,
        moduleName = moduleName
    )

    private var summaryObserverJob: Job? = null

    private var summarySheet: TripSummarySheet? = null

    /**
     * The trip last tapped or acted on; executeParentAction behaves differently depending on
     * whether it is null.
     */
    private var selectedItem: TripListItem? = null

    private val systemBtnUseCases by lazy {
        FsmSystemButtonUseCases(contextFA, intent, observer, this)
    }

    /**
     * Each access asks ViewModelProvider again, so the same instance returns until
     * clearSelectedItem clears viewModelStore, after which the next access creates a fresh
     * FcSummaryVM.
     */
    private val fcSummaryVM: FcSummaryVM
        get() = ViewModelProvider(
            viewModelStore,
            FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        )[FcSummaryVM::class.java]

    private fun getNavigator(intent: Intent): Navigator {
        return if (intent.extras != null) {
            intent.extras!!.getNavigator()
        } else {
            Navigator()
        }
    }

    private fun Bundle.getNavigator(): Navigator {
        // API 33 and later use the typed getParcelable; older versions use the untyped call. Both
        // fall back to an empty Navigator when the key is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * Scoped to a store looked up by a ViewModelStoreData made from the parent module name and id,
     * not to this widget's own viewModelStore.
     */
    private fun getPageBuilderVM() = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                data.moduleName,
                data.id,
                data.moduleName
            )
        ), PageBuilderVM.BaseVMFactory<Navigator>()
    )[PageBuilderVM::class.java]

    private fun getViewModel() = ViewModelProvider(
        observer.getViewModelStore(
            ViewModelStoreData(
                data.moduleName,
                data.id,
                data.moduleName
            )
        ), MetaFieldVM.MetaVMFactory()
    )[MetaFieldVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // The list view may still be attached to an earlier host; detach it first.
                view.apply {
                    (parent as? ViewGroup)?.removeView(this)
                }
            })
        }
    }

    /**
     * A missing widget id becomes -1 before it is written into moduleData.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        setupList(widgetModifier.id ?: -1)
    }

    /**
     * Empty emissions are ignored. A non-empty list is pushed into the list widget, followed by a
     * refresh so rows are rebuilt with the new fields. repeatOnLifecycle restarts the collection
     * each time the activity reaches STARTED.
     */
    private suspend fun onMetaFieldsObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getViewModel().metaFields.collect {
                if (it.isNotEmpty()) {
                    moduleData.metaModels = it
                    fcModuleListWidget?.updateModuleListData(moduleData)
                    fcModuleListWidget?.refresh()
                }
            }
        }
    }

    /**
     * The list is created with autoFetch before meta fields are requested, so the first load can
     * run without metaModels; the refresh in onMetaFieldsObserver reloads once they arrive.
     */
    private fun setupList(widgetId: Long) {
        moduleData.id = widgetId

        val fcList = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            paginationCount = 20,
            errorDetails = ErrorDetails(
                com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                contextFA.getString(
                    com.cyvalix.mobile.cyvalixPortal.R.string.no_module_item_available,
                    "Trip"
                )
            )
        )

        fcModuleListWidget = FcModuleListWidget(
            context = contextFA,
            intent = Intent(),
            moduleData = moduleData,
            listType = listType,
            modifier = fcList,
            loadStateListener = this,
            observer = observer,
            actionHandler = this,
            cacheDataHandler = this
        ).apply {
            initialize(autoFetch = true)
        }

        // The result is not returned here; it arrives through the metaFields flow collected in
        // onMetaFieldsObserver.
        getViewModel().getMetaFields(moduleName, listType.getRequiredMetaModels(moduleParams))

        // The child view is attached only if the list widget produced one.
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * localWidgetId ties this button to the filter in onFabClickObserver.
     */
    override fun getFloatingButton() = listOf(
        FloatingActionButtonData(
            localWidgetId = localWidgetId,
            label = "Trip",
            icon = com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24
        )
    )

    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPageBuilderVM().onClickFAB?.collect { fabData ->
                if (fabData.localWidgetId == localWidgetId) {
                    getDefaultSummary { hardCodedSummary -> invokeForm(hardCodedSummary) }
                }
            }
        }
    }

    /**
     * Builds the prefilled JSON for the create form. With parent id 42 and a cached summary whose
     * fieldAgent is {"id":7}, the result is {"serviceAppointment":{"id":42},"people":{"id":7}}. A
     * missing or non-object fieldAgent, or a failed lookup, uses preference.peopleId instead. If
     * the intent has no extras, the callback is never invoked and no form opens.
     */
    private fun getDefaultSummary(callback: (String) -> Unit) {
        val preference = CyvalixUtil.getInstance().preference

        val summaryObj = JSONObject()

        val serviceAppointmentObj = JSONObject()
        serviceAppointmentObj.put("id", data.id)
        summaryObj.put("serviceAppointment", serviceAppointmentObj)

        val fieldAgentObj = JSONObject()
        intent.extras?.let {
            // Goes through the constructor's cacheDataHandler rather than this widget's own
            // getData override.
            cacheDataHandler.getData("SUMMARY_DATA", it) { data ->
                if (data is CacheDataWrapper.Success) {
                    val summaryObject = JsonParser.parseString(data.body)
                    val fieldAgentId = if (summaryObject.isNotEmptyOrNull("fieldAgent") &&
                        summaryObject["fieldAgent"].isJsonObject
                    ) {
                        summaryObject["fieldAgent"].getLong("id")
                    } else {
                        preference.peopleId
                    }
                    fieldAgentObj.put("id", fieldAgentId)
                    summaryObj.put("people", fieldAgentObj)
                    callback.invoke(summaryObj.toString())
                } else {
                    fieldAgentObj.put("id", preference.peopleId)
                    summaryObj.put("people", fieldAgentObj)
                    callback.invoke(summaryObj.toString())
                }
            }
        }
    }

    /**
     * Opens the create screen with the prefilled summary and the default trip form rules.
     */
    private fun invokeForm(summary: String) {
        val i = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", moduleName)
            putExtra("hardCodedSummary", summary)
            putExtra("moduleNameTxt", "Trip")
            putExtra(
                "hardCodeFormRules",
                ArrayList(TripUtil.getDefaultFormRules()) as Serializable
            )
        }

        // Passing this makes the result come back to onActivityResult under createRequestCode.
        observer.startActivity(i, createRequestCode, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only a successful create refreshes the overview sibling and reloads the list; a
        // cancelled form changes nothing.
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            actionHandler.refreshSibling(listOf("TRIP_OVERVIEW"))
            refresh()
        }
    }

    override fun onSystemAction(item: TripListItem, systemButton: SystemButton) {
        // Remembered so that a later TRANSITION_SUCCESS or TRANSITION_FAILURE can update this row.
        selectedItem = item

        val bundle = Bundle()
        bundle.putLong("recordId", item.id)
        bundle.putString("moduleName", moduleName)
        bundle.putString("positionType", "LIST")

        systemBtnUseCases.onSystemButtonClick(systemButton, bundle)
    }

    override fun onClick(value: TripListItem) {
        selectedItem = value
        // The summary observer starts before the sheet is shown. Its job is kept so
        // clearSelectedItem can cancel it.
        summaryObserverJob = contextFA.lifecycleScope.launch { setSummaryObserver(value) }

        // The sheet gets this widget as both handlers, so its events return through
        // executeParentAction and its data requests through the cache overrides.
        val summarySheet = TripSummarySheet.newInstance(this, this)
        val bundle = Bundle().apply {
            putParcelable("navigator", Navigator(moduleName, value.id))
        }
        summarySheet.arguments = bundle
        summarySheet.show(contextFA.supportFragmentManager, "")

        this.summarySheet = summarySheet
    }

    /**
     * collectLatest only cancels the collecting block. Each emission's inner launch is a separate
     * lifecycleScope coroutine that stores the summary in the view model and refreshes the system
     * buttons of the selected row.
     */
    private suspend fun setSummaryObserver(value: TripListItem) {
        fcSummaryVM.initSummaryFlow(Navigator(value.moduleName, value.id), true).collectLatest {
            contextFA.lifecycleScope.launch {
                fcSummaryVM.emitInFlow(it)
                selectedItem?.let { item ->
                    fcModuleListWidget?.fetchAndUpdateSystemButtons(it, item)
                }
            }
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        when (event) {
            "ARG_ITEM_UPDATED" -> {
                // An update with no selected trip refreshes the dependent widgets; with a
                // selection, nothing happens here.
                if (selectedItem == null) {
                    updateDependencyWidgets()
                }
            }

            "ARG_DISMISS" -> {
                updateDependencyWidgets()
                clearSelectedItem()
            }

            "TRANSITION_SUCCESS" -> {
                refreshHomePage()

                // Bundle.getLong yields 0 when "tripId" is missing.
                val tripId = params.getLong("tripId")
                selectedItem?.let { item ->
                    clearSelectedItem()
                    contextFA.lifecycleScope.launch {
                        fcModuleListWidget?.fetchAndUpdateItem(moduleName, tripId, item)
                    }
                }
            }

            "TRANSITION_FAILURE" -> {
                selectedItem?.let { item ->
                    fcModuleListWidget?.updateItem(item)
                    clearSelectedItem()
                }
            }
        }
    }

    /**
     * Refreshes the two named siblings and asks the cache to refresh "SUMMARY_DATA"; the update's
     * result callback is ignored.
     */
    private fun updateDependencyWidgets() {
        actionHandler.refreshSibling(listOf("TRIP_OVERVIEW", "SUMMARY_FIELDS_WIDGET"))
        intent.extras?.let { cacheDataHandler.updateData("SUMMARY_DATA", it) { } }
    }

    override fun refreshParent() {
        super.refreshParent()
        refresh()
    }

    override fun refreshAllSibling() {
        super.refreshAllSibling()
        summarySheet?.refresh()
    }

    /**
     * "SUMMARY_DATA" is answered asynchronously from the cached summary without an API call, for
     * the Navigator stored in params under "NAVIGATOR".
     */
    override fun getData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super.getData(key, params, function)
        if (key == "SUMMARY_DATA") {
            contextFA.lifecycleScope.launch {
                function.invoke(fcSummaryVM.getSummary(params.getNavigator(), fetchApi = false))
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        super.getDataAsFlow(key, params, function)
        if (key == "SUMMARY_DATA") {
            function.invoke(fcSummaryVM.getSummaryAsFlow)
        }
    }

    /**
     * Success with an empty body is reported right after the refresh is requested, without waiting
     * for new data.
     */
    override fun updateData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super.updateData(key, params, function)
        if (key == "SUMMARY_DATA") {
            fcSummaryVM.refreshSummary(params.getNavigator())
            function.invoke(CacheDataWrapper.Success(""))
        }
    }

    /**
     * Runs in lifecycleScope, so the callback fires only after the delete returns.
     */
    override fun deleteData(key: String, params: Bundle, function: (CacheDataWrapper<String, String>) -> Unit) {
        super.deleteData(key, params, function)
        if (key == "SUMMARY_DATA") {
            contextFA.lifecycleScope.launch {
                function.invoke(fcSummaryVM.deleteSummary(params.getNavigator(), deleteInDbAlone = false))
            }
        }
    }

    private fun clearSelectedItem() {
        selectedItem = null
        summaryObserverJob?.cancel()
        summarySheet?.dismiss()

        // Clearing the store discards the current FcSummaryVM, so the next tap starts with a new
        // one.
        viewModelStore.clear()
    }

    override fun clearData() {
        // Stops the collectors started at construction before clearing the selection and the base
        // widget state.
        fabActionJob.cancel()
        metaFieldsJob.cancel()
        clearSelectedItem()
        super.clearData()
    }

    private fun refreshHomePage() {
        // A local broadcast, so it reaches only receivers registered with LocalBroadcastManager in
        // this process.
        LocalBroadcastManager.getInstance(contextFA).sendBroadcast(Intent("ARG_HOME_PAGE_REFRESH"))
    }

    /**
     * Reloads only the embedded list; siblings are refreshed separately through actionHandler.
     */
    override fun refresh() {
        fcModuleListWidget?.refresh()
    }
}
