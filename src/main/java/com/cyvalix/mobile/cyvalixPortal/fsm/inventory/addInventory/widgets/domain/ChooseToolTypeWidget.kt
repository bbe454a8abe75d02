/*
 * Shows a single-select list of tool types from the "toolTypes" module. When the user picks one
 * and taps next, it opens a create form that carries that tool type's id. The parent Navigator,
 * the module name to create, additional info and hard-coded form rules all come from the host
 * intent; all but the Navigator are passed on to ModuleCreateActivity. initialize builds the inner
 * FcModuleListWidget and adds its view, so filters and refresh do nothing before it runs. A
 * successful create closes the host activity with RESULT_OK, and cancel closes it with
 * RESULT_CANCELED.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.annotation.SuppressLint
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryToolType
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.InventoryToolTypeList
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

class ChooseToolTypeWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
), ActivityResultListener, LoadStateListener<InventoryToolType>, ActionHandler,
    View.OnClickListener {

    /**
     * Stays null until setupList runs. Before then a next press finds no selection and shows the
     * no-tool error.
     */
    private var fcModuleListWidget: FcModuleListWidget<InventoryToolType>? = null
    /**
     * If "parentData" is missing, an empty Navigator is used instead, so building moduleData below
     * never hits null.
     */
    @Suppress("DEPRECATION")
    private val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("parentData", Navigator::class.java) ?: Navigator()
    } else {
        intent.getParcelableExtra<Navigator>("parentData") ?: Navigator()
    }
    /**
     * A missing extra becomes the text "null", because toString is called on a nullable String.
     * That text is then forwarded to the create form as is.
     */
    private var createModuleName: String = intent.getStringExtra("moduleName").toString()
    private var additionalInfo: String = intent.getStringExtra("additionalInfo").toString()
    override val view = AddInventoryView(contextFA)
    val listType = InventoryToolTypeList()
    private val moduleName = "toolTypes"
    /**
     * Tags the create-form launch so onActivityResult can tell its result apart from any other.
     */
    private val createRequestCode = 201
    private val moduleParams = ModuleListQueryParams(
        moduleName = moduleName,
        viewName = "all",
        offlineView = false,
        filterFields = emptyList(),
        queryParams = hashMapOf(),
    )
    /**
     * Sets up an unrelated-list query keyed on the parent's module name and id. setupList later
     * replaces the id with the widget's own id.
     */
    var moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.UNRELATED_LIST,
        params = moduleParams,
        unRelatedList = UnRelatedList(data.moduleName),
        id = data.id,
        moduleName = moduleName,
    )

    @Composable
    override fun getComposeView() = ComposeView(contextFA).also {
        AndroidView(factory = {
            // Detach the view from any previous parent before reusing it
            view.also {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        })
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this@ChooseToolTypeWidget)
        // Uses -1L when the modifier carries no id.
        setupList(widgetModifier.id ?: -1L)
    }

    private fun setupList(id: Long) {
        // This replaces the parent Navigator id copied in at construction, so the list query and
        // FcList both use the widget id.
        moduleData.id = id
        val listData = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT,
        )
        fcModuleListWidget = FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData,
            listType,
            listData,
            this,
            observer,
            actionHandler,
            cacheDataHandler,
        ).apply { initialize(true) }
        fcModuleListWidget?.view?.let {
            view.addListView(it)
        }
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // Only bundles carrying "appliedFilter" reach the list. A key with a null list gives an
        // empty filter list, and the list widget gets that empty list too.
        if (params.containsKey("appliedFilter")) {
            @Suppress("DEPRECATION")
            val appliedFilter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    params.getParcelableArrayList("appliedFilter", MetaFields::class.java)
                        ?: ArrayList()
                } else {
                    params.getParcelableArrayList<MetaFields>("appliedFilter") ?: ArrayList()
                }
            fcModuleListWidget?.updateFilters(appliedFilter)
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Any other request code, or a result other than OK, is ignored and the screen stays open.
        if (requestCode == createRequestCode && resultCode == Activity.RESULT_OK) {
            contextFA.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Tapping or long-pressing a row does nothing here. The selection is only read when next is
     * pressed.
     */
    override fun onClick(value: InventoryToolType) {
    }

    override fun onLongPress(value: InventoryToolType) {
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                // Only the first selected item is used. A null or empty selection shows the error
                // message instead of opening the form.
                fcModuleListWidget?.getSelectedListData().let {
                    if (!it.isNullOrEmpty()) {
                        invokeForm(it[0])
                    } else {
                        showError(contextFA.getString(R.string.no_tool_selected_msg))
                    }
                }
            }

            R.id.cancel -> contextFA.apply {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            else -> {}
        }
    }

    private fun invokeForm(item: InventoryToolType) {
        @Suppress("DEPRECATION")
        val hardCodedFormRules =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // A missing rules extra becomes an empty list. It is wrapped in a new ArrayList
                // because putParcelableArrayListExtra needs one.
                intent.getParcelableArrayListExtra(
                    "hardCodeFormRules",
                    HardCodedFormAction::class.java,
                ) ?: emptyList()
            } else {
                intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules") ?: emptyList()
            }
        val extraIntent = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", createModuleName)
            putExtra("additionalInfo", additionalInfo)
            putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodedFormRules))
            putExtra("hardCodedSummary", getHardcodedSummary(item))
        }
        // Launched through the observer with createRequestCode and this widget as listener, so the
        // result comes back to onActivityResult.
        observer.startActivity(extraIntent, createRequestCode, this@ChooseToolTypeWidget)
    }

    /**
     * Wraps the tool type id in a nested JSON object. For id 7 the result is
     * {"toolType":{"id":7}}. If the id is null, putOpt skips it and the result is {"toolType":{}}.
     */
    private fun getHardcodedSummary(item: InventoryToolType): String {
        val data = JSONObject()
        val toolType =
            JSONObject().putOpt("id", item.id)
        data.putOpt("toolType", toolType)
        return data.toString()
    }
}
