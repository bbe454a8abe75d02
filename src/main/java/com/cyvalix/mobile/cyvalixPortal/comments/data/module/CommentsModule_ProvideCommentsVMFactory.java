/*
 * Provides CommentsViewModel instances for Dagger by passing a FragmentActivity from the provider
 * to provideCommentsVM on CommentsModule's static INSTANCE. No module object is stored, so the
 * factory holds only the context provider.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.data.module;

import androidx.fragment.app.FragmentActivity;

import com.cyvalix.mobile.cyvalixPortal.comments.viewmodel.CommentsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsModule_ProvideCommentsVMFactory implements Factory<CommentsViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  public CommentsModule_ProvideCommentsVMFactory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentsViewModel get() {
    return provideCommentsVM(contextProvider.get());
  }

  public static CommentsModule_ProvideCommentsVMFactory create(
      Provider<FragmentActivity> contextProvider) {
    return new CommentsModule_ProvideCommentsVMFactory(contextProvider);
  }

  public static CommentsViewModel provideCommentsVM(FragmentActivity context) {
    // Throws a NullPointerException if the module method returns null. Every get() call reaches
    // this line and builds the result again.
    return Preconditions.checkNotNullFromProvides(CommentsModule.INSTANCE.provideCommentsVM(context));
  }
}
