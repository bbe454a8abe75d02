/*
 * Provides the CommentsViewModel to each activity's Hilt graph, taking it from that activity's
 * ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object CommentsModule {

    /**
     * Activity-scoped, so the comment list and its editor share one instance.
     */
    @Provides
    fun provideCommentsVM(context: FragmentActivity): CommentsViewModel {
        // ViewModelProvider returns the instance already stored for the activity, so repeated
        // injections reuse it.
        return ViewModelProvider(context).get(CommentsViewModel::class.java)
    }
}
