/*
 * Maps widget type strings from a page definition to work-permit widgets and hands any type it
 * does not recognise to the base WidgetBuilder. It has two separate lookups, one for flexible
 * widgets and one for preconfigured widgets, which mirror the two hooks on the base class. Each
 * widget it creates receives the same activity, intent, lifecycle observer, action handler and
 * cache handler that this builder was given.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.data

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.WPSummaryOverViewWidget
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.WPSummaryWidget
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.WPSystemButtonWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class WorkPermitWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Claims "WP_SUMMARY_OVER_VIEW" and "PDF_VIEW" for the summary widgets; the match is exact and
     * case-sensitive, so any other spelling falls through to the base class.
     */
    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "WP_SUMMARY_OVER_VIEW" -> WPSummaryOverViewWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            "PDF_VIEW" -> WPSummaryWidget(contextFA, intent, observer, actionHandler, cacheDataHandler)
            else -> {
                // The base builder's result is returned unchanged, so this may be null when no
                // builder knows the type.
                super.getFlexibleWidget(widgetType)
            }
        }
    }

    /**
     * Only "SYSTEM_BUTTON" is replaced here with the work-permit button; all other preconfigured
     * types keep the base behaviour.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "SYSTEM_BUTTON" -> WPSystemButtonWidget(
                contextFA,
                intent,
                observer,
                actionHandler,
                cacheDataHandler
            )

            else -> super.getPreconfiguredWidget(widgetType)
        }
    }
}
