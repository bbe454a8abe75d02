/*
 * Takes a photo with CameraX, uploads it as a multipart form to an OCR endpoint, and turns the
 * first delivery found into a pre-filled form in a bottom sheet. onCreate binds the preview and
 * capture use cases and sets up tap-to-focus. A capture click writes a JPEG into app storage,
 * shows it under a progress dialog, and passes it to submitData. When the answer carries "data",
 * invokeForm fetches the delivery form on IO, flattens the first delivery with getSummaryResponse,
 * and picks the sheet's message and button from the response code. The sheet reports back through
 * the OcrDeliveryInterface callbacks, and most result paths end in backToCamera, which restarts
 * the live preview.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.util.AttachmentUtil
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityDeliveryScanBinding
import com.cyvalix.mobile.cyvalixPortal.ocr.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.ocr.ui.OCRScanView
import com.cyvalix.mobile.cyvalix_ui.R as UiR
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class OcrScanActivity : OcrDeliveryInterface, OCRScanView.OcrViewListener ,Hilt_OcrScanActivity() {

    /**
     * Keys of the Bundle handed to OcrFormBottomSheet; invokeForm and invokeOCRCreateForm write
     * them, and TAG also serves as the fragment tag.
     */
    companion object {
        private const val TAG = "OCRScanActivity"
        const val OCR_MESSAGE: String = "message"
        const val ADD_MANUALLY: String = "addManually"
        const val RETAKE: String = "retake"
        const val ARG_BUTTON_NAME = "buttonName"
        const val ARG_IS_CLOSE = "isClose"
    }
    /**
     * Built once by progressDialog() and kept, so later calls return the same non-cancelable
     * builder.
     */
    var builder: AlertDialog.Builder?=null
    var progressDialog: AlertDialog?=null
    lateinit var ocrScanActivityViewBinding: ActivityDeliveryScanBinding
    lateinit var ocrScanV:OCRScanView
    lateinit var cameraView: PreviewView
    /**
     * Values of the response "code" that invokeForm compares against deliveryCode to choose the
     * manual-entry variants of the sheet.
     */
    val RQ_NO_EMPLOYEE = 102
    val RQ_NOT_PARSED = 103
    /**
     * Set by getSummaryResponse from the latest OCR answer; it stays null when that answer has no
     * "code", which sends invokeForm to the plain save variant.
     */
    var deliveryCode:Int?=null
    private lateinit var extras: Bundle
    private var moduleName: String? = null
    private var moduleDisplayName: String? = null
    var currentPhotoPath: String = ""
    /**
     * Replaced on every startCamera bind; it stays null until the first bind finishes, so a
     * capture before then does nothing.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Flattened first delivery of the last OCR answer, reused by invokeOCRCreateForm as the
     * sheet's default response.
     */
    var summeryResponse: JSONObject? = null
    /**
     * Assigned only when invokeForm gets a form, so invokeOCRCreateForm needs a prior successful
     * invokeForm or this lateinit read throws.
     */
    lateinit var deliveryForm: Form

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ocrScanActivityViewBinding = DataBindingUtil.setContentView(
            this,R.layout.activity_delivery_scan)
        ocrScanV = ocrScanActivityViewBinding.ocrScanView
        cameraView = ocrScanV.findViewById(R.id.cameraView)
        setContentView(ocrScanActivityViewBinding.root)
        // Starting this screen without extras throws here; both module keys are optional and stay
        // null when absent.
        extras = intent.extras!!
        if(extras.containsKey("moduleName"))
        moduleName = extras.getString("moduleName")
        if(extras.containsKey("moduleNameTxt"))
        moduleDisplayName = extras.getString("moduleNameTxt")
        startCamera()
        ocrScanV.registerOcrViewListener(this)
        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The dialog is created once here and then only shown and dismissed by the capture and
        // upload code.
        progressDialog = progressDialog()?.create()
        updateAnalyticsTracker()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onCaptureClicked() {
        takePhoto()
    }

    override fun onCancelClicked() {
        onBackPressed()
    }

    /**
     * Lazily builds a dialog with the progress-bar layout; setCancelable(false) keeps the user
     * from closing it, so each path that shows it has to dismiss it.
     */
    fun progressDialog(): AlertDialog.Builder? {
        if (builder == null) {
            builder = AlertDialog.Builder(this)
            builder!!.setCancelable(false)
            val inflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.layout_progressbar_dialog, null)
            builder!!.setView(dialogView)
        }
        return builder
    }

    /**
     * Rebinds the camera and hides the still preview; startCamera unbinds all use cases first, so
     * calling this repeatedly is fine.
     */
    fun backToCamera()
    {
        startCamera()
        ocrScanV.showImagePreview(false)
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name

        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        // The prefix is "JPG_" plus the local time formatted as yyyyMMdd_HHmmss, and the file goes
        // in internal filesDir rather than outputDirectory.
        val imageFileName = "JPG_${timeStamp}_"
        val storageDir = filesDir

        // createTempFile inserts random characters between the prefix and ".jpg", so two captures
        // in the same second get different files. currentPhotoPath is set as a side effect; each
        // capture's callback reads its own file instead.
        return File.createTempFile(
            imageFileName, ".jpg", storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case

        var photoFile: File? = null
        // On IOException photoFile stays null and the capture quietly returns further down.
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        photoFile?.also {
            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                CyvalixUtil.getInstance().preference.applicationId + ".fileprovider", it)
        }

        // Returns when the camera is not bound yet or the file could not be created; either way no
        // picture is taken and no dialog appears.
        val imageCapture = imageCapture ?: return

        val photoFile2 = photoFile ?: return

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile2).build()

        // The main executor is passed, so both callbacks run on the UI thread and can update views
        // directly.
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                // Order matters: the dialog and still preview appear first, then the downscaled
                // bitmap fills the preview, and only then does the upload start. A null bitmap
                // just leaves the preview empty while the upload goes ahead.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {

                    val savedUri = Uri.fromFile(photoFile2)
                    Log.d(TAG, "Photo capture succeeded: $savedUri")
                    progressDialog?.show()
                    ocrScanV.onTapFocus(false)
                    ocrScanV.showImagePreview(true)

                    val bitmap:Bitmap? = FileDownloadUtil.getReducedBitmap(photoFile2.absolutePath)
                    if(bitmap!=null)
                    {
                        ocrScanV.setImage(bitmap)
                    }
                    submitData(savedUri,photoFile2)
                }
            })
    }

    private fun startCamera() {

        // The provider arrives asynchronously; the listener runs on the main thread once it is
        // ready, so the binding below happens after this method has returned.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also { mPreview ->
                    mPreview.setSurfaceProvider(
                        cameraView.surfaceProvider
                    )
                }


            imageCapture = ImageCapture.Builder()
                .build()


            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Binding problems are logged and swallowed, which leaves the preview black and
            // imageCapture unbound.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                val camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, preview,imageCapture
                )

                // Captured by the touch listener, so each rebind installs a new listener tied to
                // the current camera's control.
                var cameraControl:CameraControl  = camera.cameraControl

            // Touch to focus
            cameraView.setOnTouchListener { _, event ->

                when (event.action) {

                    // Returning true for the down event is what lets the view receive the matching
                    // ACTION_UP.
                    MotionEvent.ACTION_DOWN -> {
                        return@setOnTouchListener true
                    }

                    // The tap position in view pixels is mapped to a metering point, and focus and
                    // metering are requested there; ocrScanV then shows its focus indicator.
                    MotionEvent.ACTION_UP -> {

                        val factory = cameraView.meteringPointFactory
                        val point = factory.createPoint(event.x, event.y)

                        val action = FocusMeteringAction
                            .Builder(point)
                            .build()

                        cameraControl.startFocusAndMetering(action)
                        ocrScanV.onTapFocus(true)
                        return@setOnTouchListener true
                    }

                    else -> return@setOnTouchListener false
                }
            }

            } catch(exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Uses the first external media directory plus a subfolder named after the portal app type,
     * and falls back to internal filesDir when there is no such volume or mkdirs fails.
     */
    private fun getOutputDirectory(): File {

        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, CyvalixUtil.getInstance().preference.portalAppType.toString()).apply { mkdirs() }
        }

        return if (mediaDir != null && mediaDir.exists())
            mediaDir else filesDir
    }

    fun submitData(uri:Uri,photoFile:File)
    {
        onPause()
            val filePath = photoFile.absolutePath
            // The name comes from the file URI; the MIME type first comes from the content
            // resolver and falls back to a lookup by path extension.
            val name = AttachmentUtil.getFileName(this, uri)!!
            var type = contentResolver?.getType(uri)
            if (type == null) {
                type = AttachmentUtil.getMimeType(filePath).toString()
            }

            val mediaType = type.toMediaTypeOrNull()
            val localFile = photoFile
            // Builds a form body with three parts: the file under "files", its name under
            // "filenames" and its media type under "contentTypes".
            val multiPartBody = MultipartBody.Builder()
            val body = multiPartBody.setType(MultipartBody.FORM)
                .addFormDataPart("files", name, RequestBody.create(mediaType, localFile))
                .addFormDataPart("filenames", name.toString())
                .addFormDataPart("contentTypes", mediaType.toString())
                .build()
        // The body is built at once, but the network post runs only while the activity is resumed
        // and is suspended otherwise.
        lifecycleScope.launchWhenResumed {
            if(CyvalixUtil.getInstance().isOnline()) {
                val res = DataSourceRemote.postOCRScan(body)

                // The three branches depend only on which keys the answer carries: "data" opens
                // the form, no "loading" counts as an upload error, and "loading" shows a message;
                // the last two return to the camera.
                if (res.has("data")) {
                    Log.i(TAG, "Response: $res")
                    progressDialog?.dismiss()
                    invokeForm(res)
                } else if (!res.has("loading")) {
                    // An error, or an answer with none of the expected keys.
                    progressDialog?.dismiss()
                    Toast.makeText(
                        this@OcrScanActivity,
                        resources.getString(UiR.string.file_upload_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    backToCamera()
                } else if (res.has("loading")) {
                    Toast.makeText(this@OcrScanActivity, resources.getString(R.string.loading), Toast.LENGTH_SHORT).show()
                    // The post has ended, so no later answer closes the dialog.
                    progressDialog?.dismiss()
                    backToCamera()
                }
            }
            else
            {
                // Offline, only the dialog is dismissed and a message shown; the still preview
                // stays up until the user acts.
                progressDialog?.dismiss()
                Toast.makeText(this@OcrScanActivity,getString(R.string.network_unavailable), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Copies the first element of data.deliveries into a flat object. Example:
     * {"code":102,"data":{"deliveries":[{"a":1}]}} sets deliveryCode to 102 and returns {"a":1}. A
     * missing "data" or an empty array returns an empty object.
     */
    fun getSummaryResponse(data:JsonObject):JSONObject {
        var responseData:JSONObject = JSONObject()
        // When the response has no "code", deliveryCode is cleared.
        deliveryCode = null
        // The Gson tree is re-serialized and parsed into org.json for each check.
        if(JSONObject(data.toString()).has("code")) {
            deliveryCode = JSONObject(data.toString()).getInt("code")
        }
        if(JSONObject(data.toString()).has("data")) {
            val obj = (JSONObject(data.toString()).get("data")) as JSONObject
            if (obj.has("deliveries") && obj.get("deliveries").toString() != "[]") {
                val jsonObject =
                    JSONObject(data.toString()).getJSONObject("data").getJSONArray("deliveries")
                        .get(0) as JSONObject
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject[key]
                    responseData.put(key, value)
                }
            }
        }
        return responseData
    }

    suspend fun invokeForm(data: JsonObject)
    {
        bottomSheetFormActivity = OcrFormBottomSheet()

        // The form fetch starts on IO before the summary is built, so the two overlap. A Success
        // yields its body, and Error or Loading yield null.
        val formDeferred = CoroutineScope(Dispatchers.IO).async {
                val response = FormList().getFormWithName("deliveries", "scan_for_delivery")
                when (response) {
                    is ResponseWrapper.Success -> {
                        response.body
                    }
                    is ResponseWrapper.Error -> {
                        null
                    }
                    is ResponseWrapper.Loading -> {
                        null
                    }
                }
            }
        summeryResponse = getSummaryResponse(data)
        // With an empty summary the fetch result is never awaited and form is null, which leads to
        // the "no data found" branch below.
        var form = if(summeryResponse!!.length() == 0) null else formDeferred.await()

        if (form != null)
        {
            deliveryForm = form
            var bundle = Bundle()
            // Code 103 asks for a retake and code 102 offers manual entry without a retake; any
            // other code, or none, opens a plain save form with no message.
            when(deliveryCode)
            {
                RQ_NOT_PARSED ->
                {
                    bundle.putBoolean(ADD_MANUALLY, true)
                    bundle.putString(OCR_MESSAGE, getString(R.string.info_cannot_parsed))
                    bundle.putString(ARG_BUTTON_NAME, getString(R.string.retake))
                    bundle.putBoolean(RETAKE, true)
                }
                RQ_NO_EMPLOYEE ->
                {
                    bundle.putBoolean(ADD_MANUALLY, true)
                    bundle.putString(OCR_MESSAGE, getString(R.string.no_recipient_found))
                    bundle.putString(ARG_BUTTON_NAME, getString(R.string.add_manually))
                    bundle.putBoolean(RETAKE, false)
                }
                else ->
                {
                    bundle.putBoolean(ADD_MANUALLY, false)
                    bundle.putString(ARG_BUTTON_NAME, getString(UiR.string.save))
                }

            }
            // Common arguments for every variant: the module, the fixed form name "Delivery", the
            // fetched form and the flattened delivery as JSON text.
            bundle.putString("moduleName",moduleName)
            bundle.putString("formName","Delivery")
            bundle.putString("moduleNameTxt",moduleDisplayName)
            bundle.putParcelable("form", deliveryForm)
            bundle.putString("defaultResponse", summeryResponse.toString())
            bottomSheetFormActivity?.setArguments(bundle)
            bottomSheetFormActivity?.setCancelable(false)
            bottomSheetFormActivity?.show(supportFragmentManager, TAG)
        }
        else
        {
            // An empty summary means OCR found no delivery; otherwise the answer had a delivery
            // but the form fetch returned nothing.
            if(summeryResponse!!.length() == 0)
            {
                Toast.makeText(this,resources.getString(R.string.no_data_found), Toast.LENGTH_LONG).show()
            }
            else {
                Toast.makeText(this, resources.getString(R.string.no_forms), Toast.LENGTH_LONG).show()
            }
            backToCamera()
        }
    }

    /**
     * Called by the sheet when it finishes; the camera always resumes, and only success marks the
     * result as RESULT_OK and shows the success toast.
     */
    override fun onStatusChange(isSuccess: Boolean)
    {
        backToCamera()
        if(isSuccess)
        {
            setResult(RESULT_OK)
            ocrScanV.setSuccessToast()
        }
    }
    /**
     * The sheet opened most recently by invokeForm or invokeOCRCreateForm; dismiss() closes only
     * that one.
     */
    private var bottomSheetFormActivity: OcrFormBottomSheet? = null
    override fun dismiss()
    {
        bottomSheetFormActivity?.dismiss()
    }

    /**
     * Opens a fresh sheet in plain save mode over the same form and summary that invokeForm last
     * stored, for adding the delivery by hand.
     */
    override fun invokeOCRCreateForm()
    {
        bottomSheetFormActivity = OcrFormBottomSheet()
        var bundle = Bundle()
        bundle.putString("moduleName",moduleName)
        bundle.putString("formName","Delivery")
        bundle.putString(ARG_BUTTON_NAME, getString(UiR.string.save))
        bundle.putBoolean(ADD_MANUALLY,false)
        bundle.putString("moduleNameTxt",moduleDisplayName)
        bundle.putParcelable("form", deliveryForm)
        bundle.putString("defaultResponse", summeryResponse.toString())
        bottomSheetFormActivity?.setArguments(bundle)
        bottomSheetFormActivity?.setCancelable(false)
        bottomSheetFormActivity?.show(supportFragmentManager,
            TAG)
    }

    /**
     * Reports the screen as "OcrScan" together with the module name read from the extras, so it
     * has to run after onCreate sets moduleName.
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("OcrScan", moduleName)
    }
}
