/*
 * Shows one dashboard user-filter card, lets the user choose values in a lookup or picklist
 * screen, and asks the server to re-run the dashboard with those values. initialize reads the
 * DashboardWidget from the modifier params, shows the title and default values, and sends card
 * clicks to openLookup or openPickList depending on fieldId. The chosen values come back through
 * onActivityResult and are kept in selectedFilterList, so the next picker opens with them
 * preselected. They are then passed to getUpdatedWidget, which posts them as placeholders and
 * hands the filter results to sibling widgets through the ActionHandler.
 */
package com.cyvalix.mobile.fc_dashboard.userFilter

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.isNullOrEmptyJSONObject
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.DashboardConstants
import com.cyvalix.mobile.fc_dashboard.data.DashboardRepo
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.data.DashboardWidget
import com.cyvalix.mobile.fc_dashboard.data.ExecuteFilter
import com.cyvalix.mobile.fc_dashboard.data.FilterData
import com.cyvalix.mobile.fc_dashboard.userFilter.lookup.DashboardLookupActivity
import com.cyvalix.mobile.fc_dashboard.userFilter.picklist.DashboardPickListActivity
import com.cyvalix.mobile.fc_dashboard.userFilter.ui.DashboardLookupItem
import com.cyvalix.mobile.fc_module_android.data.model.ApiSupportData
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Implements ActivityResultListener so that observer.startActivity can route picker results back
 * to onActivityResult on this instance.
 */
