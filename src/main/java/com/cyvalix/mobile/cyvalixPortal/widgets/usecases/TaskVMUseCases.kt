/*
 * Resolves the task widget view model from the activity's Hilt component through an entry point
 * that exposes only the Offline binding. Each call fetches the entry point again from the
 * activity, so the activity passed in must be a Hilt activity with its component ready.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.usecases

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskWidgetVM
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Inject

class TaskVMUseCases @Inject constructor(val context: FragmentActivity) {

    /**
     * Has a single Offline method, so no Online binding is reachable through this class.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface TaskVMEntryPoint {
        @Offline
        fun offlineTaskVM(): TaskWidgetVM
    }

    private fun getOfflineTaskVM(): TaskWidgetVM {
        val hiltEntryPoint = EntryPointAccessors.fromActivity(
            context,
            TaskVMEntryPoint::class.java
        )
        return hiltEntryPoint.offlineTaskVM()
    }

    // Only the offline task view model is available; isOffline is ignored
    fun getTaskVM(isOffline: Boolean): TaskWidgetVM {
        return getOfflineTaskVM()

    }
}
