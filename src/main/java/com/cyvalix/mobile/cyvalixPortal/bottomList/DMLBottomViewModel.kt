/*
 * Holds state for a bottom list screen: the selected form, dialog text, allowed item actions, form
 * rules and work-order settings, all kept as mutable properties that callers set directly. Results
 * go out through a shared flow that setResult feeds from viewModelScope.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.WoSettingsData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class DMLBottomViewModel : ViewModel() {
    var data = Navigator()
    var formName = ""
    var formId: Long = -1
    var title = ""
    var disable_form_switch = false
        /**
         * Only disableFormSwitch changes this, and only from false to true; nothing here resets
         * it.
         */
        private set
    private val _result = MutableSharedFlow<Int>()
    val result: SharedFlow<Int> = _result.asSharedFlow()
    var dialogTitle = ""
    var dialogCaption = ""
    var actions: List<Constants.ItemAction> = listOf(Constants.ItemAction.EDIT, Constants.ItemAction.DELETE)
    var hardCodeFormRules: List<HardCodedFormAction> = ArrayList()
    var woSettingsData: WoSettingsData = WoSettingsData()


    /**
     * Emits inside a coroutine because emit suspends; with this flow's default of no replay, a
     * value emitted while nothing collects result is dropped.
     */
    fun setResult(value: Int = Activity.RESULT_OK) {
        viewModelScope.launch { _result.emit(value) }
    }

    fun disableFormSwitch() {
        disable_form_switch = true
    }

    fun setWoSettings(woSettingsData: WoSettingsData) {
        this.woSettingsData = woSettingsData
    }
}
