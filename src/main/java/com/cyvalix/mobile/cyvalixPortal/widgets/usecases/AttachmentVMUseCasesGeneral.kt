/*
 * Builds attachment view models straight from a supplied ViewModelStore instead of through Hilt.
 * ViewModelProvider returns the instance already kept in the store for that class and uses the
 * factory only when none exists, so repeated calls with one store give the same object. The
 * offline and online classes are separate keys, so both can live in one store.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineAttachmentVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineAttachmentVM

class AttachmentVMUseCasesGeneral(private val viewModelStore: ViewModelStore) {

    private fun getOfflineAttachmentVM(): OfflineAttachmentVM {

        return ViewModelProvider(
            viewModelStore,
            OfflineAttachmentVM.BaseVMFactory()
        ).get(OfflineAttachmentVM::class.java)
    }

    private fun getOnlineAttachmentVM(): OnlineAttachmentVM {
        return ViewModelProvider(
            viewModelStore,
            OnlineAttachmentVM.BaseVMFactory()
        ).get(OnlineAttachmentVM::class.java)
    }

    fun getAttachmentVM(isOffline: Boolean): AttachmentWidgetVM {

        // Both branches return a subclass, widened to AttachmentWidgetVM for the caller.
        return if (isOffline) getOfflineAttachmentVM() else getOnlineAttachmentVM()
    }
}
