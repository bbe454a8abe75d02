/*
 * Holds the state of a page built from a layout. That state is the page layout, which Compose
 * observes; caches of tab layouts, built widgets and list scroll states; section expand states;
 * floating button entries; and one-way event flows that the UI collects. Hosts configure it
 * through the setters before the page renders. After that, getTabResponse fills the tab layout
 * cache on demand and getWidget fills the widget cache, while executeWidget, refreshTab,
 * redirectToWidget and getSectionIndex work only over tabs already loaded into those caches.
 * Changes of the current tab or widget group tab are reported to the callback, and most events are
 * sent with tryEmit to flows with no replay, so an event sent while nobody collects is lost.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.FloatingActionButtonData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.LayoutStyle
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.BasePageDataSource
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.ProgressBarModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.SectionModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.TabModifier
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.PageBuilderResponseUtil
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * State of one page builder page: its layout, the tab layouts fetched so far, the widgets built for each tab
 * (by tab name, then by widget id), the floating buttons of each tab and the events the page's composables
 * collect (progress, refresh, tab errors, redirects, FAB clicks).
 */
class PageBuilderVM<T : BaseWidgetData> : ViewModel() {

    /**
     * Compose state, so composables that read pageLayout recompose when setPageBuilderModel
     * replaces it; the other properties are plain fields and do not trigger recomposition.
     */
    var pageLayout: PageBuilderModel? by mutableStateOf<PageBuilderModel?>(null)
        private set
    var pageBuilderType: Constants.PageType = Constants.PageType.SINGLE_TAB
        private set
    var preconfiguredWidgetInfo: List<PreconfiguredWidgetInfo> = emptyList()
        private set
    var parentTabModifier: TabModifier = LayoutStyle.defaultTabModifier
        private set
    var parentProgressBarModifier: ProgressBarModifier = LayoutStyle.defaultProgressBarModifier
        private set
    var parentSectionModifier: SectionModifier? = null
        private set
    /**
     * Stays -1 until the first setCurrentTab call, and setFloatingButton compares against it.
     */
    var currentTabId: Long = -1L
        private set
    /**
     * Null until the first tab is set, which lets setCurrentTab tell the first selection from a
     * switch.
     */
    private var currentTabName: String? = null

    private var widgetBuilder: BaseWidgetBuilder<T>? = null
    private var remoteDataSource: BasePageDataSource<T>? = null
    private var callBack: PageBuilderCallBack? = null
    private var initialTabId: Long? = null
    private var initialTabName: String? = null
    private var mainFabIcon: Int? = null
    private var mainFabBg: Int? = null

    /**
     * Holds tab layouts by tab id and is filled only by getTabResponse. Its insertion order is the
     * order tabs were loaded, which is the order redirectToWidget searches in.
     */
    private val tabLayoutMap = LinkedHashMap<Long, MobileTabLayout>()
    /**
     * The outer key is the tab name. Inner maps also keep null entries, so a widget the builder
     * cannot make is not asked for again.
     */
    private val widgetCacheMap = LinkedHashMap<String, LinkedHashMap<Long, FcWidget<T>?>>()
    /**
     * Keeps one scroll state per tab id, created on first use, so a tab's list position survives
     * while the user moves between tabs.
     */
    private val lazyListStateMap = HashMap<Long, LazyListState>()
    private val floatingButtonInfoList = mutableListOf<FloatingButtonInfo>()
    /**
     * Holds entries only for sections the user has toggled; getSectionIndex treats a section with
     * no entry as expanded.
     */
    private val sectionStatusList = mutableListOf<SectionStatusInfo>()
    private val tabScrollList = mutableListOf<TabScrollInfo>()

    // Each show and hide reaches the page (a layout replaced at once shows, then hides it), so the page's tabs compose again.
    private val _showProgressbar = MutableSharedFlow<Boolean>(extraBufferCapacity = 2)
    val showProgressbar: SharedFlow<Boolean> = _showProgressbar

    /**
     * With a one-slot buffer and no replay, tryEmit succeeds but loses the event while nobody
     * collects, and once a slow collector has filled the slot a further tryEmit returns false and
     * the event is dropped.
     */
    private val _performRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val performRefresh: SharedFlow<Unit> = _performRefresh

    private val _pullToRefreshTab = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val pullToRefreshTab: SharedFlow<Int> = _pullToRefreshTab

