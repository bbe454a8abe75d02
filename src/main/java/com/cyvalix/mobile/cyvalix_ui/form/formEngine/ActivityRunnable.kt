/*
 * Base Runnable for work that needs an activity: call setActivity first, then subclasses read it
 * back through getAppCompatActivity.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

abstract class ActivityRunnable : Runnable {

    /**
     * Weak, so a pending runnable does not keep the activity alive; null until setActivity runs.
     */
    var activity: WeakReference<Activity>? = null

    // Returns null when the activity is gone or is not an AppCompatActivity
    protected fun getAppCompatActivity(): AppCompatActivity? {
        return try {
            // A non-AppCompatActivity makes this cast throw, and the catch turns that into null.
            activity?.get() as AppCompatActivity?
        } catch (e: Exception) {
            null
        }
    }
    fun setActivity(activity: Activity) {
        Log.i("TAG","setActivity: activity")
        this.activity = WeakReference(activity);
    }

    override fun run() {
        TODO("Not yet implemented")
    }


}
