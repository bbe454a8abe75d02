/*
 * Lets the user pick one inventory item type from a single-select list, then opens the create form
 * for the module named in the launching intent. The launching intent supplies the parent
 * Navigator, the target module name, additional info and form rules. initialize must run first, so
 * that setupList builds the embedded FcModuleListWidget and adds its view to AddInventoryView.
 * Next reads the list's selection and starts ModuleCreateActivity through the observer; an OK
 * result from that form closes the host activity with OK, while Cancel closes it with CANCELED.
 * Filter actions and refreshes are passed on to the list widget.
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
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryItemType
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.InventoryItemTypeList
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

class ChooseItemTypeWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<InventoryItemType>, ActionHandler, View.OnClickListener {

    /**
     * Null until setupList runs; every use goes through a safe call, so calls made before
     * initialize do nothing.
     */
    private var fcModuleListWidget: FcModuleListWidget<InventoryItemType>? = null
    /**
     * Parent record read from the "parentData" extra, or a default Navigator when the extra is
     * absent; its module name and id feed moduleData.
     */
    private val data = getNavigator(intent)
    private var createModuleName = intent.getStringExtra("moduleName").toString()
    private var additionalInfo = intent.getStringExtra("additionalInfo").toString()
    override val view = AddInventoryView(contextFA)
    val listType = InventoryItemTypeList()
    /**
     * Module whose records fill the list; it is also passed as the list's module name in
     * moduleData and FcList.
     */
    private val moduleName = "itemTypes"
    /**
     * Tags the form launch so that onActivityResult can tell its result apart from others.
     */
    private val createRequestCode = 201

    private val moduleParams = ModuleListQueryParams(
        moduleName,
        "all",
        false,
        emptyList(),
        HashMap()
    )

    /**
     * Describes an unrelated-list fetch tied to the parent module; its id starts as the parent id,
     * but setupList overwrites it with the widget modifier's id.
     */
    var moduleData = FcModuleListData(
        ModuleListConstants.ListApiType.UNRELATED_LIST,
        moduleParams,
        null,
        UnRelatedList(data.moduleName),
        null,
        null,
        data.id,
        moduleName,
        false,
        true
    )

    /**
     * On API 33 and above this uses the typed getParcelableExtra, and on older versions the
     * deprecated untyped form; in both cases a missing extra yields a default Navigator rather
     * than null.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("parentData", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Navigator>("parentData") ?: Navigator()
        }
    }


    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                // Detach from any previous parent before handing the view to Compose
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    /**
     * Registers this widget as the click listener for Next and Cancel and then builds the list; a
     * null modifier id becomes -1.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        setupList(widgetModifier.id ?: -1L)
    }

    private fun setupList(id: Long) {
        // The id is written to moduleData before FcList is built, so both carry the same id.
        moduleData.id = id
        // The inner widget gets a fresh empty Intent and receives this widget as its load-state
        // listener, so it never sees this screen's extras.
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            FcList(
                listType,
                moduleData.id,
                moduleData.moduleName,
                selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT
            ),
            this,
            observer,
            actionHandler,
            cacheDataHandler
        )
        // The list is initialised before its view is attached, so view returns the configured
        // view.
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let { view.addListView(it) }
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // Only bundles carrying "appliedFilter" touch the list; a missing or null list is replaced
        // by an empty one before being passed on.
        if (params.containsKey("appliedFilter")) {
            val filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                params.getParcelableArrayList("appliedFilter", MetaFields::class.java)
            } else {
                @Suppress("DEPRECATION")
                params.getParcelableArrayList<MetaFields?>("appliedFilter")
            }
            fcModuleListWidget?.updateFilters(filters ?: arrayListOf())
        }
    }

    /**
     * Only the form started with request code 201 that returns RESULT_OK closes the host with OK;
     * any other result, such as a cancelled form, leaves the picker open.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (
            requestCode == createRequestCode &&
            resultCode == Activity.RESULT_OK
        ) {
            contextFA.setResult(Activity.RESULT_OK)
            contextFA.finish()
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    override fun onClick(value: InventoryItemType) {

    }

    override fun onLongPress(value: InventoryItemType) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                // The list is single select, so only the first selected item is used; an empty
                // selection, or no list at all, shows the no-selection message instead.
                val selectedItems = fcModuleListWidget?.getSelectedListData()
                val item = selectedItems?.firstOrNull()
                if (!selectedItems.isNullOrEmpty() && item != null) {
                    invokeForm(item)
                } else {
                    val message = contextFA.getString(R.string.no_inventory_selected_msg, "item")
                    showError(message)
                }
            }
            R.id.cancel -> {
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    private fun invokeForm(item: InventoryItemType) {
        // Form rules from the launching intent are forwarded; a missing extra becomes an empty
        // list, so the outgoing extra is always present.
        val hardCodedFormRules = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules")
        } ?: emptyList()
        // This local intent shadows the constructor's intent; the rules above were read from the
        // outer one.
        val intent = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", createModuleName)
            putExtra("additionalInfo", additionalInfo)
            putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodedFormRules))
            putExtra("hardCodedSummary", getHardcodedSummary(item))
        }
        // Starting through the observer with this as the listener routes the result back to
        // onActivityResult.
        observer.startActivity(intent, createRequestCode, this)
    }

    /**
     * Nests the chosen type's id under "itemType", so id 7 gives {"itemType":{"id":7}}; putOpt
     * skips a null id, which leaves {"itemType":{}}.
     */
    private fun getHardcodedSummary(item: InventoryItemType): String = JSONObject().apply {
        val jsonItem = JSONObject().apply {
            putOpt("id", item.id)
        }
        putOpt("itemType", jsonItem)
    }.toString()
}
