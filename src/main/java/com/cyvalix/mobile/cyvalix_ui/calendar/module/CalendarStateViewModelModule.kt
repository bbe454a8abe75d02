/*
 * Hilt module installed in the fragment component that supplies CalendarStateViewModel.
 */
package com.cyvalix.mobile.cyvalix_ui.calendar.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalix_ui.calendar.viewmodel.CalendarStateViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class CalendarStateViewModelModule {

    // Provide CalendarStateViewModel
    @Provides
    fun provideCalendarViewModel(context: Fragment): CalendarStateViewModel {
        // ViewModelProvider is scoped to the injected fragment, so it returns that fragment's
        // existing instance rather than a new one on each injection.
        return ViewModelProvider(context).get(CalendarStateViewModel::class.java)
    }
}
