package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel

/**
 * The view model of a form section, shared by the sections of one activity.
 */
class SectionViewModel : BaseViewModel() {

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SectionViewModel() as T
    }
}
