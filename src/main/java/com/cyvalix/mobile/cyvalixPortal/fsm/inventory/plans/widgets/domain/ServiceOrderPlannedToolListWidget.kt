/*
 * Shows the planned tools of a parent record as a related list, lets the user add a tool through
 * the add-inventory screen, and offers edit and delete through a bottom sheet. The service order
 * id is needed to link new tools. When the parent is a service order, initialize takes the id from
 * the navigator; otherwise it reads it from cached summary data. The list view is then built
 * inside a nested FcModuleListWidget. Adding a tool, an action result, or a parent event refreshes
 * costs and sends a local broadcast, which this widget's own receiver turns into a full list
 * refresh or a single-item fetch. The FAB collector starts at construction and stops in clearData,
 * and the receiver is registered in initialize and removed in onDestroy.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain

import android.app.Activity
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities.AddInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.types.ServiceOrderPlannedToolList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.FsmInventoryUtil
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class ServiceOrderPlannedToolListWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<ServiceOrderPlannedTool>, ActionHandler, InventoryListener<ServiceOrderPlannedTool> {

    /**
     * Created in setupList, so it stays null until initialize runs, and every use goes through a
     * safe call.
     */
    var fcModuleListWidget: FcModuleListWidget<ServiceOrderPlannedTool>? = null
    /**
     * Set when a row's more icon is tapped; the later parent actions "updateItem" and
     * "fetchAndUpdateItem" act on this item and do nothing while it is null.
     */
    private var selectedItem: ServiceOrderPlannedTool? = null
    /**
     * Parent record from the "NAVIGATOR" extra, or an empty Navigator when the extra is absent.
     */
    val data = getNavigator(intent)
    /**
     * Stays -1 until resolved from the navigator or from the cached summary.
     */
    private var serviceOrderId: Long = -1
    private val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(contextFA)
    override val view = SubModuleListView(contextFA)
    val listType = ServiceOrderPlannedToolList(this)
    /**
     * Launched while the object is being constructed, so FAB clicks are collected from then on
     * until clearData cancels this job.
     */
    private val fabActionJob = contextFA.lifecycleScope.launch {
        onFabClickObserver()
    }
    val moduleName = "serviceOrderPlannedTools"
    /**
     * Matched in onActivityResult to recognise results from the add-tool screen.
     */
    val createRequestCode = 2001
    private val moduleParams =
        ModuleListQueryParams(moduleName, "all", false, emptyList(), java.util.HashMap())
    /**
     * Lists planned tools related to the parent record given by the navigator; setupList later
     * overwrites id with the widget id.
     */
    var moduleData =
        FcModuleListData(
            ModuleListConstants.ListApiType.RELATED_LIST, moduleParams,
            RelatedList(data.moduleName, data.id, data.moduleName), id = data.id,
            moduleName = moduleName
        )

    /**
     * The typed getParcelableExtra overload exists only from API 33; older releases need the
     * deprecated untyped call.
     */
    private fun getNavigator(intent: Intent) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("NAVIGATOR")
        } ?: Navigator()
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // A View can have only one parent, so it is detached from any earlier container before
            // it is handed back; re-adding it while still attached would throw.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * The store comes from the observer and is keyed by the parent module name and id, so this
     * resolves the view model that serves this record's page, where FAB clicks are emitted.
     */
    private fun getPageBuilderVM(): PageBuilderVM<Navigator> {
        val viewModelStoreData =
            ViewModelStoreData(
                data.moduleName,
                data.id,
                data.moduleName
            )
        val factory = PageBuilderVM.BaseVMFactory<Navigator>()
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(
            observer.getViewModelStore(viewModelStoreData),
            factory
        )[PageBuilderVM::class.java] as PageBuilderVM<Navigator>
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        // A service order parent is itself the service order; any other parent has its service
        // order id resolved asynchronously from the summary cache.
        if (data.moduleName != "serviceOrder")
            setSummaryObserver()
        else serviceOrderId = data.id
        // A missing widget id becomes -1.
        setupList(widgetModifier.id ?: -1)
    }

    private fun setupList(id: Long) {
        moduleData.id = id
        val list = FcList(
            listType,
            moduleData.id,
            moduleData.moduleName,
            errorDetails = ErrorDetails(
                com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                contextFA.getString(R.string.no_inventory_items_found, "Planned Tools")
            )
        )
        fcModuleListWidget =
            FcModuleListWidget(
                contextFA,
                Intent(),
                moduleData,
                listType,
                list,
                this,
                observer,
                actionHandler,
                cacheDataHandler
            )
        // The nested widget is initialised before its view is added to this widget's container.
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let { view.addChildView(it) }
    }


    private fun setSummaryObserver() {
        intent.extras?.let {
            cacheDataHandler.getDataAsFlow(
                "SUMMARY_DATA",
                it
            ) { responseFlow ->
                contextFA.lifecycleScope.launch {
                    // The cache flow is collected only while the activity is at least STARTED, and
                    // collection restarts each time it returns to STARTED; collectLatest drops
                    // unfinished work when newer data arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        responseFlow.collectLatest { responseDataWrapper ->
                            if (responseDataWrapper is CacheDataWrapper.Success) {
                                getServiceOrderData(responseDataWrapper.body)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, {"serviceOrder":{"id":42}} sets serviceOrderId to 42, while an id of -1 or a
     * missing or non-object "serviceOrder" leaves the current value unchanged.
     */
    internal fun getServiceOrderData(moduleResponse: String) {
        with(JsonParser.parseString(moduleResponse)) {
            if (this.isNotEmptyOrNull("serviceOrder") && getObject("serviceOrder").isJsonObject) {
                getObject("serviceOrder")?.let {
                    if (it.getLong("id") != -1L) serviceOrderId = it.getLong("id")
                }
            }
        }
    }

    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(
            FloatingActionButtonData(localWidgetId, "Add Tool", com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24)
        )
    }

    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPageBuilderVM().onClickFAB?.collect {
                // The view model's click flow can carry clicks for other widgets' buttons, so only
                // clicks carrying this widget's id start the add-tool flow.
                if (it.localWidgetId == localWidgetId) {
                    val intentData = AddInventoryIntentData(
                        moduleName, data, getAdditionalInfoObject(), "CHOOSE_TOOL_TYPE_LIST",
                        "toolTypes", hardCodedFormRules = getDefaultFormRules()
                    )
                    val intent =
                        Intent(contextFA, AddInventoryActivity::class.java)
                            .putExtra(
                                "addInventoryData",
                                intentData
                            )
                            .putExtra(
                                "title",
                                contextFA.getString(R.string.choose_inventory, "Tool")
                            )
                    // The result returns to onActivityResult with createRequestCode, because this
                    // widget is passed as the listener.
                    observer.startActivity(intent, createRequestCode, this@ServiceOrderPlannedToolListWidget)
                }
            }
        }
    }

    internal fun getDefaultFormRules(): List<HardCodedFormAction> {
        // Service task parents get disable rules built from the task id; every other parent gets
        // filter rules built from the whole navigator.
        if (data.moduleName == "serviceTask") return FsmInventoryUtil.getServiceTaskDisableRules(data.id)
        return FsmInventoryUtil.getServiceTaskFilterRules(data)
    }

    override fun onClick(value: ServiceOrderPlannedTool) {

    }

    override fun onLongPress(value: ServiceOrderPlannedTool) {

    }

    override fun clearData() {
        // Stops the FAB collector before the base clean-up runs.
        fabActionJob.cancel()
        super.clearData()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only a successful add triggers a refresh; cancelled or unrelated results are ignored.
        if(requestCode == createRequestCode && resultCode == Activity.RESULT_OK)
           refreshList()
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun executeParentAction(event: String, params: Bundle) {
        // The default ActionHandler behaviour runs first, then the events this widget knows are
        // handled; unknown events are ignored here.
        super<ActionHandler>.executeParentAction(event, params)
        when (event) {
            "updateItem" -> selectedItem?.let {
                fcModuleListWidget?.updateItem(it)
            }
            "refresh" -> refreshList()
            "fetchAndUpdateItem" -> selectedItem?.let {
                refreshItem(it)
            }
        }
    }

    override fun onViewClick(viewId: Int, item: ServiceOrderPlannedTool) {
        when (viewId) {
            // Remembers the row so that the bottom sheet's later actions, which come back through
            // executeParentAction, apply to it.
            R.id.more_iv -> {
                selectedItem = item
                val navigator = Navigator(moduleName, item.id)
                val actions =
                    arrayListOf(Constants.ItemAction.EDIT.name, Constants.ItemAction.DELETE.name)
                val intent = Intent().apply {
                    putExtra("title", item.toolType)
                    putStringArrayListExtra("actionList", actions)
                    // Passes the same form rules as the add flow so that editing is constrained
                    // the same way.
                    putParcelableArrayListExtra("hardCodedFormRules", ArrayList(getDefaultFormRules()))
                }
                // This widget is passed as the handler for the bottom sheet's actions.
                EditDeleteBottomList.getInstance(navigator, intent, this@ServiceOrderPlannedToolListWidget)
                    .show(contextFA.supportFragmentManager, "")
            }
        }
    }

    /**
     * The list is not refreshed directly. The broadcast reaches plannedToolReceiver on the same
     * manager, which calls refresh, and any other receiver of this action.
     */
    private fun refreshList() {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    private fun refreshItem(item: ServiceOrderPlannedTool) {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    /**
     * Costs are announced through a broadcast. A service task parent is then asked to update its
     * summary through the action handler, and any other parent has its cached "SUMMARY_DATA"
     * reloaded.
     */
    private fun updateCost() {
        broadcastManager.sendBroadcast(Intent("PLANNED_COST_REFRESH"))
        if (data.moduleName == "serviceTask")
            actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
        else {
            intent.extras?.let {
                cacheDataHandler.updateData(
                    "SUMMARY_DATA",
                    it
                ) { }
            }
        }
    }

    // Links the new inventory record to the parent record and, outside a service order, to its service order
    internal fun getAdditionalInfoObject(): String {
        val additionalInfoObject = JSONObject()
        val data = JSONObject()
        val serviceOrderObj = JSONObject()
        data.putOpt("id", this.data.id)
        // For example, parent serviceTask id 7 with serviceOrderId 3 gives
        // {"serviceOrder":{"id":3},"serviceTask":{"id":7}}, and parent serviceOrder id 3 gives
        // {"serviceOrder":{"id":3}}.
        if (this.data.moduleName != "serviceOrder") {
            serviceOrderObj.putOpt("id", serviceOrderId)
            additionalInfoObject.putOpt("serviceOrder", serviceOrderObj)
        }
        additionalInfoObject.putOpt(this.data.moduleName, data)
        return additionalInfoObject.toString()
    }

    /**
     * Action and extra key match the filter in registerBroadcast and the receiver's parsing.
     */
    private fun getRefreshListIntent() =
        Intent("PLANNED_TOOL_LIST_REFRESH")
            .putExtra("NAVIGATOR", data)

    private fun getRefreshItemIntent(item: ServiceOrderPlannedTool) =
        Intent("PLANNED_TOOL_REFRESH")
            .putExtra("ARG_PLANNED_TOOL", item)

    private fun registerBroadcast() {
        broadcastManager.run {
            // One receiver handles both the single-item and the whole-list refresh actions.
            val refreshFilter = IntentFilter("PLANNED_TOOL_REFRESH")
            refreshFilter.addAction("PLANNED_TOOL_LIST_REFRESH")
            registerReceiver(plannedToolReceiver, refreshFilter)
        }
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(plannedToolReceiver)
    }

    /**
     * Created when the object is constructed, so it already exists when initialize registers it.
     */
    private val plannedToolReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PLANNED_TOOL_REFRESH" -> {
                    // Read with the same API-level split as the navigator extra; a missing or
                    // mistyped extra yields null and the update is skipped.
                    val planTool: ServiceOrderPlannedTool? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(
                                "ARG_PLANNED_TOOL",
                                ServiceOrderPlannedTool::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra(
                                "ARG_PLANNED_TOOL"
                            )
                        }
                    contextFA.lifecycleScope.launch {
                        // Copied into a local val because a mutable property cannot be smart-cast
                        // after its null check.
                        val widget = fcModuleListWidget
                        if (planTool != null && widget != null)
                            widget.fetchAndUpdateItem(
                                moduleName,
                                planTool.id,
                                planTool
                            )
                    }
                }
                "PLANNED_TOOL_LIST_REFRESH" -> refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same application-wide LocalBroadcastManager instance that registerBroadcast
        // used, so the receiver registered there is the one removed.
        unregisterBroadcast()
    }
}
