/*
 * Shows a module's records as a list in a bottom sheet that grows to most of the screen height,
 * and opens a record's summary when an item is tapped. The widget description passed at creation
 * supplies the title, module name, view name and optional client criteria, read once the view
 * exists. From these a list widget is built, placed in the sheet and loaded at once. A lookup of
 * whether stateflow is enabled and a fetch of prerequisites then run in coroutines, after which
 * the widget gets the new data and refreshes. Dismissing or cancelling clears the widget's data
 * before the sheet closes.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutFsmHomeListBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.module.util.FcModuleListHelper
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class FsmHomeListSheet() : Hilt_FsmHomeListSheet(), ActionHandler, LoadStateListener<FcBaseListItem>, ActivityResultListener {

    /**
     * Set only by the one-argument constructor, which newInstance uses; the no-argument
     * constructor leaves it unset.
     */
    private lateinit var widgetModifier: WidgetModifier

    constructor(widgetModifier: WidgetModifier) : this() {
        this.widgetModifier = widgetModifier
    }

    @Inject
    lateinit var context: FragmentActivity

    lateinit var viewBinding: LayoutFsmHomeListBinding

    lateinit var parentLayout: LinearLayout

    lateinit var titleTv: TextView

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Null until setupList runs, so dismiss and the prerequisite callback use safe calls on it.
     */
    private var fcModuleListWidget: FcModuleListWidget<*>? = null

    private var moduleName: String? = null

    private var viewName: String? = null

    private var moduleParams: ModuleListQueryParams? = null

    var moduleData: FcModuleListData? = null

    val fcModuleListHelper = FcModuleListHelper()

    /**
     * Holds at most the clientCriteria entry and is handed to the query params as it is, not
     * copied.
     */
    private var queryParams = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no widget, so it closes.
        if (!::widgetModifier.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, com.cyvalix.mobile.fc_module_list.R.style.fc_bottom_sheet)
        lifecycle.addObserver(observer)
        updateAnalyticsTracker()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = LayoutFsmHomeListBinding.inflate(inflater)
        parentLayout = viewBinding.parentLayout
        titleTv = viewBinding.titleTv

        // Expand the sheet to 95% of the window height once it is shown
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val windowHeight = getWindowHeight()
            val layoutParams = bottomSheetInternal?.layoutParams
            // For example, a window 2000 pixels tall gives a sheet 1900 pixels tall; toInt drops
            // any fraction.
            layoutParams?.height = (windowHeight * 0.95).toInt()
            bottomSheetInternal?.layoutParams = layoutParams
            bottomSheetBehavior = bottomSheetInternal?.let { sheet -> BottomSheetBehavior.from(sheet) }
        }
        return viewBinding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        // Calling dismiss here makes cancelling, by a tap outside or the back key, clear the
        // widget's data just as an explicit dismiss does.
        dismiss()
        super.onCancel(dialog)
    }

    override fun dismiss() {
        // Data is cleared before the sheet closes.
        fcModuleListWidget?.clearData()
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        widgetModifier.displayName?.let {
            titleTv.setContent(it)
        }
        // Without widget details no list is built and the sheet shows only its title.
        widgetModifier.widgetDetail?.let { parseModuleDetails(it) }
    }

    private fun parseModuleDetails(widgetDetail: JsonElement) {
        moduleName = widgetDetail.getString("moduleName")
        viewName = widgetDetail.getString("viewName")
        if (widgetDetail.isNotEmptyOrNull("clientCriteria")) {
            // The criteria keep their JSON text form from toString, so an object stays serialized
            // rather than flattened.
            queryParams["clientCriteria"] = widgetDetail["clientCriteria"].toString()
        }
        // The list is set up only when both names are present; if either is missing the sheet
        // stays empty and onClick would send a null module name.
        moduleName?.let { module ->
            viewName?.let { view ->
                setupList(module, view, queryParams)
            }
        }
    }

    private fun setupList(moduleName: String, viewName: String, queryParams: HashMap<String, String>) {
        val moduleParams = ModuleListQueryParams(moduleName, viewName, filterFields = emptyList(), queryParams = queryParams).also {
            this.moduleParams = it
        }

        val fcListType = fcModuleListHelper.getListType<FcBaseListItem>(moduleParams)
        // The id is the same localId given to FcList below, so the data and the list widget share
        // one identifier; clicks are turned off here, yet onClick still handles taps reported
        // through the action handler.
        val moduleData = FcModuleListData(
            listApiType = ModuleListConstants.ListApiType.DEFAULT_LIST,
            params = moduleParams,
            bundle = Bundle(),
            id = localId,
            moduleName = moduleName,
            isOfflineSupported = CyvalixListUtil.checkPermission("OFFLINE_SUPPORT"),
            disableOnClick = true,
        ).also {
            this.moduleData = it
        }

        // An empty intent is passed, as the sheet has no launch extras to give the widget.
        val intent = Intent()

        val fcList = FcList(
            listType = fcListType,
            listWidgetId = localId,
            moduleName = moduleName,
        )

        fcModuleListWidget = FcModuleListWidget(
            context,
            intent,
            moduleData = moduleData,
            listType = fcListType,
            modifier = fcList,
            loadStateListener = this,
            observer = observer,
            actionHandler = this,
        ).apply {
            // The widget is initialized with false and loaded before prerequisites exist;
            // setupPrerequisites later swaps in fuller data and refreshes it.
            initialize(false)
        }


        fcModuleListWidget?.view?.let {
            // Any earlier list view is removed first, so the layout holds exactly one list.
            parentLayout.removeAllViews()
            parentLayout.addView(it)
        }

        setupPrerequisites(fcListType, moduleName, moduleParams)
    }

    private fun setupPrerequisites(fcListType: FcModuleListType<*>, moduleName: String, moduleParams: ModuleListQueryParams) {
        checkForStateflow(moduleName, fcListType.getBundle(moduleParams)) {
            context.lifecycleScope.launch {
                // moduleData is replaced by the helper's result, so the bundle set on the next
                // line goes onto the new object; a bundle from the helper is overwritten by the
                // one carrying the stateflow flag.
                moduleData = moduleData?.let { data ->
                    fcModuleListHelper.getPrerequisites(moduleName, data)
                }
                moduleData?.bundle = it
                // The widget gets the data and is then refreshed, in that order, so the reload
                // uses the new params and bundle.
                moduleData?.let { data ->
                    fcModuleListWidget?.updateModuleListData(data)
                    fcModuleListWidget?.refresh()
                }
            }
        }
    }

    /**
     * Runs on the hosting activity's lifecycleScope, not the fragment's, so the work can go on
     * after the sheet is dismissed while the activity lives.
     */
    private fun checkForStateflow(moduleName: String, bundle: Bundle?, function: (Bundle) -> Unit) {
        context.lifecycleScope.launch {
            var isEnabled = false
            withContext(Dispatchers.IO) {
                // The meta lookup runs on the IO dispatcher; a null answer counts as disabled.
                isEnabled = MetaUseCase.isStateflowEnabled(moduleName) ?: false
            }
            // The flag is put into the list type's bundle when there is one, else into a new
            // bundle, so the callback always gets a non-null bundle holding isStateflowEnabled.
            if (bundle != null) {
                bundle.putBoolean("isStateflowEnabled", isEnabled)
                function.invoke(bundle)
            } else {
                function.invoke(Bundle().apply {
                    putBoolean("isStateflowEnabled", isEnabled)
                })
            }
        }
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // Uses the default display's full height in pixels, read through the hosting activity's
        // window manager.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Set when the object is built, before any lifecycle method runs, so setupList always sees a
     * value despite the late declaration; each sheet gets a fresh id.
     */
    private val localId = View.generateViewId().toLong()

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    override fun updateAnalyticsTracker() {
        // Called from onCreate, so each creation of the sheet posts this screen name once.
        trackerUtil.postScreenName("Fsm Home Module List Sheet")
    }

    override fun onClick(data: FcBaseListItem) {
        val intent = Intent(context, DrillDownActivity::class.java)
        val bundle = Bundle()

        // moduleName comes from parseModuleDetails; the record id comes from the tapped item.
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "summary")
        bundle.putLong("recordId", data.id)
        bundle.putBoolean("ARG_FORCE_REDIRECT", true)

        // The arguments are nested under one "Bundle" extra instead of being put on the intent
        // directly.
        intent.putExtra("Bundle", bundle)

        // A fresh request code is made for each tap, and results come back to this sheet's
        // onActivityResult, which does nothing with them.
        observer.startActivity(intent, View.generateViewId(), this)
    }

    companion object {

        /**
         * The one-argument constructor behind this is the only way to supply the widget
         * description the sheet needs to show a list.
         */
        @JvmStatic
        fun newInstance(widgetModifier: WidgetModifier): FsmHomeListSheet {
            return FsmHomeListSheet(widgetModifier)
        }

    }

}
