/*
 * A bottom sheet that shows a list of custom buttons for one record and acts on the button the
 * user taps. onCreate reads the button list and the record context (module, record id, site, state
 * transition, work order flag) from the fragment arguments. onViewCreated then hands the list to
 * the button view and registers this sheet as its listener. It also starts collecting the parent
 * fragment's view model and, when allowed, adds an offline support widget. Tap callbacks either
 * launch a form activity directly, send a patch request, or ask the view model to resolve
 * placeholders; the resolved button and config come back through the collected flow and decide
 * which DrillDownActivity screen opens.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Config
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton.CyvalixCustomButtonListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton.CyvalixCustomButtonView
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.StateflowFormActivity
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.offlineSupport.OfflineSupportListWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Hilt-generated superclass performs the field injection. The button view calls the
 * CyvalixCustomButtonListener callbacks updateRecord, updateAction, configAction and createRecord
 * once it is wired up in onViewCreated.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
@Deprecated(message = "Use MenuOptionBottomSheet, updated with widget support")
class CustomButtonBottomSheet : Hilt_CustomButtonBottomSheet(),
    BottomSheetListener, CyvalixCustomButtonListener {
    /**
     * Called at the end of onCreate, after moduleName has been read from the arguments, so the
     * screen name is posted with the real module.
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("CustomButtonSheet", moduleName)
    }

    /**
     * Assigned in onCreate from the arguments and read in onViewCreated; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var customButtonArrayList: ArrayList<CustomButton>
    lateinit var customButtonView: CyvalixCustomButtonView
    /**
     * Set only inside the dialog's show listener. It stays null until the sheet has actually been
     * shown, which dismiss relies on.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var stateTransitionId: Long = 0
    var siteId: Long = 0
    var summaryResponse = false
    var isWorkOrder: Boolean = false
    var moduleName: String? = null
    var moduleDisplayName: String? = null
    var recordId: Long = 0
    var idArray: ArrayList<Long> = ArrayList()

    @Inject
    lateinit var context: FragmentActivity

    @Inject
    lateinit var observer: LifeCycleResultObserver

    /**
     * Scoped to the parent fragment, so the sheet and its host share one model instance.
     * requireParentFragment throws if this sheet was not added under a parent fragment.
     */
    private val customButtonViewModel: CustomButtonViewModel by viewModels(
        ownerProducer = { this.requireParentFragment() }
    )
    lateinit var widgetsParentLayout: LinearLayout
    /**
     * Holds the config from the most recent configAction call. The "Connected App" branch reads
     * widgetId from this field, not from the config emitted with the flow value.
     */
    var config = Config()

    companion object {

        const val TAG = "CUSTOM_BUTTON_BOTTOM_SHEET"
        const val FORM = "Form"
        const val SUMMARY = "Summary"
        const val CREATE = "CREATE"
        const val UPDATE = "Update"
        const val ID = "id"
        const val ARG_CUSTOM_BUTTON_LIST = "custom_button_list"
        const val ARG_CUSTOM_BUTTON_SITE_ID = "site_id"
        const val ARG_CUSTOM_BUTTON_STATE_TRANSITION_ID = "stateTransitionId"
        const val ARG_CUSTOM_BUTTON_ID = "custom_button_id"
        // Both request codes go to startActivityForResult on the host activity, so their results
        // arrive in the activity's onActivityResult rather than in this fragment.
        const val CUSTOM_BUTTON_REQ_CODE = 6
        const val SUMMARY_REFRESH_CODE = 2027

        // Returns a sheet without arguments. The caller must set arguments containing
        // ARG_CUSTOM_BUTTON_LIST before onCreate runs, or the cast at the list read fails.
        @JvmStatic
        fun newInstance(): CustomButtonBottomSheet {
            return CustomButtonBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The list argument is required: a null result, from missing arguments or a missing key,
        // makes this non-null cast throw.
        customButtonArrayList =
            arguments?.getParcelableArrayList<CustomButton>(ARG_CUSTOM_BUTTON_LIST) as ArrayList<CustomButton>

        // Missing keys fall back to Bundle defaults: false for booleans, 0 for longs and null for
        // strings.
        arguments?.apply {
            summaryResponse = getBoolean("isSummaryResponse")
            siteId = getLong(ARG_CUSTOM_BUTTON_SITE_ID)
            stateTransitionId = getLong(ARG_CUSTOM_BUTTON_STATE_TRANSITION_ID)
            // The containsKey guard leaves isWorkOrder at its field default when the caller did
            // not pass the flag.
            if (containsKey(WOOverViewFragment.WO)) {
                isWorkOrder = getBoolean(WOOverViewFragment.WO)
            }
            moduleName = getString("moduleName")
            moduleDisplayName = getString("moduleNameTxt")
            recordId = getLong("recordId")
        }

        updateAnalyticsTracker();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is registered before the view is returned so it runs when the dialog first
        // appears. It finds the Material sheet container, expands it to full height, and stores
        // its behavior so dismiss can hide the sheet.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }
        return inflater.inflate(R.layout.custom_buttom_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // other_items_layout is the container into which getOtherWidgets places the offline
        // widget.
        widgetsParentLayout = view.findViewById(R.id.other_items_layout)
        customButtonView = view.findViewById(R.id.customButtonView)
        customButtonView.listener = this
        customButtonView.list = customButtonArrayList
        // The flow collector is attached before the widget lookup so that navigation results from
        // the view model are handled from the start.
        attachObserver()
        getOtherWidgets()
    }

    /**
     * @desc This function is used to get all the other widgets
     * **/
    private fun getOtherWidgets() {
        // Runs in lifecycleScope, so it is cancelled when the fragment is destroyed. The widget is
        // added only if three things hold: the OFFLINE_SUPPORT permission is granted,
        // checkForOffline returns true, and moduleName is non-null.
        lifecycleScope.launch {
            if (CyvalixListUtil.checkPermission("OFFLINE_SUPPORT")) {
                if (checkForOffline()) {
                    moduleName?.let { moduleName ->

                        val widgetNavigator = WidgetNavigator(
                            moduleName,
                            recordId
                        )

                        val widget =
                            OfflineSupportListWidget(
                                this@CustomButtonBottomSheet,
                                context,
                                widgetNavigator,
                                observer
                            )

                        // Existing children are removed before the widget view is added, so a
                        // repeated call shows one widget rather than stacking copies.
                        widget.let { baseWidget ->
                            // Remove existing views
                            widgetsParentLayout.removeAllViews()

                            // Add view
                            widgetsParentLayout.addView(baseWidget.getView())

                            // Initialize widget
                            baseWidget.initialize()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true unless a locally stored summary for this record says otherwise. For example, a
     * stored response of {"makeRecordOffline": false} yields false and no widget is shown. A null
     * moduleName, or a stored body equal to the string "null", keeps the default of true.
     */
    private suspend fun checkForOffline(): Boolean {
        var baseModule: BaseModule? = null
        var makeRecordOffline = true

        moduleName?.let { moduleName ->
            val resultName = DataSourceLocal.getTable(moduleName)

            // The local database read runs on the IO dispatcher so it stays off the main thread.
            // Only the returned flag is used after switching back.
            withContext(Dispatchers.IO) {
                val result = DataSourceLocal.getSummaryById(resultName, recordId)

                if (result.body != "null") {
                    baseModule = result.body as BaseModule
                    val jsonElement = JsonParser.parseString(baseModule?.response)

                    // A response that lacks the key falls back to true through the default
                    // argument.
                    makeRecordOffline = jsonElement.getBoolean("makeRecordOffline", true)
                }
            }
        }

        return makeRecordOffline
    }

    /**
     * Each value is destructured into the tapped button and its resolved config. The local config
     * here shadows the config field.
     */
    private fun attachObserver() {
        lifecycleScope.launch {
            customButtonViewModel.replacePlaceHolderData.collectLatest { (customButton, config) ->
                if (customButton.isCreateRecord) {
                    val intent = Intent(context, DrillDownActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("moduleName", customButton.formModuleName)
                    bundle.putString("navigate", "form")
                    bundle.putString("formJsonData", config.formDataJson)
                    if (customButton.formModuleDisplayName != null) {
                        bundle.putString(
                            "formDisplayName",
                            customButton.formModuleDisplayName
                        )
                    } else {
                        bundle.putString("formDisplayName", customButton.formModuleName)
                    }
                    bundle.putLong("formId", customButton.formId)
                    bundle.putBoolean("enableFormSwitch", true)
                    bundle.putString("permissionType", CREATE)
                    intent.putExtra("Bundle", bundle)
                    activity?.startActivityForResult(intent, SUMMARY_REFRESH_CODE)
                    dismiss()
                } else {
                    // Action types take precedence over navigateTo. An action type other than
                    // "Redirect URL" or "Connected App" matches no branch, so nothing opens and
                    // the sheet stays visible.
                    if (config.actionType != null) {
                        when (config.actionType) {
                            "Redirect URL" -> {
                                // Start WebView Activity
                                val intent = Intent(requireActivity(), DrillDownActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(
                                    "moduleName",
                                    moduleName
                                )
                                bundle.putString(
                                    "navigate",
                                    "webView"
                                )
                                bundle.putString("redirectUrl", config.url)
                                intent.putExtra("Bundle", bundle)
                                activity?.startActivity(intent)
                                dismiss()
                            }

                            "Connected App" -> {
                                // Start Connected App fragment
                                val connectedApps = Intent(requireActivity(), DrillDownActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(
                                    "navigate",
                                    "connectedApps"
                                )
                                bundle.putString("moduleName", moduleName)
                                bundle.putLong("recordId", recordId)
                                bundle.putString("widgetId", this@CustomButtonBottomSheet.config.widgetId)
                                connectedApps.putExtra("Bundle", bundle)
                                activity?.startActivity(connectedApps)
                                dismiss()
                            }
                        }
                    } else {
                        // navigateTo is compared case-insensitively, so "form" and "FORM" both
                        // match. Unlike the create-record path, no formId is passed here.
                        if (config.navigateTo.equals(FORM, true)) {
                            val intent = Intent(requireActivity(), DrillDownActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString(
                                "moduleName",
                                config.moduleName
                            )
                            bundle.putString(
                                "navigate",
                                "form"
                            )
                            bundle.putString("formJsonData", config.formDataJson)
                            if (customButton.formModuleDisplayName != null) {
                                bundle.putString(
                                    "formDisplayName",
                                    customButton.formModuleDisplayName
                                )
                            } else {
                                bundle.putString(
                                    "formDisplayName",
                                    config.moduleName
                                )
                            }
                            bundle.putString("permissionType", CREATE)
                            intent.putExtra("Bundle", bundle)
                            activity?.startActivityForResult(intent, SUMMARY_REFRESH_CODE)
                            dismiss()
                        } else if (config.navigateTo.equals(SUMMARY, true)) {
                            // isDigitsOnly returns true for an empty string, so the isEmpty check
                            // must come first. For example, "1234" opens summary 1234, while "12a"
                            // or "" shows the unsupported-id toast. A digit string beyond the Long
                            // range still passes this check and makes toLong throw
                            // NumberFormatException.
                            if (!TextUtils.isEmpty(config.recordId) && TextUtils.isDigitsOnly(config.recordId)
                            ) {
                                val intent = Intent(requireActivity(), DrillDownActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(
                                    "moduleName",
                                    config.moduleName
                                )
                                bundle.putString(
                                    "navigate",
                                    "summary"
                                )
                                bundle.putString("viewName", "")
                                bundle.putLong(
                                    "recordId", config.recordId
                                        ?.toLong()!!
                                )
                                intent.putExtra("Bundle", bundle)
                                activity?.startActivity(intent)
                                dismiss()
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    activity
                                        ?.getString(R.string.unsupported_record_id),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens StateflowFormActivity directly, without going through the view model. The module name
     * and display name come from the button's form and are null when that form or module is
     * absent.
     */
    override fun updateRecord(customButton: CustomButton) {
        val intent = Intent(activity, StateflowFormActivity::class.java)
        intent.putExtra("formId", customButton.formId)
        intent.putExtra(ARG_CUSTOM_BUTTON_ID, customButton.id)
        intent.putExtra("moduleName", customButton.form?.module?.name)
        intent.putExtra("moduleNameTxt", customButton.form?.module?.displayName)
        intent.putExtra("isSummaryResponse", summaryResponse)
        intent.putExtra("recordId", recordId)
        intent.putExtra("formName", customButton.form?.displayName)
        intent.putExtra("buttonName", UPDATE)
        intent.putExtra("isClose", false)

        // Work orders use the work order fragment's request code and pass isV2 as true when
        // APPLIST lacks "service". Every other record uses CUSTOM_BUTTON_REQ_CODE (6).
        if (isWorkOrder) {
            intent.putExtra("isV2", !WO_SUMMARY_BRIEF.APPLIST.contains("service"))
            activity?.startActivityForResult(
                intent,
                WOOverViewFragment.CUSTOM_BUTTON_REQ_CODE_WO
            )
        } else {
            activity?.startActivityForResult(intent, CUSTOM_BUTTON_REQ_CODE)
        }

        dismiss()
    }

    /**
     * Builds the patch body and hands it to the shared view model before hiding the sheet. Any
     * response is observed by whoever collects that model, not by this sheet.
     */
    override fun updateAction(customButtonId: Long) {
        val obj = getCustomBtnRequest(customButtonId)
        customButtonViewModel.customButtonPatchClick(obj)
        dismiss()
    }

    /**
     * Example: with moduleName "workorder", isWorkOrder true, recordId 42, siteId 7 and buttonId
     * 9, the body is
     * {"id":[42],"customButtonId":9,"workorder":{"siteId":7},"moduleName":"workorder","data":{}}.
     * In every other case id is the plain number 42.
     */
    private fun getCustomBtnRequest(buttonId: Long): JSONObject {
        val jsonObject = JSONObject()

        // Add id details
        if (moduleName == "workorder" && isWorkOrder) {
            val ids = ArrayList<Long>()
            ids.add(recordId)
            jsonObject.putOpt(ID, JSONArray(ids))
        } else {
            jsonObject.putOpt(ID, recordId)
        }

        // Add custom button id
        jsonObject.put("customButtonId", buttonId)

        // Add site details
        val siteObj = JSONObject().put("siteId", siteId)
        // The site object is keyed by the module name itself, not by a fixed key.
        jsonObject.put(moduleName, siteObj)

        // Add module name
        jsonObject.put("moduleName", moduleName)

        // Add data
        jsonObject.put("data", JSONObject())

        return jsonObject
    }

    /**
     * A null config does nothing. Any other config is stored first, so the Connected App branch
     * can read its widgetId later, and is forwarded only if it has an action type or navigates to
     * Form or Summary; anything else shows the unsupported-configuration toast.
     */
    override fun configAction(customButton: CustomButton) {
        customButton.config?.let { config ->
            this.config = config

            /**@desc
             * Navigate only when an action type is set or the navigate type is Form or Summary
             * **/

            if (config.actionType != null || config.navigateTo.equals(FORM, true) ||
                config.navigateTo.equals(SUMMARY, true)) {
                executeRedirectNavigation(customButton)
            } else {
                Toast.makeText(
                    requireActivity(),
                    activity?.getString(R.string.unsupported_configuration),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Forwards without the configuration check used in configAction; the collector's
     * isCreateRecord branch handles the result.
     */
    override fun createRecord(customButton: CustomButton) {
        executeRedirectNavigation(customButton)
    }

    /**
     * Sends the button's config, serialized as a JSON string, together with the record's module
     * and id to the view model for placeholder replacement. The resolved pair comes back through
     * replacePlaceHolderData and is handled in attachObserver.
     */
    private fun executeRedirectNavigation(customButton: CustomButton) {
        // Convert config into JSON String
        val customButtonConfigString = Gson().toJson(customButton.config)

        // Create JSONObject
        val replacePlaceHolderParams = JSONObject().apply {
            put("moduleName", moduleName)
            put("recordId", recordId)
            putOpt("formattedString", customButtonConfigString)
        }

        customButtonViewModel.replacePlaceHolder(replacePlaceHolderParams, customButton)
    }


    /**
     * Hides the sheet through its behavior instead of calling the dialog's own dismiss. Before the
     * sheet has been shown the behavior is null, so this call does nothing.
     */
    override fun dismiss() {
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
