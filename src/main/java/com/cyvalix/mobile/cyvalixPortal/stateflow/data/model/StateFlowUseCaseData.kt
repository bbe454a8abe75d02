/*
 * Bundles a Navigator with a ViewModelStore so both travel together as one value.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.data.model

import androidx.lifecycle.ViewModelStore
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

data class StateFlowUseCaseData(val navigator: Navigator, val viewModelStore: ViewModelStore)
