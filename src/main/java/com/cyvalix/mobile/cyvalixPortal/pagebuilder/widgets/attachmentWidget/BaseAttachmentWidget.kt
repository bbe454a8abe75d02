/*
 * Serves as a base for attachment widgets that let the user pick a file or take a photo. It reads
 * the Navigator from the launching intent. It builds a camera intent that writes into an
 * app-private temporary JPEG shared through a FileProvider, and can wrap that intent in a chooser
 * alongside a document picker. The temp path stays in currentPhotoPath, so subclasses can read the
 * photo after capture or call removeEmptyFile when none was taken.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.attachmentWidget

import android.content.Intent
import android.media.MediaScannerConnection
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseAttachmentWidget(
    private val contextFA: FragmentActivity,
    intent: Intent,
    observer: BaseLifecycleObserver,
    actionHandler: ActionHandler? = null,
    cacheDataHandler: CacheDataHandler? = null,
) : FcWidget<Navigator>(
    contextFA = contextFA,
    intent = intent,
    observer = observer,
    actionHandler = actionHandler,
    cacheDataHandler = cacheDataHandler
) {
    /**
     * This is read once at construction. A missing "NAVIGATOR" extra yields a default Navigator
     * instead of null.
     */
    protected val data: Navigator = getNavigator(intent)

    /**
     * Empty until createImageFile runs. Each showFileChooser call overwrites it with a new temp
     * file path.
     */
    var currentPhotoPath = ""

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    protected fun showFileChooser(supportedMimeTypes: Array<String>, hideGallery: Boolean = false): Intent {
        // Initialize Camera Intent and Image File
        var cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the file cannot be created, the camera intent goes out without EXTRA_OUTPUT, so no
        // file path is tied to the capture.
        val photoFile: File? = try {
            createImageFile()
        } catch (e: IOException) {
            null
        }

        photoFile?.let {
            // The authority is the application id plus ".fileprovider". It must match a provider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            val photoUri = FileProvider.getUriForFile(
                contextFA,
                CyvalixUtil.getInstance().preference.applicationId + ".fileprovider",
                it
            )
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        if (!hideGallery) {
            // Initialize Options excluding Camera Intent
            val optionsIntent =  Intent(Intent.ACTION_GET_CONTENT).apply {
                             //adding the attachment intent options excluding camera
                addCategory(Intent.CATEGORY_OPENABLE)
                type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"
                if (supportedMimeTypes.isNotEmpty()) {
                    putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
                }
            }
            // The camera becomes an extra choice beside the picker. When hideGallery is true, this
            // step is skipped and the bare camera intent is returned.
            cameraIntent = Intent.createChooser(optionsIntent, "Select Source").apply {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(cameraIntent)
                )
            }
        }

        return cameraIntent
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The second-level timestamp plus createTempFile's random suffix keeps names distinct even
        // within the same second.
        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
        // Camera apps can reach this app-private folder only through the FileProvider URI.
        val storageDir: File? = contextFA.filesDir
        return File.createTempFile("JPG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    protected fun removeEmptyFile() {
        val file = File(currentPhotoPath)
        // isFile is false when the path is still empty or the file is already gone, so nothing
        // happens then. The file is deleted without any check of its size.
        if (file.isFile) {
            file.delete()
            // Tells the media scanner to re-check the deleted path.
            MediaScannerConnection.scanFile(contextFA, arrayOf(file.toString()), null, null)
        }
    }
}
