/*
 * Hosts a calendar swipe view as a widget and feeds it paged data from a view model. Subclasses
 * supply the view model, swipe type and starting title. initialize shows that title, and
 * setAdapter wires the adapter into the view and starts collecting the view model's paging flow in
 * the activity's lifecycle scope. clearData cancels that collection before the base class clears
 * its data.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.base

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeAdapter
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.adapter.FcCalendarSwipeVH
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcCalendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class FcCalendarSwipeWidget<T : FcCalendar, U: FcCalendarSwipeVM<T>>(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler? = null,
    private val cacheDataHandler: CacheDataHandler? = null
) : FcWidget<T>(context, intent, observer, actionHandler, cacheDataHandler) {

    private var pagingFlowJob: Job? = null

    abstract var calendarVM: U

    abstract var fcCalendarSwipeType: FcCalendarSwipeType<T>

    abstract fun getInitialTitle(): String

    /**
     * One view instance is built with the widget, and getComposeView reuses it rather than
     * creating a new one.
     */
    override val view = FcCalendarSwipeView(context)

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(context).apply {
            // A view can have only one parent, so it is detached from any earlier host before
            // being returned.
            AndroidView(factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        this.view.setTitle(getInitialTitle())
    }

    protected fun <VH: FcCalendarSwipeVH<T>> setAdapter(value: FcCalendarSwipeAdapter<T, VH>) {
        view.setAdapter(value)
        pagingFlowJob = context.lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            calendarVM.pagingDataFlow.collectLatest(value::submitData)
        }

    }

    protected fun scrollToPosition(position: Int) {
        view.scrollToPosition(position)
    }

    override fun clearData() {
        // Cancels the paging collection before the base class clears its data.
        pagingFlowJob?.cancel()
        super.clearData()
    }


}
