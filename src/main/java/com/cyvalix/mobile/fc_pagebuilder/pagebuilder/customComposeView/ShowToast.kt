/*
 * Shows a platform toast during composition, using the current Compose context, with a short
 * duration unless isShort is false.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShowToast(msg: String, isShort: Boolean = true) {
    val con = LocalContext.current
    Toast.makeText(con, msg, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}
