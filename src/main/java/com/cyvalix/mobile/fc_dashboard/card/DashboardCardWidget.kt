/*
 * Shows a dashboard card that it loads through its own view model, applies dashboard filters to it
 * and opens drilldowns from it. initialize reads the DashboardWidget from the modifier params,
 * starts collecting card results and works out which sub-cards are clickable. It then either turns
 * a stored filter response into a request payload or asks for the card with no filter. A request
 * goes out only while the card's id is in the visible list; otherwise the filter is parked in
 * cardFilter and sent from setVisibleWidgets. Taps on the value open either a chart dialog for a
 * web URL or a parent list action.
 */
package com.cyvalix.mobile.fc_dashboard.card

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.isNullOrEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.card.data.DashboardCard
import com.cyvalix.mobile.fc_dashboard.card.data.DashboardCardVM
import com.cyvalix.mobile.fc_dashboard.chart.DashboardChartWidget
import com.cyvalix.mobile.fc_dashboard.data.ActionMeta
import com.cyvalix.mobile.fc_dashboard.data.CardDrilldown
import com.cyvalix.mobile.fc_dashboard.data.DashboardVM
import com.cyvalix.mobile.fc_dashboard.data.DashboardWidget
import com.cyvalix.mobile.fc_dashboard.data.ExecuteFilter
import com.cyvalix.mobile.fc_dashboard.data.FilterCallInfo
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor arguments are passed to FcWidget and are reused as-is when showWebViewDialog
 * builds a chart widget.
 */
