/*
 * Keeps the quarter range selection shared by the quarter calendar cells and tells them when a
 * cell is tapped. A tap updates the start and end quarters first, then emits the tapped quarter on
 * a flow with no replay, so collectors read the new range. Until the first tap, the current
 * quarter from DateUtil is pre-selected: the first getSelectedType call for it turns it into a
 * real selection.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quarterCalendar.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.facilioutil.utilities.DateUtil
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.SelectionType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class QuarterCellVM : ViewModel() {

    private var _onClickCell: MutableSharedFlow<FcQuarter> = MutableSharedFlow()
    val onClickCell: SharedFlow<FcQuarter> = _onClickCell.asSharedFlow()

    private var _startQuarter: FcQuarter? = null
    val startQuarter: FcQuarter?
        get() = this._startQuarter

    private var _endQuarter: FcQuarter? = null
    val endQuarter: FcQuarter?
        get() = this._endQuarter

    private var currentQuarter: FcQuarter? = getCurrentQuarter()

    private fun getCurrentQuarter(): FcQuarter{
        val year = DateUtil.getCurrentYear()
        val quarter = DateUtil.getCurrentQuarter()
        return FcQuarter(quarter.toLong(), "Q$quarter",year)
    }

    /**
     * Clearing currentQuarter ends the pre-selection, so later getSelectedType calls use only
     * start and end.
     */
    fun setOnClickCell(fcQuarter: FcQuarter) {
        currentQuarter = null
        setSelectedItem(fcQuarter)
        viewModelScope.launch {
            _onClickCell.emit(fcQuarter)
        }
    }

    /**
     * A first pick sets the start. A second pick at or before the start replaces it, and a later
     * one sets the end. Any pick after a full range starts a new one. Example: with start Q3 2023,
     * tapping Q1 2023 makes it the start, while tapping Q1 2024 makes it the end.
     */
    private fun setSelectedItem(fcQuarter: FcQuarter) {
        val sYear = this.startQuarter?.year ?: 0
        val sId = this.startQuarter?.id ?: 0

        when {
            this.startQuarter == null -> {
                this._startQuarter = fcQuarter
            }

            this.endQuarter == null -> {
                when {
                    fcQuarter == this.startQuarter -> {
                        this._startQuarter = fcQuarter
                        this._endQuarter = null
                    }

                    (fcQuarter.year == sYear && fcQuarter.id < sId) -> {
                        this._startQuarter = fcQuarter
                        this._endQuarter = null
                    }

                    sYear > fcQuarter.year -> {
                        this._startQuarter = fcQuarter
                        this._endQuarter = null
                    }

                    else -> {
                        this._endQuarter = fcQuarter
                    }
                }
            }

            else -> {
                this._startQuarter = fcQuarter
                this._endQuarter = null
            }

        }
    }

    fun getSelectedType(fcQuarter: FcQuarter): SelectionType {
        // Until a quarter is picked, the current quarter is selected as the start
        when {
            currentQuarter != null -> {
                when {
                    currentQuarter == fcQuarter -> {
                        // Side effect: this call selects the current quarter as start and clears
                        // currentQuarter, so the pre-selection happens once.
                        setOnClickCell(fcQuarter)
                        return SelectionType.START
                    }
                    else -> {

                    }
                }
                return SelectionType.DEFAULT
            }
            else -> {

            }
        }
        var x = Int.MAX_VALUE
        var y = Int.MAX_VALUE

        if (fcQuarter == startQuarter) {
            return SelectionType.START
        } else if (fcQuarter == endQuarter) {
            return SelectionType.END
        }

        val sY = startQuarter?.year ?: 0
        val eY = endQuarter?.year ?: 0

        val sId = startQuarter?.id ?: 0
        val eId = endQuarter?.id ?: 0

        // x and y become 100 when the quarter lies after the start and before the end, and the sum
        // is 200 only if both hold. Example: with start Q3 2023 and end Q1 2024, Q4 2023 gives 200
        // and INTERMEDIATE. With no end, eY is 0 and y stays Int.MAX_VALUE.
        if ((fcQuarter.year == sY && fcQuarter.id > sId) || (fcQuarter.year > sY)) {
            x = 100
        }
        if ((fcQuarter.year < eY) || (fcQuarter.year == eY && fcQuarter.id < eId)) {
            y = 100
        }
        when (x + y) {
            200 -> return SelectionType.INTERMEDIATE
            else -> {
            }
        }
        return SelectionType.DEFAULT
    }

    fun clearSelectedItem() {
        _startQuarter = null
        _endQuarter = null
        // Re-arms the current-quarter pre-selection.
        currentQuarter = getCurrentQuarter()
    }

    class BaseVMFactory :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QuarterCellVM() as T
        }

    }
}
