/*
 * Resolves an attachment widget view model from the activity's Hilt component, choosing the
 * binding marked Offline or Online. Both getters fetch the entry point again on each call through
 * EntryPointAccessors.fromActivity, so the activity passed in must be a Hilt activity whose
 * component is ready. getAttachmentVM is the only public path and just picks between the two
 * getters.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

class AttachmentVMUseCases @Inject constructor(val context: FragmentActivity) {

    /**
     * Exposes the two qualified bindings from the activity component so this non-injected code can
     * read them on demand.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface AttachmentVMEntryPoint {
        @Offline
        fun offlineAttachmentVM(): AttachmentWidgetVM

        @Online
        fun onlineAttachmentVM(): AttachmentWidgetVM
    }

    private fun getOfflineAttachmentVM(): AttachmentWidgetVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            AttachmentVMEntryPoint::class.java
        )
        return hiltEntryPoint.offlineAttachmentVM()
    }

    private fun getOnlineAttachmentVM(): AttachmentWidgetVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            AttachmentVMEntryPoint::class.java
        )
        return hiltEntryPoint.onlineAttachmentVM()
    }

    /**
     * For example, getAttachmentVM(true) returns the Offline binding and getAttachmentVM(false)
     * returns the Online one.
     */
    fun getAttachmentVM(isOffline: Boolean): AttachmentWidgetVM {
        return if (isOffline) getOfflineAttachmentVM() else getOnlineAttachmentVM()
    }
}
