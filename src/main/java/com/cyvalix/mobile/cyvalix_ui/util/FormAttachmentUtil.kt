/*
 * Turns the result of a pick or capture intent into a FormAttachmentResult.
 * getAttachmentResultForm takes the returned Intent and the path of the camera file. A content URI
 * from the intent is copied into a new temp file. A camera file is reduced and rewritten as JPEG
 * in place. currentPhotoPathForm is shared state: it starts as the given path, and createImageFile
 * points it at the copy, so the MIME fallback and the preview step read whichever file was just
 * written.
 */
package com.cyvalix.mobile.cyvalix_ui.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.AttachmentUtil
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalix_ui.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

open class FormAttachmentUtil {
    /**
     * Overwritten on entry to getAttachmentResultForm and again by createImageFile, so it holds
     * only the file of the current call.
     */
    private var currentPhotoPathForm: String = ""

    private fun createImageFile(): File {
        val headers: HashMap<String, String> = hashMapOf()
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = CyvalixUtil.instance.appContext.filesDir
        // createTempFile adds a unique part between the prefix and suffix, so two calls within the
        // same second still get separate files.
        val imageFile = File.createTempFile("JPG_${timeStamp}_",".jpg",storageDir)
        // Later steps in getAttachmentResultForm read this path, so they see the copied file
        // rather than the camera path.
        currentPhotoPathForm = imageFile.absolutePath
        return imageFile
    }

    fun getAttachmentResultForm(data: Intent?, currentPhotoPath: String) : FormAttachmentResult {
        val context = CyvalixUtil.instance.appContext
        currentPhotoPathForm = currentPhotoPath
        var formAttachmentResult: FormAttachmentResult? = null
        // File.length() is 0 for a missing file as well as an empty one, so both cases count as
        // nothing captured when the intent carries no URI.
        if (data?.data == null && File(currentPhotoPathForm).length() <= 0) {
            // Nothing was captured: drop the empty file and refresh the media index
            File(currentPhotoPathForm).let { imageFile ->
                imageFile.delete()
                MediaScannerConnection.scanFile(context, arrayOf(imageFile.toString()), null, null)
            }
           return formAttachmentResult!!
        } else {
            // A picker supplies the URI in the intent; for a camera capture, a content URI is
            // looked up for the file through AttachmentUtil.
            val uri = if(data?.data != null)
                data.data
            else
                AttachmentUtil.getImageContentUri(context, File(currentPhotoPathForm))
            var file : File
            val decodedBitmap: Bitmap?
            if (data?.data != null && uri != null) {
                file = createImageFile()
                val immutableFile = file
                // Both streams are closed by use even on failure; if the resolver gives no stream,
                // nothing is copied and the temp file stays empty.
                context.contentResolver?.openInputStream(uri)?.use { input -> FileOutputStream(immutableFile).use { input.copyTo(it) } }

            }else{
                file = File(currentPhotoPathForm)
                // The captured file is overwritten with this reduced bitmap as JPEG at quality
                // 100, so the stored attachment is the reduced image.
                decodedBitmap = FileDownloadUtil.getReducedBitmap(currentPhotoPathForm, 1024, 1024)
                val bos = ByteArrayOutputStream()
                decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                val bitmapData = bos.toByteArray()
                val fos: FileOutputStream = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
            }

            // The name always comes from the URI, including the one looked up for a camera file.
            val fileName: String? = AttachmentUtil.getFileName(context, uri!!)
            // If the resolver knows no type, the MIME type is taken from currentPhotoPathForm.
            val contentType: String = context.contentResolver?.getType(uri) ?:
            AttachmentUtil.getMimeType(currentPhotoPathForm).toString()

            var bitmap: Bitmap? = null
            // Only the exact "video/mp4" gets a thumbnail; "application/pdf" matches the icon
            // branch; "image/heic" goes to conversion; "image/jpeg" or any other video type falls
            // to the last branch.
            if (contentType == "video/mp4") {
                bitmap = ThumbnailUtils.createVideoThumbnail(currentPhotoPathForm, MediaStore.Images.Thumbnails.MINI_KIND)
            } else if (contentType.contains("application/")) {
                val bitmapDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_default_file_icon, null)
                bitmap = bitmapDrawable!!.toBitmap()
            } else if (contentType.contains("image/heic")) {
                // ImageDecoder needs API 28, and a failed conversion falls back to the reduced
                // bitmap.
                bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    convertHeicToJpeg(File(currentPhotoPathForm))
                        ?: FileDownloadUtil.getReducedBitmap(currentPhotoPathForm)
                } else {
                    FileDownloadUtil.getReducedBitmap(currentPhotoPathForm)
                }
            } else {
                bitmap = FileDownloadUtil.getReducedBitmap(currentPhotoPathForm)
            }
            formAttachmentResult = FormAttachmentResult(contentType, fileName, file, bitmap!!)
        }
        return formAttachmentResult!!
    }

    /**
     * Decodes the file and rewrites it in place as JPEG at quality 100; only an IOException yields
     * null, and other exceptions propagate.
     */
    fun convertHeicToJpeg(heicFile: File): Bitmap? {
        var bitmap: Bitmap? = null
        try{
            val source: ImageDecoder.Source = ImageDecoder.createSource(heicFile)
            bitmap = ImageDecoder.decodeBitmap(source)
            // Opening this stream truncates the file, so the decode must finish before it.
            FileOutputStream(heicFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            return bitmap
        }catch (exception: IOException){
            return null
        }
    }
}
