/*
 * Hilt module, installed in the activity component, that builds the two section builders from the
 * hosting FragmentActivity. Neither provider is scoped, so each injection site gets a fresh
 * builder.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.di

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalix_ui.newform.ui.LineItemSectionBuilder
import com.cyvalix.mobile.cyvalix_ui.newform.ui.SectionBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)

object FormModule {

    @Provides
    fun provideSubFormSectionBuilder(context: FragmentActivity): LineItemSectionBuilder {
        return LineItemSectionBuilder(context)
    }

    /**
     * Uses the same activity as LineItemSectionBuilder, so both builders work against one host.
     */
    @Provides
    fun provideSectionBuilder(context: FragmentActivity): SectionBuilder {
        return SectionBuilder(context)
    }
}
