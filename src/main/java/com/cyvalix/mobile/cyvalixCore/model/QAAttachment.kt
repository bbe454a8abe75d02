/*
 * Parcelable attachment record: name, content type, download and preview URLs stay nullable, while
 * fileId is never null.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QAAttachment(
        var fileName: String? = null,
        var fileContentType: String? = null,
        var downloadUrl: String? = null,
        var previewUrl: String? = null,
        var fileId: String = ""
) : Parcelable
