/*
 * Shows a full-screen camera QR scanner and returns the decoded text to the launching activity.
 * onCreate builds a ZXingScannerView, places it in the scanner_view frame and installs a listener.
 * onResume then makes this activity the view's result handler and starts the camera. A decode
 * reaches handleResult, which passes the text to the listener; the listener stores it as the
 * scannedText extra with RESULT_OK and finishes. Pausing, stopping or the toolbar back button all
 * stop the camera, and onPause also finishes the activity.
 */
package com.cyvalix.mobile.cyvalixCore

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQRCodeActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private val TAG: String? = "ScanQRCodeActivity"

    private var mScannerView: ZXingScannerView? = null

    private var scannerListener: ScannerListener? = null

    var locationFound: Boolean = false
    var latLng: String? = null

    var scannerView: FrameLayout? = null

    companion object {
        const val LAT_LNG = "latLng"
        /**
         * Joins manufacturer and model, but leaves out the manufacturer when the model already
         * starts with it. For example, manufacturer "maker" with model "Tab 2" gives "Maker Tab
         * 2", while model "maker tab" gives "Maker Tab".
         */
        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                return if (model.startsWith(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }

        /**
         * Uppercases the first letter of the string and the first letter after each whitespace,
         * and leaves every other character as it is. A non-letter does not use up the pending
         * capital, so "1st unit" becomes "1St Unit".
         */
        private fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }

            return phrase.toString()
        }
    }


    /**
     * The scanner view is created before the layout is filled so that it can be added to the frame
     * and configured by doSetup. The listener is installed before onResume starts the camera, so
     * the first decode already has a receiver.
     */
    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)   // Programmatically initialize the scanner view
        setContentView(R.layout.activity_scanner)
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(androidx.constraintlayout.widget.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { mScannerView?.stopCamera(); finish() }
        scannerView = findViewById(R.id.scanner_view)
        scannerView?.addView(mScannerView)
        doSetup()
        setScannerListener(object : ScannerListener {
            // A null decoded Result still returns RESULT_OK, with a null scannedText extra.
            override fun onScanSuccess(result: String?) {
                val intent = Intent()
                intent.putExtra("scannedText", result)
                setResult(Activity.RESULT_OK, intent)
                mScannerView?.stopCamera()
                finish()
            }

            override fun onClose() {
                mScannerView?.stopCamera()
                finish()
            }
        })
        title = resources.getString(R.string.scan)
    }

    fun setScannerListener(scannerListener: ScannerListener) {
        this.scannerListener = scannerListener
    }

    interface ScannerListener {
        fun onClose()
        fun onScanSuccess(result: String?)
    }

    override fun onResume() {
        super.onResume()
        mScannerView?.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView?.startCamera() // Start camera on resume
    }

    /**
     * Finishing here means any pause, such as switching to another app, ends the scan. Since
     * setResult was not called, the caller receives the default cancelled result.
     */
    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera() // Stop camera on pause
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mScannerView?.stopCamera()
        finish()
    }

    override fun onStop() {
        super.onStop()
        // mScannerView is assigned in onCreate, so it is non-null by the time onStop runs.
        mScannerView!!.stopCamera()
    }

    /**
     * Runs once from onCreate after the scanner view exists. Autofocus is turned on for every
     * device, while the aspect tolerance changes only when deviceName matches.
     */
    private fun doSetup() {
        if (deviceName.equals("Huawei", ignoreCase = true)) {    // Huawei devices need a looser aspect tolerance
            mScannerView?.setAspectTolerance(
                0.5f
            )
        }
        mScannerView?.setAutoFocus(true)
    }

    /**
     * Called by the scanner view with each decode once onResume has registered this handler. With
     * no listener set, the result is dropped.
     */
    override fun handleResult(rawResult: Result?) {
        scannerListener?.onScanSuccess(rawResult?.text)
    }
}
