package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.comments.widget.CommentCardWidget
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
// [out until invoice InvoiceHeaderWidget builds] import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoiceHeaderWidget
// [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoicePdfWidget
// [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] import com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget.InvoiceSummaryFieldsWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Supplies the invoice summary widgets by type name. Any name not matched here falls through to
 * the base builder.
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
                CommentCardWidget(
                    context = contextFA,
                    intent = commentIntent,
                    observer = observer,
                    actionHandler = actionHandler,
                    cacheDataHandler = cacheDataHandler
                )
            }
            // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] "INVOICE_WEB_VIEW" -> {
                // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] InvoicePdfWidget(
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] contextFA = contextFA,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] intent = intent,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] observer = observer,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] actionHandler = actionHandler,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] cacheDataHandler = cacheDataHandler
                // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] )
            // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, workpermit BasePdfSummaryWidget, invoice InvoicePdfWidget builds] }
            // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] "SUMMARY_FIELDS_WIDGET" -> {
                // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] InvoiceSummaryFieldsWidget(
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] contextFA = contextFA,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] intent = intent,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] observer = observer,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] actionHandler = actionHandler,
                    // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] cacheDataHandler = cacheDataHandler
                // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] )
            // [out until cyvalixSummaryWidget FcSummaryFieldsWidget, invoice InvoiceSummaryFieldsWidget builds] }
            else -> {
                super.getFlexibleWidget(widgetType)
            }
        }
    }

    /**
     * Preconfigured widgets are resolved separately from flexible ones. Only the invoice header is
     * overridden; every other name is left to the base builder.
     */
    override fun getPreconfiguredWidget(widgetType: String): FcWidget<Navigator>? {
        return when (widgetType) {
            // [out until invoice InvoiceHeaderWidget builds] "INVOICE_HEADER_VIEW" -> {
                // [out until invoice InvoiceHeaderWidget builds] InvoiceHeaderWidget(
                    // [out until invoice InvoiceHeaderWidget builds] contextFA = contextFA,
                    // [out until invoice InvoiceHeaderWidget builds] intent = intent,
                    // [out until invoice InvoiceHeaderWidget builds] observer = observer,
                    // [out until invoice InvoiceHeaderWidget builds] actionHandler = actionHandler,
                    // [out until invoice InvoiceHeaderWidget builds] cacheDataHandler = cacheDataHandler
                // [out until invoice InvoiceHeaderWidget builds] )
            // [out until invoice InvoiceHeaderWidget builds] }
            else -> {
                super.getPreconfiguredWidget(widgetType)
            }
        }
    }

}
