package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView;

public interface CyvalixFormView_GeneratedInjector {
  /**
   * Fills the injected fields of an already created CyvalixFormView.
   */
  void injectCyvalixFormView(CyvalixFormView cyvalixFormView);
}
