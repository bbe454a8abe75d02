/*
 * Base class for activity-bound helpers without a view: subclasses implement refresh, and every
 * other hook is an empty default.
 */
package com.cyvalix.mobile.fc_base.fcWidget.base

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

abstract class FcUtility(
    protected val context: FragmentActivity,
    private val intent: Intent?
) {

    /**
     * Created eagerly with the instance, unlike FcWidget's lazy store; clearData empties it.
     */
    protected val viewModelStore: ViewModelStore = ViewModelStore()

    abstract fun refresh()

    open fun onPause() {

    }

    open fun clearData() {
        viewModelStore.clear()
    }

    open fun onStop() {
    }

    open fun onStart() {
    }

    open fun onLowMemory() {
    }

    open  fun onResume() {

    }

    open fun onDestroy() {
    }
}
