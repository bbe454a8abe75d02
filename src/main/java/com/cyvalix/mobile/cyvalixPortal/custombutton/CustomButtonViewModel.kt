/*
 * Turns JSON payloads into one-shot events for the custom-button UI. Each public method launches a
 * coroutine in viewModelScope that either re-emits the JSON or runs a V2ViewList helper on it and
 * emits the result. Collectors observe three read-only SharedFlows. These flows have no replay, so
 * an emission made while nothing is collecting is dropped.
 */
package com.cyvalix.mobile.cyvalixPortal.custombutton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.model.Config
import com.cyvalix.mobile.cyvalixCore.model.CustomButton
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class CustomButtonViewModel : ViewModel() {

    /**
     * Pairs the resolved Config with the button that triggered it, so collectors can tell which
     * button the Config belongs to.
     */
    private val _replacePlaceHolderData = MutableSharedFlow<Pair<CustomButton, Config>>()
    val replacePlaceHolderData = _replacePlaceHolderData.asSharedFlow()

    private val _patchUpdate = MutableSharedFlow<JSONObject>()
    val patchUpdate = _patchUpdate.asSharedFlow()

    private val _customBtnList = MutableSharedFlow<List<CustomButton>>()
    val customBtnList = _customBtnList.asSharedFlow()
    fun customButtonPatchClick(jsonObject: JSONObject){
        viewModelScope.launch {
            _patchUpdate.emit(jsonObject)
        }
    }
    fun replacePlaceHolder(jsonObject: JSONObject,customButton: CustomButton){
        viewModelScope.launch {
            val config= V2ViewList.replacePlaceHolders(jsonObject)
            _replacePlaceHolderData.emit(Pair(customButton,config))
        }

    }
    fun getAvailableBtn(jsonObject: JSONObject){
        viewModelScope.launch {
            val list= V2ViewList.getAvailableButtons(jsonObject)
            _customBtnList.emit(list)
        }
    }
    /**
     * Ignores modelClass and always builds a CustomButtonViewModel, using an unchecked cast to T.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomButtonViewModel() as T
        }
    }

}
