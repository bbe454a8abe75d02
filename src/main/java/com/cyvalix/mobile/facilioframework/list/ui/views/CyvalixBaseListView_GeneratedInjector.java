package com.cyvalix.mobile.facilioframework.list.ui.views;

/**
 * Entry point through which the injection component fills the fields of a CyvalixBaseListView.
 */
public interface CyvalixBaseListView_GeneratedInjector {
  void injectCyvalixBaseListView(CyvalixBaseListView view);
}
