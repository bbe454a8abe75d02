/*
 * Supplies task widget dependencies to activity injection. It provides the offline task view
 * model, which has only an @Offline binding here, and a builder for task items tied to the current
 * activity.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.TaskWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineTaskVM
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.TaskItemsBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TaskViewModule {

    @Offline
    @Provides
    fun provideOfflineTaskVM(context: FragmentActivity): TaskWidgetVM {
        // The view model is fetched from the activity's ViewModelStore, so one OfflineTaskVM is
        // shared per activity.
        return ViewModelProvider(context).get(OfflineTaskVM::class.java)
    }

    /**
     * This provider is unscoped, so every injection point gets a new TaskItemsBuilder built on the
     * same activity.
     */
    @Provides
    fun provideTaskItemBuilder(context: FragmentActivity): TaskItemsBuilder {
        return TaskItemsBuilder(context)
    }

}
