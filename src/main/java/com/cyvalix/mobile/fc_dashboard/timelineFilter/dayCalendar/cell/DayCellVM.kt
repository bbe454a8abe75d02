/*
 * Tracks a start-and-end day range picked by tapping calendar cells, and tells each cell how to
 * draw itself. setOnClickCell records a tap through setSelectedItem and emits the day on
 * onClickCell. getSelectedType reads startDay, endDay and currentDay to classify a cell. Until the
 * first tap, today's date sits in currentDay, and the first CURRENT cell that matches it is
 * auto-selected as the start during getSelectedType. clearSelectedItem drops the range and
 * restores that auto-selection.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.dayCalendar.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DayCellVM : ViewModel() {

    /**
     * There is no replay buffer, so only collectors that are active when a day is emitted receive
     * that tap.
     */
    private val _onClickCell = MutableSharedFlow<FcDay>()
    val onClickCell: SharedFlow<FcDay> = _onClickCell.asSharedFlow()

    /**
     * Non-null only until the first tap or auto-selection. While it is set, getSelectedType
     * ignores startDay and endDay.
     */
    private var currentDay: FcDay? = null
    var startDay: FcDay? = null
        private set
    var endDay: FcDay? = null
        private set

    init {
        currentDay = getCurrentDay()
    }

    private fun getCurrentDay(): FcDay {
        val year = DateUtil.getCurrentYear()
        val month = DateUtil.getCurrentMonthInInt()
        val day = DateUtil.getCurrentDay()
        // Later matching compares only year, month, day and type, so the id of -1 and the
        // dayOfWeek of 0 play no part.
        return FcDay(
            id = -1,
            title = day.toString(),
            year = year,
            month = month,
            dayOfWeek = 0,
            day = day,
            type = FcDayType.CURRENT,
        )
    }

    fun setOnClickCell(fcDay: FcDay) {
        // Clearing currentDay first stops getSelectedType from auto-selecting today again after a
        // real tap.
        currentDay = null
        setSelectedItem(fcDay)
        viewModelScope.launch { _onClickCell.emit(fcDay) }
    }

    /**
     * Cycles through start, end and reset. With a start id of 5, tapping id 8 sets the end, and
     * tapping id 3 or the start itself moves the start. Any tap after an end is set begins a new
     * range.
     */
    private fun setSelectedItem(fcDay: FcDay) {
        val start = startDay?.id ?: 0L
        if (startDay == null) {
            startDay = fcDay
        } else if (endDay == null) {
            if (fcDay == startDay || fcDay.id < start) {
                startDay = fcDay
                endDay = null
            } else {
                endDay = fcDay
            }
        } else {
            startDay = fcDay
            endDay = null
        }
    }

    fun getSelectedType(fcDay: FcDay): DaySelectionType {
        if (fcDay.type == FcDayType.LABEL) {
            return DaySelectionType.LABEL
        }

        if (fcDay.type == FcDayType.PREVIOUS || fcDay.type == FcDayType.NEXT) {
            return DaySelectionType.DISABLED
        }

        // Until the user picks a day, today's cell is auto-selected as the range start.
        if (currentDay != null) {
            if ((currentDay?.day == fcDay.day) && (currentDay?.month == fcDay.month) && (currentDay?.type == fcDay.type) && (currentDay?.year == fcDay.year)) {
                // This changes state during a read, so every later call sees currentDay as null
                // and this cell's day as startDay.
                setOnClickCell(fcDay)
                return DaySelectionType.START
            }
            return DaySelectionType.DEFAULT
        }

        if (startDay != null) {
            if (fcDay.month == startDay?.month && fcDay.year == startDay?.year && fcDay.day == startDay?.day) {
                return DaySelectionType.START
            }
        }

        if (endDay != null) {
            if (fcDay.month == endDay?.month && fcDay.year == endDay?.year && fcDay.day == endDay?.day) {
                return DaySelectionType.END
            }
        }

        val startId = startDay?.id ?: 0L
        val endId = endDay?.id ?: 0L
        // An end id of 0 or an unset end gives no intermediate cells. With start 5 and end 9, the
        // range tested is 6..10.
        return if (endId > 0 && fcDay.id in startId + 1..endId + 1) {
            DaySelectionType.INTERMEDIATE
        } else {
            DaySelectionType.DEFAULT
        }
    }

    fun clearSelectedItem() {
        this.startDay = null
        this.endDay = null
        currentDay = getCurrentDay()
    }

    /**
     * Returns a DayCellVM whatever modelClass is asked for.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DayCellVM() as T
        }
    }
}
