/*
 * Widget that shows a task's action content and notes in a TaskActionsNotesView, offered to
 * Compose through AndroidView. The constructor arguments go to FcWidget and are also kept here as
 * mutable properties. initialize fills the two view fields from tasks, and refresh does nothing,
 * so the shown values are those set by initialize.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskActionsNotesView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskActionsNotesWidget(
    contextFA: FragmentActivity,
    intent: Intent,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler? = null,
    cacheDataHandler: CacheDataHandler? = null,
    var tasks: Tasks? = null
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActionHandler {

    var contextFA: FragmentActivity = contextFA
    var intent: Intent = intent
    var observer: BaseLifecycleObserver = observer
    var actionHandler: ActionHandler? = actionHandler
    var cacheDataHandler: CacheDataHandler? = cacheDataHandler

    override val view: TaskActionsNotesView = TaskActionsNotesView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        // The factory detaches the view from any earlier parent first, since an Android view can
        // have only one parent and adding it again would throw.
        AndroidView(factory = {
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // A null tasks or a null field shows "---" instead of a blank.
        view.setActionValue(tasks?.actionContent ?: "---")
        view.setNotesValue(tasks?.notes ?: "---")
    }

    override fun refresh() = Unit

}
