/*
 * Loads a Navigator from the intent at construction, then builds a readings list for its id during
 * initialize. The order is super.initialize, creating the list widget, the subclass kind hook, and
 * a refresh that places the list in the view. After that the card is removed and the record
 * heading is hidden.
 */
package com.cyvalix.mobile.cyvalixPortal.meters.widgets

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.readings.view.ReadingsView
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/**
 * Base for meter reading widgets. Its own view is never assigned, so every view? step in
 * initialize is skipped unless a subclass overrides getView.
 */
open class MetersReadingWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    override val view: ReadingsView? = null
    lateinit var widget: MetersReadingListWidget
    val data: Navigator

    init {
        // Because data is set in init, it is ready before initialize uses data.id.
        data = getNavigator(intent)
    }

    private fun getNavigator(intent: Intent): Navigator {
        val extra = intent.getParcelableExtra<Navigator>("NAVIGATOR")
        // When the "NAVIGATOR" extra is absent, getParcelableExtra returns null and a default
        // Navigator supplies the id.
        return extra ?: Navigator()
    }

    @SuppressLint("UnusedContentLambdaTargetStateParameter")
    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply { }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // widget is lateinit, so reading it before initialize throws. Each call to initialize
        // builds a new list widget.
        widget = MetersReadingListWidget(contextFA, data.id)
        initializeListWidget()
        setReadingsList()
        view?.removeCardView()
        view?.hideRecordHeading()
    }

    protected open fun initializeListWidget() {}

    protected fun setReadingsList() {
        // Old views are cleared first so that repeated calls do not stack several list views.
        view?.removeViews()

        widget.performRefresh()
        view?.addListView(widget.view)
    }

    /**
     * refresh does nothing; readings are reloaded only through setReadingsList.
     */
    override fun refresh() {}
}
