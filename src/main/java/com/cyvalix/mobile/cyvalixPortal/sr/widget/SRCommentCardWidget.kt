/*
 * Wraps SRCommentCardView as a page widget and exposes two calls on it: one shows the card's chip
 * group and the other removes the card's outer views through removeCardAndContents. getComposeView
 * hands that same view to AndroidView.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.widget

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.sr.widget.view.SRCommentCardView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * The service request's comment card (SRCommentCardView), written from its callers: the page
 * builder's SR_COMMENT_WIDGET (SRWidgetBuilder) and SRCommentsActivity, which shows its chip group
 * and drops the card's outer views.
 */
class SRCommentCardWidget(
    private val contextFA: FragmentActivity,
    intent: Intent,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler?,
    cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Created once with the widget, so showChipGroup, hideOuterViews and getComposeView all act on
     * this one instance.
     */
    override val view = SRCommentCardView(contextFA)

    fun showChipGroup() {
        view.showChipGroup()
    }

    fun hideOuterViews() {
        view.removeCardAndContents()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)
        AndroidView(factory = { view })
        return composeView
    }

    override fun refresh() {
    }
}
