/*
 * Shows a related list of planned services for the parent record described by the Navigator in the
 * launching intent, and lets the user add, edit or delete entries. initialize registers a local
 * broadcast receiver, then takes the service order id either from the Navigator itself or from
 * cached summary JSON, and finally builds an FcModuleListWidget whose view is added into the
 * SubModuleListView. A coroutine started at construction listens for page-level FAB clicks and
 * opens AddInventoryActivity. A successful add, or a parent action, updates costs and sends a
 * local broadcast, which the receiver turns into a list or item refresh. clearData cancels the FAB
 * job, and onDestroy unregisters the receiver.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.widgets.domain

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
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

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities.AddInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.model.ServiceOrderPlannedService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.plans.list.types.ServiceOrderPlannedServiceList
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

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

class ServiceOrderPlannedServiceListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), ActivityResultListener, LoadStateListener<ServiceOrderPlannedService>, ActionHandler,
    InventoryListener<ServiceOrderPlannedService> {

    /**
     * Read once at construction. When the "NAVIGATOR" extra is missing, a default-constructed
     * Navigator is used, so later moduleName and id checks compare against its defaults.
     */
    private val data: Navigator = getNavigator(intent)

    /**
     * -1 means the service order is not yet known. It is set in initialize or by
     * getServiceOrderData, and getAdditionalInfoObject writes it as is, even while it is still -1.
     */
    private var serviceOrderId: Long = -1

    override val view: SubModuleListView = SubModuleListView(contextFA)

    val listType = ServiceOrderPlannedServiceList(this)

    private var fcModuleListWidget: FcModuleListWidget<ServiceOrderPlannedService>? = null

    /**
     * Starts as soon as the widget is constructed, before initialize runs. Collection is active
     * only while the activity is STARTED, and clearData cancels this job.
     */
    private var fabActionJob = contextFA.lifecycleScope.launch { onFabClickObserver() }

    private var selectedItem: ServiceOrderPlannedService? = null

    private val moduleName: String = "serviceOrderPlannedServices"

    /**
     * Matched in onActivityResult so that only results from the AddInventoryActivity launched here
     * refresh the list.
     */
    private val createRequestCode = 2001

    private val moduleParams =
        ModuleListQueryParams("serviceOrderPlannedServices", "all", false, emptyList(), HashMap())

    /**
     * Describes a related list under the parent record. setupList overwrites id before the list
     * widget is built.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        moduleParams,
        relatedList = RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id, moduleName = "serviceOrderPlannedServices"
    )

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // A View can have only one parent, so it is detached from any earlier container before
            // AndroidView adopts it; adding a View that still has a parent throws
            // IllegalStateException.
            AndroidView(
                factory = {
                    (view.parent as? ViewGroup)?.removeView(view as View)
                    view
                }
            )
        }
    }

    private fun getNavigator(intent: Intent): Navigator {
        // API 33 added the typed getParcelableExtra overload; older releases need the deprecated
        // untyped one.
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * The store is keyed by the parent module name and id, so widgets on the same page share this
     * PageBuilderVM and its onClickFAB flow.
     */
    private fun getPageBuilderVM() = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(data.moduleName, data.id, data.moduleName)),
        PageBuilderVM.BaseVMFactory<Navigator>()
    )[PageBuilderVM::class.java]

    private fun setupList(typeId: Long) {
        // Set first so that the FcList below gets the same listWidgetId as moduleData.
        moduleData.id = typeId
        fcModuleListWidget = FcModuleListWidget(
            contextFA, Intent(), moduleData, listType,
            FcList(
                listType = listType, listWidgetId = moduleData.id,
                moduleName = moduleData.moduleName,
                errorDetails = ErrorDetails(
                    errorDrawable = com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                    noDataMessage = contextFA.getString(R.string.no_inventory_items_found, "Planned Services")
                )
            ), this, observer, actionHandler, cacheDataHandler
        ).also {
            it.initialize(true)
            // The list view is attached only after initialize(true); if the list widget exposes no
            // view, nothing is added.
            it.view?.let { container ->
                view.addChildView(container)
            }
        }
    }

    private fun setSummaryObserver() {
        // Without intent extras there is no key bundle for the cache, so the summary is never
        // observed and serviceOrderId stays -1.
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow(
                "SUMMARY_DATA",
                bundle
            ) { flow ->
                contextFA.lifecycleScope.launch {
                    // Collection restarts each time the activity reaches STARTED and stops below
                    // it. collectLatest drops the handling of an older emission when a newer one
                    // arrives.
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collectLatest {
                            when (it) {
                                is CacheDataWrapper.Success -> {
                                    getServiceOrderData(it.body)
                                }

                                is CacheDataWrapper.Error -> {

                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    fun getServiceOrderData(moduleResponse: String) {
        val jsonObject = JsonParser.parseString(moduleResponse)
        // Example: {"serviceOrder":{"id":42}} sets serviceOrderId to 42. If "serviceOrder" is
        // absent or is not an object, or its id is -1, the previous value is kept.
        if (jsonObject.isNotEmptyOrNull("serviceOrder") && jsonObject.getObject("serviceOrder").isJsonObject) {
            jsonObject.getObject("serviceOrder").run {
                if (getLong("id") != -1L) {
                    serviceOrderId = getLong("id")
                }
            }
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        // The receiver is registered before the list is built, so refresh broadcasts are not
        // missed once the list exists.
        super.initialize(widgetModifier)
        registerBroadcast()
        if (data.moduleName != "serviceOrder") {
            setSummaryObserver()
        } else {
            // When the parent is itself a service order, its own id is the service order id, and
            // no summary lookup is needed.
            serviceOrderId = data.id
        }
        // widgetModifier.id becomes the list id; a null id gives -1.
        setupList(widgetModifier.id ?: -1)
    }

    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(
            FloatingActionButtonData(
                localWidgetId,
                "Add Service",
                com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24
            )
        )
    }

    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPageBuilderVM().onClickFAB?.collect { button ->
                if (button.localWidgetId == localWidgetId) {
                    val addInventoryData = AddInventoryIntentData(
                        moduleName = moduleName,
                        data,
                        getAdditionalInfoObject(),
                        widgetType = "CHOOSE_SERVICE_TYPE_LIST",
                        inventoryModuleName = "service",
                        hardCodedFormRules = getDefaultFormRules()
                    )
                    val intent = Intent(contextFA, AddInventoryActivity::class.java).apply {
                        putExtra("addInventoryData", addInventoryData)
                        putExtra(
                            "title",
                            contextFA.getString(R.string.choose_inventory, "Service")
                        )
                    }
                    // Passing this widget as the ActivityResultListener routes the result back to
                    // onActivityResult with createRequestCode.
                    observer.startActivity(intent, createRequestCode, this@ServiceOrderPlannedServiceListWidget)
                }
            }
        }
    }

    fun getDefaultFormRules(): List<HardCodedFormAction> {
        // A serviceTask parent gets disable rules built from its id; any other parent gets filter
        // rules built from the whole Navigator. The same rules feed both the add screen and the
        // edit/delete sheet.
        return if (data.moduleName == "serviceTask") {
            FsmInventoryUtil.getServiceTaskDisableRules(data.id)
        } else {
            FsmInventoryUtil.getServiceTaskFilterRules(data)
        }
    }

    override fun clearData() {
        // The FAB collector is cancelled before the base class clears its state, so no click can
        // start an activity during teardown.
        fabActionJob.cancel()
        super.clearData()
    }

    override fun onLoadStateChange(state: LoadState) {
        super.onLoadStateChange(state)
    }

    override fun updateTotalRecordCount(count: Int) {
        super.updateTotalRecordCount(count)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // The parameter named data shadows the Navigator field here. A cancelled or failed add
        // leaves the list untouched.
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // "fetchAndUpdateItem" and "updateItem" act on the item remembered by onViewClick; while
        // none has been chosen, both are ignored.
        when (event) {
            "fetchAndUpdateItem" -> {
                if (selectedItem != null) {
                    refreshItem(selectedItem!!)
                }
            }

            "updateItem" -> if (selectedItem != null) {
                fcModuleListWidget?.updateItem(selectedItem!!)
            }

            "refresh" -> refreshList()
        }
    }

    override fun refresh() {
        // Does nothing until setupList has created the list widget.
        fcModuleListWidget?.refresh()
    }

    override fun onClick(value: ServiceOrderPlannedService) { }

    override fun onLongPress(value: ServiceOrderPlannedService) { }

    override fun onViewClick(viewId: Int, item: ServiceOrderPlannedService) {
        when (viewId) {
            R.id.more_iv -> {
                // Remembered so that later parent actions triggered from the sheet apply to this
                // row.
                selectedItem = item
                val actionList = listOf(
                    Constants.ItemAction.EDIT.name,
                    Constants.ItemAction.DELETE.name
                )
                val listIntent = Intent().apply {
                    putExtra("title", item.service)
                    putStringArrayListExtra("actionList", ArrayList(actionList))
                    putParcelableArrayListExtra("hardCodedFormRules", ArrayList(getDefaultFormRules()))
                }
                // The sheet gets a Navigator for this row and reports its actions back through
                // this widget as the ActionHandler.
                EditDeleteBottomList.getInstance(Navigator(moduleName, item.id), listIntent, this)
                    .show(contextFA.supportFragmentManager, "")
            }
        }
    }

    private fun refreshList() {
        updateCost()
        // The refresh goes out as a broadcast rather than a direct call, so every receiver
        // registered for this action refreshes, including this widget's own.
        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    private fun refreshItem(item: ServiceOrderPlannedService) {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    private fun updateCost() {
        // Other listeners for "PLANNED_COST_REFRESH" may recompute totals; this widget's receiver
        // does not handle that action.
        broadcastManager.sendBroadcast(
            Intent("PLANNED_COST_REFRESH")
        )
        // A serviceTask parent asks its host to refresh the summary. Any other parent refreshes
        // the cached "SUMMARY_DATA", the same key that setSummaryObserver collects.
        if (data.moduleName == "serviceTask") {
            actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
        } else {
            intent.extras?.let {
                cacheDataHandler.updateData(
                    "SUMMARY_DATA",
                    it
                ) { }
            }
        }
    }

    fun getAdditionalInfoObject(): String {
        val additionalInfo = JSONObject()
        val serviceDetails = JSONObject()
        val serviceOrder = JSONObject()
        serviceDetails.putOpt("id", data.id)
        // Example: parent "serviceTask" with id 7 and serviceOrderId 42 gives serviceOrder.id 42
        // and serviceTask.id 7. Parent "serviceOrder" with id 5 gives only serviceOrder.id 5,
        // because the key is the module name itself.
        if (data.moduleName != "serviceOrder") {
            serviceOrder.putOpt("id", serviceOrderId)
            additionalInfo.putOpt("serviceOrder", serviceOrder)
        }
        additionalInfo.putOpt(data.moduleName, serviceDetails)
        return additionalInfo.toString()
    }

    private fun getRefreshListIntent() = Intent(
        "PLANNED_SERVICE_LIST_REFRESH"
    ).apply {
        // The Navigator travels with the broadcast, but the receiver here refreshes without
        // reading it.
        putExtra("NAVIGATOR", data)
    }

    private fun getRefreshItemIntent(item: ServiceOrderPlannedService) = Intent(
        "PLANNED_SERVICE_REFRESH"
    ).apply {
        putExtra("ARG_PLANNED_SERVICE", item)
    }

    /**
     * Properties are initialized in declaration order during construction, so this is ready before
     * initialize calls registerBroadcast.
     */
    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)

    private val plannedServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "PLANNED_SERVICE_REFRESH" -> {
                    // The updated row is read back with the same API-level split used for the
                    // Navigator.
                    val updatedItem = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(
                            "ARG_PLANNED_SERVICE",
                            ServiceOrderPlannedService::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<ServiceOrderPlannedService>("ARG_PLANNED_SERVICE")
                    }

                    // Runs in the activity's lifecycleScope; a broadcast without the item extra
                    // launches a coroutine that does nothing.
                    contextFA.lifecycleScope.launch {
                        if (updatedItem != null) {
                            fcModuleListWidget?.fetchAndUpdateItem(
                                moduleName = moduleName,
                                recordId = updatedItem.id,
                                previousItem = updatedItem
                            )
                        }
                    }
                }

                "PLANNED_SERVICE_LIST_REFRESH" -> {
                    refresh()
                }
            }
        }
    }

    private fun registerBroadcast() {
        // Only the two planned-service actions are received; "PLANNED_COST_REFRESH" is left to
        // other listeners.
        broadcastManager.registerReceiver(
            plannedServiceReceiver,
            IntentFilter().apply {
                addAction("PLANNED_SERVICE_REFRESH")
                addAction("PLANNED_SERVICE_LIST_REFRESH")
            }
        )
    }

    private fun unregisterBroadcast() =
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(plannedServiceReceiver)

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops broadcasts from reaching a destroyed widget.
        unregisterBroadcast()
    }
}
