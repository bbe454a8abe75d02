/*
 * Binds the attachment widget's view model for activity-level injection, offering an offline and
 * an online implementation under the shared AttachmentWidgetVM type. The @Offline and @Online
 * qualifiers keep the two bindings apart, since Dagger rejects two unqualified providers for one
 * type.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Offline
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.Online
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline.OfflineAttachmentVM
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineAttachmentVM
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AttachmentViewModule {

    @Offline
    @Provides
    fun provideOfflineAttachmentVM(context: FragmentActivity): AttachmentWidgetVM {
        // ViewModelProvider reuses the instance held in the activity's ViewModelStore, so every
        // injection within one activity receives the same view model.
        return ViewModelProvider(context).get(OfflineAttachmentVM::class.java)
    }

    @Online
    @Provides
    fun provideOnlineAttachmentVM(context: FragmentActivity): AttachmentWidgetVM {
        return ViewModelProvider(context).get(OnlineAttachmentVM::class.java)
    }

}
