/*
 * Shows an evaluation team's name, who actioned it and a status in a widget run by the fc_base
 * widget framework. The widget builds one EvaluationTeamDetailsView and wraps it in a ComposeView.
 * The framework then drives it through initialize, show, hide and executeAction. Values arrive
 * only through the Bundle given to executeAction, and that Bundle can also hide the view.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.domain

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui.EvaluationTeamDetailsView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class EvaluationTeamDetailsWidget internal constructor(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) :
    FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    private val data = getNavigator(intent)

    override val view = EvaluationTeamDetailsView(contextFA)


    private fun getNavigator(intent: Intent): Navigator {
        // Falls back to an empty Navigator when the intent has no "NAVIGATOR" extra.
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
    }

    override fun refresh() {
    }

    // The ComposeView is returned as-is; the widget view is hosted in the caller's composition
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView(factory = {
                view
            })
        }
    }



    override fun hide() {
        super.hide()
        // Runs after the base hide, then hides the view's parent container; show mirrors this.
        view.showParent(false)
    }

    override fun show() {
        super.show()
        view.showParent(true)
    }

    override fun executeAction(params: Bundle) {
        super.executeAction(params)
        // This only ever hides. A Bundle with isVisible=true leaves the current visibility
        // unchanged, and a missing key is ignored.
        if (params.containsKey("isVisible")) {
            val isVisible = params.getBoolean("isVisible")
            if (!isVisible) {
                hide()
            }
        }
        // Bundle.getString with a default returns "---" when the key is absent or holds null. So
        // the non-null assertions below hold, and missing fields show as "---".
        val teamName = params.getString("teamName","---")
        val actionedBy = params.getString("actionedBy","---")
        val status = params.getString("status","---")

        view.apply {
            // The texts are updated on every action, including one that just hid the widget.
            setValue(teamName!!,actionedBy!!,status!!)
        }
    }
}
