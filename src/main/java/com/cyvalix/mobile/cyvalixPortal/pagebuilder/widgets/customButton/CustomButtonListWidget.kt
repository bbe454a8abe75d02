/*
 * Shows the custom buttons available for one record inside a menu bottom sheet, and carries out
 * the action a tapped button asks for. The record id, module name and a few flags come from a
 * MenuDataModel parcelable in the launching intent. initialize wires up the view, starts three
 * flow collectors on the shared view model, and only then requests the button list. Each button
 * callback does one of three things: opens a form activity for an update, sends a patch through
 * the view model, or asks the view model to resolve placeholders in the button config. The
 * attachObserver collector turns that resolved config into a DrillDownActivity launch, and
 * returned results come back through onActivityResult.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.customButton

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Config
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton.CyvalixCustomButtonListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton.CyvalixCustomButtonView
import com.cyvalix.mobile.cyvalixPortal.custombutton.CustomButtonViewModel
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.StateflowFormActivity
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuBottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuDataModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * The widget is also the listener for its own button view, so taps come back into updateRecord,
 * updateAction, configAction and createRecord. The bottom sheet listener dismisses the sheet after
 * each launch and shows the empty state when there are no buttons.
 */
class CustomButtonListWidget(
    private val bottomSheetListener: MenuBottomSheetListener,
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) : FcWidget<MenuDataModel>(context, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    CyvalixCustomButtonListener {

    /**
     * Read once during construction. If the intent has no MenuDataModel extra, a placeholder with
     * id -1, an empty module name and an empty bundle is used, and every request below then
     * carries those values.
     */
    private val data = getMenuDataModel(intent)
    override val view = CyvalixCustomButtonView(context)

    private val ARG_CUSTOM_BUTTON_ID = "custom_button_id"
    /**
     * onActivityResult only turns a returned result into a state-transition patch when the request
     * code equals this value.
     */
    private val CUSTOM_BUTTON_REQ_CODE = 6
    /**
     * Launches made with this code make onActivityResult call refreshParent when they return,
     * whatever the result code or data.
     */
    private val SUMMARY_REFRESH_CODE = 2027
    /**
     * FORM and SUMMARY are compared with navigateTo ignoring case, while UPDATE and CREATE are
     * sent unchanged as extras.
     */
    private val FORM = "Form"
    private val SUMMARY = "Summary"
    private val UPDATE = "Update"
    private val CREATE = "CREATE"
    private val menuDataModel = data
    private var summaryResponse = false
    private var isWorkOrder = false
    private var moduleDisplayName: String? = null

    private var customButtonList = arrayListOf<CustomButton>()
    /**
     * Sent as siteId in getCustomBtnRequest, and nothing in this class changes it from -1.
     */
    private var siteId: Long = -1
    private val alertUtil: AlertUtil = AlertUtil
    /**
     * configAction replaces this with the tapped button's config. The Connected App branch reads
     * its widgetId, so that launch uses the config of the last button passed to configAction.
     */
    var config: Config = Config()

    private fun getMenuDataModel(intent: Intent): MenuDataModel {
        return intent.getParcelableExtra("MenuDataModel") ?: MenuDataModel(-1L, "", Bundle())
    }

    /**
     * extractBundle reads menuDataModel. Property initializers and init blocks run in declaration
     * order, so this block must stay below that property or it would read an unassigned value.
     */
    init {
        extractBundle()
    }

    /**
     * Looked up in the widget's viewModelStore on every access. The provider returns the same
     * instance while that store lives, so every collector and request here shares one view model.
     */
    val viewModel: CustomButtonViewModel
        get() = ViewModelProvider(viewModelStore, CustomButtonViewModel.BaseVMFactory())[CustomButtonViewModel::class.java]

    /**
     * Each flag is copied only if its key is present. A missing key keeps the default: false for
     * the booleans, null for the display name.
     */
    private fun extractBundle() {
        val bundle = menuDataModel.bundle
        if (bundle != null) {
            if (bundle.containsKey("isSummaryResponse")) {
                summaryResponse = bundle.getBoolean("isSummaryResponse")
            }
            if (bundle.containsKey(WOOverViewFragment.WO)) {
                isWorkOrder = bundle.getBoolean(WOOverViewFragment.WO)
            }
            if (bundle.containsKey("moduleNameTxt")) {
                moduleDisplayName = bundle.getString("moduleNameTxt")
            }
        }
    }

    /**
     * The single button view is wrapped in an AndroidView. An Android view can have only one
     * parent, and adding a view that still has one throws, so the factory first removes it from
     * any earlier ViewGroup.
     */
    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(context)
        view.apply {
            AndroidView(factory = {
                // Detach the button view from any previous parent before handing it to Compose
                if (this@CustomButtonListWidget.view.parent is ViewGroup) {
                    (this@CustomButtonListWidget.view.parent as ViewGroup).removeView(this@CustomButtonListWidget.view)
                }
                this@CustomButtonListWidget.view
            })
        }
        return view
    }

    /**
     * The listener, the list reference and the collectors are all set up before getCustomButtons
     * sends its request. This way the collectors are already running when the results arrive, and
     * the shimmer stays visible until the list emits.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        view.showShimmer(true)
        view.listener = this
        view.list = customButtonList
        attachObserver()
        customBtnObserver()
        getCustomButtons()
    }

    /**
     * Both collectors run in the activity's lifecycleScope. They therefore live until that
     * activity is destroyed, not for the lifetime of this widget.
     */
    private fun customBtnObserver() {
        context.lifecycleScope.launch {
            viewModel.patchUpdate.collect {
                // Null emissions are skipped. Each non-null payload is sent as a customButton
                // state transition.
                it?.let {
                    patchStateTransition(it, "customButton")
                }
            }
        }
        context.lifecycleScope.launch {
            viewModel.customBtnList.collect {
                // An empty list leaves the previous list on the view and tells the sheet to show
                // its no-data state. In both branches the shimmer is hidden afterwards.
                if(it.isNotEmpty()) {
                    // The emitted list must really be an ArrayList; any other List implementation
                    // makes this cast throw ClassCastException.
                    customButtonList = it as ArrayList<CustomButton>
                    view.list = customButtonList
                } else {
                    bottomSheetListener.showNoData(Constants.MenuWidgetType.CUSTOM_BUTTON)
                }
                view.showShimmer(false)
            }
        }
    }

    /**
     * The request is built from the record's module name and id. Its result comes back through the
     * customBtnList collector, not as a return value.
     */
    private fun getCustomButtons() {
        val jsonObject = JSONObject().apply {
            put("moduleName", data.moduleName)
            put("id", data.id)
            put("positionType", 1)
        }
        viewModel.getAvailableBtn(jsonObject)
    }

    /**
     * Shows a non-cancelable progress dialog, then sends the payload through FormList in the
     * activity scope. Every response branch hides the dialog: Success, Error, and any other
     * wrapper type.
     */
    private fun patchStateTransition(payload: JSONObject, actionType: String) {
        alertUtil.showProgressDialog(
            context,
            null,
            context.resources?.getString(R.string.updating_alert),
            false
        )
        context.lifecycleScope.launch {
            val response = FormList().patchStateTransition(payload, actionType)
            if (response is ResponseWrapper.Success) {
                // An OkHttp ResponseBody can be read only once, so string() is called a single
                // time and the parsed tree is reused below.
                val result = JsonParser.parseString((response.body as ResponseBody).string())
                // A missing responseCode counts as 0. For example, {"responseCode":0} and {} both
                // take the refresh path, while {"responseCode":1,"message":"x"} shows a toast with
                // "x".
                val responseCode = result.getInt("responseCode", 0)
                alertUtil.hideProgressDialog()
                if (responseCode == 0) {
                    actionHandler?.refreshParent()
                    checkRelatedTabRefresh(result)
                } else {
                    val message = result.getString("message", "")
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            } else if (response is ResponseWrapper.Error) {
                alertUtil.hideProgressDialog()
                // The wrapped error must be the core Error model; any other type makes this cast
                // throw before the toast is shown.
                val message = (response.error as com.cyvalix.mobile.cyvalixCore.model.Error).message
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else {
                alertUtil.hideProgressDialog()
            }
        }
    }

    /**
     * Follows data, then the key named after this record's module, then relations, and refreshes
     * only if all three exist. For example, with moduleName workorder,
     * {"data":{"workorder":{"relations":{}}}} triggers the refresh, and {"data":{}} does not.
     */
    private fun checkRelatedTabRefresh(responseJson: JsonElement) {
        if (responseJson.contains("data")) {
            val dataJson = responseJson.get("data")
            if (dataJson.contains(data.moduleName)) {
                val moduleName = dataJson.get(data.moduleName)
                if (moduleName.contains("relations")) {
                    refreshRelatedTab()
                }
            }
        }
    }

    private fun refreshRelatedTab() {
        // The sibling is identified by this widget-type key; actionHandler decides how it gets
        // reloaded.
        actionHandler?.refreshSibling(listOf("BULK_RELATION_SHIP_WIDGET"))
    }

    /**
     * collectLatest cancels the handling of an earlier emission when a new one arrives. In each
     * emission, first carries create-record form details and second carries the resolved config:
     * action type, navigation target, url, module and record id.
     */
    private fun attachObserver() {
        context.lifecycleScope.launch {
            viewModel.replacePlaceHolderData.collectLatest { response ->
                if (response.first.isCreateRecord) {
                    val intent = Intent(context, DrillDownActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("moduleName", response.first.formModuleName)
                        putString("navigate", "form")
                        putString("formJsonData", response.second.formDataJson)
                        // If there is no display name, the form's module name is shown instead.
                        response.first.formModuleDisplayName?.let {
                            putString("formDisplayName", response.first.formModuleDisplayName)
                        } ?: kotlin.run {
                            putString("formDisplayName", response.first.formModuleName)
                        }
                        putLong("formId", response.first.formId)
                        putBoolean("enableFormSwitch", true)
                        putString("permissionType", CREATE)
                    }
                    intent.putExtra("Bundle", bundle)
                    observer.startActivity(intent, SUMMARY_REFRESH_CODE, this@CustomButtonListWidget)
                    bottomSheetListener.dismiss()
                } else {
                    response.second.let {
                        // A non-null actionType other than the two handled strings does nothing
                        // and leaves the sheet open. navigateTo is looked at only when actionType
                        // is null.
                        it.actionType?.let {
                            when (it) {
                                "Redirect URL" -> {
                                    val intent = Intent(context, DrillDownActivity::class.java)
                                    val bundle = Bundle().apply {
                                        putString("moduleName", data.moduleName)
                                        putString("navigate", "webView")
                                        putString("redirectUrl", response.second.url)
                                    }
                                    intent.putExtra("Bundle", bundle)
                                    // A request code of -1 matches neither code that
                                    // onActivityResult checks, so nothing runs when this activity
                                    // returns.
                                    observer.startActivity(intent, -1, this@CustomButtonListWidget)
                                    bottomSheetListener.dismiss()
                                }
                                "Connected App" -> {
                                    val intent = Intent(context, DrillDownActivity::class.java)
                                    val bundle = Bundle().apply {
                                        putString("navigate", "connectedApps")
                                        putString("moduleName", data.moduleName)
                                        putLong("recordId", data.id)
                                        // Taken from the config stored by configAction, not from
                                        // the emitted response.
                                        putString("widgetId", config.widgetId)
                                    }
                                    intent.putExtra("Bundle", bundle)
                                    observer.startActivity(intent, -1, this@CustomButtonListWidget)
                                    bottomSheetListener.dismiss()
                                }
                            }
                        } ?: kotlin.run {
                            it.navigateTo?.let { navigateTo ->
                                when {
                                    // Any navigateTo value other than form or summary, or a null
                                    // one, is ignored without feedback.
                                    navigateTo.equals(FORM, true) -> {
                                        val intent = Intent(context, DrillDownActivity::class.java)
                                        val bundle = Bundle().apply {
                                            putString("moduleName", response.second.moduleName)
                                            putString("navigate", "form")
                                            putString("formJsonData", response.second.formDataJson)
                                            // The display name comes from first, while the
                                            // fallback name and moduleName come from the resolved
                                            // config in second.
                                            response.first.formModuleDisplayName?.let {
                                                putString("formDisplayName", response.first.formModuleDisplayName)
                                            } ?: kotlin.run {
                                                putString("formDisplayName", response.second.moduleName)
                                            }
                                            putString("permissionType", CREATE)
                                        }
                                        intent.putExtra("Bundle", bundle)
                                        observer.startActivity(
                                            intent,
                                            SUMMARY_REFRESH_CODE,
                                            this@CustomButtonListWidget
                                        )
                                        bottomSheetListener.dismiss()
                                    }
                                    navigateTo.equals(SUMMARY, true) -> {
                                        // The record id must be a non-empty string of digits.
                                        // "1042" opens the summary of record 1042, while "abc" or
                                        // "-5" only shows the unsupported-record toast.
                                        if (!TextUtils.isEmpty(response.second.recordId) && TextUtils.isDigitsOnly(response.second.recordId)) {
                                            val intent = Intent(context, DrillDownActivity::class.java)
                                            val bundle = Bundle().apply {
                                                putString("moduleName", response.second.moduleName)
                                                putString("navigate", "summary")
                                                putString("viewName", "")
                                                putLong("recordId", response.second.recordId!!.toLong())
                                            }
                                            intent.putExtra("Bundle", bundle)
                                            observer.startActivity(
                                                intent,
                                                -1,
                                                this@CustomButtonListWidget
                                            )
                                            bottomSheetListener.dismiss()
                                        } else {
                                            Toast.makeText(
                                                context,
                                                context.getString(R.string.unsupported_record_id),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing here; the button list is loaded only once, from initialize.
     */
    override fun refresh() {}

    /**
     * Opens the state-flow form for the button's form, in update mode, for this record. For a
     * result launched with CUSTOM_BUTTON_REQ_CODE, onActivityResult reads the data and
     * customButtonId extras from the returned intent.
     */
    override fun updateRecord(customButton: CustomButton) {
        val intent = Intent(context, StateflowFormActivity::class.java)
        intent.putExtra("formId", customButton.formId)
        intent.putExtra(ARG_CUSTOM_BUTTON_ID, customButton.id)
        intent.putExtra("moduleName", customButton.form?.module?.name)
        intent.putExtra("moduleNameTxt", customButton.form?.module?.displayName)
        intent.putExtra("isSummaryResponse", summaryResponse)
        intent.putExtra("recordId", data.id)
        intent.putExtra("formName", customButton.form?.displayName)
        intent.putExtra("buttonName", UPDATE)
        intent.putExtra("isClose", false)
        if(isWorkOrder) {
            // isV2 is true only when WO_SUMMARY_BRIEF.APPLIST does not contain "service".
            intent.putExtra("isV2", !WO_SUMMARY_BRIEF.APPLIST.contains("service"))
            observer.startActivity(intent, WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO, this)
        } else {
            observer.startActivity(intent, CUSTOM_BUTTON_REQ_CODE, this)
        }
        bottomSheetListener.dismiss()
    }

    /**
     * The sheet is dismissed right away, without waiting for the patch request to finish.
     */
    override fun updateAction(id: Long) {
        val jsonObject = getCustomBtnRequest(id)
        viewModel.customButtonPatchClick(jsonObject)
        bottomSheetListener.dismiss()
    }

    /**
     * A workorder record opened with the work-order flag sends its id as a one-element array, for
     * example {"id":[42]}; any other record sends {"id":42}. The module name is also used as a key
     * holding the site, for example {"workorder":{"siteId":-1}}.
     */
    private fun getCustomBtnRequest(id: Long): JSONObject {
        val jsonObject = JSONObject()
        if (data.moduleName == "workorder" && isWorkOrder) {
            val array = ArrayList<Long>()
            array.add(data.id)
            jsonObject.putOpt("id", JSONArray(array))
        } else {
            jsonObject.putOpt("id", data.id)
        }
        jsonObject.put("customButtonId", id)
        jsonObject.put(data.moduleName, JSONObject().put("siteId", siteId))
        jsonObject.put("moduleName", data.moduleName)
        jsonObject.put("data", JSONObject())
        return jsonObject
    }

    /**
     * The config is stored first, then the code continues only if it has an actionType or
     * navigates to form or summary. A button with a null config does nothing at all, not even show
     * the toast.
     */
    override fun configAction(customButton: CustomButton) {
        customButton.config?.let {
            config = it
            if(it.actionType != null || it.navigateTo.equals(FORM, true) || it.navigateTo.equals(SUMMARY, true)) {
                executeRedirectNavigation(customButton = customButton)
            } else {
                Toast.makeText(context, context.getString(R.string.unsupported_configuration), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Unlike configAction, this skips the actionType and navigateTo check and leaves the stored
     * config unchanged.
     */
    override fun createRecord(customButton: CustomButton) {
        executeRedirectNavigation(customButton)
    }

    /**
     * Serializes the whole config with Gson and sends it as formattedString, together with the
     * record's module and id. The navigation that follows is handled by the replacePlaceHolderData
     * collector in attachObserver.
     */
    private fun executeRedirectNavigation(customButton: CustomButton) {
        val configJson = Gson().toJson(customButton.config)
        val jsonObject = JSONObject().apply {
            put("moduleName", data.moduleName)
            put("recordId", data.id)
            putOpt("formattedString", configJson)
        }
        viewModel.replacePlaceHolder(jsonObject, customButton)
    }

    /**
     * The data parameter hides the record field of the same name, which is why the record is
     * reached through this@CustomButtonListWidget. resultCode is not checked, so any returned
     * intent with CUSTOM_BUTTON_REQ_CODE is patched.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if(requestCode == CUSTOM_BUTTON_REQ_CODE && data != null) {
            val jsonString = data.getStringExtra("data")
            // putOpt skips null values, so a result without a data extra sends no data key, and a
            // missing customButtonId is sent as 0.
            val newData = if (jsonString != null) JSONObject(jsonString) else null
            val customButtonId = data.getLongExtra("customButtonId", 0L)
            val jsonObject = JSONObject().apply {
                putOpt("data", newData)
                put("id", this@CustomButtonListWidget.data.id)
                put("customButtonId", customButtonId)
                put("moduleName", this@CustomButtonListWidget.data.moduleName)
            }
            patchStateTransition(jsonObject, "customButton")
        }
        // Runs independently of the branch above and of the returned intent, which may be null.
        if(requestCode == SUMMARY_REFRESH_CODE) {
            actionHandler?.refreshParent()
        }
    }
}
