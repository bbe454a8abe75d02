/*
 * Holds dialog and icon helpers. reloadApp shows a blocking alert whose positive button runs a
 * reload callback. setFileTypeImage picks a file-type drawable from substrings of a name or
 * content type.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.app.AlertDialog
import android.content.Context
import com.cyvalix.mobile.cyvalixPortal.R
import kotlin.reflect.KFunction

class ViewUtil {
    companion object {
        fun reloadApp(
            context: Context,
            title: String = "",
            message: String,
            positiveButton: String,
            negativeButton: String = "",
            performReload: KFunction<Unit>
        ) {
            val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
            // setCancelable(false) stops the back key and outside taps from closing the dialog.
            // performReload is cast to () -> Unit on tap, so it must take no parameters or the
            // cast throws.
            builder.setMessage(message)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(positiveButton) { _, _ ->
                    (performReload as () -> Unit).invoke()
                }
            // With the default empty text there is no negative button, and reloading is the only
            // way to close the dialog.
            if (negativeButton != "") {
                builder.setNegativeButton(negativeButton) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }
            builder.create().show()
        }

        /**
         * The checks ignore case and run in order, and the first match wins. For example,
         * "Report.PDF" gives ic_pdf, while "data.xls" falls through to ic_unsupported_file because
         * only "xlsx" is checked.
         */
        fun setFileTypeImage(value: String) = when {
            value.contains("png", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_image_place_holder
            value.contains("jpeg", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_image_place_holder
            value.contains("images", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_image_place_holder
            value.contains("pdf", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_pdf
            value.contains("csv", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_csv
            value.contains("doc", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_doc
            value.contains("html", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_html
            value.contains("xlsx", true) ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_xls
            else ->  com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_unsupported_file
        }
    }
}
