/*
 * Parcelable record tying a form attachment and its file name to the form widget it came from.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedFile(val attachment: FormAttachment, val fileName: String, val widgetId: Int) :
    Parcelable
