/*
 * Resolves a display name, MIME type, extension or content URI for attachment files and URIs. The
 * picker calls these after a chooser returns to name and type the result. Each helper reads a
 * ContentResolver, MimeTypeMap or plain string handling and returns null where it finds no match.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import java.io.File

object AttachmentUtil {

    /**
     * Takes the extension from the URL, then maps it, so "/x/JPG_1.jpg" gives "jpg" and then
     * "image/jpeg"; an extension with no mapping gives null.
     */
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    @SuppressLint("Recycle")
    fun getFileName(context: Context, uri: Uri): String? {
        return if (context.contentResolver?.getType(uri) != null) {
            val cursor = context.contentResolver?.query(uri, null, null, null, null)
            if (cursor != null) {
                cursor.use {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
                }
            } else {
                null
            }
        } else {
            getName(uri.toString())
        }
    }

    private fun getName(filename: String?): String? {
        if (filename == null) {
            return null
        }
        val index = filename.lastIndexOf('/')
        // With no '/', lastIndexOf returns -1, so the whole string is returned.
        return filename.substring(index + 1)
    }

    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        // Finds the media-store image whose DATA column equals the file's absolute path; a match
        // gives EXTERNAL_CONTENT_URI with the row id appended.
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ", arrayOf(filePath), null)
        return if (cursor != null && cursor.moveToFirst()) {
            val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
        } else {
            cursor?.close()
            // With no media-store row, an existing file gets a FileProvider URI and a missing file
            // gives null.
            if (imageFile.exists()) {
                FileProvider.getUriForFile(context, CyvalixUtil.instance.preference.applicationId + ".fileprovider", imageFile)
            } else {
                null
            }
        }
    }

    /**
     * Returns the text after the last dot with a leading dot, so "report.pdf" gives ".pdf"; with
     * no dot the whole name is used, so "readme" gives ".readme". If an exception is caught, it
     * returns ".jpg".
     */
    fun getExtension(fileName: String): String {
        return try {
            ".${fileName.substring(fileName.lastIndexOf('.') + 1)}"
        } catch (e: Exception) {
            e.printStackTrace()
            ".jpg"
        }
    }
}
