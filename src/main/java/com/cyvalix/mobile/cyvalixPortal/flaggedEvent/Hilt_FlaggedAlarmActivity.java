/*
 * Base class for FlaggedAlarmActivity that injects its fields once a context is available. The
 * constructor registers a listener that calls inject(). inject() checks the injected flag, so only
 * the first call fetches the component from this activity and hands the activity to
 * injectFlaggedAlarmActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlaggedAlarmActivity extends CustomModuleActivity {
  /**
   * Guards inject() so later context callbacks or explicit calls do not inject a second time.
   */
  private boolean injected = false;

  Hilt_FlaggedAlarmActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a nested inject() during injection returns
      // at once. Both casts throw ClassCastException if this object is not a
      // GeneratedComponentManagerHolder and a FlaggedAlarmActivity.
      injected = true;
      ((FlaggedAlarmActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFlaggedAlarmActivity(UnsafeCasts.<FlaggedAlarmActivity>unsafeCast(this));
    }
  }
}
