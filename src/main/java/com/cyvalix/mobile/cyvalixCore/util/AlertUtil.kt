/*
 * Shows Snackbar messages and one shared ProgressDialog for an Activity. The progressDialog field
 * holds the dialog. Showing a new dialog first hides the previous one, so at most one dialog is
 * tracked at a time.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import com.google.android.material.snackbar.Snackbar

object AlertUtil {

    var progressDialog: ProgressDialog? = null

    fun showSnackBar(activity: Activity, message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        // Both the content view and the message are force-unwrapped, so a null message throws.
        Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message!!, duration).show()
    }

    fun showProgressDialog(activity: Activity, title: String?, message: String?, setCancelable: Boolean = true) {
        // The dialog is built on the UI thread. Exceptions raised there are printed, not passed to
        // the caller.
        activity.runOnUiThread {
            try {
                hideProgressDialog()
                progressDialog = ProgressDialog(activity)
                progressDialog!!.setMessage(message)
                if (title != null) {
                    progressDialog?.setTitle(title)
                }
                progressDialog?.setCancelable(setCancelable)
                progressDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing when no dialog exists; a dialog that is showing is dismissed, and the reference is cleared.
     */
    fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
            progressDialog = null
        }
    }
}
