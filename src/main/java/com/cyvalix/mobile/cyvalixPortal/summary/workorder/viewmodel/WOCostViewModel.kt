/*
 * A ViewModel holding an optional navigator and the cost LiveData. Its nested factory lets
 * ViewModelProvider build it with a given navigator.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import okhttp3.ResponseBody

class WOCostViewModel(val navigator: Navigator?) :
    ViewModel() {
    init {
        Log.i("API", ": ${navigator?.moduleName} ${navigator?.id}")
    }

    /**
     * Must be assigned before the first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var costData: LiveData<ResponseWrapper<ResponseBody, Error>>

    class WOCostViewModelFactory<U : Navigator>(private val navigator: U) :
        ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and always builds a WOCostViewModel with the stored navigator.
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            WOCostViewModel(navigator) as T
    }
}
