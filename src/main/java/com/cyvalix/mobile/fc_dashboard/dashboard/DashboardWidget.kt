/*
 * Drives a dashboard screen from the dashboard flow in DashboardVM. Each successful result is
 * turned into a page-builder model and either hosted in a PageBuilderWidget inside DashboardView
 * or, for tabbed dashboards, handed to the parent widget as tab quick actions. Along the way it
 * pushes timeline and user-filter defaults to sibling widgets and the view model, and registers
 * one floating-button entry per widget group so a FAB click can jump to that section. The current
 * dashboard name and id, the group list and a single PageBuilderWidget are shared across calls;
 * the page builder is created once and later only given new layout info. initialize starts the
 * result collector, and clearData cancels the FAB collector and drops the page builder.
 */
package com.cyvalix.mobile.fc_dashboard.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.data.Dashboard
import com.cyvalix.mobile.fc_dashboard.data.DashboardTab
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.data.FilterCallInfo
import com.cyvalix.mobile.fc_dashboard.data.FilterData
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.SelectedRange
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.SectionModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.FloatingButtonInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hosts one dashboard as an FcWidget and acts as the page builder's callback, relaying parent and
 * sibling actions to the embedded PageBuilderWidget.
 */
class DashboardWidget<T : BaseWidgetData>(
    internal val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    PageBuilderCallBack {

    override val view: DashboardView = DashboardView(contextFA)

    /**
     * Read once from the selected dashboard at construction, empty when none is selected; only
     * switchDashboard changes it afterwards, and refresh and addPageBuilder use the latest value.
     */
    private var dashboardName: String = viewModel.selectedDashboard?.linkName ?: ""
    /**
     * -1 when no dashboard is selected; overwritten with the first dashboard's id on every
     * non-empty successful result, and used as the tab id for floating buttons and FAB redirects.
     */
    internal var dashboardId: Long = viewModel.selectedDashboard?.id ?: -1
    /**
     * Built once from the initial name and id, so later dashboard switches keep the same store key
     * and the same page layout name and id.
     */
    private val viewModelStoreData = ViewModelStoreData(dashboardName, dashboardId, dashboardName)
    internal var pageBuilderWidget: PageBuilderWidget<BaseWidgetData>? = null
    /**
     * Launched at construction rather than in initialize, so the FAB collector exists as soon as
     * the widget does; clearData cancels it.
     */
    private var fabActionJob: Job = contextFA.lifecycleScope.launch { onFabClickObserver() }
    /**
     * One entry per widget group of the last result, read by setFloatingButton.
     */
    private var sectionList: List<DashboardTab> = emptyList()

    /**
     * Each access goes through ViewModelProvider, which returns the same activity-scoped instance
     * as long as the activity's store lives.
     */
    internal val viewModel: DashboardVM
        get() = ViewModelProvider(contextFA, DashboardVM.BaseVMFactory()).get(DashboardVM::class.java)

    private val fcTimeLineVM: FcTimeLineVM
        get() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory()).get(FcTimeLineVM::class.java)

    /**
     * Scoped to the store the observer returns for viewModelStoreData rather than to the activity,
     * and cast unchecked to the Navigator type.
     */
    private val pageBuilderVM: PageBuilderVM<Navigator>
        get() = ViewModelProvider(observer.getViewModelStore(viewModelStoreData), PageBuilderVM.BaseVMFactory<Navigator>()).get(PageBuilderVM::class.java) as PageBuilderVM<Navigator>

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // An Android View can have only one parent, so the factory first detaches the view
            // from any earlier parent; adding a view that is still attached elsewhere throws
            // IllegalStateException.
            AndroidView(
                factory = {
                    (view.parent as? ViewGroup)?.removeView(view)
                    view
                }
            )
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The progress indicator stays up until the collector in attachObserver reaches a result
        // branch or addPageBuilder finishes.
        showParentProgressbar(true)
        attachObserver()
    }

    internal fun showParentProgressbar(show: Boolean) {
        actionHandler.executeParentAction("SHOW_PROGRESS", Bundle().apply {
            putBoolean(
                "SHOW_PROGRESS",
                show
            )
        })
    }

    private fun getDashboard(name: String) {
        viewModel.getDashboard(name)
    }

    private fun attachObserver() {
        // repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels
        // it when it drops below that state.
        contextFA.lifecycleScope.launch {
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older result as soon as a newer one is
                // emitted.
                viewModel.dashboard.collectLatest { result ->
                    if (result is ResultWrapper.Success) {
                        if (result.body.isNotEmpty()) {
                            // Only the first dashboard's id is kept even when the result holds
                            // several dashboards.
                            dashboardId = result.body.first().id
                            val pageBuilderModel =
                                DashboardToPageBuilderData.getPageBuilderModel(result.body)
                            // Must run before addPageBuilder, because setFloatingButton reads the
                            // sectionList filled here.
                            setCurrentSectionAndWidgetList(result.body)
                            // A null tabEnabled counts as not tabbed, the same as false.
                            if (result.body.first().tabEnabled != true) {
                                showTimelineWidget(result.body.first())
                                // When the view model reports a tab response, the data source is
                                // keyed by the first dashboard's id instead of by name.
                                addPageBuilder(
                                    pageBuilderModel,
                                    if (viewModel.isTabResponse) result.body.first().id else null
                                )
                            } else {
                                initializeTabWidget(result.body.first())
                            }
                        } else {
                            showParentProgressbar(false)
                            view.showErrorMessage(contextFA.getString(R.string.empty_dashboard))
                        }
                    } else if (result is ResultWrapper.Error) {
                        showParentProgressbar(false)
                        view.showErrorMessage(result.error.message ?: "")
                        Toast.makeText(contextFA, result.error.message, Toast.LENGTH_SHORT).show()
                    } else {
                        // Any other result state only hides the progress indicator.
                        showParentProgressbar(false)
                    }
                }
            }
        }
    }

    /**
     * Builds the group list and widget map across all dashboards. Each group's start index counts
     * one header slot plus its widgets: groups A with 2 widgets and B with 3 get indices 0 and 3.
     * Widgets are keyed by type and id in insertion order, each set to false, and a repeated key
     * keeps its first position.
     */
    internal fun setCurrentSectionAndWidgetList(dashboardList: List<Dashboard>) {
        val widgets = linkedMapOf<FilterCallInfo, Boolean>()
        val tabList = arrayListOf<DashboardTab>()
        var currentIndex = 0
        dashboardList.forEach { dashboard ->
            dashboard.group?.forEach {
                tabList.add(DashboardTab(it.name, currentIndex, it.id))
                currentIndex += (it.widgets?.size ?: 0) + 1
                it.widgets?.forEach { widget ->
                    widgets[FilterCallInfo(widget.type, widget.id)] = false
                }
            }
        }
        // Replaced even when empty, while the view model keeps its previous widget list if this
        // result has no widgets.
        sectionList = tabList
        if (widgets.isNotEmpty()) {
            viewModel.setCurrentDashboardWidgetList(widgets)
        }
    }

    internal fun initializeTabWidget(dashboard: Dashboard) {
        // A missing first tab or a tab id of zero or less falls back to a single-page layout.
        val tabId = dashboard.tabs?.firstOrNull()?.tabId ?: -1
        if (tabId > 0) {
            val tabQuickActionList = getTabQuickActionList(dashboard.tabs ?: listOf())
            // Only the tab quick actions go to the parent; no page builder is built on this path,
            // so the progress indicator is not hidden here.
            actionHandler.executeParentAction(
                "DASHBOARD_TAB",
                Bundle().apply {
                    putParcelableArrayList(
                        "DASHBOARD_TAB",
                        ArrayList(tabQuickActionList)
                    )
                }
            )
        } else {
            addPageBuilder(DashboardToPageBuilderData.getPageBuilderModel(listOf(dashboard)), null)
        }
    }

    /**
     * A tab with no name gets an empty label, and one with no id gets -1.
     */
    private fun getTabQuickActionList(tabList: List<DashboardTab>): List<QuickAction> {
        val tempList = mutableListOf<QuickAction>()
        tabList.forEach { tab ->
            tempList.add(
                QuickAction(
                    label = tab.name ?: "",
                    id = tab.tabId ?: -1
                )
            )
        }
        return tempList
    }

    /**
     * Returns null when the dashboard has no filter. A dateValue of "1000,2000" gives start 1000
     * and end 2000; any other shape leaves both at -1. The type comes from the quick range map
     * entry for the operator, or is empty when the operator is not in the map.
     */
    private fun getExecuteTimeLineFilter(dashboard: Dashboard): SelectedRange? {
        val dashboardFilter = dashboard.dashboardFilter ?: return null
        val separatedFilter = dashboardFilter.dateValue?.let { getSeparateDate(it) }
        val startTime = separatedFilter?.first ?: -1L
        val endTime = separatedFilter?.second ?: -1L
        val quickRangeOperatorMap = TimelineUtil.getQuickRangeOperatorMap(contextFA)
        val type = if (quickRangeOperatorMap.containsKey(dashboardFilter.dateOperator)) {
            quickRangeOperatorMap[dashboardFilter.dateOperator].let {
                if (it?.label.isNullOrEmpty().not()) {
                    it?.type
                } else {
                    it?.type ?: ""
                }
            }
        } else {
            ""
        }
        // Both label fields take dateLabel, and a missing operator becomes 0.
        val selectedRange = SelectedRange(
            startTime = startTime,
            endTime = endTime,
            dateOperator = dashboardFilter.dateOperator ?: 0,
            dateValueString = dashboardFilter.dateValue.orEmpty(),
            dateLabel = dashboardFilter.dateLabel.orEmpty(),
            label = dashboardFilter.dateLabel.orEmpty(),
            type = type ?: ""
        )
        // The default operator builds the range from the quick range type instead
        return if (dashboardFilter.dateOperator == TimelineUtil.QuickRangeOperator.DefaultOperator) {
            // Uses the time zone held by FcTimeLineVM, and passes the parsed start and end along
            // with the type.
            TimelineUtil.getSelectedRangeByType(
                type ?: "",
                startTime,
                endTime,
                fcTimeLineVM.timeZone
            )
        } else {
            selectedRange
        }
    }

    /**
     * Sends one payload per user filter that has non-empty default values; filters without
     * defaults send nothing. Each payload has the form
     * {"placeHolders":{linkName:{"value":[...]}},"placeHoldersMeta":{linkName:{"fieldName":..,"moduleName":..}},"dashboardId":..},
     * with a missing linkName used as an empty key.
     */
    private fun setExecuteUserFilter(dashboard: Dashboard) {
        dashboard.dashboardFilter?.dashboardUserFilters?.let { userFilterList ->
            if (userFilterList.isNotEmpty()) {
                userFilterList.forEach { data ->
                    data.defaultValues?.let { value ->
                        if (value.isNotEmpty()) {
                            viewModel.getUserFilterPayload(data.id,
                                JSONObject().apply {
                                    put("placeHolders", JSONObject().apply {
                                        put(
                                            data.linkName ?: "",
                                            JSONObject().apply {
                                                put("value", JSONArray(value))
                                            }
                                        )
                                    })
                                    put("placeHoldersMeta", JSONObject().apply {
                                        put(
                                            data.linkName ?: "",
                                            JSONObject().apply {
                                                put("fieldName", getFieldName(data))
                                                put("moduleName", getModuleName(data))
                                            }
                                        )
                                    })
                                    // With org.json, putting a null value removes the key, so the
                                    // payload has no dashboardId when no dashboard is selected.
                                    put("dashboardId", viewModel.selectedDashboard?.id)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers the module name on the filter's field and falls back to the filter's own moduleName,
     * which may itself be null.
     */
    private fun getModuleName(filterData: FilterData): String? {
        return if (filterData.field?.module?.name.isNotNullOrEmpty()) {
            filterData.field?.module?.name
        } else {
            filterData.moduleName
        }
    }

    /**
     * Uses the field name when present, otherwise the filter's moduleName, and otherwise an empty
     * string.
     */
    private fun getFieldName(filterData: FilterData): String {
        return if (filterData.field?.name.isNotNullOrEmpty()) {
            filterData.field?.name.orEmpty()
        } else if (filterData.moduleName.isNotNullOrEmpty()) {
            filterData.moduleName.orEmpty()
        } else {
            ""
        }
    }

    /**
     * Splits "start,end" into two longs, trimming spaces around each part. "100, 200" gives (100,
     * 200), "100" or "1,2,3" gives (-1, -1), and "x,200" gives (-1, 200).
     */
    private fun getSeparateDate(date: String) : Pair<Long,Long> {
        var firstValue = -1L
        var secondValue = -1L
        val seperatedData = date.split(",")
        if (seperatedData.size == 2) {
            firstValue = seperatedData[0].trim().toLongOrNull() ?: -1L
            secondValue = seperatedData[1].trim().toLongOrNull() ?: -1L
        }
        return Pair(firstValue, secondValue)
    }

    /**
     * User filter payloads are requested before the timeline state is sent to the sibling timeline
     * widget.
     */
    internal fun showTimelineWidget(dashboard: Dashboard) {
        setExecuteUserFilter(dashboard)
        val executeTimeLineFilter = getExecuteTimeLineFilter(dashboard)
        actionHandler.executeSiblingAction(
            event = "IS_TIME_LINE_ENABLE",
            widgetList = listOf("TIME_LINE_WIDGET"),
            params = Bundle().apply {
                putBoolean(
                    "IS_TIME_LINE_ENABLE",
                    dashboard.dashboardFilter?.isTimelineFilterEnabled == true
                )
                // SELECTED_RANGE is only added when the dashboard has a filter, so a receiver must
                // handle its absence.
                executeTimeLineFilter?.let { putParcelable("SELECTED_RANGE", it) }
            }
        )
    }

    /**
     * With a tab id, the data source loads by tab and gets no name; without one, it loads by the
     * current dashboardName.
     */
    internal fun addPageBuilder(pageBuilderModel: PageBuilderModel, tabId: Long?) {
        val dataSource = if (tabId != null) {
            DashboardDataSource(
                dashboardVM = viewModel,
                dashboardName = null,
                tabId = tabId
            )
        } else {
            DashboardDataSource(
                dashboardVM = viewModel,
                dashboardName = dashboardName,
                tabId = null
            )
        }
        // Name and id come from the store data fixed at construction, not from the current
        // dashboard fields.
        val pageLayoutInfo = PageLayoutInfo(
            contextFA = contextFA,
            name = viewModelStoreData.name,
            id = viewModelStoreData.id,
            widgetBuilder = DashboardWidgetBuilder(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            ),
            basePageDataSource = dataSource,
            pageBuilderModel = pageBuilderModel,
            pageBuilderCallBack = this,
            pageType = Constants.PageType.SINGLE_TAB,
            sectionModifier = SectionModifier(
                emptyStateMsg = contextFA.getString(R.string.this_group_looks_empty),
                emptyStateIcon = R.drawable.illustration_icon
            ),
            floatingButtonIcon = R.drawable.add_group,
            floatingButtonIconBg = com.cyvalix.mobile.fc_base.R.color.white,
            observer = observer,
        )
        // The first call creates the page builder and sets the compose content once; later calls
        // reuse it and only swap its layout info.
        if (pageBuilderWidget == null) {
            pageBuilderWidget = PageBuilderWidget(pageLayoutInfo)
            view.hideErrorMessage()
            view.composeView.apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { pageBuilderWidget?.getComposeView() }
            }
            showParentProgressbar(false)
        } else {
            view.hideErrorMessage()
            pageBuilderWidget?.replacePageLayoutInfo(pageLayoutInfo)
            showParentProgressbar(false)
        }
        // Called after the page builder exists, because setFloatingButton does nothing while
        // pageBuilderWidget is null.
        setFloatingButton()
    }

    /**
     * Builds one FloatingButtonInfo per group, all under the current dashboardId. Each holds a
     * single button carrying the group id as an int (-1 when missing) and the group name.
     */
    private fun setFloatingButton() {
        val floatingButtonInfoList = arrayListOf<FloatingButtonInfo>()
        sectionList.forEach { sectionModel ->
            floatingButtonInfoList.add(
                FloatingButtonInfo(
                    tabId = dashboardId,
                    widgetGroupTabId = null,
                    floatingActionButtonList = listOf(
                        FloatingActionButtonData(
                            sectionModel.tabId?.toInt() ?: -1,
                            sectionModel.name ?: "",
                            null
                        )
                    )
                )
            )
        }
        pageBuilderWidget?.setFloatingButton(floatingButtonInfoList, dashboardId)
    }

    /**
     * A FAB click's local widget id is mapped to a section index in the current dashboard, and the
     * page scrolls to it; an unknown id maps to null and is ignored. Nothing is collected while
     * onClickFAB is null.
     */
    private suspend fun onFabClickObserver() {
        contextFA.repeatOnLifecycle(Lifecycle.State.STARTED) {
            pageBuilderVM.onClickFAB?.collect { data ->
                pageBuilderWidget?.getSectionIndex(dashboardId, data.localWidgetId.toLong())
                    ?.let {
                        pageBuilderWidget?.redirectToWidgetByIndex(
                            it,
                            dashboardId
                        )
                    }
            }
        }
    }

    /**
     * Only EXECUTE_FILTER is handled, by forwarding the same params to each named widget in order;
     * other events are ignored.
     */
    fun executeSiblingAction(event: String, widgetList: List<String>, params: Bundle) {
        when (event) {
            "EXECUTE_FILTER" -> {
                widgetList.forEach {
                    pageBuilderWidget?.executeWidgetAction(
                        it, params
                    )
                }
            }
        }
    }

    /**
     * Handles dashboard switches and error messages sent from the parent; other events are
     * ignored.
     */
    fun executeParentAction(event: String, params: Bundle) {
        when (event) {
            "DASHBOARD_SWITCH" -> {
                switchDashboard(params)
            }
            "SHOW_ERROR_MESSAGE" -> {
                view.showErrorMessage(
                    params.getString("SHOW_ERROR_MESSAGE") ?: ""
                )
            }
        }
    }

    /**
     * Only the request is made here; the new dashboard reaches the screen through the collector
     * started in attachObserver. A bundle without a dashboard changes nothing.
     */
    private fun switchDashboard(params: Bundle) {
        params.getParcelable<Dashboard>("DASHBOARD_SWITCH")?.let {
            dashboardName = it.linkName
            getDashboard(it.linkName)
        }
    }

    /**
     * Reloads whichever dashboard name is current, including one set by a switch.
     */
    override fun refresh() {
        showParentProgressbar(true)
        getDashboard(dashboardName)
    }

    /**
     * The FAB collector is cancelled first so clicks cannot reach a cleared page builder. Setting
     * the field to null lets a later addPageBuilder call create a new one.
     */
    override fun clearData() {
        fabActionJob.cancel()
        pageBuilderWidget?.clear()
        pageBuilderWidget = null
        super.clearData()
    }
}
