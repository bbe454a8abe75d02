/*
 * Shows a single-select list of issued item transactions for a parent record. Once the user picks
 * one and taps Next, it opens a create form prefilled from that item's summary. The parent record
 * comes from the launching intent and supplies both the list's unrelated-list module and the key
 * of the view model. Next asks that view model for the summary, and a coroutine started at
 * construction collects the answer through ChooseIssuedItemSummaryCollector, which calls back into
 * invokeForm. The create form reports back through onActivityResult, where a successful create
 * closes the hosting activity with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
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
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.IssuedItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.IssuedItemList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.ui.AddInventoryView
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.viewModels.IssuedItemsVM
import com.cyvalix.mobile.facilioutil.utilities.getAsJSONObject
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChooseIssuedItemWidget(
    private val contextFA: FragmentActivity,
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
), ActivityResultListener, LoadStateListener<IssuedItem>, ActionHandler, View.OnClickListener {

    private val data: Navigator = intent.getNavigator()
    override val view: AddInventoryView = AddInventoryView(contextFA)
    /**
     * Declared after data because getIssuedItemsVM reads data.id, and the launched coroutine may
     * start running before the constructor finishes.
     */
    private val summaryJob: Job = contextFA.lifecycleScope.launch { onSummaryObserver() }
    private var fcModuleListWidget: FcModuleListWidget<IssuedItem>? = null
    val listType = IssuedItemList()
    private val moduleName = "itemTransactions"
    /**
     * Calling toString on a missing extra gives the text "null" rather than a null reference, and
     * the same holds for additionalInfo.
     */
    private var createModuleName: String = intent.getStringExtra("moduleName").toString()
    private var additionalInfo: String = intent.getStringExtra("additionalInfo").toString()
    private val createRequestCode = 201
    private var selectItem: IssuedItem? = null
    private val moduleParams = ModuleListQueryParams(
        moduleName = moduleName,
        viewName = "all",
        filterFields = getDefaultFilters(),
        queryParams = getQueryParams()
    )
    /**
     * Starts with the parent's id, which setupList then replaces with the widget's list id;
     * unRelatedList carries the parent's module name.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.UNRELATED_LIST,
        params = moduleParams,
        unRelatedList = UnRelatedList(data.moduleName),
        id = data.id,
        moduleName = moduleName
    )


    /**
     * Uses the class-typed getParcelableExtra on Android 13 and later and the older untyped call
     * below that. Either way a missing extra yields a default Navigator, so data is never null.
     */
    private fun Intent.getNavigator(): Navigator {
        return if (Build.VERSION.SDK_INT >= TIRAMISU) {
            getParcelableExtra("parentData", Navigator::class.java) ?: Navigator()
        } else {
            getParcelableExtra("parentData") ?: Navigator()
        }
    }


    /**
     * Both onClick and onSummaryObserver come through here with the same ViewModelStoreData key,
     * so the request and its result meet in one IssuedItemsVM for as long as the observer keeps
     * that store.
     */
    private fun getIssuedItemsVM(): IssuedItemsVM {
        return ViewModelProvider(
            observer.getViewModelStore(
                ViewModelStoreData(moduleName, data.id, moduleName)
            ),
            IssuedItemsVM.BaseVMFactory()
        )[IssuedItemsVM::class.java]
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = { context ->
            // Detach from any previous parent before handing the view to Compose.
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        // A modifier without an id gives -1.
        val listId = widgetModifier.id ?: -1L
        setupList(listId)
    }

    /**
     * The list is built in single-select mode, and its view is appended to AddInventoryView only
     * when the list widget produced one.
     */
    private fun setupList(listId: Long) {
        moduleData.id = listId
        val list = FcList<IssuedItem>(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT
        )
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
        ).apply { initialize(true) }
        fcModuleListWidget?.view?.let { view.addListView(it) }
    }

    /**
     * siteId is sent only when the launching intent carries it; for siteId 42 the map holds
     * siteId="42" and showItemsForIssue="true".
     */
    private fun getQueryParams(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            if (intent.hasExtra("siteId"))
                this["siteId"] = intent.getLongExtra("siteId", -1L).toString()
            this["showItemsForIssue"] = true.toString()
        }
    }

    /**
     * repeatOnLifecycle starts a fresh collection with a new collector each time the activity
     * reaches STARTED, and cancels it when the activity falls below that state, so summary results
     * are handled only while the screen is started.
     */
    private suspend fun onSummaryObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getIssuedItemsVM().serviceOrderItem.collect(ChooseIssuedItemSummaryCollector(this@ChooseIssuedItemWidget))
        }
    }

    /**
     * Taps and long presses on rows do nothing here; the choice is read from the list only when
     * Next is pressed.
     */
    override fun onClick(value: IssuedItem) {}

    override fun onLongPress(value: IssuedItem) {}

    private fun getDefaultFilters(): List<MetaFields> {
        return arrayListOf()
    }

    /**
     * Filters from the bundle are extended with the defaults before the list reloads, and a
     * missing or null list leaves only the defaults.
     */
    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        if (params.containsKey("appliedFilter")) {
            val filters: ArrayList<MetaFields> = if (Build.VERSION.SDK_INT >= TIRAMISU) {
                params.getParcelableArrayList("appliedFilter", MetaFields::class.java)
            } else {
                params.getParcelableArrayList<MetaFields>("appliedFilter")
            } ?: arrayListOf()
            filters.addAll(getDefaultFilters())
            fcModuleListWidget?.updateFilters(filters.toList())
        }
    }

    /**
     * Only a successful return from the create form started with request code 201 closes this
     * screen and passes RESULT_OK on; any other result leaves it open.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            contextFA.setResult(Activity.RESULT_OK)
            contextFA.finish()
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                val selectedListData = fcModuleListWidget?.getSelectedListData()
                if (!selectedListData.isNullOrEmpty()) {
                    // Takes the first selected row; the progress dialog shown next is closed by
                    // ChooseIssuedItemSummaryCollector once a result arrives.
                    selectItem = selectedListData[0]
                    progressDialog.show()
                    selectItem?.let {
                        // Requests the summary for the chosen item under the parent record; the
                        // answer arrives through summaryJob, not as a return value.
                        getIssuedItemsVM().getServiceOrderIssuedItem(it.id, data.id)
                    }
                } else {
                    selectItem = null
                    // "item" fills the placeholder in the no-selection message.
                    val error = contextFA.getString(R.string.no_inventory_selected_msg, "item")
                    showError(error)
                }
            }

            // Cancel closes the screen with RESULT_CANCELED and sends no request.
            R.id.cancel -> {
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    /**
     * Called by the collector with the summary JSON as text. Form rules from the launching intent
     * are passed through unchanged, with an absent list becoming empty. The form is started
     * through observer with this widget as listener, so its result reaches onActivityResult.
     */
    internal fun invokeForm(summaryData: String) {
        val rules: List<HardCodedFormAction> = if (Build.VERSION.SDK_INT >= TIRAMISU) {
            intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java)
        } else {
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules")
        } ?: arrayListOf()

        val createActivity = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", createModuleName)
            putExtra("additionalInfo", getAdditionalInfoObject())
            putParcelableArrayListExtra("hardCodeFormRules", ArrayList(rules))
            putExtra("hardCodedSummary", summaryData)
        }
        observer.startActivity(createActivity, createRequestCode, this)
    }

    /**
     * Parses the additionalInfo text and, with a selected item of id 7, adds parentTransactionId
     * 7. If parsing yields null, the result is the text "null".
     */
    private fun getAdditionalInfoObject(): String {
        return additionalInfo.getAsJSONObject()?.apply {
            selectItem?.let { this.put("parentTransactionId", it.id) }
        }.toString()
    }

    /**
     * Cancels the summary collection before base cleanup, so no late result calls showError or
     * invokeForm on a cleared widget.
     */
    override fun clearData() {
        summaryJob.cancel()
        super.clearData()
    }

}
