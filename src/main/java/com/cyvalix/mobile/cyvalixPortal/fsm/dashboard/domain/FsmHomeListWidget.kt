/*
 * Shows a dashboard card listing records of one module view, configured by the widget's JSON
 * detail, by wrapping an FcModuleListWidget inside its own FsmHomeListView. initialize reads the
 * title and detail, then parseModuleDetails picks module, view, client criteria and size limits.
 * When both names exist, setupList builds the list data and inner widget and attaches its view.
 * setupPrerequisites then asynchronously checks stateflow, loads prerequisites and refreshes the
 * list. Load callbacks from the inner widget come back here: a record count above contentSize
 * shows a view-more control that opens FsmHomeListSheet, and an item click opens that record's
 * summary.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.domain

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmHomeListSheet
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui.FsmHomeListView
import com.cyvalix.mobile.cyvalixPortal.module.util.FcModuleListHelper
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListType
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FsmHomeListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    actionHandler: ActionHandler,
    cacheDataHandler: CacheDataHandler,
) :
    FcWidget<BaseWidgetData>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    LoadStateListener<FcBaseListItem>,
    ActivityResultListener {

    /**
     * A single view instance is built with the widget and reused by getComposeView, so it may
     * still be attached to an earlier parent.
     */
    override val view: FsmHomeListView = FsmHomeListView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        // The factory hands the same view object back to Compose; an Android View can have only
        // one parent, so adding it while still attached would throw IllegalStateException.
        AndroidView(
            factory = {
                // Detach from any previous parent before handing the view to Compose
                val viewParent = this.view.parent
                if (viewParent is ViewGroup) {
                    viewParent.removeView(this.view)
                }
                this.view
            },
        )
        return view
    }


    private var widgetModifier: WidgetModifier? = null
    private var moduleName: String? = null
    private var viewName: String? = null
    private var moduleParams: ModuleListQueryParams? = null
    private val fcModuleListHelper = FcModuleListHelper()
    /**
     * Holds the clientCriteria as raw JSON text; the view-more listener reads it back to rebuild
     * the detail for the sheet.
     */
    private var queryParams = hashMapOf<String, String>()
    /**
     * Defaults apply when the detail omits these keys: the list is limited to 2 items unless
     * configured otherwise.
     */
    private var limitContent = true
    private var contentSize = 2

    /**
     * Replaced by setupPrerequisites once prerequisites load, then pushed into fcModuleListWidget.
     */
    internal var moduleData: FcModuleListData? = null
    internal var fcModuleListWidget: FcModuleListWidget<*>? = null

    override fun initialize(widgetModifier: WidgetModifier) {
        // Calls the base first so its setup precedes any list construction; with no widgetDetail,
        // no inner list is ever created.
        super.initialize(widgetModifier)
        this.widgetModifier = widgetModifier
        this.widgetModifier?.apply {

            displayName?.let {
                this@FsmHomeListWidget.view.setTitle(it)
            }
            widgetDetail?.let {
                parseModuleDetails(it)
            }
        }
    }

    private fun parseModuleDetails(widgetDetail: JsonElement) {
        moduleName = widgetDetail.getString("moduleName")
        viewName = widgetDetail.getString("viewName")
        if (widgetDetail.isNotEmptyOrNull("clientCriteria")) {
            // toString keeps the criteria as serialized JSON rather than a plain string value,
            // which is what lets JsonParser restore it later.
            val clientCriteria = widgetDetail["clientCriteria"].toString()
            queryParams["clientCriteria"] = clientCriteria
        }
        // getBoolean's default only matters when the key exists but cannot be read; an absent key
        // leaves the field at true.
        if (widgetDetail.isNotEmptyOrNull("limitContent")) {
            limitContent = widgetDetail.getBoolean("limitContent", true)
        }
        if (widgetDetail.isNotEmptyOrNull("contentSize")) {
            contentSize = widgetDetail.getInt("contentSize", 2)
        }
        // Both names are required; if either is missing nothing is built, and refresh and the
        // click paths have no inner list to act on.
        if (moduleName != null && viewName != null) {
            setupList(moduleName!!, viewName!!, queryParams)
        }
    }

    private fun setupList(
        moduleName: String,
        viewName: String,
        queryParams: HashMap<String, String>,
    ) {
        val moduleListQueryParams =
            ModuleListQueryParams(moduleName, viewName, queryParams = queryParams)

        moduleParams = moduleListQueryParams
        val moduleListType =
            fcModuleListHelper.getListType<FcBaseListItem>(moduleListQueryParams)

        // The list data and the FcList share localWidgetId as their id; the empty Bundle is a
        // placeholder replaced once stateflow is known.
        moduleData = FcModuleListData(
            ModuleListConstants.ListApiType.DEFAULT_LIST,
            moduleListQueryParams,
            isOfflineSupported = CyvalixListUtil.checkPermission("OFFLINE_SUPPORT"),
            isSystemButtonNeeded = true,
            id = localWidgetId.toLong(),
            bundle = Bundle(),
            moduleName = moduleName,
            disableOnClick = true
        )

        val fcList = FcList(
            listType = moduleListType,
            listWidgetId = localWidgetId.toLong(),
            moduleName = moduleName,
            errorDetails = ErrorDetails(
                com.cyvalix.mobile.fc_base.R.drawable.ic_placeholder,
                contextFA.getString(
                    R.string.no_module_item_available,
                    "Appointment"
                )
            ),
            limitContent = limitContent,
            contentSize = contentSize,
        )

        // Passing this as the LoadStateListener routes record counts and item clicks from the
        // inner list back to this widget.
        fcModuleListWidget =
            FcModuleListWidget(
                contextFA,
                intent,
                moduleData!!,
                moduleListType,
                fcList,
                this,
                observer
            )
        // The inner widget is initialized before its view is read, then its view is nested inside
        // this card.
        fcModuleListWidget!!.initialize(false)

        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }

        // Runs after the view is attached, so the card is visible while stateflow and
        // prerequisites are fetched.
        setupPrerequisites(moduleListType, moduleName, moduleListQueryParams)
    }

    private fun setupPrerequisites(
        moduleListType: FcModuleListType<*>,
        moduleName: String,
        moduleListQueryParams: ModuleListQueryParams,
    ) {
        // The callback receives the list type's bundle with isStateflowEnabled added, and launches
        // on the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed.
        checkForStateflow(moduleName, moduleListType.getBundle(moduleListQueryParams)) { bundle ->
            contextFA.lifecycleScope.launch {
                // If moduleData is null it stays null, and neither update nor refresh happens.
                moduleData =
                    moduleData?.let { moduleData -> fcModuleListHelper.getPrerequisites(moduleName, moduleData) }

                // Set after getPrerequisites so the bundle carrying the stateflow flag replaces
                // whatever bundle the returned data holds; refresh then reloads using the updated
                // data.
                moduleData?.bundle = bundle
                moduleData?.let {
                    fcModuleListWidget?.updateModuleListData(it)

                    fcModuleListWidget?.refresh()
                }
            }
        }
    }

    override fun updateTotalRecordCount(totalRecordCount: Int) {
        // The qualifier picks LoadStateListener's implementation among the supertypes.
        super<LoadStateListener>.updateTotalRecordCount(totalRecordCount)
        if (limitContent) {
            // Example: contentSize 2 with 5 records shows view more; with exactly 2 records it
            // does not. With limitContent false the control never appears.
            if (totalRecordCount > contentSize) {
                view.setupViewMore(fcViewClickListener)
            }
        }

    }

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            widgetModifier?.let { widgetModifier ->
                widgetModifier.widgetDetail = JsonObject().apply {
                    addProperty("limitContent", false)
                    addProperty("moduleName", moduleName)
                    addProperty("viewName", viewName)
                    if (queryParams.containsKey("clientCriteria")) {
                        add("clientCriteria", JsonParser.parseString(queryParams.getValue("clientCriteria")))
                    }
                }
                // The sheet receives the same modifier object, now holding the unlimited detail.
                FsmHomeListSheet.newInstance(widgetModifier)
                    .show(contextFA.supportFragmentManager, "")
            }
        }
    }

    private fun checkForStateflow(
        moduleName: String,
        bundle: Bundle?,
        function: (Bundle) -> Unit,
    ) {
        // The stateflow lookup runs on the IO dispatcher, and the callback then runs back on the
        // lifecycle scope's main dispatcher.
        contextFA.lifecycleScope.launch {
            var hasStateFlow = false
            withContext(Dispatchers.IO) {
                // A null answer leaves hasStateFlow false, so the flag is always written as true
                // or false.
                MetaUseCase.isStateflowEnabled(moduleName)?.let {
                    hasStateFlow = it
                }
            }
            // A null bundle is replaced with a new one, so the callback always receives a non-null
            // Bundle.
            function((bundle ?: Bundle()).apply {
                putBoolean("isStateflowEnabled", hasStateFlow)
            })
        }
    }

    override fun refresh() {
        // Does nothing until setupList has created the inner widget.
        fcModuleListWidget?.refresh()
    }

    /**
     * ARG_FORCE_REDIRECT and navigate=summary open the record's own summary through DrillDownActivity. The
     * result is routed back here under localWidgetId.
     */
    override fun onClick(model: FcBaseListItem) {
        val intent = Intent(contextFA, DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "summary")
        bundle.putLong("recordId", model.id)
        bundle.putBoolean("ARG_FORCE_REDIRECT", true)
        intent.putExtra("Bundle", bundle)
        // Passing this as the result listener lets the observer deliver the summary screen's
        // result to onActivityResult.
        observer.startActivity(intent, localWidgetId, this)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }
}
