/*
 * Shows a single-select list of service records, asks the user to pick one, and then opens a
 * create form prefilled with that service. The launching intent supplies the parent Navigator, the
 * name of the module to create, extra info and form rules. The list does not exist until
 * `initialize` runs: it builds an `FcModuleListWidget` and puts its view inside
 * `AddInventoryView`, and later filter updates and refreshes are passed on to that list. Pressing
 * Next starts `ModuleCreateActivity` under request code 201, and only an OK result for that code
 * closes the host activity with `RESULT_OK`.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.paging.LoadState
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryService
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.InventoryServiceList
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.ui.AddInventoryView
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.util.FcListConstants
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.model.UnRelatedList
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import org.json.JSONObject

/**
 * Acts as its own click listener, list load-state listener and activity-result listener, so the
 * list widget, the buttons and the create form all call back into this one object.
 */
class ChooseServiceWidget(
    private val contextFA: FragmentActivity, private val intent: Intent,
    private val observer: BaseLifecycleObserver, private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener, LoadStateListener<InventoryService>, ActionHandler,
    View.OnClickListener {

    /**
     * The parent record comes from the "parentData" extra, and a default `Navigator` is used when
     * that extra is missing.
     */
    private val data: Navigator = getNavigator(intent)

    /**
     * When the extra is missing, `getStringExtra` returns null, and Kotlin's `toString` on that
     * null gives the text "null". That text is then passed on to the create form.
     */
    private var createModuleName: String = intent.getStringExtra("moduleName").toString()
    private var additionalInfo: String = intent.getStringExtra("additionalInfo").toString()
    override val view = AddInventoryView(contextFA)
    val listType = InventoryServiceList()
    private var fcModuleListWidget: FcModuleListWidget<InventoryService>? = null
    private val moduleName = "service"
    /**
     * `onActivityResult` matches on this code, so it must be the same code that `invokeForm`
     * passes to `startActivity`.
     */
    private val createRequestCode = 201

    private val moduleParams = ModuleListQueryParams(
        "service", "all", false, emptyList(), HashMap()
    )

    /**
     * The id is set here from the parent `Navigator`, but `setupList` overwrites it with the
     * widget id before the list is built.
     */
    var moduleData = FcModuleListData(
        ModuleListConstants.ListApiType.UNRELATED_LIST, moduleParams,
        unRelatedList = UnRelatedList(data.moduleName), id = data.id,
        moduleName = moduleName
    )

    /**
     * On API 33 and above the type-checked `getParcelableExtra` overload is used; older versions
     * fall back to the deprecated untyped call.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("parentData", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("parentData") ?: Navigator()
        }
    }

    @Composable
    override fun getComposeView() = ComposeView(contextFA).apply {
        // The factory returns the same `AddInventoryView` instance each time, which is why it has
        // to be detached from any old parent before it is hosted again.
        AndroidView(factory = {
            // Detach from any previous parent before hosting the view again
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            view
        })
    }

    /**
     * The view listener and the list are set up only here, so the Next button and `refresh` have
     * no list to work with before this call.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        // When the modifier has no id, -1 is used as the list widget id.
        setupList(widgetModifier.id ?: -1L)
    }

    private fun setupList(id: Long) {
        moduleData.id = id
        val listViewData = FcList<InventoryService>(
            listType = listType, listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT
        )
        // A blank `Intent` is passed to the inner list rather than this widget's intent, so the
        // list does not see this screen's extras.
        fcModuleListWidget = FcModuleListWidget(
            contextFA, Intent(), moduleData, listType, listViewData,
            this, observer, actionHandler, cacheDataHandler
        )
        // The list must be initialized before its view is read, because a null view means nothing
        // gets added to the layout.
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let {
            view.addListView(it)
        }
    }

    /**
     * Only bundles that contain "appliedFilter" change the list. A key that is present but holds
     * null gives an empty filter list.
     */
    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        if (params.containsKey("appliedFilter")) {
            val appliedFilter: ArrayList<MetaFields> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                params.getParcelableArrayList(
                    "appliedFilter",
                    MetaFields::class.java
                ) ?: ArrayList()
            } else {
                @Suppress("DEPRECATION")
                params.getParcelableArrayList("appliedFilter") ?: ArrayList()
            }
            fcModuleListWidget?.updateFilters(appliedFilter)
        }
    }

    /**
     * Tapping a row does nothing here; the selection is read only when Next is pressed.
     */
    override fun onClick(value: InventoryService) {
    }

    override fun onLongPress(value: InventoryService) {
    }

    /**
     * Any other result, such as the form being cancelled, leaves this screen open so the user can
     * choose again.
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
                // In single-select mode only the first selected item is used. When nothing is
                // selected, an error that names the "service" module is shown.
                if (!selectedListData.isNullOrEmpty()) {
                    invokeForm(selectedListData[0])
                } else {
                    showError(
                        contextFA.getString(
                            R.string.no_inventory_selected_msg,
                            moduleName
                        )
                    )
                }
            }

            R.id.cancel -> {
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    /**
     * Builds the create-form intent from this widget's own launch extras together with a summary
     * of the chosen item.
     */
    private fun invokeForm(item: InventoryService){
        // A missing "hardCodeFormRules" extra becomes an empty list, so the form always gets a
        // non-null list. The field `intent` is read here, before the local `intent` below hides
        // it.
        val hardCodeFormRules: List<HardCodedFormAction> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("hardCodeFormRules")
        } ?: listOf()
        val intent = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", createModuleName)
            putExtra("additionalInfo", additionalInfo)
            putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodeFormRules))
            putExtra("hardCodedSummary",getHardcodedSummary(item))
        }
        // Because this widget is passed as the listener, the form's result comes back to
        // `onActivityResult` under `createRequestCode`.
        observer.startActivity(intent, createRequestCode, this)
    }

    // Prefills the create form with the selected service
    private fun getHardcodedSummary(item: InventoryService): String{
        // For an item whose id is 42, this gives {"service":{"id":42}}. `putOpt` skips null
        // values, so an item with a null id gives {"service":{}}.
        val summary = JSONObject()
        val serviceData = JSONObject()
        serviceData.putOpt("id",item.id)
        summary.putOpt("service",serviceData)
        return summary.toString()
    }
}
