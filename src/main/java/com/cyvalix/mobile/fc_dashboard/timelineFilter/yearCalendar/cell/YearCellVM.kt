/*
 * Tracks a start-and-end year range picked from a grid of year cells. A tap goes through
 * setOnClickCell, which updates the range in setSelectedItem and emits the tapped year on
 * onClickCell. Each cell asks getSelectedType how to draw itself. While nothing is picked yet,
 * that call also auto-picks the current year. clearSelectedItem brings back that initial state.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.yearCalendar.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class YearCellVM : ViewModel() {

    /**
     * The flow has no replay, so a click emitted while nothing collects onClickCell is dropped and
     * is not delivered later.
     */
    private val _onClickCell = MutableSharedFlow<FcYearCalendar>()
    val onClickCell: SharedFlow<FcYearCalendar> = _onClickCell.asSharedFlow()

    private var _startYear: FcYearCalendar? = null
    private var _endYear: FcYearCalendar? = null
    /**
     * This is non-null only until the first pick, and again after a clear. Only its title is ever
     * compared.
     */
    private var currentYear: FcYearCalendar? = getCurrentYear()

    private fun getCurrentYear(): FcYearCalendar {
        val currentYear = DateUtil.getCurrentYear()
        return FcYearCalendar(id = -1L, startYear = currentYear, endYear = currentYear, title = currentYear.toString())
    }

    val startYear: FcYearCalendar?
        get() = _startYear

    val endYear: FcYearCalendar?
        get() = _endYear

    fun setOnClickCell(fcYearCalendar: FcYearCalendar) {
        // currentYear must be cleared first, because getSelectedType calls this method for the
        // current-year cell. If it were still set, every later bind of that cell would pick it
        // again.
        currentYear = null
        setSelectedItem(fcYearCalendar)
        viewModelScope.launch {
            _onClickCell.emit(fcYearCalendar)
        }
    }

    private fun setSelectedItem(fcYearCalendar: FcYearCalendar) {
        // Any title that does not parse as an integer counts as 0 in these comparisons.
        val selectedTitle = fcYearCalendar.title.toIntOrNull() ?: 0
        val startTitle = startYear?.title?.toIntOrNull() ?: 0
        val startYearId = startYear?.id ?: 0L
        when {
            startYear == null -> _startYear = fcYearCalendar
            endYear == null -> {
                // A pick becomes the end only if it differs from the start and is not earlier by
                // title, or by id when the titles match. For example, with start 2021, picking 2019
                // restarts the range at 2019.
                if (startYear != fcYearCalendar && (selectedTitle > startTitle || (selectedTitle == startTitle && fcYearCalendar.id >= startYearId)))
                    _endYear = fcYearCalendar
                else {
                    _startYear = fcYearCalendar
                    _endYear = null
                }
            }
            else -> {
                // With both ends already set, any pick starts a new range from that year.
                _startYear = fcYearCalendar
                _endYear = null
            }
        }
    }

    /**
     * START is checked before END, so if both ends have the same title the cell shows START.
     * Intermediate years satisfy start+1 <= year < end. For example, start 2020 and end 2023 mark
     * 2021 and 2022. With no end yet, the end value is 0, so no year is intermediate.
     */
    fun getSelectedType(fcYearCalendar: FcYearCalendar): SelectionType {
        if (currentYear == null) {
            return when (fcYearCalendar.title) {
                startYear?.title -> SelectionType.START
                endYear?.title -> SelectionType.END
                else -> {
                    val selectedYear = fcYearCalendar.title.toIntOrNull() ?: 0
                    val startYearValue = startYear?.title?.toIntOrNull() ?: 0
                    val endYearValue = endYear?.title?.toIntOrNull() ?: 0
                    if (startYearValue + 1 <= selectedYear && selectedYear < endYearValue) {
                        SelectionType.INTERMEDIATE
                    } else {
                        SelectionType.DEFAULT
                    }
                }
            }
        } else {
            // With nothing picked yet, the current year is selected as the start
            return if (currentYear?.title == fcYearCalendar.title) {
                setOnClickCell(fcYearCalendar)
                SelectionType.START
            } else {
                SelectionType.DEFAULT
            }
        }
    }

    /**
     * This restores the initial state, so the next bind of the current-year cell selects it again.
     */
    fun clearSelectedItem() {
        _startYear = null
        _endYear = null
        currentYear = getCurrentYear()
    }

    /**
     * Every request yields a new YearCellVM, whatever modelClass is passed.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YearCellVM() as T
        }
    }
}
