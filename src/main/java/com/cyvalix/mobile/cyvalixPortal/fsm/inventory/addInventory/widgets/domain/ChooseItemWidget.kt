/*
 * Shows a single-select list of inventory items and, once one is confirmed, opens a creation form
 * seeded with that item and its store room. The widget reads the parent Navigator, target module
 * name, extra info and an optional site id from the launching intent, then builds an
 * unrelated-list query for the "item" module. During initialize it wraps an FcModuleListWidget
 * inside AddInventoryView; filters, refresh and the Next button reach the list only through that
 * nullable reference. A successful create result finishes the hosting activity with RESULT_OK,
 * while Cancel finishes it with RESULT_CANCELED.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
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
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.model.InventoryItem
import com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.list.types.InventoryItemList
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

class ChooseItemWidget(
     private val contextFA: FragmentActivity,
     private val intent: Intent,
     private val observer: BaseLifecycleObserver,
     private val actionHandler: ActionHandler,
     private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    LoadStateListener<InventoryItem>, ActionHandler, View.OnClickListener {

    private val data = intent.getNavigator()
    private val moduleName = "item"
    /**
     * When the extra is absent, toString on the null result yields the text "null", and that text
     * is forwarded to the create form as the module name; the same holds for additionalInfo below.
     */
    private var createModuleName: String = intent.getStringExtra("moduleName").toString()
    private var additionalInfo = intent.getStringExtra("additionalInfo").toString()
    private val createRequestCode = 201
    override val view= AddInventoryView(contextFA)
    private var fcModuleListWidget: FcModuleListWidget<InventoryItem>? = null
    /**
     * getQueryParams runs during construction and reads the intent, which is usable here because
     * it is a constructor property set before these initializers.
     */
    private val moduleParams=ModuleListQueryParams(moduleName, "all", false, emptyList(),
        getQueryParams())
    /**
     * The id starts as the parent Navigator's id but setupList overwrites it with the widget id,
     * while the unrelated list stays keyed by the parent's module name.
     */
    var moduleData=FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.UNRELATED_LIST,
        params=moduleParams,
        unRelatedList = UnRelatedList(data.moduleName),
        id = data.id,
        moduleName = moduleName)
    val listType=InventoryItemList()

    /**
     * API 33 and later use the typed getParcelableExtra overload; a missing extra falls back to an
     * empty Navigator so later reads of its moduleName and id do not hit null.
     */
    private fun Intent.getNavigator(): Navigator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra("parentData", Navigator::class.java) ?: Navigator()
        } else {
            getParcelableExtra<Navigator>("parentData") ?: Navigator()
        }
    }

    @Composable
    override fun getComposeView(): ComposeView = ComposeView(context = contextFA).also {
        // A View can have only one parent, and adding a view that is still attached elsewhere
        // throws IllegalStateException, so the same AddInventoryView instance is detached before
        // each hosting.
        AndroidView(
            factory = {
                // Detach from any previous parent before hosting the view again
                view.parent?.let { it as? ViewGroup }?.removeView(view)
                view
            },
        )
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(this)
        // A widget modifier without an id yields -1L as the list widget id.
        setupList(widgetModifier.id ?: -1L)
    }

    private fun setupList(widgetId: Long){
        moduleData.id = widgetId
        val list = FcList(
            listType = listType,
            listWidgetId = moduleData.id,
            moduleName = moduleData.moduleName,
            selectionMode = FcListConstants.SelectionMode.SINGLE_SELECT
        )
        // The inner list gets a blank Intent and this widget as its LoadStateListener; it is
        // initialized before its view is attached, and only then is it added to AddInventoryView.
        FcModuleListWidget(
            contextFA,
            Intent(),
            moduleData, listType, list, this,
            observer, actionHandler, cacheDataHandler
        ).also {
            fcModuleListWidget = it
        }.initialize(true)
        fcModuleListWidget?.view?.let {
            view.addListView(it)
        }
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // A bundle key that is present but holds no list still triggers updateFilters, with an
        // empty list.
        if (params.containsKey("appliedFilter")) {
            val list =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                params.getParcelableArrayList<MetaFields>("appliedFilter", MetaFields::class.java) ?: arrayListOf()
            } else {
                params.getParcelableArrayList<MetaFields>("appliedFilter") ?: arrayListOf()
            }

            fcModuleListWidget?.updateFilters(list)
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only results for request 201 with RESULT_OK close the chooser; a cancelled or failed
        // create form leaves it open so another item can be picked.
        if (requestCode == createRequestCode && resultCode == RESULT_OK) {
            contextFA.setResult(RESULT_OK)
            contextFA.finish()
        }
    }

    override fun refresh() {
        fcModuleListWidget?.refresh()
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next -> {
                val result =fcModuleListWidget?.getSelectedListData()
                // The result is null when the inner list was never set up, and empty when nothing
                // is selected; both cases show the error. Single-select mode means the first entry
                // is the choice.
                if (result.isNullOrEmpty()) {
                    showError(contextFA.getString(R.string.no_inventory_selected_msg, "item"))
                } else {
                    invokeForm(result[0])
                }
            }
            R.id.cancel -> {
                contextFA.setResult(RESULT_CANCELED)
                contextFA.finish()
            }
        }
    }
    override fun onClick(value: InventoryItem) {

    }



    override fun onLongPress(value: InventoryItem) {

    }

    /**
     * The hard-coded form rules are passed through unchanged, copied into an ArrayList because
     * putParcelableArrayListExtra requires one.
     */
    private fun invokeForm(data: InventoryItem) {
        val formRules = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("hardCodeFormRules", HardCodedFormAction::class.java) ?: emptyList()
        } else {
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules") ?: emptyList()
        }
        val newIntent = Intent(contextFA, ModuleCreateActivity::class.java).apply {
            putExtra("moduleName", createModuleName)
            putExtra("additionalInfo", additionalInfo)
            putParcelableArrayListExtra("hardCodeFormRules", ArrayList(formRules))
            putExtra("hardCodedSummary", getHardcodedSummary(data))
        }
        observer.startActivity(newIntent, createRequestCode, this)
    }

    /**
     * For an item with id 5 in store room 9 this yields {"item":{"id":5},"storeRoom":{"id":9}};
     * putOpt skips null values, so a null id leaves that inner object empty.
     */
    private fun getHardcodedSummary(data: InventoryItem) = JSONObject().apply {
        putOpt("item", JSONObject().apply { putOpt("id", data.id) })
        putOpt("storeRoom", JSONObject().apply { putOpt("id", data.storeRoomId) })
    }.toString()

    private fun getQueryParams(): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()

        // -1 marks an absent site; with siteId 42 the map becomes siteId="42" and
        // includeServingSite="true", otherwise it stays empty.
        val siteId = intent.getLongExtra("siteId", -1)
        if(siteId != -1L){
            hashMap["siteId"] = siteId.toString()
            hashMap["includeServingSite"] = true.toString()
        }
        return hashMap
    }


}
