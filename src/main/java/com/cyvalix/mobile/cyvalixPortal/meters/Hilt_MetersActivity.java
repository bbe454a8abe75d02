/*
 * Base activity for MetersActivity that fills its injected members once the activity's context
 * becomes available. The constructor registers a context listener that calls inject(). inject()
 * casts this activity to a component holder and hands itself to that component's
 * MetersActivity_GeneratedInjector.
 */
package com.cyvalix.mobile.cyvalixPortal.meters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MetersActivity extends CustomModuleActivity {
  /**
   * Guards inject() so the component is asked at most once per instance.
   */
  private boolean injected = false;

  Hilt_MetersActivity() {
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
      ((MetersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMetersActivity((MetersActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
