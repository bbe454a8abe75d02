/*
 * Parcelable holder for one attachment: its content type, optional file name, local file and
 * preview bitmap.
 */
package com.cyvalix.mobile.cyvalix_ui.util

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class FormAttachmentResult(
    val contentType: String,
    val fileName: String?,
    val attachmentFile: File,
    val bitmap: Bitmap
) :
    Parcelable
