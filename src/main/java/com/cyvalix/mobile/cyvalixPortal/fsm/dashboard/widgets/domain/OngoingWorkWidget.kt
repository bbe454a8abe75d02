/*
 * Shows the first ongoing time sheet from the widget detail JSON (service appointment code, name
 * and start time) and opens that appointment's summary in DrillDownActivity when the card is
 * tapped. The widget also acts as its own action handler and cache-data handler. Summary requests
 * under the key "SUMMARY_DATA" go to an FcSummaryVM that lives in a view model store scoped to
 * this widget's local id. initialize must receive widget detail before the card has anything to
 * show or any appointment to open. The "ARG_DISMISS" parent action releases that store.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.domain

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui.OngoingWorkView
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.TSSummarySheet
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.google.gson.JsonElement

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OngoingWorkWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<BaseWidgetData>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActionHandler,
    CacheDataHandler,
    ActivityResultListener {

    override val view = OngoingWorkView(contextFA)
    /**
     * Stays -1 until setupTimeSheetData reads an id, so refreshAllSibling before then builds a
     * Navigator with -1.
     */
    private var timeSheetId = -1L
    /**
     * Stays null until the detail carries a serviceAppointment object, and while it is null a tap
     * on the card does nothing.
     */
    private var serviceAppointmentId: Long? = null
    private var summarySheet: TSSummarySheet? = null
    private var summaryObserverJob: Job? = null

    /**
     * Replaced by the widget detail's "tabName" whenever a time sheet is present and that field
     * is set.
     */
    private var redirectionTabName: String? = "timesheet"

    /**
     * Only taps on parent_layout are handled. The activity is started through the observer with
     * localWidgetId and this widget, which lets results be routed back to this instance.
     */
    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v?.id) {
                R.id.parent_layout -> {
                    // This outer let is the guard: without an appointment id no intent is built at
                    // all, so the inner null check always passes.
                    serviceAppointmentId?.toLong()?.let {
                        Intent(contextFA, DrillDownActivity::class.java).apply {
                            val bundle = Bundle()
                            bundle.putString("moduleName", "serviceAppointment")
                            bundle.putString("navigate", "summary")
                            serviceAppointmentId?.let {
                                bundle.putLong("recordId", it)
                            }
                            bundle.putBoolean("ARG_FORCE_REDIRECT", true)
                            putExtra("Bundle", bundle)
                            putExtra("ARG_INITIAL_TAB_NAME", redirectionTabName)
                            // The extras are set before this call, so the activity always receives
                            // the module, the record id, the force-redirect flag and the tab name
                            // together.
                            observer.startActivity(this, localWidgetId, this@OngoingWorkWidget)
                        }
                    }
                }
            }
        }

    }

    /**
     * The store key includes localWidgetId, so two instances of this widget get separate
     * FcSummaryVM instances. The same key is cleared on dismiss.
     */
    private val viewModelStoreData =
        ViewModelStoreData("timeSheet", localWidgetId.toLong(), "timeSheet")

    init {
        // Attached once at construction, so the listener reads whatever serviceAppointmentId and
        // redirectionTabName hold at tap time.
        view.setListener(clickListener)
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        widgetModifier.widgetDetail?.let {
            setupTimeSheetData(it)
        }
    }

    /**
     * Does nothing unless "timeSheet" is a non-empty array, and only its first element is used.
     * For example, [{"id":12},{"id":13}] sets timeSheetId to 12. Fields that are absent leave the
     * earlier view text and field values unchanged.
     */
    private fun setupTimeSheetData(data: JsonElement) {
        if (data.isNotEmptyOrNull("timeSheet") && data["timeSheet"].isJsonArray && !data["timeSheet"].asJsonArray.isEmpty()) {
            if (data.isNotEmptyOrNull("tabName")) {
                // The tab name is only replaced when a time sheet exists, so detail with a tabName
                // but an empty array keeps "timesheet".
                redirectionTabName = data.getString("tabName")
            }
            data["timeSheet"].asJsonArray.first().apply {
                timeSheetId = this.getLong("id")
                if (isNotEmptyOrNull("serviceAppointment") && get("serviceAppointment").isJsonObject) {
                    getObject("serviceAppointment").apply {
                        serviceAppointmentId = getLong("id")
                        if (isNotEmptyOrNull("code")) {
                            view.setCode(getString("code"))
                        }
                        if (isNotEmptyOrNull("name")) {
                            view.setSubject(getString("name"))
                        }
                    }
                }
                // The label is the started_at string, a space, then startTime formatted by
                // DateFilterUtil in the organisation's date-time format.
                if (isNotEmptyOrNull("startTime")) {
                    (contextFA.getString(R.string.started_at) + " " + DateFilterUtil.getOrgFormattedDateTime(
                        getLong(
                            "startTime"
                        )
                    )).let(view::setStartTime)
                }
            }
        }
    }

    override fun executeAllSiblingsAction(className: String, params: Bundle) {
        // The qualified super call selects ActionHandler's implementation instead of FcWidget's,
        // because this class inherits the member from both.
        super<ActionHandler>.executeAllSiblingsAction(className, params)
    }

    override fun executeSiblingAction(className: String, widgetId: List<String>, params: Bundle) {
        super<ActionHandler>.executeSiblingAction(className, widgetId, params)
    }

    override fun refreshSibling(widgetId: List<String>) {
        super<ActionHandler>.refreshSibling(widgetId)
    }

    /**
     * ViewModelProvider returns the instance already held in that store, so every call here shares
     * one view model and its summary state until the store is cleared.
     */
    fun getFcSummaryVM() = ViewModelProvider(
        observer.getViewModelStore(viewModelStoreData),
        FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
    )[FcSummaryVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Detach the view from any previous parent before handing it to Compose
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun executeParentAction(event: String, params: Bundle) {
        // Any event other than "ARG_DISMISS" is ignored. The store is cleared last, after the job
        // and the sheet are released.
        when (event) {
            "ARG_DISMISS" -> {
                summaryObserverJob?.cancel()
                summarySheet?.dismiss()
                observer.clearViewModelStore(viewModelStoreData)
            }
        }
    }

    override fun refreshParent() {
        // refresh() is empty in this class, so the visible effect comes only from the
        // TIME_SHEET_OVERVIEW sibling refresh.
        actionHandler.refreshSibling(listOf("TIME_SHEET_OVERVIEW"))
        refresh()
    }

    override fun refreshAllSibling() {
        // Uses the id stored by setupTimeSheetData, so the summary refreshed here is the one for
        // the first time sheet in the detail.
        getFcSummaryVM().refreshSummary(Navigator("timeSheet", timeSheetId))
        summarySheet?.refresh()
        super<ActionHandler>.refreshAllSibling()
    }

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        // Keys other than "SUMMARY_DATA" never invoke the callback. The coroutine runs in the
        // activity's lifecycleScope, so the callback is skipped if the activity is destroyed
        // before getSummary returns.
        when (key) {
            "SUMMARY_DATA" -> {
                contextFA.lifecycleScope.launch {
                    getFcSummaryVM().getSummary(getNavigator(params), false).let(function)
                }
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                // Passes the view model's shared flow itself, so callers see every later emission
                // rather than a single snapshot.
                function(getFcSummaryVM().getSummaryAsFlow)
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                // Success("") is reported right away and does not wait for the refresh to finish
                // or succeed.
                getFcSummaryVM().refreshSummary(getNavigator(params))
                function(CacheDataWrapper.Success(""))
            }
        }
    }

    override fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        when (key) {
            "SUMMARY_DATA" -> {
                contextFA.lifecycleScope.launch {
                    getFcSummaryVM().deleteSummary(getNavigator(params), false).let(function)
                }
            }
        }
    }

    private fun setSummaryFlow(navigator: Navigator) {
        contextFA.lifecycleScope.launch {
            getFcSummaryVM().initSummaryFlow(navigator, true).collectLatest {
                getFcSummaryVM().emitInFlow(it)
            }
        }
    }

    fun getNavigator(params: Bundle): Navigator {
        // From API 33 the typed getParcelable overload is used and the untyped one otherwise. In
        // both branches a missing "NAVIGATOR" entry yields a default Navigator() instead of null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.getParcelable("NAVIGATOR", Navigator::class.java) ?: Navigator()
        } else {
            @Suppress("DEPRECATION")
            params.getParcelable("NAVIGATOR") ?: Navigator()
        }
    }

    override fun refresh() {
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}
}
