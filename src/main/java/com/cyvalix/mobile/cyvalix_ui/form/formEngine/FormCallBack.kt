/*
 * Callback that receives an ActivityRunnable when an interaction is reported.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

public abstract class FormCallBack {
    abstract fun onInteraction(runnable: ActivityRunnable)
}
