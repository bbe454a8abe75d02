/*
 * Turns the widgetType strings from a page layout into widget instances that all share this
 * builder's activity, observer and handlers. The five meter-specific types get the main intent.
 * COMMENT gets the comment intent and ACTIVITY gets the history intent. Any other type goes to the
 * parent WidgetBuilder.
 */
package com.cyvalix.mobile.cyvalixPortal.meters

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.meters.widgets.MeterLocationWidget
import com.cyvalix.mobile.cyvalixPortal.meters.widgets.MetersConnectedReadingWidget
import com.cyvalix.mobile.cyvalixPortal.meters.widgets.MetersKPIReadingWidget
import com.cyvalix.mobile.cyvalixPortal.meters.widgets.MetersLoggedReadingWidget
import com.cyvalix.mobile.cyvalixPortal.meters.widgets.MetersSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.history.HistoryWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Only intent is passed to the parent. historyIntent and commentIntent are used only for the
 * ACTIVITY and COMMENT cases below.
 */
class MetersWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val historyIntent: Intent,
    private val commentIntent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler) {


    /**
     * Matches exact, case-sensitive strings. ATTACHMENT, BULK_RELATED_LIST,
     * BULK_RELATION_SHIP_WIDGET and WIDGET_GROUP from MetersPageDatasource have no case here, so
     * they reach the parent.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "SUMMARY_FIELDS_WIDGET" -> MetersSummaryWidget(this.contextFA, this.intent, this.observer, this.actionHandler, this.cacheDataHandler)
            "METER_LOGGED_READING" -> MetersLoggedReadingWidget(this.contextFA, this.intent, this.observer, this.actionHandler, this.cacheDataHandler)
            "METER_KPI_READING" -> MetersKPIReadingWidget(this.contextFA, this.intent, this.observer, this.actionHandler, this.cacheDataHandler)
            "METER_CONNECTED_READING" -> MetersConnectedReadingWidget(this.contextFA, this.intent, this.observer, this.actionHandler, this.cacheDataHandler)
            "METER_SITE_WIDGET" -> MeterLocationWidget(this.contextFA, this.intent, this.observer, this.actionHandler, this.cacheDataHandler)

            "COMMENT" -> CommentCardWidget(this.contextFA, this.commentIntent, this.observer, this.actionHandler, this.cacheDataHandler)
            "ACTIVITY" -> HistoryWidget(this.contextFA, this.historyIntent, this.observer, this.actionHandler, this.cacheDataHandler)

            else -> {
                // The result is nullable, so an unknown type may give null here, not an exception.
                super.getFlexibleWidget(widgetType)
            }
        }
    }
}
