/*
 * Shows meter readings for the kind stored in KPI, whose value is "formula". It hosts its own
 * ReadingsView in a ComposeView. Because view is no longer null, the base initialize clears the
 * view, adds the list view, removes the card and hides the record heading.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.widgets

import android.annotation.SuppressLint
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler

class MetersKPIReadingWidget(private val contextFA: FragmentActivity, private val intent: Intent, private val observer: BaseLifecycleObserver, private val actionHandler: ActionHandler, private val cacheDataHandler: CacheDataHandler) : MetersReadingWidget(contextFA, intent = intent, observer, actionHandler, cacheDataHandler) {
    override val view = ReadingsView(contextFA)

    @SuppressLint("UnusedContentLambdaTargetStateParameter")
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            // Removing the view from a previous parent lets the same ReadingsView instance be
            // placed in a new composition without a parent conflict.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                return@AndroidView view
            })
        }
    }

    override fun initializeListWidget() {
        // This runs between creating the list widget and its first refresh in the base initialize.
        widget.initialize(KPI)
    }

    companion object {
        /**
         * The value is "formula", not "KPI"; it is passed as-is to the list widget.
         */
        const val KPI = "formula"
    }
}
