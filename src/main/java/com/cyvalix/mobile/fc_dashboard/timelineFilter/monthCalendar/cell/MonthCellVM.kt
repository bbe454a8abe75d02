/*
 * Tracks a start-and-end month range picked on a month calendar grid and tells each cell which
 * selection style it has. Taps arrive through setOnClickCell, which updates the range and then
 * emits the month on onClickCell. Cells call getSelectedType while binding. Until the first pick,
 * currentMonth acts as the default start: the first cell that matches it calls setOnClickCell
 * itself. clearSelectedItem brings back that default.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.monthCalendar.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MonthCellVM : ViewModel() {

    private var _startMonth: FcMonth? = null
    private var _endMonth: FcMonth? = null
    val startMonth: FcMonth?
        get() = _startMonth
    val endMonth: FcMonth?
        get() = _endMonth
    /**
     * With replay = 0, only collectors subscribed at emit time receive a tap, so a late collector
     * misses earlier ones.
     */
    private var _onClickCell = MutableSharedFlow<FcMonth>(replay = 0)
    val onClickCell: SharedFlow<FcMonth> = _onClickCell.asSharedFlow()


    /**
     * Non-null only before any selection; while it is set, getSelectedType ignores the range and
     * marks only the month that matches it.
     */
    private var currentMonth: FcMonth? = getCurrentMonth()

    private fun getCurrentMonth(): FcMonth {
        val currentYear = DateUtil.getCurrentYear()
        val currentMonthIndex = DateUtil.getCurrentMonthInInt()
        val currentMonthName = DateUtil.getCurrentMonthInString()
        return FcMonth(
            id = -1L,
            title = currentMonthName,
            year = currentYear,
            month = currentMonthIndex
        )
    }

    /**
     * @param fcMonth is the selected month from the current calendar
     */
    fun setOnClickCell(fcMonth: FcMonth) {
        // Clearing this first switches getSelectedType to range mode, so the current month is not
        // selected again on later binds.
        currentMonth = null
        setSelectedItem(fcMonth)
        // emit can suspend while there are slow collectors, so it runs in a coroutine and the
        // click handler returns at once.
        viewModelScope.launch {
            _onClickCell.emit(fcMonth)
        }
    }

    /**
     * Compares by year, then by id within a year, so ids must rise with month order. Example: with
     * start Mar 2024, a tap on Jan 2024 makes Jan the new start; a tap on Jun 2024 sets the end;
     * any later tap starts a new range.
     */
    private fun setSelectedItem(fcMonth: FcMonth) {
        val startYear = startMonth?.year ?: 0
        val startMonthId = startMonth?.id ?: 0L

        if (startMonth == null) {
            _startMonth = fcMonth
        } else if (endMonth == null) {
            val isSelectedMonthEligible = !(
                    fcMonth == startMonth ||
                            fcMonth.year < startYear ||
                            (fcMonth.year == startYear && fcMonth.id < startMonthId)
                    )

            if (isSelectedMonthEligible) {
                _endMonth = fcMonth
            } else {
                _startMonth = fcMonth
                _endMonth = null
            }
        } else {
            _startMonth = fcMonth
            _endMonth = null
        }
    }

    /**
     * Function to get the current selection type
     * @param fcMonth is the month from the current calendar
     */
    fun getSelectedType(fcMonth: FcMonth): SelectionType {
        // Until the user picks a month, the current month is selected as the start
        return currentMonth?.let { currentMonth ->
            if (currentMonth.title == fcMonth.title && currentMonth.year == fcMonth.year) {
                // Side effect inside a query: it records the start, clears currentMonth and emits
                // a click.
                setOnClickCell(fcMonth)
                SelectionType.START
            } else {
                SelectionType.DEFAULT
            }
        } ?: fcMonth.let {
            // The zero defaults mean that with a start but no end, endYear is 0 and the in-between
            // test fails, so only START is shown.
            val startYear = startMonth?.year ?: 0
            val endYear = endMonth?.year ?: 0

            val startMonthId = startMonth?.id ?: 0L
            val endMonthId = endMonth?.id ?: 0L

            when {
                it == startMonth -> SelectionType.START
                it == endMonth -> SelectionType.END
                (it.year == startYear && it.id > startMonthId || it.year > startYear) &&
                        (it.year < endYear || it.year == endYear && it.id < endMonthId) -> {
                    SelectionType.INTERMEDIATE
                }

                else -> {
                    SelectionType.DEFAULT
                }
            }
        }
    }

    fun clearSelectedItem() {
        _startMonth = null
        _endMonth = null
        currentMonth = getCurrentMonth()
    }

    /**
     * Ignores modelClass and always builds a MonthCellVM.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MonthCellVM() as T
        }
    }
}
