/*
 * Shows the tool actuals recorded against a parent record as a related list, hosted inside a
 * SubModuleListView, and handles adding and editing tools and raising inventory requests for that
 * parent. initialize resolves the shared InventoryVM and registers a local broadcast receiver. It
 * then takes the service order id straight from the Navigator or learns it from the cached
 * summary, and finally builds the inner FcModuleListWidget. Floating-button clicks arrive through
 * the page's PageBuilderVM flow and open the add-tool sheet, the inventory request popup or the
 * inventory request list. Edits made in bottom sheets come back through executeParentAction, which
 * refreshes cost and sends local broadcasts; this widget's own receiver then reloads the whole
 * list or re-fetches one item. selectedItem, serviceOrderId and appointmentCode are the mutable
 * state shared across these paths.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.widgets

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
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.InventoryRequestCreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.model.ServiceOrderTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.actuals.list.types.ServiceOrderToolList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.bottomLists.AddToolBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.data.model.AddInventoryIntentData
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.listeners.InventoryListener
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.util.FsmInventoryUtil
import com.cyvalix.mobile.cyvalixPortal.fsm.listActions.EditDeleteBottomList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels.InventoryVM
import com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui.SubModuleListView
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.WOInvRequestPopupView
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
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
import org.json.JSONException
import org.json.JSONObject

class ServiceOrderToolListWidget(
    val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA = contextFA,
    intent = intent,
    observer = observer,
    actionHandler = actionHandler,
    cacheDataHandler = cacheDataHandler
), ActivityResultListener,
    LoadStateListener<ServiceOrderTool>,
    ActionHandler,
    InventoryListener<ServiceOrderTool>, WOInvRequestPopupView.CreateInvReqListener {

    /**
     * Parent record read from the "NAVIGATOR" extra, or a default Navigator when the extra is
     * absent. moduleData and other initializers below read it, and Kotlin runs property
     * initializers in declaration order, so this must stay above them.
     */
    val data = getNavigator(intent)

    /**
     * Stays null until setupList runs, so every ?. call before initialize is a no-op.
     */
    private var fcModuleListWidget: FcModuleListWidget<ServiceOrderTool>? = null

    /**
     * Set only when the more icon of a row is tapped, and kept afterwards; the "updateItem" and
     * "fetchAndUpdateItem" events act on whichever row was tapped last.
     */
    private var selectedItem: ServiceOrderTool? = null

    /**
     * Stays -1 until it is known. For a serviceOrder parent, initialize sets it to data.id; for
     * any other parent, getServiceOrderData fills it from the cached summary.
     * getAdditionalInfoObject sends whatever value it holds at that moment.
     */
    private var serviceOrderId: Long = -1

    /**
     * Assigned in initialize; the ADD_TOOL handler reads it, and reading a lateinit before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InventoryVM

    /**
     * The same instance sends the refresh broadcasts and registers actualsToolReceiver, so this
     * widget also receives its own broadcasts.
     */
    private val broadcastManager = LocalBroadcastManager.getInstance(contextFA)

    /**
     * Filled from the summary's "code" field and used only in the default inventory request name.
     */
    private var appointmentCode = ""

    /**
     * API 33 added the class-typed getParcelableExtra; older devices use the untyped overload.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra("NAVIGATOR", Navigator::class.java) ?: Navigator()
        else
            intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    /**
     * Reads the cached summary once and reports the parent's site id through callback, or -1 when
     * the site is missing, is not an object, has no id, or the cache returns anything other than
     * Success.
     */
    fun getSiteId(callback: (Long) -> Unit) {

        intent.extras?.let {

            cacheDataHandler.getData("SUMMARY_DATA", it) {

                when (it) {

                    is CacheDataWrapper.Success -> {

                        val summaryData = JsonParser.parseString(it.body)

                        // The checks run in short-circuit order, so isJsonObject is only evaluated
                        // once "site" is present. For example, {"site":{"id":42}} yields 42, while
                        // {"site":null} yields -1.
                        if (isNotEmptyOrNull(summaryData, "site") &&
                            get(summaryData, "site").isJsonObject &&
                            isNotEmptyOrNull(get(summaryData, "site"), "id")
                        ) {

                            val siteObject = get(summaryData, "site")
                            val siteId = getLong(siteObject, "id")

                            callback(siteId)

                        } else callback(-1L)
                    }

                    else -> {
                        callback(-1L)
                    }
                }
            }
        }
    }

    /**
     * Container into which setupList adds the inner list widget's view.
     */
    override val view = SubModuleListView(contextFA)
    /**
     * Built with this widget passed in, so list callbacks reach the LoadStateListener overrides
     * below.
     */
    val listType = ServiceOrderToolList(this)

    /**
     * Starts at construction rather than in initialize and runs until clearData cancels it.
     */
    private val fabActionJob = contextFA.lifecycleScope.launch {
        onFabClickObserver()
    }

    @Composable
    override fun getComposeView(): ComposeView {

        val composeView = ComposeView(contextFA)

        // A View can have only one parent, so the factory detaches the view from any earlier
        // container before handing it to AndroidView; adding a view that still has a parent throws
        // IllegalStateException.
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )

        return composeView
    }

    private val moduleName = "serviceOrderTools"

    private val moduleParams = ModuleListQueryParams(
        moduleName,
        "all",
        false,
        emptyList(),
        HashMap()
    )

    /**
     * Related-list query keyed by the parent's module name and id. setupList overwrites id with
     * the widget id before the list is built.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.RELATED_LIST,
        params = moduleParams,
        relatedList = RelatedList(data.moduleName, data.id, data.moduleName),
        id = data.id,
        moduleName = moduleName
    )

    /**
     * The store key is built from the parent's module name and id, so this reaches the
     * PageBuilderVM instance shared by the page. The cast is unchecked because the generic type
     * argument is erased at runtime.
     */
    private fun getPageBuilderVM(): PageBuilderVM<Navigator> {

        val viewModelStoreData = ViewModelStoreData(
            data.moduleName,
            data.id,
            data.moduleName
        )

        val vmFactory = PageBuilderVM.BaseVMFactory<Navigator>()

        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(
            observer.getViewModelStore(viewModelStoreData),
            vmFactory
        )[PageBuilderVM::class.java] as PageBuilderVM<Navigator>
    }

    override fun initialize(widgetModifier: WidgetModifier) {

        super.initialize(widgetModifier)

        // Fixed key values, so every widget resolving the store with these same values gets the
        // same InventoryVM instance.
        val viewModelStoreData = ViewModelStoreData(
            name = "ARG_PERMISSION_MODULE_NAME",
            id = 2027L,
            key = "permission"
        )

        viewModel = ViewModelProvider(
            observer.getViewModelStore(viewModelStoreData),
            InventoryVM.BaseFactory()
        )[InventoryVM::class.java]

        // Registered before the list is built, so refresh broadcasts sent while loading are not
        // missed.
        registerBroadcast()

        // A serviceOrder parent is itself the service order; any other parent has to find the
        // service order id in its summary.
        if (data.moduleName != "serviceOrder") {

            setSummaryObserver()

        } else serviceOrderId = data.id

        // A null widget id becomes -1.
        setupList(widgetModifier.id ?: -1)
    }

    private fun setupList(id: Long) {

        // The same id also becomes listWidgetId on the FcList below.
        moduleData.id = id

        val list = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            errorDetails = ErrorDetails(
                errorDrawable = com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                noDataMessage = contextFA.getString(
                    R.string.no_inventory_items_found,
                    "Tools"
                )
            )
        )

        // Receives a fresh empty Intent instead of this widget's intent, this widget as load-state
        // listener, and the outer actionHandler.
        fcModuleListWidget = FcModuleListWidget(
            context = contextFA,
            intent = Intent(),
            moduleData = moduleData,
            listType = listType,
            modifier = list,
            loadStateListener = this,
            observer = observer,
            actionHandler = actionHandler,
            cacheDataHandler = cacheDataHandler
        )

        fcModuleListWidget?.initialize(true)

        // The child view is only attached when the inner widget exposes one.
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    /**
     * Collects the summary flow only while the activity is at least STARTED; collection stops when
     * the activity stops and restarts when it starts again. collectLatest cancels handling of an
     * older value when a newer one arrives. Error and other states are ignored, so serviceOrderId
     * keeps its last value.
     */
    private fun setSummaryObserver() {
        intent.extras?.let {

            cacheDataHandler.getDataAsFlow(
                key = "SUMMARY_DATA",
                params = it
            ) { flow ->

                contextFA.lifecycleScope.launch {

                    contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                        flow.collectLatest {

                            when (it) {

                                is CacheDataWrapper.Success -> {
                                    getServiceOrderData(it.body)
                                }

                                is CacheDataWrapper.Error -> {
                                }

                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pulls the appointment code and the service order id out of a summary JSON. For example,
     * {"code":"SA-1","serviceOrder":{"id":77}} sets appointmentCode to "SA-1" and serviceOrderId
     * to 77.
     */
    fun getServiceOrderData(moduleResponse: String) {

        val summaryData = JsonParser.parseString(moduleResponse)

        if (contains(summaryData, "code"))
            appointmentCode = getString(summaryData, "code")

        if (isNotEmptyOrNull(summaryData, "serviceOrder") && getObject(
                summaryData,
                "serviceOrder"
            ).isJsonObject
        ) {

            val serviceOrderObject = getObject(summaryData, "serviceOrder")

            // An id of -1 leaves the previously known serviceOrderId untouched.
            if (getLong(serviceOrderObject, "id") != -1L) {

                serviceOrderId = getLong(serviceOrderObject, "id")
            }
        }
    }

    override fun getFloatingButton(): List<FloatingActionButtonData> {

        // The same label constants are matched in onFabClickObserver, so labels and handlers stay
        // in step as long as both use the constants.
        val buttons = arrayListOf(
            /*
             Label in the below FAB should not be changed
             These Strings will play a major role when from where
             the control is coming from.
              */
            FloatingActionButtonData(
                localWidgetId = localWidgetId,
                label = ADD_TOOL,
                icon = com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_add_24,
            ),
        )

        // Add Tool is always offered; the two inventory request buttons appear only when the
        // parent is a serviceAppointment.
        if (data.moduleName == "serviceAppointment") {
            buttons.add(
                FloatingActionButtonData(
                    localWidgetId = localWidgetId,
                    label = CREATE_IR,
                    icon = R.drawable.ic_ir_actuals,
                )
            )
            buttons.add(
                FloatingActionButtonData(
                    localWidgetId = localWidgetId,
                    label = VIEW_IR,
                    icon = R.drawable.ic_ir_view,
                )
            )
        }
        return buttons
    }

    private suspend fun onFabClickObserver() {

        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // Every widget on the page shares this flow, so only events tagged with this widget's
            // localWidgetId are handled. A null onClickFAB means nothing is collected.
            getPageBuilderVM().onClickFAB?.collect { wrapper ->

                if (wrapper.localWidgetId == localWidgetId) {

                    when (wrapper.label) {

                        ADD_TOOL -> {

                            // siteId is filled in only after getSiteId calls back.
                            val intentData = AddInventoryIntentData(
                                moduleName = moduleName,
                                widgetType = "CHOOSE_TOOL_LIST",
                                parentData = data,
                                additionalInfo = getAdditionalInfoObject(),
                                inventoryModuleName = "tool",
                                hardCodedFormRules = getDefaultFormRules()
                            )

                            getSiteId { siteId ->

                                intentData.siteId = siteId

                                // The sheet opens only after the site lookup answers, and it
                                // reports back to this widget, so its results arrive in
                                // executeParentAction.
                                AddToolBottomList.getInstance(
                                    data = intentData,
                                    actionHandler = this@ServiceOrderToolListWidget,
                                    isManagePermissionEnabled = viewModel.isInventoryServiceEnabled()
                                ).show(contextFA.supportFragmentManager, ADD_TOOL)
                            }
                        }

                        CREATE_IR -> {
                            // The popup reports the chosen type through onApplyBtnClicked.
                            WOInvRequestPopupView(contextFA).apply {
                                setTitle("Inventory")
                                setListener(this@ServiceOrderToolListWidget)
                                showPopUpWindow()
                            }
                        }

                        VIEW_IR -> viewInventory()
                    }
                }
            }
        }
    }

    /**
     * A serviceTask parent gets disable rules built from its id; every other parent gets filter
     * rules built from the whole Navigator.
     */
    fun getDefaultFormRules(): List<HardCodedFormAction> {

        return if (data.moduleName == "serviceTask") {

            FsmInventoryUtil.getServiceTaskDisableRules(data.id)

        } else FsmInventoryUtil.getServiceTaskFilterRules(data)
    }

    override fun clearData() {

        // Cancelled before super.clearData so no further FAB events are handled once the data is
        // cleared.
        fabActionJob.cancel()

        super.clearData()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    override fun executeParentAction(
        event: String,
        params: Bundle
    ) {

        // Events come from the add and edit sheets opened by this widget.
        super.executeParentAction(event, params)

        when (event) {

            "updateItem" -> {

                selectedItem?.let {

                    // Pushes the locally held copy of the row back into the list without fetching
                    // it again.
                    fcModuleListWidget?.updateItem(it)
                }
            }

            "refresh" -> {

                refreshList()
            }

            "fetchAndUpdateItem" -> {

                selectedItem?.let {

                    // Refreshes cost, then broadcasts the item; the receiver re-fetches it by id.
                    refreshItem(it)
                }
            }
        }
    }

    /**
     * Delegates straight to the inner list; the receiver calls this for
     * "ACTUAL_TOOL_LIST_REFRESH".
     */
    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun onClick(value: ServiceOrderTool) {}
    override fun onLongPress(value: ServiceOrderTool) {}

    /**
     * Only the more icon is handled. It opens an edit sheet titled with the tool name, offering
     * EDIT as its only action and carrying the same form rules used for adding a tool.
     */
    override fun onViewClick(viewId: Int, item: ServiceOrderTool) {

        when (viewId) {

            R.id.more_iv -> {

                selectedItem = item

                EditDeleteBottomList.getInstance(
                    data = Navigator(moduleName, item.id),
                    intentData = Intent().apply {
                        putExtra("title", item.tool)
                        putStringArrayListExtra("actionList", ArrayList(listOf(Constants.ItemAction.EDIT.name)))
                        putParcelableArrayListExtra("hardCodedFormRules", ArrayList(getDefaultFormRules()))
                    },
                    actionHandler = this
                ).show(contextFA.supportFragmentManager, "")
            }
        }
    }

    /**
     * Cost is refreshed first, then the list broadcast reaches this widget's receiver and any
     * other receiver registered for the same action.
     */
    private fun refreshList() {

        updateCost()

        broadcastManager.sendBroadcast(getRefreshListIntent())
    }

    private fun refreshItem(item: ServiceOrderTool) {

        updateCost()

        broadcastManager.sendBroadcast(getRefreshItemIntent(item))
    }

    /**
     * Tells cost listeners to reload. A serviceTask parent is then asked to update its summary;
     * any other parent refreshes the cached summary, which flows back through setSummaryObserver
     * into getServiceOrderData.
     */
    private fun updateCost() {

        broadcastManager.sendBroadcast(Intent("ACTUAL_COST_REFRESH"))

        if (data.moduleName == "serviceTask")
            actionHandler.executeParentAction("UPDATE_PARENT_SUMMARY", Bundle())

        else intent.extras?.let { cacheDataHandler.updateData("SUMMARY_DATA", it) {} }
    }

    /**
     * Builds the parent context sent with a new tool. For a serviceAppointment with id 5 and
     * serviceOrderId 9 it gives {"serviceOrder":{"id":9},"serviceAppointment":{"id":5}}. For a
     * serviceOrder parent only {"serviceOrder":{"id":<data.id>}} is written, because the module
     * key itself is "serviceOrder".
     */
    fun getAdditionalInfoObject(): String {
        val jsonObject = JSONObject()
        val module = JSONObject()
        val serviceOrder = JSONObject()
        module.putOpt("id", data.id)
        if (data.moduleName != "serviceOrder") {
            serviceOrder.putOpt("id", serviceOrderId)
            jsonObject.putOpt("serviceOrder", serviceOrder)
        }
        jsonObject.putOpt(data.moduleName, module)
        return jsonObject.toString()
    }

    /**
     * The action matches the filter in registerBroadcast and leads to a full list refresh.
     */
    private fun getRefreshListIntent(): Intent {

        return Intent("ACTUAL_TOOL_LIST_REFRESH")
            .putExtra("NAVIGATOR", data)
    }

    /**
     * Carries the row itself so the receiver can re-fetch it by its id.
     */
    private fun getRefreshItemIntent(item: ServiceOrderTool): Intent {

        return Intent("ACTUAL_TOOL_REFRESH")
            .putExtra("ARG_ACTUAL_TOOL", item)
    }

    private fun registerBroadcast() {

        // One receiver handles both the whole-list refresh and the single-item refresh.
        val intentFilter = IntentFilter("ACTUAL_TOOL_LIST_REFRESH").apply {
            addAction("ACTUAL_TOOL_REFRESH")
        }

        broadcastManager.registerReceiver(actualsToolReceiver, intentFilter)
    }

    private fun unregisterBroadcast() {

        // Pairs with registerBroadcast; it runs from onDestroy so the receiver does not outlive
        // the widget.
        LocalBroadcastManager.getInstance(contextFA).unregisterReceiver(actualsToolReceiver)
    }

    /**
     * Initialized at construction, before initialize calls registerBroadcast, so it is never null
     * when registered.
     */
    private val actualsToolReceiver = object : BroadcastReceiver() {

        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {

            when (intent?.action) {

                "ACTUAL_TOOL_LIST_REFRESH" -> {

                    refresh()
                }

                "ACTUAL_TOOL_REFRESH" -> {

                    // Same API 33 split as getNavigator; a missing extra gives null, and then
                    // nothing is fetched.
                    val item = if (Build.VERSION.SDK_INT >= 33)
                        intent.getParcelableExtra("ARG_ACTUAL_TOOL", ServiceOrderTool::class.java)
                    else
                        intent.getParcelableExtra<ServiceOrderTool>("ARG_ACTUAL_TOOL")

                    // Runs in a coroutine bound to the activity lifecycle, so the fetch stops if
                    // the activity is destroyed.
                    contextFA.lifecycleScope.launch {

                        item?.let {

                            fcModuleListWidget?.fetchAndUpdateItem(
                                moduleName = moduleName,
                                recordId = it.id,
                                previousItem = it
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        unregisterBroadcast()
    }

    // Inventory Request
    override fun onApplyBtnClicked(type: String) {
        // Any type other than "cancelClicked" opens the inventory request create form for this
        // appointment, and the type is passed on as create_type.
        if (type != "cancelClicked") {
            val intent = Intent(contextFA, InventoryRequestCreateFormActivity::class.java).apply {
                putExtra("moduleName", "inventoryrequest")
                // JSON string of prefilled fields built by getDefaultValuesForForm.
                putExtra("hardCodedSummary", getDefaultValuesForForm())
                putParcelableArrayListExtra(
                    "hardCodeFormRules",
                    ArrayList(getDefaultFormRules())
                )
                putExtra("recordId", this@ServiceOrderToolListWidget.data.id)
                putExtra("create_type", type)
                putExtra("source_module", "serviceAppointment")
            }
            contextFA.startActivity(intent)
        }
    }

    private fun getDefaultValuesForForm(): String {

        // Current user id, used as both requester and recipient.
        val userId = CyvalixUtil.getInstance().preference.userID
        val userObject = JSONObject().apply {
            put("id", userId)
        }
        var defaultValues = ""

        try {
            val sentObject = JSONObject()
            val serviceAppointmentObject = JSONObject()

            val serviceAppointment = JSONObject().apply {
                put("id", data.id)
            }

            serviceAppointmentObject.put("id", data.id)

            // For user 3, appointment 5 and code "SA-1" this gives
            // {"requestedBy":{"id":3},"requestedFor":{"id":3},"serviceAppointment":5,"name":"Required
            // Inventory Items for Appointment SA-1"}.
            sentObject.put("requestedBy", userObject)
            sentObject.put("requestedFor", userObject)
            sentObject.put("serviceAppointment", data.id)
            sentObject.put("name", "Required Inventory Items for Appointment $appointmentCode")
            defaultValues = sentObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // An empty string is returned when building the JSON throws JSONException.
        return defaultValues
    }

    /**
     * Opens the inventory request list, filtered to this appointment, only when the READ
     * permission check returns exactly true; a false or null result does nothing.
     */
    suspend fun viewInventory() {

        contextFA.lifecycleScope.launch {

            if (PermissionCheckUtil.checkPermissionByModuleName(
                    moduleName = "inventoryrequest",
                    action = "READ"
                ) == true
            ) {

                val intent = Intent(contextFA, DrillDownActivity::class.java)

                intent.putExtra(
                    "Bundle",
                    Bundle().apply {
                        putString("moduleName", "inventoryrequest")
                        putString("navigate", "list")
                        putParcelableArrayList("preFilters", ArrayList(constructFilter()))
                    }
                )
                contextFA.startActivity(intent)
            }
        }
    }

    /**
     * Builds a single filter condition with the "is" operator, holding this record's id as the
     * value and "serviceAppointment" as its display value.
     */
    private fun constructFilter(): List<MetaFields> {

        val filters: MutableList<MetaFields> = java.util.ArrayList()
        val appointmentTypeModule: MutableList<String> = java.util.ArrayList()

        appointmentTypeModule.add("serviceAppointment")

        val appointmentId: MutableList<String> = java.util.ArrayList()

        appointmentId.add(data.id.toString())
        filters.add(
            FilterFieldUtil.constructFilter(
                fieldDisplayName = "ServiceAppointment",
                fieldName = "serviceAppointment",
                operatorId = 36,
                operatorName = "is",
                values = appointmentId,
                displayValues = appointmentTypeModule
            )
        )
        return filters
    }

    companion object {
        /**
         * Labels shared by getFloatingButton and onFabClickObserver; ADD_TOOL is also the fragment
         * tag of the add sheet.
         */
        const val ADD_TOOL = "Add Tool"
        const val CREATE_IR = "Create Inventory Request"
        const val VIEW_IR= "View Inventory Request"
    }
}
