/*
 * Provides a camera capture panel: a preview surface with capture and cancel buttons, a
 * tap-to-focus hint and frame, a still image view and a brief success message. The init block
 * inflates the layout once and caches each child view. Controlling code then drives the panel by
 * switching between live preview and image preview, toggling the focus frame and showing the
 * message. Button taps are forwarded to the single registered OcrViewListener.
 */
package com.cyvalix.mobile.cyvalixPortal.ocr.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.view.PreviewView

import com.cyvalix.mobile.cyvalixPortal.R

class OCRScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)  : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Taps on capture or cancel are ignored while no listener is registered; registering again
     * replaces the previous listener.
     */
    private var ocrViewListener: OcrViewListener? = null
    private lateinit var previewViewCamera: PreviewView
    private lateinit var tvTapToFocus: TextView
    private lateinit var focusFrame: FrameLayout
    private lateinit var cancel: Button
    private lateinit var capture: Button
    private lateinit var msgToast: LinearLayout
    private lateinit var imageView: ImageView
    private val TAG = "OCRScanView"

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OCRScanView, 0, 0)
        try {
            inflate(context, R.layout.layout_ocr_view, this).apply {
                previewViewCamera = findViewById(R.id.cameraView)
                tvTapToFocus = findViewById(R.id.tapToFocus)
                focusFrame = findViewById(R.id.selector_camera)
                cancel = findViewById(R.id.cancel_camera)
                capture = findViewById(R.id.capture)
                msgToast = findViewById(R.id.ll_toast_view)
                imageView = findViewById(R.id.image_preview)

                capture.setOnClickListener {
                    ocrViewListener?.onCaptureClicked()
                }

                cancel.setOnClickListener {
                    ocrViewListener?.onCancelClicked()
                }


            }
        }
        finally {
            // The finally block refreshes the layout and recycles the typed array even if
            // inflation throws.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setImage(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * true hides the camera preview, both buttons and the focus hint and shows the still image;
     * false reverses this. The focus frame and the success message are left unchanged.
     */
    fun showImagePreview(showImage : Boolean) {
        if(showImage){
            capture.visibility = View.GONE
            cancel.visibility = View.GONE
            tvTapToFocus.visibility = View.GONE
            previewViewCamera.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        }
        else{
            imageView.visibility = View.GONE
            capture.visibility = View.VISIBLE
            cancel.visibility = View.VISIBLE
            tvTapToFocus.visibility = View.VISIBLE
            previewViewCamera.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the focus frame and the tap-to-focus hint mutually exclusive, so exactly one of them
     * is visible.
     */
    fun onTapFocus(show : Boolean){
        if(show) {
            focusFrame.visibility = View.VISIBLE
            tvTapToFocus.visibility = View.GONE
        }
        else {
            focusFrame.visibility = View.GONE
            tvTapToFocus.visibility = View.VISIBLE
        }
    }

    fun setSuccessToast(){

        msgToast.visibility = View.VISIBLE
        // Keeps the message up for 2000 ms and then hides it; onTick does nothing at its 500 ms
        // interval, and each call starts its own timer.
        object : CountDownTimer(2000, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                msgToast.visibility = View.GONE
            }

        }.start()
    }


    fun registerOcrViewListener(ocrViewListener: OcrViewListener){
        this.ocrViewListener = ocrViewListener
    }

    interface OcrViewListener{

        fun onCaptureClicked()
        fun onCancelClicked()
    }

}
