/*
 * Shows a service record's used items and lets the user add more. Construction reads the parent
 * Navigator, builds the related-list query and starts listening for FAB clicks on the page
 * builder's view model. initialize must run before any click, because it fetches the InventoryVM
 * that addItem reads, registers the refresh receiver and builds the inner FcModuleListWidget. A
 * click on this widget's FAB opens AddItemBottomList with this widget as its action handler. Its
 * "refresh" event fans out as broadcasts, and the LIST_REFRESH broadcast comes back to
 * refreshReceiver, which reloads the inner list.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.types.ServiceOrderItemList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists.AddItemBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.FsmInventoryUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.InventoryVM
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.SubModuleListView
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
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
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The items a service order (or its appointment or task) used: the record's "serviceOrderItems" as a related
 * list, and an Add Item button that offers the item, reserved item and issued item pickers (AddItemBottomList).
 * A picker's save asks for "refresh", which reloads the list and the actual cost.
 */
class ServiceOrderItemListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    LoadStateListener<ServiceOrderItem>, ActionHandler {

    /**
     * With no "NAVIGATOR" extra a default Navigator is used, and its moduleName and id feed
     * moduleData, the view model store keys and addItem.
     */
    @Suppress("DEPRECATION")
    private val data: Navigator = intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    private val moduleName = "serviceOrderItems"
    override val view = SubModuleListView(contextFA)
    private val listType = ServiceOrderItemList()
    private var fcModuleListWidget: FcModuleListWidget<ServiceOrderItem>? = null
    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)
    /**
     * Set only in initialize, and addItem reads it, so initialize has to run before the first FAB
     * click.
     */
    private lateinit var viewModel: InventoryVM

    /**
     * Built at construction from the parent's module name and id. initialize then overwrites id
     * with the modifier's id, or with -1 when that is null.
     */
    private val moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = ModuleListQueryParams(moduleName, "all", false, emptyList(), HashMap()),
        relatedList = RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id,
        moduleName = moduleName
    )

    /**
     * Starts collecting as soon as the widget is constructed, and collects only while the activity
     * is at least STARTED, restarting after each stop. Clicks on the view model may come from
     * other widgets' buttons, so they are filtered by localWidgetId and only this widget's button
     * opens the picker.
     */
    private val fabActionJob = contextFA.lifecycleScope.launch {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPageBuilderVM().onClickFAB.collect { if (it.localWidgetId == localWidgetId) addItem() }
        }
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // A View can have only one parent, so the factory detaches view from any earlier parent
        // before handing it to AndroidView again.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    /**
     * The store comes from the observer under the parent's module name and id. ViewModelProvider
     * therefore returns the PageBuilderVM already held in that store, if there is one, rather than
     * a new one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPageBuilderVM(): PageBuilderVM<Navigator> = ViewModelProvider(
        observer.getViewModelStore(ViewModelStoreData(data.moduleName, data.id, data.moduleName)),
        PageBuilderVM.BaseVMFactory<Navigator>()
    )[PageBuilderVM::class.java] as PageBuilderVM<Navigator>

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The same store key as the fragment's, which asked for the inventory permission.
        viewModel = ViewModelProvider(
            observer.getViewModelStore(ViewModelStoreData("ARG_PERMISSION_MODULE_NAME", 2027L, "permission")),
            InventoryVM.BaseFactory()
        )[InventoryVM::class.java]
        // Registered here and unregistered in onDestroy.
        broadcastManager.registerReceiver(refreshReceiver, IntentFilter(LIST_REFRESH))
        moduleData.id = widgetModifier.id ?: -1
        // The inner list takes moduleData.id as its list widget id and this widget as its load
        // state listener.
        fcModuleListWidget = FcModuleListWidget(
            contextFA, Intent(), moduleData, listType,
            FcList(
                listType = listType, listWidgetId = moduleData.id, moduleName = moduleData.moduleName,
                errorDetails = ErrorDetails(
                    com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                    contextFA.getString(R.string.no_inventory_items_found, "Items")
                )
            ),
            this, observer, actionHandler, cacheDataHandler
        ).apply { initialize(true) }
        // The inner list's view is added only if it exists; otherwise the SubModuleListView stays
        // empty.
        fcModuleListWidget?.view?.let { view.addChildView(it) }
    }

    /**
     * The button carries localWidgetId, which is the value fabActionJob matches on.
     */
    override fun getFloatingButton(): List<FloatingActionButtonData> =
        listOf(FloatingActionButtonData(localWidgetId, ADD_ITEM, com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24))

    /**
     * The parent is sent as additionalInfo, keyed by its module name: a Navigator with moduleName
     * "serviceOrder" and id 42 gives {"serviceOrder":{"id":42}}. A service task gets disable rules
     * built from its id; every other parent gets filter rules built from the whole Navigator.
     */
    private fun addItem() {
        val parent = JSONObject().put(data.moduleName, JSONObject().put("id", data.id))
        val rules = if (data.moduleName == "serviceTask") FsmInventoryUtil.getServiceTaskDisableRules(data.id)
        else FsmInventoryUtil.getServiceTaskFilterRules(data)
        AddItemBottomList.getInstance(
            AddInventoryIntentData(moduleName = moduleName, parentData = data, additionalInfo = parent.toString(), hardCodedFormRules = rules),
            this,
            viewModel.isInventoryServiceEnabled()
        ).show(contextFA.supportFragmentManager, ADD_ITEM)
    }

    /**
     * Only "refresh" does anything beyond super. The cost refresh goes out first, then the parent
     * summary is updated. A service task asks its parent action handler for UPDATE_PARENT_SUMMARY;
     * any other parent stores this widget's intent extras under SUMMARY_DATA, skipped when there
     * are none. The list refresh is sent last.
     */
    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        if (event == "refresh") {
            broadcastManager.sendBroadcast(Intent("ACTUAL_COST_REFRESH"))
            if (data.moduleName == "serviceTask") actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())
            else intent.extras?.let { cacheDataHandler.updateData("SUMMARY_DATA", it) {} }
            broadcastManager.sendBroadcast(Intent(LIST_REFRESH))
        }
    }

    /**
     * Ignores the broadcast's content. Any LIST_REFRESH broadcast in the app, including one sent
     * by another instance of this widget, reloads this list.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = refresh()
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    /**
     * Row taps and long presses are ignored.
     */
    override fun onClick(value: ServiceOrderItem) {}

    override fun onLongPress(value: ServiceOrderItem) {}

    /**
     * Stops the FAB collection, so a cleared widget no longer opens the picker.
     */
    override fun clearData() {
        fabActionJob.cancel()
        super.clearData()
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastManager.unregisterReceiver(refreshReceiver)
    }

    companion object {
        /**
         * Passed to the FAB data and also used as the bottom sheet's fragment tag.
         */
        const val ADD_ITEM = "Add Item"
        private const val LIST_REFRESH = "ACTUAL_ITEM_LIST_REFRESH"
    }
}