class DashboardUserFilterWidget<T: BaseWidgetData>(
        val contextFA: FragmentActivity,
        private val intent: Intent,
        private val observer: BaseLifecycleObserver,
        val actionHandler: ActionHandler? = null,
        private val cacheDataHandler: CacheDataHandler? = null
        ): FcWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener {

    /**
     * Set from the same params object as dashboardWidget in initialize; it stays null when params
     * is not a DashboardWidget.
     */
    private var userFilter: DashboardWidget? = null
    override val view = DashboardUserFilterView(contextFA)
    /**
     * Items fetched for numeric default values; openLookup preselects them only while
     * selectedFilterList is still empty.
     */
    private var selectedLookupItemList: List<DashboardLookupItem> = listOf()
    /**
     * LOOKUP_CODE and PICKLIST_CODE are passed to startActivity and compared in onActivityResult,
     * where they decide whether values are sent as ids or as labels.
     */
    private val LOOKUP_CODE = 190
    private val PICKLIST_CODE = 180
    /**
     * Stays -1 until initialize runs and is sent as trigger_widget_id.
     */
    var widgetId = -1L
    /**
     * Latest picker result; once non-empty, it takes priority over the defaults when a picker is
     * reopened.
     */
    private var selectedFilterList: List<DashboardLookupItem> = listOf()
    var dashboardWidget: DashboardWidget? = null

    /**
     * Each access asks ViewModelProvider, which returns the same instance scoped to contextFA for
     * as long as the activity lives.
     */
    private val viewModel: DashboardVM
        get() = ViewModelProvider(contextFA, DashboardVM.BaseVMFactory())[DashboardVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // A null id also falls back to -1.
        widgetId = widgetModifier.id ?: -1L
        this.dashboardWidget = widgetModifier.params as? DashboardWidget
        view.showShimmer(true)
        this.userFilter = widgetModifier.params as? DashboardWidget
        if (userFilter?.filterData != null) {
            val filterData = userFilter?.filterData
            view.setTitle(filterData?.label ?: "")
            // filterData is non-null here because of the check above, so the !! cannot throw.
            view.setTypeTitle(getSubTitle(filterData!!.componentTypeEnum))
            addSelectedItem(filterData)
            view.dashboardCardView?.setOnClickListener {
                // For example, fieldId -1 opens the lookup, while 42 or null opens the picklist.
                if (filterData.fieldId != null && filterData.fieldId <= -1L) {
                    openLookup(filterData)
                } else {
                    openPickList(filterData)
                }
            }
        } else {
            view.showShimmer(false)
            view.setErrorMessage("Filter Not Available")
        }
    }

    private fun addSelectedItem(filterData: FilterData) {
        // Numeric default values are record ids whose labels have to be fetched
        val localFilterSelectedItems = filterData.defaultValues.filter { it.toLongOrNull() != null }

        // For defaults ["12", "abc"], only "12" is fetched, and the card then shows only fetched
        // labels, so "abc" is not displayed.
        if (localFilterSelectedItems.isNotEmpty()) {
            contextFA.lifecycleScope.launch {
                val localFilterData = getSelectedItem(ArrayList(localFilterSelectedItems), filterData.moduleName)
                // Keeps only returned items whose value, as a string, is one of the defaults; a
                // value of 12L matches "12".
                val selectedItems = localFilterData
                    .filter { filterData.defaultValues.contains(it.value.toString()) }
                val selectedNames = selectedItems.mapNotNull { it.label }
                // Kept so openLookup can preselect these items before the user has picked
                // anything.
                selectedLookupItemList = selectedItems
                view.addSelectedItems(ArrayList(selectedNames))
            }
        } else {
            // No numeric defaults, so the raw default strings are shown as they are.
            view.addSelectedItems(filterData.defaultValues)
        }
    }

    private suspend fun getSelectedItem(selectedItem: ArrayList<String>, moduleName: String?): List<DashboardLookupItem> {
        val isResourceModule = ModuleConstants.isResourceModule(moduleName ?: "")

        // Only resource modules get the decommission filter. For any other module only the id
        // filter is sent.
        val filter = if (isResourceModule) {
            DashboardConstants.getFilter("decommission", 15, arrayListOf("false"))
        } else {
            null
        }

        // When a decommission filter exists, it is passed into the id filter so both are combined;
        // otherwise only the id filter is built.
        val filterJson = filter?.let {
            DashboardConstants.getFilter(moduleName ?: "", 36, selectedItem, it)
        } ?: DashboardConstants.getFilter(moduleName ?: "", 36, selectedItem)

        val queryParams = hashMapOf<String, String>().apply {
            // The "filters" query parameter is added only when getFilter returns non-null.
            filterJson?.let { put("filters", it.toString()) }
        }

        val apiSupportData = ApiSupportData(
            "hidden-all",
            queryParams = queryParams,
        )

        return when (val wrapper = DashboardRepo.getLookupData(moduleName ?: "", apiSupportData)) {
            is ResultWrapper.Success -> wrapper.body
            is ResultWrapper.Error -> listOf()
        }
    }

    private fun openPickList(filterData: FilterData) {

        val ar = ArrayList<DashboardLookupItem>()
        // Before any pick, each default string becomes a label-only item; after a pick, the last
        // result is used.
        if (selectedFilterList.isEmpty()) {
            filterData.defaultValues.forEach {
                ar.add(DashboardLookupItem(label = it))
            }
        } else {
            selectedFilterList.forEach {
                ar.add(it)
            }
        }

        val bundleData = Intent().apply {
            putExtra("ARG_MODULE_NAME", filterData.field?.module?.name)
            putExtra("ARG_SELECTED_ITEM_LIST", ar)
            putExtra("ARG_IS_MULTI_SELECT", filterData.componentTypeEnum == "MULTI_SELECT")
            putExtra("ARG_LABEL_NAME", filterData.label)
            // The cast to Serializable? selects the Serializable putExtra overload, so a null
            // fieldId is still put.
            putExtra("FIELD_ID", filterData.fieldId as Serializable?)
        }

        // The activity class is taken from the runtime class of a fresh instance, and the result
        // comes back with PICKLIST_CODE to this listener.
        observer.startActivity(Intent(contextFA, DashboardPickListActivity.newInstance()::class.java).apply {
            putExtra("LOOKUP_BUNDLE_KEY", bundleData.extras)
        }, PICKLIST_CODE, this)
    }

    private fun openLookup(filterData: FilterData) {
        val ar = ArrayList<DashboardLookupItem>()
        // If the fetch in addSelectedItem has not finished yet, the lookup opens with nothing
        // preselected.
        if (selectedFilterList.isEmpty()) {
            selectedLookupItemList.forEach {
                ar.add(it)
            }
        } else {
            selectedFilterList.forEach {
                ar.add(it)
            }
        }
        val bundleData = Intent().apply {
            // The lookup uses filterData.moduleName, whereas the picklist uses the field's module
            // name.
            putExtra("ARG_MODULE_NAME", filterData.moduleName)
            putExtra("ARG_SELECTED_ITEM_LIST", ar)
            putExtra("ARG_IS_MULTI_SELECT", filterData.componentTypeEnum == "MULTI_SELECT")
            putExtra("ARG_LABEL_NAME", filterData.label)
            putExtra("FIELD_ID", filterData.fieldId as Serializable?)
        }

        contextFA.apply {
            // Inside contextFA.apply, this is the activity, so the listener has to be qualified as
            // this@DashboardUserFilterWidget.
            observer.startActivity(Intent(this, DashboardLookupActivity.newInstance(null)::class.java).apply {
                putExtra("LOOKUP_BUNDLE_KEY", bundleData.extras)
            }, LOOKUP_CODE, this@DashboardUserFilterWidget)
        }
    }

    private fun getSubTitle(type: String?): String {
        return if (type == "MULTI_SELECT") "Multi Select" else "Single Select"
    }

    internal fun showParentProgressbar(showProgress: Boolean) {
        // Progress is turned on at the start of getUpdatedWidget; this method turns it off only in
        // the failure branches.
        actionHandler?.executeParentAction("SHOW_PROGRESS", Bundle().apply { putBoolean("SHOW_PROGRESS", showProgress) })
    }

    private fun getUpdatedWidget(array: ArrayList<String>) {
        showParentProgressbar(true)

        contextFA.lifecycleScope.launch {
            // For link_name "site" and values ["12"], the payload is
            // {"placeHolders":{"site":{"value":["12"]}},
            // "placeHoldersMeta":{"site":{"fieldName":…,"moduleName":…}}, "dashboardId":…,
            // "trigger_widget_id":widgetId}. A null link_name becomes the key "".
            val placeHoldersObj = JSONObject().apply {
                put("value", JSONArray(array))
            }

            val placeHolders = JSONObject().apply {
                put(dashboardWidget?.link_name ?: "", placeHoldersObj)
            }

            val placeHoldersMeta = JSONObject().apply {
                put(dashboardWidget?.link_name ?: "", JSONObject().apply {
                    put("fieldName", getFieldName())
                    put("moduleName", getModuleName())
                })
            }

            val jsonObject = JSONObject().apply {
                put("placeHolders", placeHolders)
                put("placeHoldersMeta", placeHoldersMeta)
                put("dashboardId", viewModel.selectedDashboard?.id)
                put("trigger_widget_id", widgetId)
            }

            // The view model wraps the payload with this widget's id before it is sent.
            val filterRequest = viewModel.getUserFilterPayload(widgetId, jsonObject)

            when (val wrapper = DashboardRepo.executeFilter(filterRequest)) {
                is ResultWrapper.Success -> {
                    val widgetIds = arrayListOf<String>()
                    val executeFilterList = arrayListOf<ExecuteFilter>()
                    val filteredList = arrayListOf<ExecuteFilter>()

                    // Keeps only entries with a non-empty reading, timeline or user filter meta;
                    // filteredList and executeFilterList end up holding the same entries.
                    wrapper.body.forEach { executeFilter ->
                        if (!executeFilter.actionMeta.READING_FILTER.isNullOrEmptyJSONObject ||
                            !executeFilter.actionMeta.TIMELINE_FILTER.isNullOrEmptyJSONObject ||
                            !executeFilter.actionMeta.USER_FILTER.isNullOrEmptyJSONObject) {

                            filteredList.add(executeFilter)

                            // Each widgetType is added once, and this list names the sibling
                            // targets of the action.
                            if (!widgetIds.contains(executeFilter.widgetType)) {
                                widgetIds.add(executeFilter.widgetType)
                            }

                            executeFilterList.add(executeFilter)
                        }
                    }

                    // The kept results are stored in the view model, and the same list is sent to
                    // the siblings below.
                    viewModel.setExecuteResponse(filteredList)

                    actionHandler?.executeSiblingAction(
                        "EXECUTE_FILTER",
                        widgetIds,
                        Bundle().apply { putSerializable("EXECUTE_FILTER", executeFilterList) }
                    )
                }
                is ResultWrapper.Error -> {
                    // Shows the error message, or an empty toast when the message is null.
                    Toast.makeText(contextFA, wrapper.error.message ?: "", Toast.LENGTH_SHORT).show()
                    showParentProgressbar(false)
                }
                else -> showParentProgressbar(false)
            }
        }
    }

    /**
     * Uses the field's module name first, then filterData.moduleName, then "".
     */
    internal fun getModuleName(): String = userFilter?.filterData?.field?.module?.name?.takeIf { it.isNotNullOrEmpty() }
        ?: userFilter?.filterData?.moduleName?.takeIf { it.isNotNullOrEmpty() }
        ?: ""

    /**
     * If the field has no name, falls back to the module name, not to another field name.
     */
    internal fun getFieldName(): String = userFilter?.filterData?.field?.name?.takeIf { it.isNotNullOrEmpty() }
        ?: userFilter?.filterData?.moduleName?.takeIf { it.isNotNullOrEmpty() }
        ?: ""

    override fun refresh() {
        // Only shows the shimmer again; it does not reload the filter.
        view.showShimmer(true)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Results from other request codes, or with no data, are ignored.
        if ((requestCode == LOOKUP_CODE || requestCode == PICKLIST_CODE) && data != null) {
            if (data.hasExtra("ARG_SELECTED_ITEM_LIST")) {
                // A multi-select result: the picklist sends labels, and the lookup sends values as
                // strings, where a null value becomes "0".
                val selectedList = data.getSerializableExtra("ARG_SELECTED_ITEM_LIST") as ArrayList<DashboardLookupItem>
                this.selectedFilterList = selectedList
                val selectedLists = ArrayList<String>()
                selectedList.forEach {
                    if (requestCode == PICKLIST_CODE) {
                        it.label?.let { it1 -> selectedLists.add(it1) }
                    } else {
                        selectedLists.add((it.value ?: 0L).toString())
                    }
                }

                val selectedName = ArrayList<String>()
                selectedList.forEach {
                    it.label?.let { it1 -> selectedName.add(it1) }
                }
                // The card always shows labels, whichever screen returned the result.
                view.addSelectedItems(selectedName)
                getUpdatedWidget(selectedLists)

            } else {
                // A single-select result is read as a parcelable item and handled like a one-item
                // list.
                if (data.hasExtra("ARG_SELECTED_ITEM")) {
                    val selectedItem = data.getParcelableExtra<DashboardLookupItem>("ARG_SELECTED_ITEM")
                    selectedItem?.let { item ->
                        this.selectedFilterList = listOf(item)
                        val selectedList = ArrayList<String>()
                        if (requestCode == PICKLIST_CODE) {
                            val label = item.label
                            label?.let { selectedList.add(it) }
                        } else {
                            val value = item.value
                            selectedList.add((value ?: 0L).toString())
                        }

                        val label = item.label
                        val selectedName = mutableListOf<String>()
                        label?.let { selectedName.add(it) }
                        view.addSelectedItems(ArrayList(selectedName))
                        getUpdatedWidget(selectedList)
                    }
                } else {
                    // Only an explicit SELECT_FILTER of false clears the selection and re-runs the
                    // filter with an empty value array; if the extra is missing, nothing happens.
                    if (data.hasExtra("SELECT_FILTER") && !data.getBooleanExtra("SELECT_FILTER", false)) {
                        selectedFilterList = listOf()
                        view.addSelectedItems(arrayListOf())
                        getUpdatedWidget(arrayListOf())
                    }
                }
            }
        }
    }
}
