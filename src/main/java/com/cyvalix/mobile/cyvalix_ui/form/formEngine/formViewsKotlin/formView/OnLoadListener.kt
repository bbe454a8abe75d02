package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView

/**
 * CyvalixFormView implements this to hide its progress bar once onLoaded is called.
 */
interface OnLoadListener {
    fun onLoaded()
}
