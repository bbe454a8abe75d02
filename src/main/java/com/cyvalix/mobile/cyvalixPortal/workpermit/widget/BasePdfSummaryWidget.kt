/*
 * Base widget for a PDF summary screen: it owns a PdfSummaryView and a nested
 * FcSummaryFieldsWidget, both built from the same activity, intent, observer and handlers.
 * Subclasses supply only the hard-coded fields. initialize sets up both widgets and places the
 * fields view inside the summary view, and refresh is passed on to the nested widget.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

abstract class BasePdfSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    override val view = PdfSummaryView(contextFA)

    /**
     * Built during base-class construction, so getHardCodedFields runs before any subclass
     * property is initialized; overrides should not read their own fields.
     */
    private val fcSummaryFieldsWidget = FcSummaryFieldsWidget(
        contextFA,
        intent,
        observer,
        actionHandler,
        cacheDataHandler,
        hardCodedFields = getHardCodedFields(),
    )

    abstract fun getHardCodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField>

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = {
            // Detach from any previous parent before handing the view to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    /**
     * The nested widget is initialized before its view is placed, and addFields clears old
     * children, so a repeated call leaves one fields view.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        fcSummaryFieldsWidget.initialize(widgetModifier)
        view.addFields(fcSummaryFieldsWidget.view)
    }

    /**
     * Only the nested fields widget is refreshed; super.refresh is not called.
     */
    override fun refresh() {
        fcSummaryFieldsWidget.refresh()
    }

}
