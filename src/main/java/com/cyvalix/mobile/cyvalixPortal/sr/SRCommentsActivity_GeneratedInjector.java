/*
 * Declares one entry point that fills an SRCommentsActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

public interface SRCommentsActivity_GeneratedInjector {
  void injectSRCommentsActivity(SRCommentsActivity sRCommentsActivity);
}
