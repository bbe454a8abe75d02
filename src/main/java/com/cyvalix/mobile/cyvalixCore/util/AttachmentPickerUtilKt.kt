@file:JvmName("AttachmentPickerUtilKt")

package com.cyvalix.mobile.cyvalixCore.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Overwrites this file with a JPEG at quality 100, decoded from currentPhotoPath and bounded to
 * 1024 x 1024. Callers pass this file's own path.
 */
fun File.reduceFileSize(currentPhotoPath: String) {
    /**
     * Check the height and width of the bitmap
     * Limiting the size to upper to 1024 x 1024 pixels
     */
    val reducedBitmap: Bitmap = FileDownloadUtil.getReducedBitmap(currentPhotoPath, 1024, 1024)

    /**
     * Re-encode the bitmap as JPEG and overwrite this file
     */
    val outputStream = ByteArrayOutputStream()
    reducedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    val byteArray: ByteArray = outputStream.toByteArray()
    val fileOutputStream = FileOutputStream(this)
    fileOutputStream.write(byteArray)
    fileOutputStream.flush()
    fileOutputStream.close()
}
