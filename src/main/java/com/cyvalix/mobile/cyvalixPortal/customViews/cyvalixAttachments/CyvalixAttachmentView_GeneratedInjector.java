package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments;

/**
 * Injection entry for a CyvalixAttachmentView that was constructed elsewhere.
 */
public interface CyvalixAttachmentView_GeneratedInjector {
  void injectCyvalixAttachmentView(CyvalixAttachmentView cyvalixAttachmentView);
}
