/*
 * Lets a component fill an InhibitActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.inhibit.activity;

public interface InhibitActivity_GeneratedInjector {
  void injectInhibitActivity(InhibitActivity inhibitActivity);
}
