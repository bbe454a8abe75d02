/*
 * Gives user feedback through a snackbar, a progress dialog and a non-cancelable error dialog with
 * an Ok button. Only one progress dialog is tracked at a time, held in this object's single field.
 */
package com.cyvalix.mobile.cyvalixCore.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyvalix.mobile.cyvalixCore.R
import com.google.android.material.snackbar.Snackbar

object AlertUtil {

    /**
     * Shared by all callers, so showing a dialog from one screen replaces the dialog tracked for
     * another.
     */
    private var progressDialog: ProgressDialog? = null

    fun showSnackBar(activity: Activity, message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        // The snackbar attaches to the activity's root content view; a null message makes the !!
        // throw.
        val view: View = activity.findViewById(android.R.id.content)!!
        val snackbar = Snackbar.make(view, message!!, duration)
        snackbar.show()
    }

    fun showProgressDialog(activity: Activity, title: String?, message: String?, setCancelable: Boolean = true) {
        // Runs on the UI thread, and any exception while building or showing the dialog is printed
        // and swallowed.
        activity.runOnUiThread(java.lang.Runnable {
            try {
                hideProgressDialog()
                progressDialog = ProgressDialog(activity)
                progressDialog!!.setMessage(message)
                title?.apply { progressDialog?.setTitle(title) }
                progressDialog?.setCancelable(setCancelable)
                progressDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
        // Cleared even when the dialog was not showing.
        progressDialog = null
    }

    fun showErrorAlert(context: Context, message: String) {
        val alertDialog = AlertDialog.Builder(context, R.style.customAlertTheme)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
        alertDialog.show()
    }
}
