/*
 * Declares one entry point that fills an SRCreateCommentActivity's injected fields.
 */
package com.cyvalix.mobile.cyvalixPortal.sr;

public interface SRCreateCommentActivity_GeneratedInjector {
  void injectSRCreateCommentActivity(SRCreateCommentActivity sRCreateCommentActivity);
}
