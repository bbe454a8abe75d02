/*
 * Base for ServiceAppointmentActivity that injects its fields once the activity has a context. The
 * constructor registers a context-available listener. When the listener fires, inject() gets the
 * component from the activity itself and injects the concrete subclass.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceAppointmentActivity extends CustomModuleActivity {
  /**
   * Keeps injection to at most once for each instance, even if inject() is reached again.
   */
  private boolean injected = false;

  Hilt_ServiceAppointmentActivity() {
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
      // The casts assume the running object is a ServiceAppointmentActivity that implements
      // GeneratedComponentManagerHolder; if not, the checked cast throws ClassCastException.
      ServiceAppointmentActivity_GeneratedInjector injector = ((ServiceAppointmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      injector.injectServiceAppointmentActivity(UnsafeCasts.<ServiceAppointmentActivity>unsafeCast(this));
    }
  }
}
