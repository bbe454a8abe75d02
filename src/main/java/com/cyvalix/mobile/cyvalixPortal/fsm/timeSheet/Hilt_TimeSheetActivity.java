/*
 * Base activity for TimeSheetActivity that fills its injected members once the activity's context
 * becomes available. The constructor registers a context listener that calls inject(). inject()
 * asks this activity's component for a TimeSheetActivity_GeneratedInjector and passes itself in.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeSheetActivity extends CustomModuleActivity {
  /**
   * Guards inject() so the component is asked at most once per instance.
   */
  private boolean injected = false;

  Hilt_TimeSheetActivity() {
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
    // The flag is set before injecting, so a failed injection is not retried on a later call.
    if (!injected) {
      injected = true;
      ((TimeSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTimeSheetActivity((TimeSheetActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
