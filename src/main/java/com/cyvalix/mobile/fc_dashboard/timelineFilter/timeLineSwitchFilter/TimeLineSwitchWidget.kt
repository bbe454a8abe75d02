/*
 * Connects a TimeLineSwitchView to the activity-scoped FcTimeLineVM. The widget fills the spinner
 * with Day through Year and acts as the view's ItemClickListener, passing each picked label to the
 * view model with an empty Bundle. A tap on the quick-action icon opens a QuickActionSheet built
 * from the same Intent and tagged with the NAVIGATOR extra. setSelectedItem preselects a period
 * from a widget type string, and it only has an effect after initialize has filled the options.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.timeLineSwitchFilter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.FcTimeLineVM
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model.FcYear
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.ItemClickListener
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickActionSheet

class TimeLineSwitchWidget(private val contextFA: FragmentActivity,
                           private val intent: Intent,
                           private val observer: BaseLifecycleObserver
) : FcWidget<FcYear>(contextFA, intent, observer, null, null),
    ItemClickListener {

    private var quickActionSheet: QuickActionSheet? = null

    override val view = TimeLineSwitchView(contextFA)

    /**
     * Read once during construction and falls back to an empty string when the Intent lacks the
     * NAVIGATOR extra; it serves as the fragment tag when the sheet is shown.
     */
    private val key = getWidgetKey()
    private fun getWidgetKey() : String {
        return intent.getStringExtra("NAVIGATOR") ?: ""
    }

    /**
     * The provider is scoped to the activity, so each call returns the same cached FcTimeLineVM
     * for that activity rather than creating a new one.
     */
    private fun getFcTimeLineVM() = ViewModelProvider(contextFA, FcTimeLineVM.BaseVMFactory())[FcTimeLineVM::class.java]

    @Composable
    override fun getComposeView(): ComposeView {
        val cv = ComposeView(contextFA)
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
        view.setItemClickListener(this)
        view.setOption(listOf("Day","Week","Month","Quarter","Year"))
    }

    override fun refresh() {}


    /**
     * Maps widget type names to spinner labels. "HOUR_OF_DAY_FILTER_WIDGET" gives "Hour", which
     * initialize does not add to the options, so setInitialSelection then finds index -1 and
     * leaves the spinner unchanged.
     */
    private fun getItemByType(type: String): String? {
        return when (type) {
            "HOUR_OF_DAY_FILTER_WIDGET" -> "Hour"
            "DAY_WIDGET" -> "Day"
            "WEEK_WIDGET" -> "Week"
            "MONTH_WIDGET" -> "Month"
            "QUARTER_WIDGET" -> "Quarter"
            "YEAR_WIDGET" -> "Year"
            else -> null
        }
    }

    fun setSelectedItem(type: String) {
        // Unknown types map to null, and the view is not touched.
        getItemByType(type)?.let { view.setInitialSelection(it) }
    }



    private val clickListener = object :  FcViewClickListener(){
        override fun onViewClick(v: View) {
            when(v?.id){
                 R.id.quick_action_iv ->{
                     openQuickAction()
                }
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so this block must stay below
     * clickListener; placed above it, setListener would get a value that has not yet been
     * assigned.
     */
    init {
        view.setListener(clickListener)
    }

   private fun openQuickAction(){
        // Each tap builds a new sheet, and the field keeps only the latest one.
        quickActionSheet = QuickActionSheet.newInstance(intent)
        quickActionSheet?.show(contextFA.supportFragmentManager, key)
    }

    override fun onClickItem(value: String) {
        // Runs for every selection the spinner reports, including its starting one, and passes the
        // label paired with an empty Bundle.
        getFcTimeLineVM().executeParentAction(Pair(value, Bundle()))
    }


}