internal class DashboardCardWidget<T : BaseWidgetData> (
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null): FcWidget<T>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    override val view = DashboardCardView(contextFA)
    private var dashboardWidget: DashboardWidget? = null
    /**
     * -1 means no card id; checkFilterCall and checkWebViewFilterCall do nothing unless the id is
     * above 0.
     */
    private var cardId: Long = -1
    private var cardType = "card"
    /**
     * Scoped to the activity, so filter responses stored by other dashboard widgets can be read
     * here; each access asks the provider again and gets that activity-scoped instance.
     */
    private val dashboardVM: DashboardVM get() = ViewModelProvider(contextFA, DashboardVM.BaseVMFactory()).get(DashboardVM::class.java)
    /**
     * Scoped to this widget's own viewModelStore, so each card has its own request and result
     * stream.
     */
    private val viewModel get() = ViewModelProvider(viewModelStore, DashboardCardVM.BaseVMFactory()).get(DashboardCardVM::class.java)
    /**
     * Holds the last successful result; showList indexes it with the tapped child's index to find
     * the criteria.
     */
    internal var dashboardCardList = listOf<DashboardCard>()
    /**
     * Holds one flag per child card, or a single flag for the whole card, and is handed to
     * setupCard with each result.
     */
    internal var childCardClickStatus = listOf<Boolean>()
    /**
     * Set once a request has gone out, so later visibility updates without a parked filter do not
     * reload the card.
     */
    private var isFirstCall = false
    private var isOnScreen = false
    /**
     * Holds a filter that arrived while the card was off screen, until setVisibleWidgets sends it.
     */
    private var cardFilter : JSONObject? = null

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // A View can have only one parent, so it is detached from any earlier container before
            // Compose adds it again.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // The shimmer stays until the first result reaches setupCard or setErrorMsg.
        view.showShimmer(true)
        dashboardWidget = widgetModifier.params as? DashboardWidget
        cardId = dashboardWidget?.id ?: -1
        cardType = dashboardWidget?.type ?: "card"
        // Collection starts and the clickable flags are set before any request, so
        // childCardClickStatus is ready when setupCard first runs.
        attachObserver()
        setCardClickable()
        checkFilterCall()
    }


    // Off-screen cards keep the filter and load once they become visible
    private fun getDashboardCard(id: Long, filter: JSONObject? = null) {
        // When on screen, the card is requested and the parked filter is cleared because it has
        // now been sent.
        if (isOnScreen) {
            isFirstCall = true
            view.showShimmer(true)
            viewModel.getDashboardCard(id, filter)
            cardFilter = null
        } else {
            cardFilter = filter
        }
    }

    private fun attachObserver() {
        contextFA.lifecycleScope.launch {
            contextFA.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the activity is at least STARTED and starts again
                // each time it returns to that state.
                viewModel.dashboardCard.collect {
                    when (it) {
                        is ResultWrapper.Success -> {
                            // The body is cast without a check to a list of cards; every result
                            // that is not a Success, Error included, shows the error message.
                            dashboardCardList = it.body as List<DashboardCard>
                            view.setupCard(it.body as List<DashboardCard>, childCardClickStatus)
                        }

                        is ResultWrapper.Error -> {
                            view.setErrorMsg()
                        }
                        else -> {
                            view.setErrorMsg()
                        }
                    }
                }
            }
        }
    }

    private val clickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when (v?.id) {
                R.id.current_value -> {
                    // The tapped view's tag carries the child index, and 0 is used when the tag is
                    // missing or not an Int.
                    invokeCardDrillDown(v?.tag as? Int ?: 0)
                }
            }
        }
    }

    private fun setCardClickable() {
        val widget = dashboardWidget
        // A drilldown on the card itself makes the whole card clickable with one flag. Otherwise
        // each child gets its own flag, e.g. children [URL drilldown, none] give [true, false],
        // and the listener is set if any child is true.
        if (widget?.cardDrilldown != null && (widget.cardDrilldown?.web_url != null || widget.cardDrilldown?.moduleName != null)) {
            childCardClickStatus = listOf(true)
            view.setListener(clickListener)
        } else if (widget?.childCards != null && !widget.childCards.isNullOrEmpty()) {
            var statusChange = false
            val statusList = mutableListOf<Boolean>()
            widget.childCards!!.forEach {
                if (it.cardDrilldown != null && (it.cardDrilldown?.web_url != null || it.cardDrilldown?.moduleName != null)) {
                    statusChange = true
                    statusList.add(true)
                } else {
                    statusList.add(false)
                }
            }
            childCardClickStatus = statusList
            if (statusChange)
                view.setListener(clickListener)
        } else {
            childCardClickStatus = listOf(false)
        }
    }

    /**
     * The card's own drilldown takes precedence over its children, and at each level a web URL
     * wins over a module name.
     */
    private fun invokeCardDrillDown(index: Int) {
        val widget = dashboardWidget
        val cardDrilldown = widget?.cardDrilldown
        if (cardDrilldown?.web_url != null) {
            showWebViewDialog(cardDrilldown.web_url!!)
        } else if (cardDrilldown?.moduleName.isNotNullOrEmpty()) {
            showList(cardDrilldown!!, index)
        } else {
            val childCards = widget?.childCards
            if (!childCards.isNullOrEmpty()) {
                // The index comes from the view tag set in setCardClickable's listener, so it
                // picks the child that was tapped.
                val childDrilldown = childCards[index].cardDrilldown
                if (childDrilldown != null) {
                    if (childDrilldown.web_url != null) {
                        showWebViewDialog(childDrilldown.web_url!!)
                    } else if (childDrilldown.moduleName.isNotNullOrEmpty()) {
                        showList(childDrilldown, index)
                    }
                }
            }
        }
    }

    private fun showList(cardDrilldown: CardDrilldown, index: Int) {
        val bundle = Bundle().apply {
            putString("DASHBOARD_MODULE_NAME", cardDrilldown.moduleName.orEmpty())
            putString("DASHBOARD_VIEW_NAME", cardDrilldown.viewName.orEmpty())
            putString(
                "DASHBOARD_DISPLAY_VIEW_NAME",
                cardDrilldown.viewDisplayName.orEmpty()
            )
        }
        // Filter entries that belong to this card or its children go with the list. The cast holds
        // because mutableListOf in checkWebViewFilterCall creates an ArrayList.
        val filter = checkWebViewFilterCall()
        if (!filter.isNullOrEmpty()) {
            bundle.putSerializable("EXECUTE_FILTER", filter as ArrayList<ExecuteFilter>)
        }
        // Criteria are added only when the last result has an entry at this index.
        if (dashboardCardList.isNotEmpty() && dashboardCardList.size > index && null != dashboardCardList[index].value?.criteria) {
            bundle.putParcelable("CRITERIA",dashboardCardList[index].value?.criteria!!)
        }
        // The parent action handler receives the module and view names, any filters and any
        // criteria under these bundle keys.
        actionHandler?.executeParentAction("INVOKE_LIST", bundle)
    }

    private fun showWebViewDialog(webUrl: String) {
        val dialog = Dialog(contextFA)
        // A new chart widget is made for each dialog, so each open loads on its own.
        val widget = DashboardChartWidget<BaseWidgetData>(contextFA, intent, observer, actionHandler, cacheDataHandler)
        dialog.setContentView(widget.view)
        // The multiplier 1 makes the dialog as wide as the screen.
        val width = (contextFA.resources.displayMetrics.widthPixels * 1)
        val layoutParams = WindowManager.LayoutParams()
        // copyFrom keeps the window's other attributes, so only the width and gravity change.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = width
        layoutParams.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The built widget carries only the card id, the type "card" and the web URL, which is all
        // the chart widget is given here.
        val widgetObj = DashboardWidget(cardId,"",-1,"card", null, null, null, null, null, null, webUrl, null, null, null)
        val widgetData = WidgetModifier(null,null,cardId,"",null,null,null,null,null,null,null,null,null,null,null,widgetObj,null,null)
        widget.initialize(widgetData)
        // Passing its own id marks the chart widget as visible so it can load.
        widget.setVisibleWidgets(listOf(cardId.toString()))
        dialog.setOnDismissListener {
            // Dismissing removes the chart widget from the observer, so each dialog's widget is
            // cleared when it closes.
            observer.clearWidget(widget.localWidgetId)
        }
    }

    override fun setVisibleWidgets(idList: List<String>) {
        super.setVisibleWidgets(idList)
        // Visibility is recomputed on every call. For example, if card 42 has filter F parked and
        // the list is ["42"], F is sent and cleared. Once the first request has gone out and
        // nothing is parked, repeated visibility does not reload the card.
        isOnScreen = idList.contains(cardId.toString())
        if ((cardFilter != null && cardId > 0 && isOnScreen) || (!isFirstCall && isOnScreen)) {
            getDashboardCard(cardId, cardFilter)
        }
    }

    private fun checkFilterCall() {
        if (cardId > 0) {
            // A response already stored for this card is turned into a filtered request; without
            // one the card loads unfiltered.
            val filter = dashboardVM.getExecuteResponse(FilterCallInfo("card", cardId))
            if (filter != null) {
                parseExecuteFilter(filter)
            } else {
                getDashboardCard(cardId)
            }
        }
    }

    /**
     * The card's own layout decides first. Among children the last matching one wins, e.g.
     * [reading, module] gives "module". Null means neither kind matched.
     */
    private fun getCardType(): String? {
        var type: String? = null
        if (dashboardWidget?.cardLayout == "v2_reading_card")
            type = "telemetry"
        else if (dashboardWidget?.cardLayout == "v2_module_card")
            type = "module"
        else if (dashboardWidget?.childCards != null) {
            dashboardWidget?.childCards?.forEach {
                if (it.cardLayout == "v2_reading_card")
                    type = "telemetry"
                else if (it.cardLayout == "v2_module_card")
                    type = "module"
            }
        }
        return type
    }

    private fun checkWebViewFilterCall(): List<ExecuteFilter>? {
        var filter: MutableList<ExecuteFilter>? = null
        if (cardId > 0) {
            // Entries whose widget_id is this card or whose parent_id is this card are kept. The
            // result is null when cardId is not above 0 and an empty list when nothing matches.
            val widgetList = dashboardVM.getLookupExecuteResponse(FilterCallInfo(cardType, cardId))
            val matched = mutableListOf<ExecuteFilter>()
            widgetList.forEach {
                if (it.widget_id == cardId || (it.parent_id != null && it.parent_id == cardId)) {
                    matched.add(it)
                }
            }
            filter = matched
        }
        return filter
    }

    override fun executeAction(params: Bundle) {
        if (params.containsKey("EXECUTE_FILTER")) {
            // The parent pushes dashboard filter changes through this key; other bundles are
            // ignored.
            val filterList = params.getSerializable("EXECUTE_FILTER") as ArrayList<ExecuteFilter>
            parseExecuteFilter(filterList)
        }
    }

    private fun parseExecuteFilter(list: List<ExecuteFilter>) {
        var timeFilter = JSONObject()
        var userFilter = JSONObject()
        var readingFilter = JSONObject()
        list.forEach { filter ->
            if (filter.widget_id == cardId || (filter.parent_id != null && filter.parent_id == cardId)) {
                if (!filter.actionMeta.TIMELINE_FILTER.isNullOrEmptyJSONObject)
                    timeFilter.put(filter.widget_id.toString(), filter.actionMeta.TIMELINE_FILTER)
                if (!filter.actionMeta.USER_FILTER.isNullOrEmptyJSONObject) {
                    // Telemetry cards need the nested filter wrapped in a one-element array, e.g.
                    // {"k": {...}} becomes {"k": [{...}]}. Only the first key is used, and the
                    // emptiness check above keeps keys().next() from failing.
                    if (getCardType() == "telemetry") {
                        val key = filter.actionMeta.USER_FILTER!!.keys().next()
                        val userNestedFilter = filter.actionMeta.USER_FILTER!!.getJSONObject(key)
                        val payload = JSONObject().apply {
                            put(key, JSONArray().apply {
                                put(userNestedFilter)
                            })
                        }
                        userFilter.put(filter.widget_id.toString(), payload)
                    } else {
                        userFilter.put(filter.widget_id.toString(), filter.actionMeta.USER_FILTER)
                    }
                }
                // Reading filters are reshaped the same way as user filters.
                if (!filter.actionMeta.READING_FILTER.isNullOrEmptyJSONObject) {
                    if (getCardType() == "telemetry") {
                        val key = filter.actionMeta.READING_FILTER!!.keys().next()
                        val readingNestedFilter =  filter.actionMeta.READING_FILTER!!.getJSONObject(key)
                        val payload = JSONObject().apply {
                            put(key, JSONArray().apply {
                                put(readingNestedFilter)
                            })
                        }
                        readingFilter.put(filter.widget_id.toString(),payload)
                    } else {
                        readingFilter.put(filter.widget_id.toString(), filter.actionMeta.READING_FILTER)
                    }
                }
            }
        }
        // Only sections that collected at least one entry are set, so empty ones are left out of
        // the payload.
        val actionMeta = ActionMeta()
        if (!timeFilter.isEmptyJSONObject)
            actionMeta.TIMELINE_FILTER = timeFilter
        if (!userFilter.isEmptyJSONObject)
            actionMeta.USER_FILTER = userFilter
        if (!readingFilter.isEmptyJSONObject)
            actionMeta.READING_FILTER = readingFilter

        // The sections are wrapped in an ExecuteFilter so getDashboardFilterPayload can build the
        // request body from them.
        val modifiedFilter = ExecuteFilter(actionMeta,"", 1, null)
        getDashboardCard(cardId, getDashboardFilterPayload(modifiedFilter))
    }

    /**
     * Builds {"db_filter": {"cardType", "timeFilter", "db_user_filter", "db_reading_filter"}} and
     * leaves out any key that has no value. The db_filter object is present even when it ends up
     * empty.
     */
    private fun getDashboardFilterPayload(filter: ExecuteFilter): JSONObject {
        val payload = JSONObject()
        if (getCardType() == "telemetry")
            payload.put("cardType", "telemetry")
        else if (getCardType() == "module")
            payload.put("cardType", "module")

        if (!filter.actionMeta.TIMELINE_FILTER.isNullOrEmptyJSONObject)
            payload.put("timeFilter", filter.actionMeta.TIMELINE_FILTER)
        if (!filter.actionMeta.USER_FILTER.isNullOrEmptyJSONObject)
            payload.put("db_user_filter", filter.actionMeta.USER_FILTER)
        if (!filter.actionMeta.READING_FILTER.isNullOrEmptyJSONObject)
            payload.put("db_reading_filter", filter.actionMeta.READING_FILTER)
        return JSONObject().apply {
            put("db_filter", payload)
        }
    }

    override fun refresh() {
        // A refresh requests the card with no filter, and the request waits until the card is on
        // screen.
        getDashboardCard(cardId)
    }
}
