/*
 * Builds and launches system pickers for attaching a picked file or a camera photo, then turns the
 * returned intent into a copied file, a URI or a parcelable AttachmentResult. A Builder is bound
 * to an activity or, if given a fragment, to that fragment, which then receives the result. Before
 * showing a chooser with a camera option, it creates an empty JPEG in the app's files directory
 * and records its path in currentPhotoPath, passing a FileProvider URI for it as the camera
 * output. The get* methods must be called later on the same Builder, because they read
 * currentPhotoPath to tell a camera result from picked content. If there is neither returned data
 * nor a non-empty photo file, they delete that file and return null.
 */
package com.cyvalix.mobile.cyvalixCore.util

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AttachmentPickerUtil {

    /**
     * Parcelable so the result can travel in intents and bundles; writeToParcel and the Parcel
     * constructor must keep the same field order.
     */
    data class AttachmentResult(
        val contentType: String,
        val fileName: String?,
        val attachmentFile: File,
    ) : Parcelable {
        /**
         * Reads the content type, then the file name, then the File as a Serializable, which is
         * the order writeToParcel writes them; the content type is asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as File
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contentType)
            parcel.writeString(fileName)
            parcel.writeSerializable(attachmentFile)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for Android to find it when unmarshalling the
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<AttachmentResult> {
            override fun createFromParcel(parcel: Parcel): AttachmentResult {
                return AttachmentResult(parcel)
            }

            override fun newArray(size: Int): Array<AttachmentResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Suppress("DEPRECATION")
    class Builder {

        /**
         * Stays null when built from an activity, so results go to the activity instead.
         */
        private var fragment: Fragment? = null
        private val activity: Activity
        /**
         * Overwritten by createImageFile on each chooser launch and again when picked content is
         * copied; the get* methods read it afterwards.
         */
        var currentPhotoPath: String = ""
        var supportedMimeTypes = arrayOf("image/*", "video/*", "application/*")

        constructor(activity: Activity) {
            this.activity = activity
        }

        /**
         * Uses requireActivity, so the fragment must already be attached when the Builder is
         * created.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity()) {
            this.fragment = fragment
        }

        fun showAttachmentChooser() {
            showFileChooser(REQUEST_CODE)
        }

        fun showAttachmentChooser(reqCode: Int) {
            showFileChooser(reqCode)
        }

        /**
         * Gallery-only picker: it creates no photo file and always uses REQUEST_CODE.
         */
        fun showOnlyFileChooser() {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)

            // type of the file
            galleryIntent.type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"
            if (supportedMimeTypes.isNotEmpty()) {
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
            }
            // Starting from the fragment when one is set makes the result arrive in the fragment's
            // onActivityResult.
            fragment?.startActivityForResult(galleryIntent, REQUEST_CODE) ?: activity.startActivityForResult(galleryIntent, REQUEST_CODE)
        }

        @Suppress
        private fun showFileChooser(reqCode: Int) {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)

            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Create the File where the photo should go
            var photoFile: File? = null
            // If the file cannot be created, the camera intent is still offered but without
            // EXTRA_OUTPUT.
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the application id plus ".fileprovider", which must match a
                // provider declared for FileProvider to issue the URI.
                val photoURI: Uri = FileProvider.getUriForFile(CyvalixUtil.instance.appContext,
                    CyvalixUtil.instance.preference.applicationId + ".fileprovider",
                    photoFile)
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }

            // type of the file
            galleryIntent.type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"
            if (supportedMimeTypes.isNotEmpty()) {
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
            }

            // The gallery intent is the main chooser target, and the camera intent is added as an
            // extra initial option.
            val chooserIntent = Intent.createChooser(galleryIntent, "Select Source")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent))

            fragment?.startActivityForResult(chooserIntent, reqCode) ?: activity.startActivityForResult(chooserIntent, reqCode)
        }

        // ========== WORK ORDER TASK ==========
        @Suppress
        fun showWoTaskFileChooser(reqCode: Int, hideGallery: Boolean) {
            // With hideGallery the primary intent is a capture intent; it is given the same
            // EXTRA_OUTPUT as photoIntent below so it writes into the created file.
            val primaryIntent = if (hideGallery) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else Intent(Intent.ACTION_GET_CONTENT)

            // This category is also added in the capture case, where the primary intent is a
            // camera intent.
            primaryIntent.addCategory(Intent.CATEGORY_OPENABLE)

            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI: Uri = FileProvider.getUriForFile(CyvalixUtil.instance.appContext,
                    CyvalixUtil.instance.preference.applicationId + ".fileprovider",
                    photoFile)
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                if (hideGallery) primaryIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }

            // type of the file
            primaryIntent.type = if (supportedMimeTypes.size == 1) supportedMimeTypes[0] else "*/*"
            if (supportedMimeTypes.isNotEmpty()) {
                primaryIntent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
            }

            val chooserIntent = Intent.createChooser(primaryIntent, "Select Source")
            // With hideGallery both chooser entries are capture intents that write to the same
            // created file.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent))

            fragment?.startActivityForResult(chooserIntent, reqCode) ?: activity.startActivityForResult(chooserIntent, reqCode)
        }

        /**
         * Names the file "JPG_<yyyyMMdd_HHmmss>_" plus the unique digits createTempFile adds, with
         * a ".jpg" suffix, so two calls within one second get different files; it also moves
         * currentPhotoPath to the new file.
         */
        private fun createImageFile(): File {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPG_${timeStamp}_"
            val storageDir = CyvalixUtil.instance.appContext.filesDir
            return File.createTempFile(
                imageFileName, /* prefix */".jpg", /* suffix */
                storageDir      /* directory */
            ).apply {
                // Remember the path of the created file
                currentPhotoPath = absolutePath
            }
        }

        /**
         * Picked content is copied into a new file in filesDir; a camera photo is downscaled in
         * place. The name and type come from the URI, and the type falls back to the extension of
         * currentPhotoPath.
         */
        fun getAttachmentResult(data: Intent?): AttachmentResult? {

            val imageFile: File?
            return if (data?.data != null || File(currentPhotoPath).length() > 0) {
                val fileNameUri: Uri? = if (data?.data != null) data.data else AttachmentUtil.getImageContentUri(activity, File(currentPhotoPath))
                imageFile = if (data?.data != null) {
                    // This call resets currentPhotoPath to the copy's ".jpg" path, so the fallback
                    // type below then resolves from that extension.
                    val tempFile = createImageFile()
                    val uri: Uri = fileNameUri!!
                    val inputStream = activity.contentResolver?.openInputStream(uri)
                    // If the resolver gives no stream, the new file stays empty and is still
                    // returned.
                    inputStream?.use { input -> tempFile.outputStream().use { output -> input.copyTo(output) } }
                    tempFile
                } else {
                    val tempFile = File(currentPhotoPath)

                    // Re-encodes the photo as JPEG within 1024 x 1024 pixels, overwriting the
                    // file.
                    tempFile.reduceFileSize(currentPhotoPath)

                    tempFile
                }

                val fileName = AttachmentUtil.getFileName(activity, fileNameUri!!)
                val contentType = if (activity.contentResolver.getType(fileNameUri) != null) activity.contentResolver.getType(fileNameUri) else AttachmentUtil.getMimeType(currentPhotoPath).toString()

                AttachmentResult(contentType = contentType!!, fileName = fileName, attachmentFile = imageFile)

            } else {
                // Cancelled or empty result: the placeholder file is deleted and rescanned so the
                // media scanner sees it gone.
                val file = File(currentPhotoPath)
                file.delete()
                MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, null)
                null
            }

        }

        /**
         * Returns the picked URI, or a media-store or FileProvider URI for the camera file,
         * without copying or shrinking anything.
         */
        fun getAttachmentUri(data: Intent?): Uri? {
            return if (data?.data != null || File(currentPhotoPath).length() > 0) {
                data?.data ?: AttachmentUtil.getImageContentUri(activity, File(currentPhotoPath))
            } else {
                val file = File(currentPhotoPath)
                file.delete()
                MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, null)
                null
            }
        }

        fun getWebViewAttachmentUri(data: Intent?): Uri? {
            return if (data?.data != null || File(currentPhotoPath).length() > 0) {
                data?.data ?: run {
                    val file = File(currentPhotoPath)

                    file.reduceFileSize(currentPhotoPath)
                    Uri.fromFile(file)
                }
            } else {
                val file = File(currentPhotoPath)
                file.delete()
                MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, null)
                null
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 2404

        const val RESULT_ERROR = 64

        /**
         * JvmStatic lets Java callers write AttachmentPickerUtil.with(...) directly on the class.
         */
        @JvmStatic
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }

        @JvmStatic
        fun with(fragment: Fragment): Builder {
            return Builder(fragment)
        }
    }
}
