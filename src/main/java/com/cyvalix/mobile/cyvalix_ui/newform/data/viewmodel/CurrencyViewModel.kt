/*
 * Holds an organisation's currencies for a form's currency widgets and serves them one widget at a
 * time. getCurrencyList wraps each request in a CyvalixJob and adds it to taskQueue. The job runs
 * updateCurrencyList, which loads the list from CurrencyDataSource on its first run, caches it in
 * currencies and sets isFetchedFromSource, so later runs reuse the cache. Each result goes out on
 * currencyList, tagged with the id of the widget that asked for it. The view model also keeps the
 * form's sibling CurrencyWidgets so checkForDisabledWidgets can report whether any of them is
 * disabled; clearWidgets or onCleared empties that list.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.currency.CurrencyDataSource
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJob
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJobQueue
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJobState
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.CurrencyList
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.CurrencyWidget

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CurrencyViewModel : BaseViewModel() {

    private val _currencies = MutableStateFlow<List<Currency>>(emptyList())
    val currencies: StateFlow<List<Currency>> = _currencies.asStateFlow()

    private val _isFetchedFromSource = MutableStateFlow(false)
    val isFetchedFromSource: StateFlow<Boolean> = _isFetchedFromSource.asStateFlow()

    /**
     * Has no replay, so anything emitted while nobody is collecting is lost; collectors must
     * subscribe before calling getCurrencyList.
     */
    private val _currencyList = MutableSharedFlow<CurrencyList>()
    val currencyList = _currencyList.asSharedFlow()

    private val _selectedCurrency = MutableSharedFlow<Currency>()
    val selectedCurrency = _selectedCurrency.asSharedFlow()

    private val taskQueue = CyvalixJobQueue { }

    // List to keep track of sibling currency widgets of a form (used to check if any of the siblings is disabled)
    private val siblingWidgets = mutableListOf<CurrencyWidget>()

    fun getCurrencyList(widgetId: Int) {
        val paramsMap = hashMapOf<String, String>().apply {
            set("widgetId", widgetId.toString())
        }

        viewModelScope.launch {
            val job = CyvalixJob(
                state = CyvalixJobState.ENQUEUED,
                params = paramsMap,
                function = ::updateCurrencyList
            )
            taskQueue.add(job)
        }
    }

    /**
     * The widget id arrives as a string in params and is turned back into an Int for the emitted
     * CurrencyList; the callback reports COMPLETED once either branch has finished.
     */
    private suspend fun updateCurrencyList(params: HashMap<String, String>, callback: suspend (CyvalixJobState) -> Unit) {
        if (isFetchedFromSource.value) {
            params["widgetId"]?.let { id ->
                _currencyList.emit(CurrencyList(currencies.value, id.toInt()))
            }
        } else {
            val orgId = CyvalixUtil.getInstance().orgPreference.orgId
            // An empty result emits an empty list for this widget, but the flag below is still set
            // to true, so later requests are served the cached empty currencies instead of
            // fetching again.
            CurrencyDataSource.getOrgCurrencies(orgId)
                .takeIf { it.isNotEmpty() }
                ?.let { list ->
                    _currencies.emit(list)
                    params["widgetId"]?.let { id ->
                        _currencyList.emit(CurrencyList(currencies.value, id.toInt()))
                    }
                } ?: kotlin.run {
                params["widgetId"]?.let { id ->
                    _currencyList.emit(CurrencyList(emptyList(), id.toInt()))
                }
            }
            _isFetchedFromSource.emit(true)
        }
        callback(CyvalixJobState.COMPLETED)
    }

    fun setSelectedCurrency(currency: Currency) {
        viewModelScope.launch {
            _selectedCurrency.emit(currency)
        }
    }

    // Add currency widget to sibling list
    fun addWidget(currencyWidget: CurrencyWidget) {
        siblingWidgets.add(currencyWidget)
    }

    // Check whether any of the sibling widgets is disabled
    fun checkForDisabledWidgets(): Boolean {
        var isAnyDisabled = false
        // Visits every widget without stopping at the first disabled one; an empty list returns
        // false.
        siblingWidgets.forEach {
            if (it.isDisabled()) {
                isAnyDisabled = true
            }
        }
        return isAnyDisabled
    }

    fun clearWidgets() {
        siblingWidgets.clear()
    }

    override fun onCleared() {
        super.onCleared()
        siblingWidgets.clear()
    }
}
