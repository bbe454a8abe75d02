/*
 * Base class for CustomCreateFormActivity, extending ModuleCreateActivity, that injects fields
 * once a context exists. Construction registers a context listener. That listener calls inject(),
 * which runs injectCustomCreateFormActivity at most once per instance.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomCreateFormActivity extends ModuleCreateActivity {
  /**
   * Becomes true on the first inject() and stays true, blocking any repeat injection.
   */
  private boolean injected = false;

  Hilt_CustomCreateFormActivity() {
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
      // Flipped before the component call, so re-entry skips. The casts fail at runtime unless
      // this instance is a GeneratedComponentManagerHolder and a CustomCreateFormActivity.
      injected = true;
      ((CustomCreateFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomCreateFormActivity(UnsafeCasts.<CustomCreateFormActivity>unsafeCast(this));
    }
  }
}
