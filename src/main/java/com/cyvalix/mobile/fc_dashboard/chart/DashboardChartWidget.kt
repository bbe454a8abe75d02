/*
 * Shows a dashboard chart as a web page inside a widget and loads that page only while the widget
 * is on screen. initialize shows a shimmer, reads the title, id and web_url from the params, and
 * then asks the shared view model for stored filters. Filters from there or from executeAction are
 * encoded as a query parameter on chartUrl. loadWebView parks any URL requested while hidden in
 * chartFilterUrl, and setVisibleWidgets loads it once the chart's id becomes visible. getFinalUrl
 * wraps the chart path in a loadWebView endpoint URL that carries the org name, the token and the
 * service URL.
 */
package com.cyvalix.mobile.fc_dashboard.chart

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.isNullOrEmptyJSONObject
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.data.DashboardWidget
import com.cyvalix.mobile.fc_dashboard.data.ExecuteFilter
import com.cyvalix.mobile.fc_dashboard.data.FilterCallInfo
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import java.net.URLEncoder
import org.json.JSONObject

class DashboardChartWidget<T : BaseWidgetData>(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcWidget<T>(
    contextFA,
    intent,
    observer,
    actionHandler,
    cacheDataHandler
) {

    /**
     * Each access looks up the view model again, and ViewModelProvider returns the same
     * DashboardVM for the same activity.
     */
    private val dashboardVM: DashboardVM
        get() = ViewModelProvider(contextFA, DashboardVM.BaseVMFactory())[DashboardVM::class.java]

    override val view: DashboardChartView = DashboardChartView(contextFA)
    private var isOnScreen: Boolean = false
    private val fcNetworkManager = FcNetworkManager.getInstance()
    /**
     * -1 means there is no id, and checkFilterCall only acts when the id is above zero.
     */
    private var chartId: Long = -1
    private var chartUrl: String = ""
    /**
     * Holds a pending URL while the widget is hidden and is emptied after a load.
     */
    private var chartFilterUrl: String = ""

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = { context ->
            // Detach the chart view from any previous parent before embedding it again
            (view.parent as? ViewGroup)?.removeView(view)
            return@AndroidView view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showShimmer(true)
        // Params that are not a DashboardWidget give null here, which leaves the title empty and
        // chartId at -1.
        val widgetData = (widgetModifier.params as? DashboardWidget)
        view.setTitle(widgetData?.title.orEmpty())
        chartId = widgetData?.id ?: -1
        if (widgetData != null && widgetData.web_url.isNotNullOrEmpty()) {
            chartUrl = widgetData.web_url ?: ""
            // While isOnScreen is still false, this call only stores the URL as pending.
            loadWebView(chartUrl)
        }
        // This must run after chartUrl is set, because checkFilterCall needs it; any filtered URL
        // it builds replaces the pending plain one.
        checkFilterCall(widgetData?.type.orEmpty(), chartId)
    }

    override fun setVisibleWidgets(idList: List<String>) {
        super.setVisibleWidgets(idList)
        // For example, with chartId 42 the widget counts as visible only if idList contains "42".
        isOnScreen = idList.contains(chartId.toString())
        if (chartFilterUrl.isNotNullOrEmpty() && isOnScreen) {
            loadWebView(chartFilterUrl)
        }
    }

    private fun loadWebView(url: String) {
        if (isOnScreen) {
            if (url.isNotNullOrEmpty()) {
                val orgName: String = intent.getStringExtra("ORG_NAME").orEmpty()
                val finalUrl = getFinalUrl(url, orgName)
                val headers = fcNetworkManager?.allHeaders
                val listener = dashboardVM.getDashboardWebViewListener()
                // If headers or the listener are missing, no page is added, but the shimmer is
                // still hidden and the pending URL is still cleared.
                if (headers != null && listener != null) {
                    view.addParentLayout(finalUrl, headers, listener)
                }
                view.showShimmer(false)
                // Clearing the URL stops later setVisibleWidgets calls from loading the same page
                // again.
                chartFilterUrl = ""
            } else {
                view.setErrorMsg("Empty Url")
            }
        } else {
            // Remember the url so it can be loaded once the widget becomes visible
            view.showShimmer(false)
            chartFilterUrl = url
        }
    }

    private fun getFinalUrl(url: String, orgName: String): String {
        // Strip the fixed-length prefix of the Authorization header to get the raw token
        val token = (fcNetworkManager?.allHeaders?.get("Authorization") ?: "").drop(15)
        val isPortal = true
        // For orgName "acme" and url "x/y", this gives baseUrl +
        // "/api/integ/loadWebView?currentOrg=acme&isPortal=true&authtoken=<encoded
        // token>&serviceurl=" followed by the encoded baseUrl + "/x/y".
        return (fcNetworkManager?.baseUrl+"/api/integ/loadWebView?currentOrg="+URLEncoder.encode(orgName,"UTF-8")+"&isPortal="+isPortal+"&authtoken="+URLEncoder.encode(token,"UTF-8")+"&serviceurl="+URLEncoder.encode(fcNetworkManager?.baseUrl+"/"+url,"UTF-8")).toString()
    }

    private fun parseExecuteFilter(action: List<ExecuteFilter>) {
        val jsonObj = JSONObject()
        // Only entries whose widget_id matches are used, and a later matching entry overwrites
        // keys set by an earlier one. An empty list or no match still loads chartUrl with
        // filters=%7B%7D.
        action.forEach {
            if (it.widget_id == chartId) {
                if (!it.actionMeta.TIMELINE_FILTER.isNullOrEmptyJSONObject){
                    jsonObj.put("dbTimelineFilter", it.actionMeta.TIMELINE_FILTER)
                }
                if (!it.actionMeta.USER_FILTER.isNullOrEmptyJSONObject){
                    jsonObj.put("dbUserFilter", it.actionMeta.USER_FILTER)
                }
                if (!it.actionMeta.READING_FILTER.isNullOrEmptyJSONObject){
                    jsonObj.put("dbReadingFilter", it.actionMeta.READING_FILTER)
                }
            }
        }
        val encodedParams = URLEncoder.encode(jsonObj.toString())
        loadWebView("$chartUrl?filters=$encodedParams")
    }

    private fun checkFilterCall(widgetType: String, widgetId: Long) {
        if (widgetType.isNotNullOrEmpty() && widgetId > 0 && chartUrl.isNotNullOrEmpty()) {
            // A null response means there are no stored filters, so the plain URL stays pending.
            val executeResponse = dashboardVM.getExecuteResponse(FilterCallInfo(widgetType, widgetId))
            if (executeResponse != null) {
                parseExecuteFilter(executeResponse)
            }
        }
    }

    override fun executeAction(params: Bundle) {
        if (params.containsKey("EXECUTE_FILTER")) {
            // A filter list arriving in the action bundle takes the same parse-and-load path as
            // stored filters.
            parseExecuteFilter(params.getSerializable("EXECUTE_FILTER") as ArrayList<ExecuteFilter>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chart view is cleaned up after the base widget's teardown.
        view.onWidgetDestroy()
    }

    override fun refresh() {

    }
}
