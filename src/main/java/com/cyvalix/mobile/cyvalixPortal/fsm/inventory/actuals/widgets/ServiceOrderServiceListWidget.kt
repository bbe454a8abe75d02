/*
 * Shows the services recorded against a parent record (a service order, a service task or another
 * module) as a related list embedded in a SubModuleListView. During initialization it fetches the
 * InventoryVM and registers a local broadcast receiver. It then takes the service order id either
 * from the parent itself or from cached summary data, and builds an FcModuleListWidget. A FAB
 * click, collected from the PageBuilderVM flow, opens AddInventoryActivity. A successful result,
 * like an edit from the item bottom sheet, ends in local broadcasts that this widget's own
 * receiver turns into a full list refresh or a single-item update, alongside a cost refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.types.ServiceOrderServiceList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.activities.AddInventoryActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.FsmInventoryUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.listActions.EditDeleteBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.InventoryVM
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as the list's load-state listener and as the action handler for its bottom sheet, so list
 * clicks and sheet actions come back to this class.
 */
class ServiceOrderServiceListWidget(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    internal val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<ServiceOrderService>, ActionHandler, InventoryListener<ServiceOrderService> {

    /**
     * Assigned in initialize, so any FAB event handled before initialize runs would hit an
     * uninitialized property.
     */
    internal lateinit var viewModel: InventoryVM
    internal val data = getNavigator(intent)

    internal var fcModuleListWidget: FcModuleListWidget<ServiceOrderService>? = null

    /**
     * Stays -1 until a parent of type serviceOrder supplies its own id, or until the summary data
     * reports a service order id.
     */
    private var serviceOrderId: Long = -1
    private var summaryJob: Job? = null
    /**
     * The row whose menu was opened last; later sheet actions act on this item.
     */
    private var selectedItem: ServiceOrderService? = null
    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)

    override val view: SubModuleListView = SubModuleListView(contextFA)
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // Detach the list view from any previous parent before handing it to AndroidView
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    /**
     * Uses the typed getParcelableExtra on API 33 and above and the deprecated form below it, and
     * falls back to an empty Navigator when the extra is missing.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
        }
    }

    /**
     * The store is looked up by the parent's module name and id, so repeated calls for the same
     * record get the same PageBuilderVM through ViewModelProvider.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPageBuilderVM(): PageBuilderVM<Navigator> {
        val viewModelData =
            ViewModelStoreData(data.moduleName, data.id, data.moduleName)
        return ViewModelProvider(observer.getViewModelStore(viewModelData), PageBuilderVM.BaseVMFactory<Navigator>()).get(
            PageBuilderVM::class.java
        ) as PageBuilderVM<Navigator>
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        // Looked up with fixed key values rather than the parent's, so the permission view model
        // does not depend on which record is shown.
        viewModel = ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(
                    "ARG_PERMISSION_MODULE_NAME", 2027L, "permission"
                )
            ), InventoryVM.BaseFactory()
        ).get(InventoryVM::class.java)

        // Registered before the list exists so that refresh broadcasts sent by other widgets for
        // the same action strings reach this one too.
        registerBroadcast()
        // A service order parent is its own service order, so its id is used directly; any other
        // parent has to learn the id from the summary cache.
        if (data.moduleName != "serviceOrder") {
            setSummaryObserver()
        } else {
            serviceOrderId = data.id
        }
        setupList(widgetModifier.id ?: -1)
    }

    /**
     * Replaces moduleData.id, which starts as the parent id, with the widget id (-1 when the
     * modifier has none), and uses that as the list widget id.
     */
    private fun setupList(l: Long) {
        moduleData.id = l

        val list = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            errorDetails = ErrorDetails(
                com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                contextFA.getString(R.string.no_inventory_items_found, "Services")
            )
        )

        // The child list is handed moduleData, listType and this widget as listener, so item
        // clicks, loads and errors come back here.
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            list,
            this@ServiceOrderServiceListWidget,
            observer,
            actionHandler,
            cacheDataHandler
        ).apply {
            initialize(true)
        }
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * Does nothing when the intent has no extras. Collection runs only while the activity is
     * STARTED, and collectLatest drops the handling of a value once a newer one arrives.
     */
    private fun setSummaryObserver() {
        intent.extras?.let { bundle ->
            cacheDataHandler.getDataAsFlow("SUMMARY_DATA", bundle) { stateFlow ->
                summaryJob = contextFA.lifecycleScope.launch {
                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        stateFlow.collectLatest { cacheDataWrapper ->
                            when (cacheDataWrapper) {
                                is CacheDataWrapper.Success -> {
                                    // Only Success values are handled; their body must be a String
                                    // holding JSON, or the cast throws.
                                    val serviceTaskData = cacheDataWrapper.body as String
                                    getServiceOrderData(serviceTaskData)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads serviceOrder.id when serviceOrder is present and is a JSON object. For example,
     * {"serviceOrder":{"id":5}} sets serviceOrderId to 5, while an id of -1 is skipped and the
     * previous value is kept.
     */
    internal fun getServiceOrderData(moduleResponse: String) {
        val jsonObject = JsonParser.parseString(moduleResponse)
        if (jsonObject.isNotEmptyOrNull("serviceOrder")
            && jsonObject.getObject("serviceOrder").isJsonObject
        ) {
            val soObject = jsonObject.getObject("serviceOrder")
            if (soObject.getLong("id") != -1L) {
                serviceOrderId = soObject.getLong("id")
            }
        }
    }

    override fun getFloatingButton(): List<FloatingActionButtonData> {
        return listOf(
            FloatingActionButtonData(
                localWidgetId, "Add Service", com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24
            )
        )
    }

    /**
     * Starts when the widget is constructed and is cancelled in clearData.
     */
    private val fabActionJob = contextFA.lifecycleScope.launch {
        onFabClickObserver()
    }

    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null onClickFAB flow means nothing is collected. Events carry a widget id, and
            // only those matching this widget's FAB are handled.
            getPageBuilderVM().onClickFAB?.collect { fabInfo ->
                if (fabInfo.localWidgetId == localWidgetId) {

                    // Without inventory service permission the add screen is not opened and a
                    // short toast is shown instead.
                    if (viewModel.isInventoryServiceEnabled()) {
                        val addInventoryData = AddInventoryIntentData(
                            moduleName = moduleName,
                            parentData = data,
                            additionalInfo = getAdditionalInfoObject(),
                            widgetType = "CHOOSE_SERVICE_TYPE_LIST",
                            inventoryModuleName = "service",
                            hardCodedFormRules = getDefaultFormRules()
                        )

                        // The result comes back through onActivityResult under createRequestCode,
                        // because this widget is passed as the result listener.
                        val intent = Intent(contextFA, AddInventoryActivity::class.java)
                        intent.putExtra("addInventoryData", addInventoryData as Parcelable)
                        intent.putExtra("title",contextFA.getString(R.string.choose_inventory,"Service"))
                        observer.startActivity(intent, createRequestCode, this@ServiceOrderServiceListWidget)
                    } else {
                        Toast.makeText(contextFA, "No inventory permission", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Service task parents get disable rules built from the task id; every other parent gets
     * filter rules built from the whole navigator.
     */
    internal fun getDefaultFormRules(): List<HardCodedFormAction> {
        return if (data.moduleName == "serviceTask") {
            FsmInventoryUtil.getServiceTaskDisableRules(data.id)
        } else {
            FsmInventoryUtil.getServiceTaskFilterRules(data)
        }
    }

    /**
     * Cancels both collectors before the base class clears its own state.
     */
    override fun clearData() {
        fabActionJob.cancel()
        summaryJob?.cancel()
        super.clearData()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only a successful return from the add screen launched here refreshes the list; other
        // request codes and cancellations are ignored.
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            refreshList()
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        // The default ActionHandler handling runs first. Both extra events then act on
        // selectedItem and do nothing if no row menu has been opened.
        super<ActionHandler>.executeParentAction(event, params)

        when (event) {
            "updateItem" -> {
                selectedItem?.let { fcModuleListWidget?.updateItem(it) }
            }

            "fetchAndUpdateItem" -> {
                selectedItem?.let { refreshItem(it) }
            }
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun onClick(value: ServiceOrderService) {
    }

    /**
     * Only a tap on the more icon opens the bottom sheet. It offers just the EDIT action, with the
     * same form rules as the add flow, and passes this widget as the handler so the sheet's events
     * reach executeParentAction.
     */
    override fun onViewClick(viewId: Int, item: ServiceOrderService) {
        if (viewId == R.id.more_iv) {
            selectedItem = item
            val navigator = Navigator(moduleName, item.id)

            val actionList = listOf(Constants.ItemAction.EDIT.name)
            val properties = Intent().apply {
                putExtra("title", item.service)
                putStringArrayListExtra("actionList", ArrayList(actionList))
                putParcelableArrayListExtra("hardCodedFormRules", ArrayList(getDefaultFormRules()))
            }
            val dialog = EditDeleteBottomList.getInstance(navigator, properties, this)
            dialog.show(contextFA.supportFragmentManager, "")
        }
    }

    override fun onLongPress(value: ServiceOrderService) {
    }

    /**
     * Refreshes costs first, then broadcasts a list refresh that actualsServiceReceiver turns into
     * refresh(); other registered receivers of the same action also react.
     */
    private fun refreshList() {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    /**
     * Like refreshList, but broadcasts only the changed item so receivers re-fetch that single
     * row.
     */
    private fun refreshItem(item: ServiceOrderService) {
        updateCost()
        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    /**
     * Service task parents are asked to update their summary through the parent action. Other
     * parents update the SUMMARY_DATA cache entry, which is the same key setSummaryObserver reads.
     * This only happens when the intent has extras.
     */
    private fun updateCost() {
        broadcastManager.sendBroadcast(Intent("ACTUAL_COST_REFRESH"))
        if (data.moduleName == "serviceTask") {
            actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
        } else {
            intent.extras?.let {
                cacheDataHandler.updateData("SUMMARY_DATA", it) {
                }
            }
        }
    }

    /**
     * Builds the parent reference sent to the add screen. For a serviceTask parent with id 12 and
     * serviceOrderId 5, the result holds "serviceOrder":{"id":5} and "serviceTask":{"id":12}. A
     * serviceOrder parent gets only its own entry, and the service order id may still be -1 if the
     * summary has not arrived.
     */
    internal fun getAdditionalInfoObject(): String {
        val mainObject = JSONObject()
        val recordData = JSONObject()
        val serviceOrder = JSONObject()

        recordData.putOpt("id", data.id)
        if (data.moduleName != "serviceOrder") {
            serviceOrder.putOpt("id", serviceOrderId)
            mainObject.putOpt("serviceOrder", serviceOrder)
        }

        mainObject.putOpt(data.moduleName, recordData)
        return mainObject.toString()
    }

    private val actualsServiceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTUAL_SERVICE_LIST_REFRESH" -> {
                    refresh()
                }

                "ACTUAL_SERVICE_REFRESH" -> {
                    // A missing or unparcelable extra yields null, and the update is then skipped.
                    val service = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra("ARG_ACTUAL_SERVICE", ServiceOrderService::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<ServiceOrderService>("ARG_ACTUAL_SERVICE")
                    }
                    // Runs the item re-fetch in the activity's lifecycle scope rather than on the
                    // receiver callback.
                    contextFA.lifecycleScope.launch {
                        if (service != null) {
                            fcModuleListWidget?.fetchAndUpdateItem(moduleName, service.id, service)
                        }
                    }
                }
            }
        }
    }

    private fun getRefreshListIntent(): Intent {
        // Carries the parent navigator so receivers can tell which record the refresh belongs to.
        return Intent("ACTUAL_SERVICE_LIST_REFRESH").putExtra("NAVIGATOR", data as Parcelable)
    }

    private fun getRefreshItemIntent(item: ServiceOrderService): Intent {
        return Intent("ACTUAL_SERVICE_REFRESH").putExtra("ARG_ACTUAL_SERVICE", item as Parcelable)
    }

    private fun registerBroadcast() {
        val intentFilter = IntentFilter("ACTUAL_SERVICE_LIST_REFRESH")
        intentFilter.addAction("ACTUAL_SERVICE_REFRESH")
        broadcastManager.registerReceiver(actualsServiceReceiver, intentFilter)
    }

    private fun unregisterBroadcast() {
        // LocalBroadcastManager.getInstance returns a singleton, so this is the same manager the
        // receiver was registered with.
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(actualsServiceReceiver)
    }

    /**
     * Stops the summary collector and the receiver, so broadcasts sent after destruction no longer
     * refresh this list.
     */
    override fun onDestroy() {
        super.onDestroy()
        summaryJob?.cancel()
        unregisterBroadcast()
    }

    /**
     * Built with this widget so the list type can call back into it.
     */
    val listType = ServiceOrderServiceList(this)
    /**
     * The list's own module, used for the query, the item navigator, the add screen and item
     * re-fetches; the parent's module name comes from data instead.
     */
    private val moduleName = "serviceOrderServices"
    /**
     * Request code that ties the add screen's result to this widget in onActivityResult.
     */
    private val createRequestCode = 2001

    private val moduleParams = ModuleListQueryParams(moduleName, "all", false, emptyList(), HashMap())

    /**
     * Loads the related list of the parent record, with the parent's module name as the relation
     * field. Its id starts as the parent id and is replaced by the widget id in setupList.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = moduleParams,
        relatedList = RelatedList(
            parentModuleName = data.moduleName,
            parentId = data.id,
            fieldName = data.moduleName
        ),
        id = data.id,
        moduleName = moduleName
    )
}
