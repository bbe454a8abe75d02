/*
 * Hilt module for the activity component that builds an AttributeFieldsBuilder from the current
 * FragmentActivity. Because it is unscoped, each injection receives a new builder.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AttributesModule {

    @Provides
    fun provideAttributesBuilder(context: FragmentActivity): AttributeFieldsBuilder {
        return AttributeFieldsBuilder(context)
    }

}
