/*
 * Base activity that has a ServiceReqModuleCreateActivity inject itself once a context exists. The
 * constructor registers a listener that calls inject(). inject() casts this to
 * GeneratedComponentManagerHolder, casts its component to
 * ServiceReqModuleCreateActivity_GeneratedInjector and passes itself in.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceReqModuleCreateActivity extends ModuleCreateActivity {
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend this class.
   */
  Hilt_ServiceReqModuleCreateActivity() {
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
    // The flag is set before the injector runs, so any later call, whether from the listener or a
    // direct call, returns without touching the fields.
    if (!injected) {
      injected = true;
      ((ServiceReqModuleCreateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ServiceReqModuleCreateActivity>unsafeCast(this)).generatedComponent()).injectServiceReqModuleCreateActivity(UnsafeCasts.<ServiceReqModuleCreateActivity>unsafeCast(this));
    }
  }
}
