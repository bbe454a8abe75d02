/*
 * Adds a task view model to the summary widget, using the same Hilt entry-point pattern.
 * TaskVMUseCases come from the hosting activity's component, and viewModel returns the
 * TaskWidgetVM that matches the offline flag. Subclasses can reach both parentViewModel and
 * viewModel.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.base

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.TaskVMUseCases
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

abstract class BaseTaskSummaryWidget(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseSummaryWidget(context, data, observer, isOffline) {

    @InstallIn(ActivityComponent::class)
    @EntryPoint
    interface TaskVMUseCaseEntryPoint {
        fun taskVMUseCases(): TaskVMUseCases
    }

    private val taskVMUseCases: TaskVMUseCases
        get() = EntryPointAccessors
            .fromActivity(context, TaskVMUseCaseEntryPoint::class.java)
            .taskVMUseCases()

    /**
     * Each read goes through the entry point and the use cases again. Whether the same instance
     * comes back is decided by getTaskVM.
     */
    val viewModel: TaskWidgetVM
        get() = taskVMUseCases.getTaskVM(isOffline)
}
