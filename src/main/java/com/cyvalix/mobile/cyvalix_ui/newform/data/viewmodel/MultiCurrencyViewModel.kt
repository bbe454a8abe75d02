/*
 * Supplies the organisation's currency list to multi-currency widgets and tracks which currency
 * each key has selected. getCurrencyList puts a job on the job queue, and that job runs
 * updateCurrencyList. updateCurrencyList fetches the org currencies from CurrencyDataSource on the
 * first run and caches them in _currencies. Each run emits a CurrencyList tagged with the
 * requesting widget's id. Selections are kept in CurrencyMapUtil, and setSelectedCurrency
 * broadcasts each change to the widgets that CurrencyMapUtil returns.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.currency.CurrencyDataSource
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJob
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJobQueue
import com.cyvalix.mobile.cyvalixCore.jobQueue.CyvalixJobState
import com.cyvalix.mobile.cyvalix_ui.currency.util.CurrencyMapUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.CurrencyList
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.MultiCurrencyWidget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MultiCurrencyViewModel : BaseViewModel() {
    private val _currencies: MutableStateFlow<List<Currency>> = MutableStateFlow(emptyList())
    val currencies: StateFlow<List<Currency>> = _currencies.asStateFlow()
    /**
     * Created with no replay, so a collector only sees emissions made after it starts collecting.
     */
    private val _currencyList: MutableSharedFlow<CurrencyList> = MutableSharedFlow()
    val currencyList: SharedFlow<CurrencyList> = _currencyList.asSharedFlow()
    private val _isFetchedFromSource: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFetchedFromSource: StateFlow<Boolean> = _isFetchedFromSource.asStateFlow()
    private val _selectedCurrency: MutableSharedFlow<Pair<Int, Currency>> = MutableSharedFlow()
    val selectedCurrency: SharedFlow<Pair<Int, Currency>> = _selectedCurrency.asSharedFlow()
    private val taskQueue: CyvalixJobQueue = CyvalixJobQueue { }
    private val currencyMapUtil: CurrencyMapUtil = CurrencyMapUtil()

    var executionType = Constants.FormExecutionType.CREATE

    /**
     * The widget id travels through the job's string params and is parsed back when the job runs,
     * so widget 7 becomes "7" and then 7 again.
     */
    fun getCurrencyList(widgetId: Int) {
        val paramsMap = HashMap<String, String>()
        paramsMap["widgetId"] = widgetId.toString()
        viewModelScope.launch {
            taskQueue.add(
                CyvalixJob(
                    CyvalixJobState.ENQUEUED,
                    { params, callback -> updateCurrencyList(params, callback) },
                    paramsMap
                )
            )
        }
    }

    /**
     * The job body: it reports COMPLETED to the queue's callback only after the CurrencyList has
     * been emitted.
     */
    private fun updateCurrencyList(
        params: HashMap<String, String>,
        callback: suspend (CyvalixJobState) -> Unit,
    ) {
        viewModelScope.launch {
            // Currencies are loaded from the source once and served from the cached state afterwards
            if (isFetchedFromSource.value) {
                params["widgetId"]?.let {
                    _currencyList.emit(CurrencyList(currencies.value, it.toInt()))
                }
            } else {
                val orgID = CyvalixUtil.getInstance().orgPreference.orgId
                val list = CurrencyDataSource.getOrgCurrencies(orgID)
                // An empty result is emitted to the widget but not stored. The flag below is still
                // set, so later requests are answered with the empty cached list rather than
                // refetched.
                if (list.isEmpty()) {
                    params["widgetId"]?.let {
                        _currencyList.emit(CurrencyList(emptyList(), it.toInt()))
                    }
                } else {
                    // The list is stored first so that currencies.value already holds it when the
                    // CurrencyList is built.
                    _currencies.emit(list)
                    params["widgetId"]?.let {
                        _currencyList.emit(CurrencyList(currencies.value,it.toInt()))
                    }
                }
                _isFetchedFromSource.emit(true)
            }
            callback(CyvalixJobState.COMPLETED)
        }
    }

    /**
     * Each widget returned by changeCurrency gets its own (widgetId, currency) emission, each in a
     * separate coroutine, so the order between widgets is not fixed.
     */
    fun setSelectedCurrency(key: Pair<Long,Int>, currency: Currency) {
        val list = currencyMapUtil.changeCurrency(key, currency)
        if (list.isNotEmpty()) {
            list.forEach {
                viewModelScope.launch {
                    _selectedCurrency.emit(Pair(it.widgetId,currency))
                }
            }
        }
    }

    fun getCurrency(key: Pair<Long,Int>): Currency? {
        return currencyMapUtil.getCurrency(key)
    }

    fun addCurrency(key: Pair<Long,Int>,currency: Currency){
        currencyMapUtil.addCurrency(key,currency)
    }

    fun addMultiCurrencyWidget(
        key: Pair<Long,Int>,
        widget: MultiCurrencyWidget,
        uniqueKey:String,
    ){
        currencyMapUtil.addWidget(key,widget,uniqueKey)
    }

    fun removeCurrency(key: Pair<Long,Int>) {
        currencyMapUtil.removeCurrency(key)
    }

    fun clearMap() {
        currencyMapUtil.removeAll()
    }

    /**
     * The currency mappings are emptied when the view model is cleared, matching clearMap.
     */
    override fun onCleared() {
        super.onCleared()
        currencyMapUtil.removeAll()
    }
}
