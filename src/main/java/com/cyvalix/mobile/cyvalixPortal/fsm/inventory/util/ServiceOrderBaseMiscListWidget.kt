/*
 * Shows the miscellaneous-cost records linked to a parent record inside a sub-module list, and
 * keeps that list, the cost totals and the parent summary in step with edits. The parent comes
 * from the "NAVIGATOR" intent extra, and subclasses choose the cost module through moduleName.
 * initialize builds the related-list query, starts watching the cached summary for the service
 * order id, registers local broadcast receivers and attaches an FcModuleListWidget. A matching FAB
 * click opens a create form, and its result sends cost-refresh and list-refresh broadcasts that
 * every registered instance receives. clearData and onDestroy cancel the coroutine jobs and
 * unregister the receiver.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderMiscCost
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.types.ServiceOrderMiscList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.listActions.EditDeleteBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.SubModuleListView
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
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
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * Base widget that is both the list's load-state and inventory listener and the action handler for
 * its own bottom sheets, so item taps and sheet actions come back here.
 */
abstract class ServiceOrderBaseMiscListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<ServiceOrderMiscCost>, ActionHandler, InventoryListener<ServiceOrderMiscCost> {

    /**
     * Parent record (module name and id) read once from the host intent; the list query, the
     * view-model key and the form's additional info all depend on it.
     */
    private val data = getNavigator(intent)
    /**
     * Stays -1 until a summary with a service order id is seen, and getAdditionalInfoObject sends
     * whatever value it holds at that moment.
     */
    private var serviceOrderId: Long = -1
    /**
     * Collector of the cached summary flow, kept so that clearData and onDestroy can cancel it.
     */
    private var summaryJob: Job? = null
    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)
    /**
     * Item whose more_iv button was tapped last, which the "updateItem" and "fetchAndUpdateItem"
     * actions act on; it is an empty instance until a tap happens.
     */
    private var selectedMiscItem: ServiceOrderMiscCost = ServiceOrderMiscCost()

    override val view: SubModuleListView = SubModuleListView(contextFA)
    /**
     * The factory removes the shared SubModuleListView from any previous parent before handing it
     * to AndroidView, because a View can have only one parent at a time.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                return@AndroidView view
            }
        )
        return composeView
    }

    /**
     * Subclass-supplied cost module; it names the listed records and the form module, and it
     * selects which cost-refresh broadcast updateCost sends.
     */
    abstract var moduleName: String

    /**
     * Starts as an unbound placeholder and is replaced in initializeLists by an instance that
     * reports back to this widget.
     */
    protected var listType: ServiceOrderMiscList = ServiceOrderMiscList()

    /**
     * Android 13 and later use the typed getParcelableExtra overload, while older versions use the
     * deprecated one; a missing extra yields an empty Navigator.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * Each read builds a new ViewModelProvider, but the store from the observer is keyed by the
     * parent's module name and id, so widgets for the same parent share one PageBuilderVM.
     */
    @Suppress("UNCHECKED_CAST")
    private val pageBuilderVM: PageBuilderVM<Navigator>
        get() {
            val viewModelStoreData = ViewModelStoreData(
                name = data.moduleName,
                id = data.id,
                key = data.moduleName
            )
            val factory = PageBuilderVM.BaseVMFactory<Navigator>()
            return ViewModelProvider(observer.getViewModelStore(viewModelStoreData), factory)[PageBuilderVM::class.java] as PageBuilderVM<Navigator>
        }

    /**
     * Placeholder values that stay in place until initialize runs initializeLists.
     */
    private var moduleParams: ModuleListQueryParams = ModuleListQueryParams(moduleName = "", viewName = "all")
    var moduleData: FcModuleListData = FcModuleListData(params = moduleParams, id = -1, moduleName = "")
    private var fcModuleListWidget: FcModuleListWidget<ServiceOrderMiscCost>? = null

    /**
     * Builds a related-list query for moduleName records filtered by the parent. For example, a
     * parent serviceTask with id 7 gives fieldName serviceTask, parentId 7 and parentModuleName
     * serviceTask.
     */
    private fun initializeLists() {
        listType = ServiceOrderMiscList(this)
        moduleParams = ModuleListQueryParams(
            moduleName = moduleName, viewName = "all", false, emptyList(), HashMap()
        )
        moduleData = FcModuleListData(
            listApiType = ModuleListConstants.ListApiType.RELATED_LIST, params = moduleParams,
            relatedList = RelatedList(
                fieldName = data.moduleName,
                parentId = data.id,
                parentModuleName = data.moduleName
            ),
            id = data.id, moduleName = moduleName,
        )
    }

    /**
     * The order matters: the list query must exist before setupList reads moduleData, and the
     * receivers and summary collector are in place before the list starts loading.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        initializeLists()
        setSummaryObserver()
        registerBroadcast()
        setupList(widgetModifier.id ?: -1)
    }

    private fun setupList(id: Long) {
        // Replaces the parent id set in initializeLists with this widget's id, or -1 when the
        // modifier has none.
        moduleData.id = id
        val fcList = FcList<ServiceOrderMiscCost>(
            listType = listType, listWidgetId = moduleData.id, moduleName = moduleData.moduleName,
            errorDetails = ErrorDetails(
                errorDrawable = com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                noDataMessage = contextFA.getString(
                    com.cyvalix.mobile.cyvalixPortal.R.string.no_inventory_items_found, "Miscellaneous Cost"
                ),
            )
        )
        // The child list gets a blank Intent, not the host intent, and this widget as its
        // load-state listener.
        fcModuleListWidget =
            FcModuleListWidget(contextFA, Intent(), moduleData, listType, fcList, this, observer, actionHandler, cacheDataHandler)
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * Collects "SUMMARY_DATA" only while the activity is at least STARTED; collectLatest drops a
     * parse still running when a newer value comes in.
     */
    private fun setSummaryObserver() {
        intent.extras?.also { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { flow ->
                summaryJob = contextFA.lifecycleScope.launch {
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            if (it is CacheDataWrapper.Success<*>) {
                                (it.body as? String)?.also { moduleResponse ->
                                    getServiceOrderData(moduleResponse)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, a summary of {"serviceOrder":{"id":42}} sets serviceOrderId to 42; a missing or
     * non-object serviceOrder, or an id of -1, leaves the previous value.
     */
    private fun getServiceOrderData(moduleResponse: String) {
        val jsonObj = JsonParser.parseString(moduleResponse)
        if (jsonObj.isNotEmptyOrNull("serviceOrder") &&
            jsonObj.getObject("serviceOrder")?.isJsonObject() == true
        ) {
            val serviceOrder = jsonObj.getObject("serviceOrder")
            if (serviceOrder?.getLong("id") != -1L) {
                this.serviceOrderId = serviceOrder?.getLong("id") ?: -1
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise results from the create form.
         */
        const val REFRESH_CODE = 2020
        const val ADD_MISC = "Add Misc"
    }

    /**
     * The FAB carries localWidgetId, which onFabClickObserver later matches so that only this
     * widget reacts to its own button.
     */
    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(
            FloatingActionButtonData(
                localWidgetId = localWidgetId, label = ADD_MISC,
                icon = com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24
            )
        )
    }

    /**
     * Launched while the object is being constructed, not in initialize, so FAB clicks are
     * observed from creation until clearData cancels it.
     */
    private var fabActionJob = contextFA.lifecycleScope.launch {
        onFabClickObserver()
    }

    /**
     * The shared view model emits clicks for every widget's FAB; only events whose localWidgetId
     * matches this widget open the form.
     */
    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            pageBuilderVM.onClickFAB?.collect {
                if (it.localWidgetId == localWidgetId) {
                    invokeForm()
                }
            }
        }
    }

    /**
     * Passes the host intent's "hardCodeFormRules" through to ModuleCreateActivity, using an empty
     * list when they are absent.
     */
    private fun invokeForm() {
        val hardCodeFormRules =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java) ?: emptyList()
            } else {
                intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules") ?: emptyList()
            }
        val formIntent = Intent(contextFA, ModuleCreateActivity::class.java)
        formIntent.putExtra("moduleName", moduleName)
        formIntent.putExtra("additionalInfo", getAdditionalInfoObject())
        formIntent.putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodeFormRules))
        // Starting through the observer with this as listener routes the form result back to
        // onActivityResult with REFRESH_CODE.
        observer.startActivity(formIntent, REFRESH_CODE, this)
    }

    override fun onClick(value: ServiceOrderMiscCost) {

    }

    override fun onLongPress(value: ServiceOrderMiscCost) {

    }

    /**
     * Cancels both coroutine jobs before handing over to the base cleanup.
     */
    override fun clearData() {
        fabActionJob.cancel()
        summaryJob?.cancel()
        super.clearData()
    }

    /**
     * Ignores resultCode, so a cancelled form also triggers the cost, summary and list refresh.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == REFRESH_CODE) {
            refreshList()
            this.refresh()
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    /**
     * The list-refresh broadcast reaches every registered instance, this one included, and each of
     * them reloads its child list.
     */
    private fun refreshList() {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    /**
     * "serviceOrderMiscCost" sends ACTUAL_COST_REFRESH and "serviceOrderPlannedMiscCost" sends
     * PLANNED_COST_REFRESH; any other name sends neither. The summary is then updated through the
     * parent action for a serviceTask parent, or through the cached "SUMMARY_DATA" entry
     * otherwise.
     */
    private fun updateCost() {
        when (moduleName) {
            "serviceOrderMiscCost" -> {
                broadcastManager.sendBroadcast(Intent("ACTUAL_COST_REFRESH"))
            }

            "serviceOrderPlannedMiscCost" -> {
                broadcastManager.sendBroadcast(Intent("PLANNED_COST_REFRESH"))
            }
        }

        if (data.moduleName == "serviceTask") {
            this.actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
        } else {
            intent.extras?.also { bundle ->
                this.cacheDataHandler.updateData("SUMMARY_DATA", bundle) { }
            }
        }
    }

    /**
     * Handles actions raised by the bottom sheet opened in onViewClick, after running the
     * ActionHandler default first.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        super<ActionHandler>.executeParentAction(event, params)
        when (event) {
            "refresh" -> refreshList()
            "updateItem" -> fcModuleListWidget?.updateItem(selectedMiscItem)
            "fetchAndUpdateItem" -> refreshItem(selectedMiscItem)
        }
    }

    /**
     * Updates the costs, then broadcasts the item so that each instance re-fetches and replaces
     * that row.
     */
    private fun refreshItem(item: ServiceOrderMiscCost) {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    /**
     * With parent serviceTask id 7 and serviceOrderId 42, the result is
     * {"serviceOrder":{"id":42},"serviceTask":{"id":7}}. With a serviceOrder parent id 42, it is
     * just {"serviceOrder":{"id":42}}.
     */
    private fun getAdditionalInfoObject(): String {
        val json = JSONObject()
        val parent = JSONObject()
        val serviceOrder = JSONObject()
        parent.putOpt("id", data.id)
        if (data.moduleName != "serviceOrder") {
            serviceOrder.putOpt("id", serviceOrderId)
            json.putOpt("serviceOrder", serviceOrder)
        }
        json.putOpt(data.moduleName, parent)
        return json.toString()
    }

    /**
     * Carries the parent navigator in the "NAVIGATOR" extra; the receiver here refreshes on the
     * action alone and does not read that extra.
     */
    private fun getRefreshListIntent() = Intent("ACTUAL_MISC_LIST_REFRESH").putExtra(
        "NAVIGATOR", data
    )

    private fun getRefreshItemIntent(item: ServiceOrderMiscCost) = Intent("ACTUAL_MISC_REFRESH")
        .putExtra("ARG_ACTUAL_MISC", item)

    /**
     * One receiver handles both the single-item and whole-list refresh actions; onDestroy
     * unregisters it.
     */
    private fun registerBroadcast() {
        val actualsLaborFilters = IntentFilter("ACTUAL_MISC_REFRESH")
        actualsLaborFilters.addAction("ACTUAL_MISC_LIST_REFRESH")
        broadcastManager.registerReceiver(actualsMiscReceiver, actualsLaborFilters)
    }

    /**
     * Only the more_iv button is handled. It remembers the item and opens an edit/delete sheet
     * titled with the item's subject, with this widget as its handler.
     */
    override fun onViewClick(viewId: Int, item: ServiceOrderMiscCost) {
        if (viewId == com.cyvalix.mobile.cyvalixPortal.R.id.more_iv) {
            selectedMiscItem = item
            val navigator = Navigator(moduleName, item.id)
            val actionList = listOf(Constants.ItemAction.EDIT.name, Constants.ItemAction.DELETE.name)
            val intent = Intent().apply {
                putExtra("title", item.subject)
                putStringArrayListExtra("actionList", ArrayList(actionList))
            }
            EditDeleteBottomList.getInstance(navigator, intent, this)
                .show(contextFA.supportFragmentManager, "")
        }
    }

    /**
     * Receives the broadcasts sent by refreshList and refreshItem from any instance in the app
     * process.
     */
    private val actualsMiscReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTUAL_MISC_REFRESH" -> {
                    val miscItem: ServiceOrderMiscCost? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("ARG_ACTUAL_MISC", ServiceOrderMiscCost::class.java)
                    } else {
                        intent.getParcelableExtra("ARG_ACTUAL_MISC")
                    }
                    // The fetch runs in a coroutine only when the broadcast carried an item, while
                    // refresh below runs at once without waiting for that fetch.
                    contextFA.lifecycleScope.launch {
                        if (miscItem != null) fcModuleListWidget?.fetchAndUpdateItem(moduleName, miscItem.id, miscItem)
                    }
                    refresh()
                }

                "ACTUAL_MISC_LIST_REFRESH" -> this@ServiceOrderBaseMiscListWidget.refresh()
            }
        }
    }

    /**
     * Uses the same process-wide LocalBroadcastManager instance that registered the receiver.
     */
    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(actualsMiscReceiver)
    }

    /**
     * Stops the summary collector and the broadcast receiver after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        summaryJob?.cancel()
        unregisterBroadcast()
    }

}
