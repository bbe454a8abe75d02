/*
 * Creates the summary, attachment and task use-case objects for activity-level injection, passing
 * each the current FragmentActivity. None of the providers is scoped, so each request builds a
 * fresh instance.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.AttachmentVMUseCases
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.SummaryVMUseCases
import com.cyvalix.mobile.cyvalixPortal.widgets.usecases.TaskVMUseCases
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object UseCasesModule {

    /**
     * The FragmentActivity argument comes from Hilt's activity component bindings, so these
     * providers resolve only inside a FragmentActivity.
     */
    @Provides
    fun provideSummaryUseCases(context: FragmentActivity): SummaryVMUseCases {
        return SummaryVMUseCases(context)
    }

    @Provides
    fun provideAttachmentUseCases(context: FragmentActivity): AttachmentVMUseCases {
        return AttachmentVMUseCases(context)
    }

    @Provides
    fun provideTaskUseCases(context: FragmentActivity): TaskVMUseCases {
        return TaskVMUseCases(context)
    }

}
