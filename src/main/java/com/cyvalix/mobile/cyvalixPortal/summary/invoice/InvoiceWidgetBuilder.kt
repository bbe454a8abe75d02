/*
 * Maps widget type strings from a page layout to invoice-specific widgets, and gives every widget
 * built here the same activity, observer, action handler and cache handler. Flexible and
 * preconfigured lookups are separate overrides. Any type not matched here falls through to the
 * WidgetBuilder base, whose result, which may be null, is returned as is.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoiceHeaderWidget
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoicePdfWidget
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoiceSummaryFieldsWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The intent is passed to the base builder and also kept here, while commentIntent is used only
 * for the comment widget.
 */
class InvoiceWidgetBuilder(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val commentIntent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : WidgetBuilder(
    contextFA = contextFA,
    intent = intent,
    observer = observer,
    actionHandler = actionHandler,
    cacheDataHandler = cacheDataHandler
) {

    override fun getFlexibleWidget(widgetType: String): FcWidget<Navigator>? {
        return when(widgetType) {
            "COMMENT" -> {
                // The comment card is the only widget given commentIntent rather than the screen
                // intent.
                CommentCardWidget(
                    context = contextFA,
                    intent = commentIntent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }
            "INVOICE_WEB_VIEW" -> {
                InvoicePdfWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }
            "SUMMARY_FIELDS_WIDGET" -> {
                InvoiceSummaryFieldsWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }
            else -> {
                // Types not matched above, unknown ones included, are resolved by the base
                // builder, and its result is returned unchanged.
                super.getFlexibleWidget(widgetType)
            }
        }
    }

    /**
     * Only INVOICE_HEADER_VIEW is handled here among preconfigured types. The match is exact and
     * case-sensitive, so "invoice_header_view" goes to the base builder.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            "INVOICE_HEADER_VIEW" -> {
                InvoiceHeaderWidget(
                    contextFA = contextFA,
                    intent = intent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }
            else -> {
                super.getPreconfiguredWidget(widgetType)
            }
        }
    }

}
