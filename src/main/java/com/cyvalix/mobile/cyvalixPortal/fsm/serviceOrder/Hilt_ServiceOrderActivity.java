/*
 * Base for ServiceOrderActivity that injects fields when its context becomes available. The
 * constructor registers the listener, and inject() then asks the activity for its component and
 * injects the concrete subclass.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceOrderActivity extends CustomModuleActivity {
  /**
   * Stays true after the first inject(), so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_ServiceOrderActivity() {
    super();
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
      injected = true;
      // Fails with ClassCastException if the instance does not implement
      // GeneratedComponentManagerHolder.
      ServiceOrderActivity_GeneratedInjector injector = ((ServiceOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      injector.injectServiceOrderActivity(UnsafeCasts.<ServiceOrderActivity>unsafeCast(this));
    }
  }
}
