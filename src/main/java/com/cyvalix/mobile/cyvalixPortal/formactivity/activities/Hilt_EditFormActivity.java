/*
 * Base class for EditFormActivity, extending BaseFormActivity, that injects fields once a context
 * exists. The constructor adds a listener that calls inject(). The injected flag lets only the
 * first call reach injectEditFormActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditFormActivity extends BaseFormActivity {
  /**
   * One-way guard: false until the first inject(), then true for the life of the instance.
   */
  private boolean injected = false;

  Hilt_EditFormActivity() {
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
      // Set first, so a nested inject() returns early. The unchecked casts throw
      // ClassCastException if this is not an EditFormActivity and a
      // GeneratedComponentManagerHolder.
      injected = true;
      ((EditFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditFormActivity(UnsafeCasts.<EditFormActivity>unsafeCast(this));
    }
  }
}
