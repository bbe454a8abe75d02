package com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.viewModel.PageLayoutVM
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.BasePageDataSource
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.PageBuilderResponseUtil
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.TabInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util.WidgetInfo

/**
 * This class can be used to override the data source for the page.
 */

open class CustomPageDataSource(
    contextFA: FragmentActivity,
    protected val navigator: Navigator,
    protected val supportedListWidget: List<String>,
) : BasePageDataSource<Navigator>() {

    /**
     * Scoped to the activity, so every data source built with the same activity shares one
     * PageLayoutVM, which also survives configuration changes.
     */
    private val pageLayoutVM: PageLayoutVM =
        ViewModelProvider(contextFA, PageLayoutVM.PageLayoutVMFactory())[PageLayoutVM::class.java]

    /**
     * Fetches page builder model either from remote
     * or from the hardcoded local tab info.
     *
     * @return PageBuilderModel or Error
     */
    override suspend fun getPageLayout() = when (navigator.isNewPage) {
        // The second element is the error message; it is empty on this path and on a remote
        // success, and the first element carries the result.
        true -> getRemotePageLayout()
        else -> Pair(getHardcodedPageLayout(), "")
    }

    /**
     * Fetches tab layout either from remote
     * or PageBuilderModel from local.
     *
     * @param pageId tab Id
     * @return MobileTabLayout or Error
     */
    override suspend fun getTabLayout(pageId: Long) = when (navigator.isNewPage) {
        // Here pageId is matched against the hardcoded tab ids, so with the default tabs only 2 or
        // 6 yields a layout; any other id gives null with an empty message.
        true -> getRemoteTabLayout(pageId)
        else -> Pair(getHardCodedTabLayout(pageId), "")
    }

    /**
     * Fetches PageBuilderModel from remote.
     *
     * @return PageBuilderModel or Error
     */
    private suspend fun getRemotePageLayout() =
        when (val response = pageLayoutVM.getPageLayout(
                navigator.moduleName, navigator.id, supportedListWidget
            )
        ) {
            is ResponseWrapper.Success -> Pair(response.body, "")
            is ResponseWrapper.Error -> Pair(null, response.error.message)
            else -> Pair(null, "Something went wrong!")
        }

    /**
     * Fetches MobileTabLayout from remote.
     *
     * @return MobileTabLayout or Error
     */
    private suspend fun getRemoteTabLayout(pageId: Long) = when (val response = pageLayoutVM.getTabLayout(
            navigator.moduleName, pageId, supportedListWidget
        )
    ) {
        is ResponseWrapper.Success -> Pair(response.body, "")
        is ResponseWrapper.Error -> Pair(null, response.error.message)
        else -> Pair(null, "Something went wrong!")
    }

    /**
     * Builds PageBuilderModel from the hardcoded tab info.
     *
     * @return PageBuilderModel
     */
    fun getHardcodedPageLayout() = getTabInfo()?.let {
        PageBuilderResponseUtil.getPageBuilderModel(it, supportedListWidget)
    }

    /**
     * Gets tab layout from the hardcoded PageBuilderModel.
     * @param tabId Id of the tab
     * @return MobileTabLayout
     */
    private fun getHardCodedTabLayout(tabId: Long) = getHardcodedPageLayout()?.layouts?.MOBILE?.findLast { it.id == tabId }?.let {
        // The whole page model is rebuilt on every call, and findLast means the later of two tabs
        // with the same id wins.
        PageBuilderResponseUtil.getDataWithListWidgetType(it, supportedListWidget)
    }

    /**
     * Return hard coded widget.
     */
    open fun getHardCodedWidget() = listOf(
        PreconfiguredWidgetInfo(navigator.id, navigator.moduleName, "APPROVAL", "HARDCODED_WIDGET", "Approval", Constants.WidgetPosition.HEADER, "summary", 0L),
        PreconfiguredWidgetInfo(navigator.id, navigator.moduleName, "STATE_FLOW", "HARDCODED_WIDGET", "State Flow", Constants.WidgetPosition.FLOATING_FOOTER, "summary", 1L))


    /**
     * Hardcoded summary and history tabs used when the page is not fetched from remote.
     */
    protected open fun getTabInfo(): MutableList<TabInfo> {
        val tabs = mutableListOf<TabInfo>()
        // "summary" matches the string both widgets in getHardCodedWidget carry, so rename them
        // together.
        val summaryTab = TabInfo(
            "summary",
            2L,
            "Summary",
            listOf(
                WidgetInfo(
                    "SUMMARY_FIELDS_WIDGET", 3L, "SUMMARY_FIELDS_WIDGET", "FLEXIBLE"
                ), WidgetInfo(
                    "ATTACHMENT", 4L, "ATTACHMENT", "FLEXIBLE"
                ), WidgetInfo(
                    "COMMENT", 5L, "COMMENT", "FLEXIBLE"
                )
            )
        )
        // Ids 2 to 7 are unique across tabs and widgets. A duplicate tab id would leave only the
        // later tab reachable by getHardCodedTabLayout.
        val historyTab = TabInfo(
            "history",
            6L,
            "History",
            listOf(
                WidgetInfo("History", 7L, "ACTIVITY", "FLEXIBLE")
            )
        )
        // Summary is added first, and getPageBuilderModel receives the tabs in this order.
        tabs.add(summaryTab)
        tabs.add(historyTab)
        return tabs
    }
}