    /**
     * Has four slots because getTabResponse sends with emit, which suspends the loading coroutine
     * only when a slow collector has let all four fill up.
     */
    private val _tabErrorMsg = MutableSharedFlow<Pair<Long, String>>(extraBufferCapacity = 4)
    val tabErrorMsg: SharedFlow<Pair<Long, String>> = _tabErrorMsg

    /**
     * DROP_OLDEST keeps tryEmit from failing, so a collector that falls behind receives the newest
     * button list instead of a stale one.
     */
    internal val _getFloatingButton = MutableSharedFlow<List<FloatingActionButtonData>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val getFloatingButton: SharedFlow<List<FloatingActionButtonData>> = _getFloatingButton

    private val _onClickFAB = MutableSharedFlow<FloatingActionButtonData>(extraBufferCapacity = 1)
    val onClickFAB: SharedFlow<FloatingActionButtonData> = _onClickFAB

    private val _redirectToWidget = MutableSharedFlow<NavigationInfo>(extraBufferCapacity = 1)
    internal val redirectToWidget: SharedFlow<NavigationInfo> = _redirectToWidget

    /**
     * A StateFlow, so setting the same tab again emits nothing.
     */
    private val currentWidgetGroupTab = MutableStateFlow<WidgetGroupTabData?>(null)

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and passes each non-null widget group tab to
            // ObserverWidgetGroupTabCollector; the null start value is skipped.
            currentWidgetGroupTab.filterNotNull().collect(ObserverWidgetGroupTabCollector(this@PageBuilderVM))
        }
    }

    /** The tab the page opens on: the one named by setInitialTabToOpen, by id or name. */
    val initialTabIndex: Int?
        get() = pageLayout?.layouts?.MOBILE?.indexOfFirst {
            (initialTabId != null && it.id == initialTabId) || (initialTabName != null && it.name == initialTabName)
        }?.takeIf { it >= 0 }

    /**
     * The callback is kept until it is replaced; while none is set, the tab and refresh
     * notifications below are skipped.
     */
    fun setPageLayoutCallbackListener(callBack: PageBuilderCallBack) {
        this.callBack = callBack
    }

    fun setSupportedWidgetMap(widgetBuilder: BaseWidgetBuilder<T>) {
        this.widgetBuilder = widgetBuilder
    }

    fun setRemoteDataSource(dataSource: BasePageDataSource<T>) {
        remoteDataSource = dataSource
    }

    fun setPageBuilderModel(model: PageBuilderModel) {
        pageLayout = model
        // Cached tab layouts belong to the old model, so they are dropped and loaded again from
        // the new one; built widgets and scroll states stay.
        tabLayoutMap.clear()
    }

    fun setPreconfiguredWidget(list: List<PreconfiguredWidgetInfo>) {
        preconfiguredWidgetInfo = list
    }

    fun setPageType(pageType: Constants.PageType) {
        pageBuilderType = pageType
    }

    fun setTabModifier(tabModifier: TabModifier) {
        parentTabModifier = tabModifier
    }

    fun setSectionModifier(sectionModifier: SectionModifier) {
        parentSectionModifier = sectionModifier
    }

    fun setProgressBarModifier(progressBarModifier: ProgressBarModifier) {
        parentProgressBarModifier = progressBarModifier
    }

    fun setInitialTabToOpen(tabId: Long?) {
        // A null argument keeps any earlier value, and either the id or the name set here can
        // select the tab in initialTabIndex. For example, tabs with ids 5 and 7 and an initial id
        // of 7 give index 1, while no match gives null rather than -1.
        tabId?.let { initialTabId = it }
    }

    fun setInitialTabToOpen(tabName: String?) {
        tabName?.let { initialTabName = it }
    }

    fun setMainFabIcon(mainFabIcon: Int?, mainFabBg: Int?) {
        this.mainFabIcon = mainFabIcon
        this.mainFabBg = mainFabBg
    }

    fun getMainFabIcon() = mainFabIcon

    fun getMainFabBg() = mainFabBg

    fun showProgressBar(show: Boolean) {
        // tryEmit does not suspend, so non-coroutine code can call this; once two values are
        // waiting, a further one is dropped.
        _showProgressbar.tryEmit(show)
    }

    /**
     * The layout of a tab: the page's own entry when it carries its columns, else the data source's answer,
     * cached by tab id until the tab is refreshed. A failure is reported on tabErrorMsg.
     */
    suspend fun getTabResponse(tabId: Long, page: Int): MobileTabLayout? {
        // A cached layout is returned as it is. Failures are not cached, so a later call tries
        // again.
        tabLayoutMap[tabId]?.let { return it }
        val pageTab = pageLayout?.layouts?.MOBILE?.getOrNull(page)
        // The page's own tab is used only when the entry at that position has the same id and has
        // columns. Otherwise the data source is asked, and with no data source set the result is a
        // failure with an empty message.
        val (layout, error) = if (pageTab != null && pageTab.id == tabId && !pageTab.columns.isNullOrEmpty()) {
            Pair(pageTab, "")
        } else {
            remoteDataSource?.getTabLayout(tabId) ?: Pair(null, "")
        }
        if (layout == null) {
            _tabErrorMsg.emit(Pair(tabId, error))
            return null
        }
        // Stores the tab's position on the layout object itself before it is processed and cached.
        layout.index = page
        // Processed with the builder's list widget types, or none if no builder is set; the
        // processed result is what gets cached and returned.
        val tab = PageBuilderResponseUtil.getDataWithListWidgetType(layout, widgetBuilder?.supportedListWidget() ?: emptyList())
        tabLayoutMap[tabId] = tab
        return tab
    }

    /**
     * The widget for one layout entry, built once by the widget builder (by size type) and kept for its tab.
     */
    fun getWidget(tabName: String, linkName: String, widgetType: String, tabId: Long): FcWidget<T>? {
        // Creates the tab's inner map on first use, even when no widget is then built.
        val tabWidgets = widgetCacheMap.getOrPut(tabName) { LinkedHashMap() }
        // Uses containsKey rather than a null check, so a cached null is returned without calling
        // the builder again.
        if (tabWidgets.containsKey(tabId)) return tabWidgets[tabId]
        // Any type other than the two size types is treated as preconfigured; with no builder set
        // the result is null, and that null is cached.
        val widget = when (widgetType) {
            Constants.ConfigType.FIXED_SIZE -> widgetBuilder?.getFixedWidget(linkName)
            Constants.ConfigType.FLEXIBLE_SIZE -> widgetBuilder?.getFlexibleWidget(linkName)
            else -> widgetBuilder?.getPreconfiguredWidget(linkName)
        }
        tabWidgets[tabId] = widget
        return widget
    }

    fun getWidgetCacheMap(): Map<String, Map<Long, FcWidget<T>?>> = widgetCacheMap

    /**
     * Returns the same instance on every call for a tab id until clearAll.
     */
    fun getLazyListState(tabId: Long): LazyListState = lazyListStateMap.getOrPut(tabId) { LazyListState() }

    /**
     * The content types of the items on screen in a tab's list (widget ids, "FIXED", section ids). The tab's widgets are
     * told them once the composition that asked is done, so a widget set up in it learns that it is on screen.
     */
    fun getVisibleItem(tabId: Long): List<String> = VisibleItemIndicesLambda(getLazyListState(tabId)).invoke().also { ids ->
        viewModelScope.launch(Dispatchers.Main) { widgetCacheMap[tabLayoutMap[tabId]?.name ?: ""]?.values?.forEach { it?.setVisibleWidgets(ids) } }
    }

    /**
     * A page with no scroll entry scrolls by default.
     */
    fun isScroll(page: Int): Boolean = tabScrollList.firstOrNull { it.index == page }?.isScroll ?: true

    fun setCurrentTab(tabName: String, tabId: Long) {
        // Repeating the current tab does nothing, so a repeated call during recomposition fires no
        // callbacks and emits no buttons.
        if (currentTabId == tabId && currentTabName == tabName) return
        // False on the first selection, so onTabSwitch fires only on later changes, while
        // currentTab fires every time.
        val switched = currentTabName != null
        currentTabId = tabId
        currentTabName = tabName
        callBack?.currentTab(tabName)
        if (switched) callBack?.onTabSwitch()
        // Pushes the new tab's buttons so the FAB area follows the selected tab.
        _getFloatingButton.tryEmit(getFloatingButton(tabId))
    }

    fun setCurrentWidgetGroupTab(tab: WidgetGroupTabData) {
        val old = currentWidgetGroupTab.value
        // Onl replacing an earlier tab fires onWidgetGroupTabSwitch; the first tab set does not.
        if (old == tab) return
        currentWidgetGroupTab.value = tab
        if (old != null) callBack?.onWidgetGroupTabSwitch()
    }

    fun onClickSection(tabId: Long, sectionId: Long, isExpand: Boolean) {
        // Matched on both tab and section id, because section status is kept per tab.
        val info = sectionStatusList.firstOrNull { it.tabId == tabId && it.sectionId == sectionId }
        if (info != null) {
            info.isExpand = isExpand
        } else {
            // A new entry records the section's position and widget count from the loaded layout;
            // if the tab or section is not loaded, the position is -1 and the count 0.
            val index = sectionsOf(tabId).indexOfFirst { it.id == sectionId }
            sectionStatusList.add(SectionStatusInfo(index, sectionId, sectionsOf(tabId).getOrNull(index)?.widgets?.size ?: 0, isExpand, tabId))
        }
    }

    /** The buttons of a tab, less those of widget group tabs other than the one shown. */
    fun getFloatingButton(tabId: Long): List<FloatingActionButtonData> {
        // Entries tied to no widget group tab always show. For example, with group tab 3 shown,
        // tab 10's entries for groups null, 3 and 4 keep the first two, and their button lists are
        // joined in that order.
        val groupTabId = currentWidgetGroupTab.value?.id
        return floatingButtonInfoList.filter {
            it.tabId == tabId && (it.widgetGroupTabId == null || it.widgetGroupTabId == groupTabId)
        }.flatMap { it.floatingActionButtonList }
    }

    fun setFloatingButton(floatingButtonInfo: FloatingButtonInfo) {
        // contains uses equality, so adding an equal entry twice keeps one; the flow is updated
        // only when the entry belongs to the shown tab.
        if (!floatingButtonInfoList.contains(floatingButtonInfo)) floatingButtonInfoList.add(floatingButtonInfo)
        if (floatingButtonInfo.tabId == currentTabId) _getFloatingButton.tryEmit(getFloatingButton(currentTabId))
    }

    fun setFloatingButton(floatingButtonInfoList: List<FloatingButtonInfo>, tabId: Long) {
        // Replaces every entry of that tab with the given list, then emits that tab's filtered
        // buttons.
        this.floatingButtonInfoList.removeAll { it.tabId == tabId }
        this.floatingButtonInfoList.addAll(floatingButtonInfoList)
        _getFloatingButton.tryEmit(getFloatingButton(tabId))
    }

    fun onClickFAB(data: FloatingActionButtonData) {
        _onClickFAB.tryEmit(data)
    }

    fun initializeRefresh() {
        _performRefresh.tryEmit(Unit)
    }

    /** Drops the tab's layout so it is fetched again, refreshes its widgets and ends the pull. */
    fun refreshTab(page: Int) {
        val tab = pageLayout?.layouts?.MOBILE?.getOrNull(page)
        // Only the layout is dropped, so the next getTabResponse for this tab fetches it again;
        // the cached widgets are kept and refreshed in place.
        tab?.id?.let { tabLayoutMap.remove(it) }
        // With no tab at that position, the lookup uses an empty name.
        widgetCacheMap[tab?.name ?: ""]?.forEach { (id, widget) -> RefreshAllWidgetsLambda(id, widget) }
        callBack?.onRefreshTab()
        // Emits the page index, which collectors of pullToRefreshTab receive.
        _pullToRefreshTab.tryEmit(page)
    }

    /** The page has no back stack of its own: back is the host screen's. */
    fun goBack() {}

    fun executeWidget(widgetType: String, params: Bundle) {
        // Each id is offered to every cached widget across all tabs, and an id listed twice is
        // handed over twice.
        widgetIds(widgetType).forEach { id -> forEachWidget(ExecuteWidgetLambda(id, params)) }
    }

    fun executeActionWithCallBack(widgetType: String, params: Bundle, function: (Bundle) -> Unit) {
        widgetIds(widgetType).forEach { id -> forEachWidget(ExecuteActionWithCallBackLambda(id, params, function)) }
    }

    fun showWidget(widgetType: String) {
        widgetIds(widgetType).forEach { id -> forEachWidget(ShowWidgetLambda(id)) }
    }

    fun hideWidget(widgetType: String) {
        widgetIds(widgetType).forEach { id -> forEachWidget(HideWidgetLambda(id)) }
    }

    fun refreshWidget(widgetType: String) {
        widgetIds(widgetType).forEach { id -> forEachWidget(RefreshWidgetLambda(id)) }
    }

    fun refreshAllWidgets() = forEachWidget(RefreshAllWidgetsLambda)

    /** Scrolls to the tab that holds the widget, then to the widget's section. */
    fun redirectToWidget(widgetId: Long) {
        // Searches only tabs that are already loaded, in load order, and only their first column;
        // the first section holding the widget wins.
        tabLayoutMap.values.forEach { tab ->
            val sections = tab.columns?.firstOrNull()?.sections ?: return@forEach
            val sectionIndex = sections.indexOfFirst { section -> section.widgets?.any { it.id == widgetId } == true }
            if (sectionIndex >= 0) {
                // A missing tab or section id becomes -1, and a section index that cannot be
                // computed falls back to 0.
                redirectToWidgetByIndex(getSectionIndex(tab.id ?: -1L, sections[sectionIndex].id ?: -1L) ?: 0, tab.id ?: -1L)
                return
            }
        }
    }

    fun redirectToWidgetByIndex(sectionIndex: Int, tabId: Long) {
        // A tab id not in the page layout emits nothing; otherwise the page is the tab's position
        // among the page's tabs.
        val page = pageLayout?.layouts?.MOBILE?.indexOfFirst { it.id == tabId }?.takeIf { it >= 0 } ?: return
        _redirectToWidget.tryEmit(NavigationInfo(page, sectionIndex, getLazyListState(tabId)))
    }

    fun redirectToTab(tabId: Long) {
        val page = pageLayout?.layouts?.MOBILE?.indexOfFirst { it.id == tabId }?.takeIf { it >= 0 } ?: return
        // Sends section 0 with no list state, so only the page changes.
        _redirectToWidget.tryEmit(NavigationInfo(page, 0, null))
    }

    /**
     * The position in the tab's list of a section's first item, counting the items the list shows before it:
     * the tab's header widgets, then each earlier section's title and, when expanded, its widget items.
     */
    fun getSectionIndex(tabId: Long, sectionId: Long): Int? {
        // Returns null when the tab is not loaded or the section is not in its first column.
        val tab = tabLayoutMap[tabId] ?: return null
        val sections = tab.columns?.firstOrNull()?.sections ?: return null
        val expandable = tab.enableExpandableSection ?: false
        // For example, take one header widget for this tab, then a section A titled "Info" with
        // three widgets and no stored state, then section B. The index starts at 1, A's title
        // makes it 2 and A's widgets make it 5, so B returns 5.
        var index = preconfiguredWidgetInfo.count {
            it.widgetPosition == Constants.WidgetPosition.HEADER && it.tabName == tab.name
        }
        for (section in sections) {
            if (section.id == sectionId) return index
            // A title item is counted unless the section has no display name and the tab is not
            // expandable.
            if (!(section.displayName.isNullOrEmpty() && !expandable)) index++
            val expanded = sectionStatusList.firstOrNull { it.tabId == tabId && it.sectionId == section.id }?.isExpand ?: true
            // A collapsed section adds only its title.
            if (expanded) index += section.widgets?.size ?: 0
        }
        return null
    }

    fun clearAll() {
        // Keeps the page layout, the current tab, the settings and tabScrollList.
        widgetCacheMap.clear()
        tabLayoutMap.clear()
        floatingButtonInfoList.clear()
        sectionStatusList.clear()
        lazyListStateMap.clear()
    }

    /**
     * Uses the sections of the tab's first column only; an unloaded tab gives none.
     */
    private fun sectionsOf(tabId: Long) = tabLayoutMap[tabId]?.columns?.firstOrNull()?.sections ?: emptyList()

    private fun widgetIds(widgetType: String): List<Long> {
        val ids = mutableListOf<Long>()
        tabLayoutMap.forEach { (tabId, layout) -> WidgetIdLambda(widgetType, ids).invoke(tabId, layout) }
        // Adds the local ids of preconfigured widgets of that type after the ids found in loaded
        // tab layouts.
        preconfiguredWidgetInfo.filter { it.widgetType == widgetType }.forEach { ids.add(it.localId) }
        return ids
    }

    private fun forEachWidget(action: (Long, FcWidget<*>?) -> Unit) {
        // Visits every tab's cached widgets, null entries included, passing each one with its
        // inner-map key.
        widgetCacheMap.values.forEach { widgets -> widgets.forEach { (id, widget) -> action(id, widget) } }
    }

    /**
     * Ignores the requested class and always builds a PageBuilderVM, so it must be used only for
     * that type.
     */
    class BaseVMFactory<T : BaseWidgetData> : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = PageBuilderVM<T>() as VM
    }
}
