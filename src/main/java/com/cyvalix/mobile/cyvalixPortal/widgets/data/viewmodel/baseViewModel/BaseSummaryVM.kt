/*
 * Abstract base for summary view models. Subclasses implement getSummary to fill summaryData,
 * which holds a ResponseWrapper of String or Error. setPrimaryValue re-emits values to collectors
 * of primaryValue. setNavigator stores a Navigator that is read back through data.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseSummaryVM : BaseViewModel() {

    open var summaryData = MediatorLiveData<ResponseWrapper<String, Error>>()

    private val _primaryValue = MutableSharedFlow<String>()
    val primaryValue: SharedFlow<String> = _primaryValue.asSharedFlow()

    /**
     * Holds the placeholder Navigator("", -1L) until setNavigator replaces it.
     */
    private var _data: Navigator = Navigator("", -1L)
    val data: Navigator
        get() = _data

    abstract fun getSummary()

    fun setPrimaryValue(value: String) {
        // emit runs in a coroutine because a MutableSharedFlow with no buffer suspends until
        // current collectors take the value. With no collectors, the value is dropped.
        viewModelScope.launch {
            _primaryValue.emit(value)
        }
    }

    fun setNavigator(data: Navigator) {
        _data = data
    }

}
