package com.cyvalix.mobile.cyvalixCore.location

import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

@Module
object LocationResultObserverModule {
    @Provides
    fun provideObserver(context: FragmentActivity): PermissionResultObserver {
        // Each injection yields a fresh observer, with no listener attached until
        // setParentListener is called.
        return PermissionResultObserver()
    }
}
