/*
 * Gives summary widgets a shared parent view model through Hilt. A nested entry point exposes
 * SummaryVMUseCases from the activity component. A private getter looks the use cases up from the
 * hosting activity, and parentViewModel asks them for the BaseSummaryVM that matches the offline
 * flag.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.base

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.BaseSummaryVM
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

abstract class BaseSummaryWidget(
    private val context: FragmentActivity,
    private val data: WidgetNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseWidget(context, data, observer) {

    @InstallIn(ActivityComponent::class)
    @EntryPoint
    interface SummaryUseCaseEntryPoint {
        fun summaryVMUseCases(): SummaryVMUseCases
    }

    /**
     * The use cases are looked up again on every read, so no reference is held. The hosting
     * activity must have a Hilt component for EntryPointAccessors.fromActivity to succeed.
     */
    private val summaryVMUseCases: SummaryVMUseCases
        get() = EntryPointAccessors
            .fromActivity(context, SummaryUseCaseEntryPoint::class.java)
            .summaryVMUseCases()

    val parentViewModel: BaseSummaryVM
        get() = summaryVMUseCases.getBaseSummaryVM(isOffline)
}
