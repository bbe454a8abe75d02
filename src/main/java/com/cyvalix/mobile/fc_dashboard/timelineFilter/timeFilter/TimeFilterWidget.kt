/*
 * Wraps a TimeFilterView as an FcWidget typed on FcYear and hands the view to Compose through
 * AndroidView. It titles the view "Time" only after the superclass initialize has run. refresh
 * does nothing, so the spinner contents come only from the view's own constructor.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.timeFilter

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear

class TimeFilterWidget(private val contextFA: FragmentActivity,
                       private val intent: Intent,
                       private val observer: BaseLifecycleObserver
) : FcWidget<FcYear>(contextFA, intent, observer) {

    override val view = TimeFilterView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val cv = ComposeView(contextFA)
        // The factory first detaches the view from any earlier parent, because an Android View can
        // have only one parent and adding it a second time would throw.
        AndroidView(
            factory = {
                view.parent?.let {
                    (it as? ViewGroup)?.removeView(view)
                }
                view
            }
        )
        return cv
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setTitle("Time")
    }

    override fun refresh() {
    }



}
