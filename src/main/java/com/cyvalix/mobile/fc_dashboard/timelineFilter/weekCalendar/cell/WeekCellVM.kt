/*
 * Holds the week range picked in a week calendar: a start week, an optional end week, and the
 * current week, which is selected as start the first time its cell is rendered. Taps go through
 * setOnClickCell, which updates the range and emits the week on onClickCell. getSelectedType then
 * places each rendered week against that range. clearSelectedItem resets the range and turns the
 * current-week auto-selection back on.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.weekCalendar.cell

import android.icu.util.TimeZone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.DashboardWeekUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WeekCellVM : ViewModel() {

    private var timeZone: String = TimeZone.getDefault().id
    private var _startWeek: FcWeek? = null

    val startWeek: FcWeek?
        get() = _startWeek


    private var _endWeek: FcWeek? = null

    val endWeek: FcWeek?
        get() = _endWeek
    /**
     * Computed at construction with the default zone, so a later setTimeZone only affects it once
     * clearSelectedItem recomputes it; null means the auto-selection has already happened.
     */
    private var currentWeek: FcWeek? = getCurrentWeek()

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return WeekCellVM() as T
        }
    }

    fun setTimeZone(zone: String) {
        timeZone = zone
    }

    private fun getCurrentWeek(): FcWeek {
        val milliseconds = DateUtil.getCurrentDate(timeZone)
        val pair = DashboardWeekUtil.getWeekFromLong(milliseconds, timeZone)
        // The week number becomes both the id and the title, so week 5 gives id 5 and title "W5",
        // with the year from the first element of the pair.
        return FcWeek(pair.second.toLong(), "W${pair.second}",pair.first.toInt())
    }

    private val _onClickCell = MutableSharedFlow<FcWeek>()
    val onClickCell: SharedFlow<FcWeek> = _onClickCell.asSharedFlow()

    fun setOnClickCell(fcWeek: FcWeek) {
        // Clearing currentWeek stops getSelectedType from auto-selecting again until
        // clearSelectedItem.
        currentWeek = null
        setSelectedItem(fcWeek)
        // emit is a suspending call, so it runs in viewModelScope; the flow has no replay, so
        // collectors that subscribe later miss this week.
        viewModelScope.launch {
            _onClickCell.emit(fcWeek)
        }
    }

    /**
     * The first tap sets the start. A second tap on the start or on an earlier week restarts the
     * range there; otherwise it becomes the end. A third tap starts a new range. For example, with
     * start week 10, tapping week 8 of the same year makes 8 the start, while tapping week 12 sets
     * the end.
     */
    private fun setSelectedItem(fcWeek: FcWeek) {
        val refPeriodYear = startWeek?.year ?: 0
        val refPeriodWeek = startWeek?.id?.toLong() ?: 0L

        if (startWeek == null) {
            _startWeek = fcWeek
        } else if (endWeek == null) {
            if (fcWeek == startWeek || refPeriodYear > fcWeek.year || (refPeriodYear == fcWeek.year && refPeriodWeek > fcWeek.id)) {
                _startWeek = fcWeek
                _endWeek = null
            } else {
                _endWeek = fcWeek
            }
        } else {
            _startWeek = fcWeek
            _endWeek = null
        }
    }

    fun getSelectedType(fcWeek: FcWeek): SelectionType {
        if (currentWeek == null) {
            if (startWeek != null && fcWeek.year == startWeek!!.year && fcWeek.id == startWeek!!.id) return SelectionType.START
            if (endWeek != null && fcWeek.year == endWeek!!.year && fcWeek.id == endWeek!!.id) return SelectionType.END

            val startYear = startWeek?.year ?: 0
            val endYear = endWeek?.year ?: 0
            val startWeek = startWeek?.id?.toLong() ?: 0L
            val endWeek = endWeek?.id?.toLong() ?: 0L
            if (startYear > 0 && endYear > 0) {
                // A week is INTERMEDIATE when it lies strictly between start and end: either in a
                // later year than the start, or in the start's year after the start week, and in
                // both cases before the end week.
                if (fcWeek.year > startYear && (fcWeek.year < endYear || (fcWeek.year == endYear && fcWeek.id < endWeek))) {
                    return SelectionType.INTERMEDIATE
                } else if (fcWeek.year == startYear && fcWeek.id > startWeek &&
                    (fcWeek.year < endYear || (fcWeek.year == endYear && fcWeek.id < endWeek))
                    ) {
                    return SelectionType.INTERMEDIATE
            }
        }

        } else {
            // The current week is auto-selected as start the first time it is rendered
            if (currentWeek?.title == fcWeek.title && currentWeek?.year == fcWeek.year) {
                // Going through setOnClickCell nulls currentWeek, so this branch fires once per
                // reset, stores the week as start and emits it.
                setOnClickCell(fcWeek)
                return SelectionType.START
            }
        }
        return SelectionType.DEFAULT
    }

    fun clearSelectedItem() {
        _startWeek = null
        _endWeek = null
        currentWeek = getCurrentWeek()
    }
}
