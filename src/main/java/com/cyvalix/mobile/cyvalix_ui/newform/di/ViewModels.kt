/*
 * Hilt module that exposes the form screen's view models to activity-component injection. Each
 * provider asks a ViewModelProvider built on the injecting FragmentActivity, so instances live in
 * that activity's ViewModelStore. They survive configuration changes, and every widget or builder
 * injected in one activity shares the same instance per class. This sharing lets a widget like
 * AssetSpaceWidget reach the LookupViewModel through an entry point and observe the same data as
 * other injected code.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.AttachmentViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.CurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.FormSiteViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.MultiCurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.TimeSlotViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ViewModels {

    /**
     * A new ViewModelProvider is built on each call, but lookup by class in the activity's store
     * still returns the existing instance once one has been created.
     */
    @Provides
    fun provideFormViewModel(context: FragmentActivity): BaseFormViewModel {
        return ViewModelProvider(context)[BaseFormViewModel::class.java]
    }

    @Provides
    fun provideLookupViewModel(context: FragmentActivity): LookupViewModel {
        return ViewModelProvider(context)[LookupViewModel::class.java]
    }

    @Provides
    fun provideFormSiteViewModel(context: FragmentActivity): FormSiteViewModel {
        return ViewModelProvider(context)[FormSiteViewModel::class.java]
    }

    @Provides
    fun provideAttachmentViewModel(context: FragmentActivity): AttachmentViewModel {
        return ViewModelProvider(context)[AttachmentViewModel::class.java]
    }

    @Provides
    fun provideTimeSlotViewModel(context: FragmentActivity): TimeSlotViewModel {
        return ViewModelProvider(context)[TimeSlotViewModel::class.java]
    }

    @Provides
    fun provideLineItemViewModel(context: FragmentActivity): LineItemViewModel {
        return ViewModelProvider(context)[LineItemViewModel::class.java]
    }

    @Provides
    fun provideCurrencyViewModel(context: FragmentActivity): CurrencyViewModel {
        return ViewModelProvider(context)[CurrencyViewModel::class.java]
    }

    @Provides
    fun provideMultiCurrencyViewModel(context: FragmentActivity): MultiCurrencyViewModel {
        return ViewModelProvider(context)[MultiCurrencyViewModel::class.java]
    }
}
