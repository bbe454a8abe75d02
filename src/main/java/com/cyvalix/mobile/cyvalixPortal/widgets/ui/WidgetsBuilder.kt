/*
 * Builds the widgets a screen shows from a list of widget types. Each recognised type is built
 * with the same activity, navigator, result observer and offline flag, and stored by its widgetId
 * in list order. Only after every widget has been built is each one initialized. The ordered map
 * is then wrapped in WidgetBuilderData and returned.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.AppConstants.OfflineWidgetTypes
import com.cyvalix.mobile.cyvalixPortal.stateflow.domain.OfflineStateFlowWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetBuilderData
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.SummaryAttachmentWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.SummaryOverviewWidget
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.tasks.SummaryTaskWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import javax.inject.Inject

/**
 * Injected with the host activity, which every widget built here gets as its context.
 */
class WidgetsBuilder @Inject constructor(val context: FragmentActivity) {

    fun getWidgets(
        widgetList: List<OfflineWidgetTypes>,
        data: WidgetNavigator,
        observer: LifeCycleResultObserver,
        isOffline: Boolean
    ): WidgetBuilderData {
        // A LinkedHashMap keeps widgets in the order of widgetList. If two widgets report the same
        // widgetId, the later one replaces the earlier but keeps the earlier one's position, so
        // only one of them is kept and initialized.
        val widgetMap: LinkedHashMap<Int, BaseWidget> = linkedMapOf()
        // Types with no branch below are skipped and build no widget, so an empty or wholly
        // unmatched list gives an empty WidgetBuilderData.
        widgetList.forEach { widgetType ->
            when (widgetType) {
                OfflineWidgetTypes.SUMMARY_WIDGET -> SummaryOverviewWidget(
                    context,
                    data,
                    observer,
                    isOffline
                ).run {
                    widgetMap[this.widgetId] = this
                }

                OfflineWidgetTypes.ATTACHMENT_WIDGET -> SummaryAttachmentWidget(
                    context,
                    data,
                    observer,
                    isOffline
                ).run {
                    widgetMap[this.widgetId] = this
                }
                OfflineWidgetTypes.TASK_WIDGET -> SummaryTaskWidget(
                    context,
                    data,
                    observer,
                    isOffline
                ).run {
                    widgetMap[this.widgetId] = this
                }

                OfflineWidgetTypes.STATEFLOW_WIDGET -> OfflineStateFlowWidget(
                    context,
                    data,
                    observer,
                    isOffline
                ).run {
                    widgetMap[this.widgetId] = this
                }

                else -> {}
            }
        }
        // Initialization is a separate pass that runs after construction and deduplication, in map
        // order, so a widget that was replaced in the map is never initialized.
        widgetMap.values.forEach {
            it.initialize()
        }
        return WidgetBuilderData(widgetMap)
    }
}
