/*
 * Builds filter and calendar widgets on demand from a widget type string and caches one instance
 * per type. getWidget returns the cached widget if there is one; otherwise getFlexibleWidget
 * creates it with a fresh view id and a WidgetModifier, initializes it, and getWidget stores it.
 * An unknown type yields null and nothing is cached, so each later call tries again.
 * clearWidgetMap asks the lifecycle observer to clear every cached widget by its local id and then
 * empties the cache.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.DATE_OF_MONTH_FILTER_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.DATE_OF_WEEK_FILTER_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.DAY_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.HOUR_OF_DAY_FILTER_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.MONTH_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.QUARTER_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.START_END_DATE_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.TIMELINE_SWITCH_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.TIME_FILTER_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.WEEK_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.TimelineUtil.YEAR_WIDGET
import com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.CalendarDayWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.CalendarMonthWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.CalendarQuarterWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter.RangeData
import com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter.RangeFilterWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.rangeFilter.RangeSliderType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.startEndDateSwitch.StartEndDateSwitchWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.timeFilter.TimeFilterWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.timeLineSwitchFilter.TimeLineSwitchWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.FcCalendarWeekWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.weekFilter.WeekFilterWidget
import com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.YearCalendarWidget

/**
 * The constructor's intent is passed to most widgets and is changed in place by putExtra, so
 * building one widget overwrites the "NAVIGATOR" extra left by the previous one.
 */
class TimelineWidgetBuilder(private val contextFA: FragmentActivity, private val observer: BaseLifecycleObserver, private val intent: Intent) {
    /**
     * Keyed by widget type, so the cache holds at most one widget per type.
     */
    private val widgetList = LinkedHashMap<String, FcWidget<*>>()

    fun getWidget(widgetType: String): FcWidget<*>? {
        // containsKey is checked before the lookup; because only non-null widgets are ever stored,
        // a hit always returns a built widget.
        return if (widgetList.containsKey(widgetType)) {
            widgetList[widgetType]
        } else {
            getFlexibleWidget(widgetType)?.let {
                widgetList[widgetType] = it
                it
            }
        }
    }

    private fun getFlexibleWidget(widgetType: String) : FcWidget<*>? {
        // generateViewId supplies an id widened to Long. It becomes the widget's localWidgetId,
        // which clearWidgetMap later passes to the observer, and groupId is simply the type.
        val id = View.generateViewId().toLong()
        val modifier = WidgetModifier(localWidgetId = id, type = widgetType, groupId = widgetType)
        var widget: FcWidget<*>? = null
        when(widgetType) {

            HOUR_OF_DAY_FILTER_WIDGET -> {
                // This local Intent shadows the constructor's, so the hour, time and date-of-month
                // widgets each get a fresh intent and leave the shared one untouched. The two
                // range widgets receive a RangeData object rather than a string.
                val intent = Intent()
                intent.putExtra("NAVIGATOR", getHourRangeData())
                widget = RangeFilterWidget(contextFA, intent, observer)
            }

            TIME_FILTER_WIDGET -> {
                val intent = Intent()
                intent.putExtra("NAVIGATOR", "TIME")
                widget = TimeFilterWidget(contextFA, intent, observer)
            }

            DATE_OF_MONTH_FILTER_WIDGET -> {
                val intent = Intent()
                intent.putExtra("NAVIGATOR", getDateRangeData())
                widget = RangeFilterWidget(contextFA, intent, observer)
            }

            DATE_OF_WEEK_FILTER_WIDGET -> {
                // The day-of-week filter gets the shared intent without setting "NAVIGATOR", so it
                // carries whatever value the most recent shared-intent widget wrote, if any.
                widget = WeekFilterWidget(contextFA, intent, observer)
            }

            START_END_DATE_WIDGET -> {
                intent.putExtra("NAVIGATOR", "DATE")
                widget =  StartEndDateSwitchWidget(contextFA, intent, observer)
            }

            YEAR_WIDGET -> {
                intent.putExtra("NAVIGATOR", "YEAR")
                widget =  YearCalendarWidget(contextFA, intent, observer)
            }

            QUARTER_WIDGET -> {
                intent.putExtra("NAVIGATOR", "QUARTER")
                widget =  CalendarQuarterWidget(contextFA, intent, observer)
            }

            WEEK_WIDGET -> {
                intent.putExtra("NAVIGATOR", "WEEK")
                widget =  FcCalendarWeekWidget(contextFA, intent, observer)
            }

            MONTH_WIDGET -> {
                intent.putExtra("NAVIGATOR", "MONTH")
                widget =  CalendarMonthWidget(contextFA, intent, observer)
            }

            DAY_WIDGET -> {
                intent.putExtra("NAVIGATOR", "DAY")
                widget =  CalendarDayWidget(contextFA, intent, observer)
            }

            TIMELINE_SWITCH_WIDGET -> {
                intent.putExtra("NAVIGATOR", "TIME_LINE")
                widget =  TimeLineSwitchWidget(contextFA, intent, observer)
            }
        }
        // The modifier is applied only when a type matched; for other types the widget stays null.
        widget?.initialize(modifier)
        return widget
    }

    fun clearWidgetMap() {
        // Each cached widget's id is handed to the observer before the map is emptied; clearing
        // the map first would leave nothing to iterate.
        widgetList.forEach { (_, widget) ->
            observer.clearWidget(widget.localWidgetId)
        }
        widgetList.clear()
    }

    /**
     * A continuous slider spanning 0 to 24, with -1L as its first argument.
     */
    private fun getHourRangeData(): RangeData {
        return RangeData(
            -1L,
            rangeSliderType = RangeSliderType.CONTINUOUS,
            title = contextFA.getString(R.string.filter_with_hour_of_day_s),
            startRange = 0F,
            endRange = 24F,
        )
    }

    /**
     * A discrete slider spanning 0 to 30, whose initial selection runs from 3 to 8.
     */
    private fun getDateRangeData():RangeData {
        return RangeData(
            -1L,
            rangeSliderType = RangeSliderType.DISCRETE,
            title = contextFA.getString(R.string.filter_with_date_of_month_s),
            startRange = 0F,
            endRange = 30F,
            initialRange = listOf(3F, 8F)
        )
    }
}
