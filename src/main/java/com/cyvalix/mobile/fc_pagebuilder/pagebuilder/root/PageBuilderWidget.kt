/*
 * Wraps one page-builder ViewModel and forwards page setup and widget commands to it. Each method
 * looks the ViewModel up again through the observer's ViewModelStore, keyed by the constructor's
 * page name and id, so each call reaches the instance held in whichever store the observer returns
 * for that key. Construction applies the layout settings at once. replacePageLayoutInfo clears
 * cached widgets and reapplies new settings to the same ViewModel, and getComposeView renders
 * whatever state the ViewModel then holds.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.FloatingButtonInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.viewmodel.PageBuilderVM

class PageBuilderWidget<T : BaseWidgetData>(private val pageLayoutInfo: PageLayoutInfo<T>) {

    init {
        setPageLayoutInfo(pageLayoutInfo)
    }

    /**
     * The store key always comes from the constructor's pageLayoutInfo, never from a replacement,
     * so replacePageLayoutInfo keeps feeding the same ViewModel. ViewModelProvider builds the
     * ViewModel with BaseVMFactory only when the store holds none yet, and the cast to the generic
     * type is unchecked.
     */
    private fun getPageBuilderVM(): PageBuilderVM<T> {
        return pageLayoutInfo.observer.getViewModelStore(
            ViewModelStoreData(
                key = pageLayoutInfo.name,
                id = pageLayoutInfo.id,
                name = pageLayoutInfo.name
            )
        ).let {
            ViewModelProvider(
                it,
                PageBuilderVM.BaseVMFactory<T>()
            )
        }[PageBuilderVM::class.java] as PageBuilderVM<T>
    }

    @Composable
    fun getComposeView() {
        val pageBuilderVM = getPageBuilderVM()
        AssembleServerDrivenUI(viewModel = pageBuilderVM)
    }

    /**
     * Shows the progress bar, lets clear drop cached widgets and reset the ViewModel, then applies
     * the new info's settings and hides the bar; all four steps run synchronously in this order.
     */
    fun replacePageLayoutInfo(info: PageLayoutInfo<T>) {
        getPageBuilderVM().showProgressBar(true)
        clear()
        setPageLayoutInfo(pageLayoutConfig = info)
        getPageBuilderVM().showProgressBar(false)
    }

    /**
     * Null optional settings (callback, hard-coded widget list, section modifier) are skipped, so
     * the ViewModel keeps whatever it already held for them; the other settings are passed as they
     * are. The initial tab is set twice, first by tab id and then by tab name.
     */
    private fun setPageLayoutInfo(pageLayoutConfig: PageLayoutInfo<T>) {
        pageLayoutConfig.pageBuilderCallBack?.let {
            getPageBuilderVM().setPageLayoutCallbackListener(it)
        }
        getPageBuilderVM().setSupportedWidgetMap(pageLayoutConfig.widgetBuilder)
        getPageBuilderVM().setRemoteDataSource(pageLayoutConfig.basePageDataSource)
        getPageBuilderVM().setPageBuilderModel(pageLayoutConfig.pageBuilderModel)
        pageLayoutConfig.hardCodedWidgetList?.let { getPageBuilderVM().setPreconfiguredWidget(it) }
        getPageBuilderVM().setPageType(pageLayoutConfig.pageType)
        getPageBuilderVM().setTabModifier(pageLayoutConfig.tabModifier)
        pageLayoutConfig.sectionModifier?.let { getPageBuilderVM().setSectionModifier(it) }
        getPageBuilderVM().setProgressBarModifier(pageLayoutConfig.progressBarModifier)
        getPageBuilderVM().setInitialTabToOpen(pageLayoutConfig.initialTabToOpenByTabId)
        getPageBuilderVM().setInitialTabToOpen(pageLayoutConfig.initialTabToOpenByTabName)
        getPageBuilderVM().setMainFabIcon(
            mainFabIcon = pageLayoutConfig.floatingButtonIcon,
            mainFabBg = pageLayoutConfig.floatingButtonIconBg
        )
    }

    fun setFloatingButton(list: List<FloatingButtonInfo>, tabId: Long) {
        getPageBuilderVM().setFloatingButton(floatingButtonInfoList = list, tabId = tabId)
    }

    fun executeWidgetAction(widgetType: String, params: Bundle) {
        getPageBuilderVM().executeWidget(widgetType, params)
    }

    fun executeWidgetActionWithCallBack(
        widgetType: String,
        params: Bundle,
        function: (Bundle) -> Unit,
    ) {
        getPageBuilderVM().executeActionWithCallBack(widgetType, params, function)
    }

    fun redirectToWidget(widgetId: Long) {
        getPageBuilderVM().redirectToWidget(widgetId = widgetId)
    }

    fun redirectToWidgetByIndex(
        index: Int,
        tabId: Long,
    ) {
        getPageBuilderVM().redirectToWidgetByIndex(sectionIndex = index, tabId = tabId)
    }

    fun getSectionIndex(
        tabId: Long,
        sectionId: Long,
    ): Int? {
        return getPageBuilderVM().getSectionIndex(tabId = tabId, sectionId = sectionId)
    }

    fun redirectToTab(tabId: Long) {
        getPageBuilderVM().redirectToTab(tabId = tabId)
    }

    fun showWidget(widgetType: String) {
        getPageBuilderVM().showWidget(widgetType)
    }

    fun hideWidget(widgetType: String) {
        getPageBuilderVM().hideWidget(widgetType)
    }

    fun refreshWidget(widgetType: String) {
        getPageBuilderVM().refreshWidget(widgetType)
    }

    fun refreshAllWidget() = getPageBuilderVM().refreshAllWidgets()

    fun refreshTab() = getPageBuilderVM().initializeRefresh()

    /**
     * Walks the widget cache per tab and then per widget, passing each non-null widget's
     * localWidgetId to the observer, and only afterwards calls clearAll, so the cache is read
     * before the ViewModel is reset.
     */
    fun clear() {
        getPageBuilderVM().getWidgetCacheMap().entries.forEach { tabwidgetMap ->
            tabwidgetMap.value.entries.forEach {
                val widget = it.value
                widget?.run {
                    pageLayoutInfo.observer.clearWidget(id = localWidgetId)
                }
            }
        }
        getPageBuilderVM().clearAll()
    }
}
