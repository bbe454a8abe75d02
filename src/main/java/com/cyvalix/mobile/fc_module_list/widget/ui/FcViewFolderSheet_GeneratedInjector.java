/*
 * Declares the single entry point that fills a FcViewFolderSheet's injected members.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui;

public interface FcViewFolderSheet_GeneratedInjector {
  void injectFcViewFolderSheet(FcViewFolderSheet viewFolderSheet);
}
