package com.cyvalix.mobile.facilioframework.list.di

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import dagger.Module
import dagger.Provides

@Module
object ListModule {
    @Provides
    fun provideListWidget(context: FragmentActivity): ListWidget {
        return ListWidget(context)
    }
}
