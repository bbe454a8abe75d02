/*
 * performFileAction can show a progress dialog, then on an IO coroutine uses the attachment's
 * local file or downloads it through fetch. Back on the main thread it hides the dialog, then
 * either shows a toast or opens a view or share chooser through startAction. getReducedBitmap is
 * separate and runs synchronously on the caller's thread.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Opens, shares or downloads a record's file, and decodes images at a reduced size.
 */
object FileDownloadUtil {

    /**
     * Decodes the image file, sampled down by powers of two until it fits reqWidth x reqHeight.
     */
    fun getReducedBitmap(path: String, reqWidth: Int = 1024, reqHeight: Int = 1024): Bitmap {
        // The first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sampleSize = 1
        // The sample size doubles while half the current size still reaches the target. For
        // 4000x3000 with 1024: 4000/2=2000≥1024 gives 2, then 4000/4=1000 and 3000/4=750 stop it,
        // decoding 2000x1500.
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth || bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        // A null decode, as from an unreadable or non-image file, becomes an IOException.
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Not an image: $path")
    }

    /**
     * Runs one Constants.FileDownloadType action on the attachment: a file on the device is used as
     * it is, any other is fetched first (its originalUrl, relative to the base URL, with the session
     * headers). OPEN views it, SHARE sends it, DOWNLOAD keeps it in the app's downloads. A
     * signature is an image of its own.
     */
    fun performFileAction(context: Context, attachment: Attachment, showProgress: Boolean, action: String, isSignature: Boolean = false) {
        // The dialog needs an Activity, so with any other Context it is not shown, though the hide
        // below still runs.
        val activity = context as? Activity
        if (showProgress && activity != null) AlertUtil.showProgressDialog(activity, null, context.getString(R.string.loading_file))
        // This scope is not tied to any lifecycle, so the work continues after the caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val file = try {
                // An IOException from the network or the disk becomes null and is reported below
                // as unavailable; other exceptions are not caught.
                localFile(attachment) ?: fetch(context, attachment, action, isSignature)
            } catch (e: IOException) {
                null
            }
            // Toasts, dialogs and startActivity must run on the main thread.
            withContext(Dispatchers.Main) {
                if (showProgress) AlertUtil.hideProgressDialog()
                when {
                    file == null -> Toast.makeText(context, R.string.file_unavailable, Toast.LENGTH_SHORT).show()
                    // DOWNLOAD only reports the saved name. SHARE opens a send chooser, and every
                    // other action opens a viewer.
                    action == Constants.FileDownloadType.DOWNLOAD ->
                        Toast.makeText(context, context.getString(R.string.file_downloaded, file.name), Toast.LENGTH_SHORT).show()
                    else -> startAction(context, file, attachment.contentType, action == Constants.FileDownloadType.SHARE)
                }
            }
        }
    }

    /**
     * photoFile takes precedence over filePath, and a path that doesn't exist counts as no local
     * file.
     */
    private fun localFile(attachment: Attachment): File? =
        (attachment.photoFile ?: attachment.filePath?.let { File(it) })?.takeIf { it.exists() }

    private fun fetch(context: Context, attachment: Attachment, action: String, isSignature: Boolean): File? {
        val url = attachment.originalUrl?.takeIf { it.isNotEmpty() } ?: return null
        val baseUrl = CyvalixUtil.getInstance().preference.baseUrl
        // A relative URL is joined to the base URL with exactly one slash. For example, a base
        // ending in "/" and "/files/1" give the base plus "files/1".
        val request = Request.Builder().url(if (url.startsWith("http")) url else baseUrl.trimEnd('/') + "/" + url.trimStart('/'))
        CyvalixUtil.getInstance().headersMap.forEach { (key, value) -> request.addHeader(key, value) }
        OkHttpClient().newCall(request.build()).execute().use { response ->
            val body = response.body
            // A non-2xx status or a missing body gives null; use closes the response either way.
            if (!response.isSuccessful || body == null) return null
            // Downloads persist under filesDir, while files to open or share go to cacheDir, which
            // the system may clear.
            val dir = File(if (action == Constants.FileDownloadType.DOWNLOAD) context.filesDir else context.cacheDir, "downloads").apply { mkdirs() }
            // Only the last path segment is kept and "." or ".." is rejected, so the file stays
            // inside dir. An existing file of the same name is overwritten.
            var name = attachment.fileName?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file_${System.currentTimeMillis()}"
            // A signature without an extension gets .png so that a viewer can resolve an image
            // type.
            if (isSignature && !name.contains('.')) name += ".png"
            return File(dir, name).apply { outputStream().use { body.byteStream().copyTo(it) } }
        }
    }

    private fun startAction(context: Context, file: File, contentType: String?, share: Boolean) {
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // directory, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val type = contentType?.takeIf { it.isNotEmpty() }
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val intent = if (share) {
            Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
        }
        // The read grant lets the receiving app open the content URI. NEW_TASK is needed because
        // context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
