/*
 * Shows the planned items of a parent record as a related list inside a SubModuleListView, by
 * wrapping an FcModuleListWidget that this class feeds with itself as listener and action handler.
 * Setup in initialize registers a local broadcast receiver and works out the service order id,
 * either from the parent itself or from the cached summary JSON. It then builds the inner list. A
 * click on the page FAB opens AddInventoryActivity. Its result, a reserve action or a parent
 * action calls updateCost and then sends a local broadcast, which any registered receiver picks up
 * to refresh the whole list or one item. The collecting jobs are cancelled in clearData and
 * onDestroy, and the receiver is unregistered in onDestroy.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.types.ServiceOrderPlannedItemList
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
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.RelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Passes itself to ServiceOrderPlannedItemList, FcModuleListWidget and the edit/delete sheet, so
 * row clicks, load events and parent actions all come back to the overrides below.
 */
class ServiceOrderPlannedItemListWidget(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    internal val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<ServiceOrderPlannedItem>, ActionHandler, InventoryListener<ServiceOrderPlannedItem> {

    override val view: SubModuleListView = SubModuleListView(contextFA)
    internal val data: Navigator
    /**
     * Null until setupList runs from initialize, so every use goes through a safe call.
     */
    private var fcModuleListWidget: FcModuleListWidget<ServiceOrderPlannedItem>? = null
    /**
     * Built during construction with this as its listener, before initialize has run.
     */
    val listType = ServiceOrderPlannedItemList(this)
    /**
     * Launched in init, so FAB clicks are collected from construction on, not from initialize.
     */
    private var fabActionJob: Job
    private var summaryJob: Job? = null
    private val broadcastManager: LocalBroadcastManager
    private val createRequestCode = 2001
    /**
     * -1 means the service order is not known yet; getAdditionalInfoObject sends whatever value is
     * here at click time.
     */
    private var serviceOrderId: Long
    /**
     * The row whose more menu was opened last; the "updateItem" and "fetchAndUpdateItem" parent
     * actions act on it.
     */
    private var selectedItem: ServiceOrderPlannedItem? = null
    internal val moduleName: String

    init {
        moduleName = "serviceOrderPlannedItems"
        data = getNavigator(intent)
        // Runs on the activity's lifecycleScope and stops only when cancelled in clearData or when
        // that scope ends.
        fabActionJob = contextFA.lifecycleScope.launch {
            onFabClickObserver()
        }
        broadcastManager = LocalBroadcastManager.getInstance(contextFA)
        serviceOrderId = -1
    }

    private val moduleParams: ModuleListQueryParams = ModuleListQueryParams(
        "serviceOrderPlannedItems",
        "all",
        false,
        emptyList(),
        HashMap()
    )

    /**
     * Property initializers and init blocks run in the order they are written, so data is already
     * assigned here; moving this above the init block would read it unassigned. The id starts as
     * the parent's id and is replaced with the widget id in setupList.
     */
    var moduleData: FcModuleListData = FcModuleListData(
        ModuleListConstants.ListApiType.RELATED_LIST,
        moduleParams,
        RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id,
        moduleName = "serviceOrderPlannedItems",
        isOfflineSupported = false,
        isSystemButtonNeeded = true
    )

    /**
     * Uses the typed getParcelableExtra on API 33 and up and the deprecated one below; a missing
     * extra yields a default Navigator, so data is never null.
     */
    @Suppress("DEPRECATION")
    private fun getNavigator(intent: Intent) = intent.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getParcelableExtra("NAVIGATOR", Navigator::class.java)
        else
            getParcelableExtra<Navigator>("NAVIGATOR")
    } ?: Navigator()

    /**
     * A View can have only one parent, so the shared view is detached from any earlier parent
     * before AndroidView adopts it; otherwise re-adding it would throw.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * The view model store is keyed by the parent's module name and id, so calls for the same
     * parent reach the same store. The cast is unchecked because the class literal carries no
     * generic type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPageBuilderVM(): PageBuilderVM<Navigator> {
        val data = ViewModelStoreData(data.moduleName, data.id, data.moduleName)
        val factory = PageBuilderVM.BaseVMFactory<Navigator>()
        return ViewModelProvider(observer.getViewModelStore(data), factory)[PageBuilderVM::class.java] as PageBuilderVM<Navigator>
    }

    internal fun getFcSummaryVM(): FcSummaryVM {
        val data = ViewModelStoreData(data.moduleName, data.id, data.moduleName)
        val factory = FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        return ViewModelProvider(observer.getViewModelStore(data), factory)[FcSummaryVM::class.java]
    }

    /**
     * The receiver is registered before the list is built, so broadcasts sent while it loads are
     * not missed. A serviceOrder parent is its own service order; any other parent learns the id
     * from cached summary data. A null widget id becomes -1.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        registerBroadcast()
        if (data.moduleName != "serviceOrder") setSummaryObserver()
        else serviceOrderId = data.id
        setupList(widgetModifier.id ?: -1)
    }

    /**
     * Builds the FcList with an empty-state message and hands it with moduleData to the inner
     * widget; its view is added to the container only when non-null.
     */
    private fun setupList(localWidgetId: Long) {
        moduleData.id = localWidgetId

        val fcList = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            errorDetails = ErrorDetails(
                errorDrawable = com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                noDataMessage = contextFA.getString(R.string.no_inventory_items_found, "Planned Items")
            )
        )

        val fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            fcList,
            this,
            observer,
            actionHandler,
            cacheDataHandler
        )
        this.fcModuleListWidget = fcModuleListWidget
        fcModuleListWidget.initialize(true)

        fcModuleListWidget.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * Does nothing when the intent has no extras. Collection restarts each time the activity
     * reaches STARTED, and only Success bodies are parsed.
     */
    private fun setSummaryObserver() {
        with(intent) {
            extras?.let {
                cacheDataHandler.getDataAsFlow("SUMMARY_DATA", it) { dataFlow ->
                    summaryJob = contextFA.lifecycleScope.launch {
                        contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            dataFlow.collectLatest { cacheData ->
                                if (cacheData is CacheDataWrapper.Success) {
                                    getServiceOrderData(cacheData.body)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For a body like {"serviceOrder":{"id":42}}, serviceOrderId becomes 42. A missing or
     * non-object "serviceOrder", or an id of -1, leaves the previous value in place.
     */
    internal fun getServiceOrderData(moduleResponse: String) {
        val response = (JsonParser.parseString(moduleResponse))
        if (response.isNotEmptyOrNull("serviceOrder") &&
            response.getObject("serviceOrder").isJsonObject
        ) {
            response.getObject("serviceOrder").run {
                if (getLong("id") != -1L)
                    serviceOrderId = getLong("id")
            }
        }
    }

    /**
     * The button carries this widget's localWidgetId, which onFabClickObserver matches to ignore
     * clicks on other widgets' buttons.
     */
    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(
            FloatingActionButtonData(
                localWidgetId = localWidgetId,
                label = "Add Item",
                icon = com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24
            )
        )
    }

    /**
     * If onClickFAB is null, nothing is collected in that STARTED period.
     */
    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPageBuilderVM().onClickFAB?.collect {
                if (it.localWidgetId == localWidgetId) {
                    val inventoryIntentData = AddInventoryIntentData(
                        moduleName = moduleName,
                        parentData = data,
                        additionalInfo = getAdditionalInfoObject(),
                        widgetType = "CHOOSE_ITEM_TYPE_LIST",
                        inventoryModuleName = "itemTypes",
                        hardCodedFormRules = getDefaultFormRules()
                    )
                    val intent = Intent(contextFA, AddInventoryActivity::class.java).apply {
                        putExtra("addInventoryData", inventoryIntentData)
                        putExtra("title", contextFA.getString(R.string.choose_inventory, "Item"))
                    }
                    // Passing this as the listener sends the result to onActivityResult below,
                    // matched by createRequestCode.
                    observer.startActivity(intent, createRequestCode, this@ServiceOrderPlannedItemListWidget)
                }
            }
        }
    }

    /**
     * A serviceTask parent gets disable rules built from its id; any other parent gets filter
     * rules built from the whole navigator.
     */
    internal fun getDefaultFormRules(): List<HardCodedFormAction> {
        return if (data.moduleName == "serviceTask")
            FsmInventoryUtil.getServiceTaskDisableRules(data.id)
        else
            FsmInventoryUtil.getServiceTaskFilterRules(data)
    }

    /**
     * The jobs are cancelled before the base cleanup; the broadcast receiver stays registered
     * until onDestroy.
     */
    override fun clearData() {
        fabActionJob.cancel()
        summaryJob?.cancel()
        super.clearData()
    }

    override fun onViewClick(viewId: Int, item: ServiceOrderPlannedItem) {
        when (viewId) {
            // selectedItem is stored before the sheet opens so the parent actions it triggers
            // later know which row to update.
            R.id.more_iv -> {
                selectedItem = item
                val navigator = Navigator(moduleName, item.id)
                val actionList = listOf(Constants.ItemAction.EDIT.name, Constants.ItemAction.DELETE.name)
                val bundle = Intent().apply {
                    putExtra("title", item.itemType)
                    putStringArrayListExtra("actionList", ArrayList(actionList))
                    putParcelableArrayListExtra("hardCodedFormRules", ArrayList(getDefaultFormRules()))
                }
                EditDeleteBottomList.getInstance(navigator, bundle, this)
                    .show(contextFA.supportFragmentManager, "")
            }

            // The progress dialog shown here is dismissed by reserveItem on Success or Error only.
            R.id.reserve_items_btn -> {
                fcModuleListWidget?.progressDialog?.show()
                reserveItem(item)
            }
        }
    }

    /**
     * The base ActionHandler handling runs first. Without a selected item, the item events do
     * nothing. "updateItem" re-renders the stored copy, while "fetchAndUpdateItem" goes through
     * the broadcast that re-fetches it.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        super<ActionHandler>.executeParentAction(event, params)
        when (event) {
            "refresh" -> {
                refreshList()
            }

            "updateItem" -> {
                selectedItem?.let {
                    fcModuleListWidget?.updateItem(value = it)
                }
            }

            "fetchAndUpdateItem" -> {
                selectedItem?.let {
                    refreshItem(it)
                }
            }
        }
    }

    /**
     * Only a RESULT_OK for this widget's own create request refreshes the list; the returned data
     * is not read.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    override fun onClick(value: ServiceOrderPlannedItem) {
    }

    override fun onLongPress(value: ServiceOrderPlannedItem) {
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    /**
     * Refreshes costs first, then broadcasts the parent navigator; the receiver calls refresh()
     * without looking at that navigator.
     */
    private fun refreshList() {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    /**
     * For item id 5 the body is
     * {"id":5,"moduleName":"serviceOrderPlannedItems","params":{"reserve":true}}. On Success the
     * item is re-fetched through a broadcast. On Error the message is shown and the row is
     * re-rendered from the unchanged item. Other states leave the dialog showing.
     */
    private fun reserveItem(item: ServiceOrderPlannedItem) {
        contextFA.lifecycleScope.launch {
            val additionalParams = JSONObject()
            additionalParams.put("reserve", true)

            val additionalObject = JSONObject()
            additionalObject.put("id", item.id)
            additionalObject.putOpt("moduleName", moduleName)
            additionalObject.putOpt("params", additionalParams)

            val fcSummaryVM = getFcSummaryVM()
            val navigator = Navigator(moduleName, item.id)
            val response = fcSummaryVM.updateSummary(additionalObject, navigator)

            when (response) {
                is CacheDataWrapper.Success -> {
                    refreshItem(item)
                    fcModuleListWidget?.progressDialog?.cancel()
                }

                is CacheDataWrapper.Error -> {
                    showError(response.error)
                    fcModuleListWidget?.updateItem(value = item)
                    fcModuleListWidget?.progressDialog?.cancel()
                }

                else -> {}
            }
        }
    }

    internal fun refreshItem(item: ServiceOrderPlannedItem) {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    /**
     * PLANNED_COST_REFRESH is not handled by this class's receiver. A serviceTask parent is asked
     * to update its summary, and any other parent has its SUMMARY_DATA cache refreshed when the
     * intent has extras.
     */
    private fun updateCost() {
        broadcastManager.sendBroadcast(Intent("PLANNED_COST_REFRESH"))
        if (data.moduleName == "serviceTask")
            actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
        else {
            intent.extras?.let {
                cacheDataHandler.updateData("SUMMARY_DATA", it) {}
            }
        }
    }

    /**
     * Parent serviceTask 7 with serviceOrderId 3 gives
     * {"serviceOrder":{"id":3},"serviceTask":{"id":7}}; parent serviceOrder 3 gives
     * {"serviceOrder":{"id":3}} because the parent entry is written last.
     */
    internal fun getAdditionalInfoObject(): String {
        val parentJsonObject = JSONObject()
        val moduleJsonObject = JSONObject()
        val serviceOrderJsonObject = JSONObject()

        moduleJsonObject.putOpt("id", data.id)

        if (data.moduleName != "serviceOrder") {
            serviceOrderJsonObject.putOpt("id", serviceOrderId)
            parentJsonObject.putOpt("serviceOrder", serviceOrderJsonObject)
        }

        parentJsonObject.putOpt(data.moduleName, moduleJsonObject)
        return parentJsonObject.toString()
    }

    private fun getRefreshListIntent(): Intent {
        return Intent("PLANNED_ITEM_LIST_REFRESH").putExtra(
            "NAVIGATOR",
            data
        )
    }

    private fun getRefreshItemIntent(item: ServiceOrderPlannedItem): Intent {
        return Intent("PLANNED_ITEM_REFRESH").putExtra("ARG_PLANNED_ITEM", item)
    }

    /**
     * An item refresh re-fetches the row by id through the inner widget inside a coroutine, and a
     * null item is ignored; a list refresh goes to refresh().
     */
    private val plannedItemReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PLANNED_ITEM_REFRESH" -> {
                    val plannedItem: ServiceOrderPlannedItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("ARG_PLANNED_ITEM", ServiceOrderPlannedItem::class.java)
                    } else {
                        intent.getParcelableExtra("ARG_PLANNED_ITEM")
                    }
                    contextFA.lifecycleScope.launch {
                        plannedItem?.let {
                            fcModuleListWidget?.fetchAndUpdateItem(moduleName, it.id, it)
                        }
                    }
                }

                "PLANNED_ITEM_LIST_REFRESH" -> {
                    refresh()
                }
            }
        }
    }

    /**
     * One receiver and one filter cover both actions sent by refreshList and refreshItem.
     */
    private fun registerBroadcast() {
        IntentFilter("PLANNED_ITEM_REFRESH").apply {
            addAction("PLANNED_ITEM_LIST_REFRESH")
        }.run { broadcastManager.registerReceiver(plannedItemReceiver, this) }
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(plannedItemReceiver)
    }

    /**
     * Stops summary collection and unregisters the receiver so broadcasts no longer reach this
     * destroyed widget.
     */
    override fun onDestroy() {
        super.onDestroy()
        summaryJob?.cancel()
        unregisterBroadcast()
    }
}
