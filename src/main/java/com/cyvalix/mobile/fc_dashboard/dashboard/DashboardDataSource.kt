/*
 * Fetches dashboard data from DashboardRepo, hands the raw response to DashboardVM, and converts a
 * success into a PageBuilderModel through DashboardToPageBuilderData. Both getPageLayout and
 * getTabLayout go through getDashboardData. Each call therefore runs a fresh repo fetch and a
 * fresh setDashboardResponse call, because nothing is cached here. getHardCodedWidget supplies the
 * banner entries whose type strings DashboardWidgetBuilder.getPreconfiguredWidget recognises.
 */
package com.cyvalix.mobile.fc_dashboard.dashboard

import android.view.View
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_dashboard.data.DashboardRepo
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.BasePageDataSource
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PreconfiguredWidgetInfo
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

class DashboardDataSource(private val dashboardVM : DashboardVM, private val dashboardName : String?, private val tabId: Long?) : BasePageDataSource<BaseWidgetData>() {

    override suspend fun getPageLayout(): Pair<PageBuilderModel?, String> {
        return getDashboardData()
    }

    /**
     * The message half of the pair is always empty, so a failed fetch shows up here only as a null
     * layout.
     */
    override suspend fun getTabLayout(pageId: Long): Pair<MobileTabLayout?, String> = Pair(getTab(pageId), "")

    // The last tab whose id matches wins
    private suspend fun getTab(pageId: Long) : MobileTabLayout?{
        return getDashboardData().first?.layouts?.MOBILE?.lastOrNull { it.id == pageId }
    }

    private suspend fun getDashboardData(): Pair<PageBuilderModel?, String> {
        // When isNotNullOrEmpty is false for dashboardName, the tab-id lookup is used, with -1
        // passed if tabId is null; otherwise the lookup goes by name.
        val dashboardResponse = if(dashboardName.isNotNullOrEmpty().not()){
            DashboardRepo.getDashboardTab(tabId ?: -1L)
        } else{
            DashboardRepo.getDashboard(dashboardName ?: "")
        }

        // The VM receives every response, errors included, before any mapping, together with the
        // flag saying which lookup was used.
        dashboardVM.setDashboardResponse(dashboardResponse, dashboardName.isNotNullOrEmpty().not())

        return when(dashboardResponse){
            is ResultWrapper.Success -> Pair(DashboardToPageBuilderData.getPageBuilderModel(dashboardResponse.body), "")
            is ResultWrapper.Error -> Pair(null, dashboardResponse.error.message ?: "" )
            else -> Pair(null, "Unknown Error")
        }
    }

    /**
     * Each call draws new ids from View.generateViewId, so the ids differ between calls. Both
     * entries sit in the banner position.
     */
    fun getHardCodedWidget(): List<PreconfiguredWidgetInfo>{
        return ArrayList<PreconfiguredWidgetInfo>().apply {
            add(PreconfiguredWidgetInfo(View.generateViewId().toLong(), "dashboard", "DASHBOARD_FOLDER", "HARDCODED_WIDGET", "Dashboard", Constants.WidgetPosition.BANNER, ""))
            add(PreconfiguredWidgetInfo(View.generateViewId().toLong(), "timeLine", "TIME_LINE_WIDGET", "HARDCODED_WIDGET", "TimeLine", Constants.WidgetPosition.BANNER, ""))
        }
    }

}
