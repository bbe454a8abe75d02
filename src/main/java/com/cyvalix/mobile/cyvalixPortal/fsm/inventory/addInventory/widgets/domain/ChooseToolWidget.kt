/*
 * Shows a single-select list of tools inside an add-inventory screen and, once a tool is chosen,
 * opens a create form prefilled with that tool and its store room. On initialize the widget
 * registers itself as its view's click listener and builds an inner FcModuleListWidget from
 * moduleData, whose query carries the optional siteId of the launching intent. Filter actions and
 * refresh calls are passed on to that inner list. Next launches ModuleCreateActivity; an OK result
 * for that request finishes the host activity with RESULT_OK, and cancel finishes it with
 * RESULT_CANCELED. fcModuleListWidget stays null until initialize has run, so the calls that reach
 * it before then do nothing.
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryTool
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.InventoryToolList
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

class ChooseToolWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    LoadStateListener<InventoryTool>,
    ActivityResultListener,
    ActionHandler,
    View.OnClickListener {

    /**
     * Parent navigator from the "parentData" extra, or an empty Navigator when absent, so
     * moduleData below can read data.moduleName and data.id without null checks.
     */
    private val data = getNavigator(this.intent)

    override val view = AddInventoryView(contextFA)

    /**
     * getStringExtra gives null for a missing key, and toString on that null yields the text
     * "null", which is then forwarded to the create form.
     */
    private var createModuleName = intent.getStringExtra("moduleName").toString()
    private var additionalInfo = intent.getStringExtra("additionalInfo").toString()

    val listType = InventoryToolList()
    private val moduleName = "tool"

    /**
     * Checked in onActivityResult so that only the result of the form started by invokeForm closes
     * this screen.
     */
    private val createRequestCode = 201

    /**
     * Built during construction, so getQueryParams reads the constructor's intent, which is
     * already set because constructor parameters are assigned before property initializers.
     */
    private val moduleParams = ModuleListQueryParams(
        moduleName,
        "all",
        false,
        emptyList(),
        getQueryParams()
    )

    /**
     * The id passed here is replaced in setupList by the widget modifier's id before the inner
     * list is created.
     */
    var moduleData: FcModuleListData = FcModuleListData(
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
     * Uses the typed getParcelableExtra on API 33 and above and the deprecated untyped form below
     * that.
     */
    private fun getNavigator(intent: Intent): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("parentData", Navigator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("parentData")
        } ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        view.apply {
            setListener(this@ChooseToolWidget)
        }

        // A null modifier id is passed on as -1.
        setupList(widgetModifier.id ?: -1)
    }

    private var fcModuleListWidget: FcModuleListWidget<InventoryTool>? = null

    /**
     * Must run before any selection, filter or refresh call, since those all go through
     * fcModuleListWidget; the inner list's view is added to AddInventoryView only if it exists
     * after initialize(true).
     */
    private fun setupList(id: Long) {
        moduleData.id = id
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
            this@ChooseToolWidget,
            observer,
            actionHandler,
            cacheDataHandler
        )

        fcModuleListWidget?.initialize(true)

        fcModuleListWidget?.view?.let {
            view.addListView(it)
        }
    }

    /**
     * Taps and long presses on rows do nothing here; the chosen tool is read from the list only
     * when next is pressed.
     */
    override fun onClick(value: InventoryTool) {

    }

    override fun onLongPress(value: InventoryTool) {

    }

    /**
     * Only the "appliedFilter" key is handled; a null list is sent to the inner list as an empty
     * one.
     */
    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        if (params.containsKey("appliedFilter")) {
            val appliedFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                params.getParcelableArrayList("appliedFilter", MetaFields::class.java)
            } else {
                @Suppress("DEPRECATION")
                params.getParcelableArrayList<MetaFields>("appliedFilter")
            }
            fcModuleListWidget?.updateFilters(appliedFilter ?: arrayListOf())
        }
    }

    /**
     * The returned data is ignored, and any other request code or result code leaves the screen
     * open.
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
                val selectedTools = fcModuleListWidget?.getSelectedListData()
                // A null or empty selection shows the error message; otherwise only the first
                // selected tool is used.
                if (selectedTools.isNullOrEmpty().not()) {
                    invokeForm(selectedTools!!.first())
                } else showError(contextFA.getString(R.string.no_tool_selected_msg))
            }
            R.id.cancel -> {
                contextFA.setResult(Activity.RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }

    /**
     * The rules come from the widget's intent field, read before the local intent declared below
     * shadows it; missing rules are sent as an empty list.
     */
    private fun invokeForm(inventoryTool: InventoryTool) {
        val hardCodeList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules")
        } ?: emptyList()

        val intent = Intent(contextFA, ModuleCreateActivity::class.java)
            .apply {
                putExtra("moduleName", createModuleName)
                putExtra("additionalInfo", additionalInfo)
                putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodeList))
                putExtra("hardCodedSummary", getHardcodedSummary(inventoryTool))
            }

        observer.startActivity(intent, createRequestCode, this)
    }


    /**
     * putOpt skips null values, so for tool id 7 with store room 3 the result is
     * {"tool":{"id":7},"storeRoom":{"id":3}}, while a null storeRoomId leaves "storeRoom" as an
     * empty object.
     */
    private fun getHardcodedSummary(inventoryTool: InventoryTool): String {
        val data = JSONObject()
        val item = JSONObject()
        val storeRoom = JSONObject()

        item.putOpt("id", inventoryTool.id)
        data.putOpt("tool", item)

        storeRoom.putOpt("id", inventoryTool.storeRoomId)
        data.putOpt("storeRoom", storeRoom)

        return data.toString()
    }

    /**
     * A siteId of -1, which is also the default for a missing extra, counts as no site and yields
     * an empty map; siteId 42 yields siteId="42" and includeServingSite="true".
     */
    private fun getQueryParams(): HashMap<String, String> {
        val hashMap: HashMap<String, String> = hashMapOf()
        intent.getLongExtra("siteId", -1).run {
            if (this != -1L) {
                hashMap["siteId"] = this.toString()
                // also include the serving sites
                hashMap["includeServingSite"] = true.toString()
            }
        }
        return hashMap
    }
}
