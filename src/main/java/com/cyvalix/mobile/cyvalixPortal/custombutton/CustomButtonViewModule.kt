package com.cyvalix.mobile.cyvalixPortal.custombutton

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class CustomButtonViewModule {
    @Provides
    fun provideCustomButtonVM(context: FragmentActivity): CustomButtonViewModel {
        return ViewModelProvider(context).get(CustomButtonViewModel::class.java)
    }
}
