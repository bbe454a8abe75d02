/*
 * A root type for form widgets. It gives each widget a generated view id and a way to pick or
 * capture a file. showFileChooser calls createImageFile, which makes a temporary JPEG in the app's
 * private files directory and records its path in currentPhotoPath. The file is handed to the
 * camera through a FileProvider URI and, unless the gallery is hidden, combined with a content
 * picker in a chooser. removeEmptyFile works on whatever path createImageFile last recorded, so it
 * only makes sense after a chooser or capture has been built.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.base

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.Widget
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseWidget(private val context: FragmentActivity, private val data: Widget, private val observer: DefaultLifecycleObserver) {

    /**
     * View.generateViewId gives an id that does not clash with other generated ids in the process.
     */
    var widgetId = View.generateViewId()
    protected var currentPhotoPath = ""

    abstract fun initialize()

    protected fun showFileChooser(supportedMimeTypes: Array<String>, hideGallery: Boolean = false): Intent {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the file can't be created, the camera intent is sent without EXTRA_OUTPUT.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            null
        }
        photoFile?.also {
            // The authority is applicationId plus ".fileprovider", and it must match a
            // FileProvider declared in the manifest, or getUriForFile throws.
            val photoURI: Uri = FileProvider.getUriForFile(
                context,
                CyvalixUtil.instance.preference.applicationId + ".fileprovider",
                it
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        if (!hideGallery) {
            val chooseFile = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"
                if (supportedMimeTypes.isNotEmpty()) {
                    putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
                }
            }

            // The camera intent is added as an initial intent, so it appears next to the content
            // picker.
            return Intent.createChooser(chooseFile, "Select Source").apply {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(captureIntent)
                )
            }
        } else {
            return captureIntent
        }
    }

    @Throws(IOException::class)
    protected fun createImageFile(): File {
        // The timestamp is only precise to the second, but createTempFile inserts a unique part
        // into the name, so two files made in the same second do not collide.
        val timeStamp: String =
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.filesDir
        return File.createTempFile(
            "JPG_${timeStamp}_", ".jpg", storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Does nothing unless currentPhotoPath names an existing regular file. It then deletes that
     * file and asks the media scanner to rescan the path.
     */
    protected fun removeEmptyFile() {
        val fileName = File(currentPhotoPath)
        if (fileName.isFile) {
            fileName.delete()
            MediaScannerConnection.scanFile(
                context,
                arrayOf(fileName.toString()),
                null,
                null
            )
        }
    }

    abstract fun getView(): BaseView
}
