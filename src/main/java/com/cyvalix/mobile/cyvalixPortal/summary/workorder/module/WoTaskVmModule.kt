/*
 * Hilt module installed in the activity component that supplies WoTaskAttachmentVM from the
 * injecting FragmentActivity's ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel.WoTaskAttachmentVM
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object WoTaskVmModule {

    @Provides
    fun provideWoTaskVMModule(
        context: FragmentActivity
    ): WoTaskAttachmentVM {
        // ViewModelProvider.get reuses the instance stored for the activity, so every injection in
        // that activity gets the same view model.
        return ViewModelProvider(context).get(WoTaskAttachmentVM::class.java)
    }

}
