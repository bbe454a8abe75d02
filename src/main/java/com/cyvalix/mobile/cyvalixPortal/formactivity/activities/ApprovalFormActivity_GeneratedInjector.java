/*
 * Lets a component fill an ApprovalFormActivity's injected fields in one call.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities;

public interface ApprovalFormActivity_GeneratedInjector {
  void injectApprovalFormActivity(ApprovalFormActivity approvalFormActivity);
}
