/*
 * Hilt module, installed in the activity component, that builds the view-folder database, the
 * offline support database and the FcViewFolderVM view model from the hosting FragmentActivity.
 * The view model factory gets both databases by calling the two provider functions directly rather
 * than through injection. Each database is opened with the application context, not the activity.
 */
package com.cyvalix.mobile.fc_module_list.widget.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.fc_module_list.db.FcViewFolderDb
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.FcViewFolderVM
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object FcViewFolderModule {

    @Provides
    fun provideFcViewFolderDb(context: FragmentActivity) =
        FcViewFolderDb.getInstance(context.applicationContext)

    @Provides
    fun provideOfflineSupportDb(context: FragmentActivity) =
        OfflineSupportDataBase.getInstance(context.applicationContext)

    /**
     * The provider is scoped to the activity, so later calls return the FcViewFolderVM already
     * stored there, and the factory only runs when none exists yet.
     */
    @Provides
    fun provideFcViewFolderVM(context: FragmentActivity) = ViewModelProvider(
        context,
        FcViewFolderVM.Factory(
            provideFcViewFolderDb(context),
            provideOfflineSupportDb(context),
        )
    )[FcViewFolderVM::class.java]

}
