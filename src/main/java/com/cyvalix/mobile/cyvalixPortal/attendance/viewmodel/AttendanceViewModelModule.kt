/*
 * Hilt module, installed per activity, that supplies AttendanceViewModel through ViewModelProvider
 * with the activity as owner, so injections within one activity share one instance built by its
 * Factory.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AttendanceViewModelModule {

    @Provides
    fun provideAttendanceViewModel(context: FragmentActivity): AttendanceViewModel {
        return ViewModelProvider(
            context,
            AttendanceViewModel.Factory(context)
        ).get(AttendanceViewModel::class.java)
    }
}
