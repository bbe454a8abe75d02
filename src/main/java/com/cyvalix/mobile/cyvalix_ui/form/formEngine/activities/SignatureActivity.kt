/*
 * Captures a signature on a SignaturePad and returns it as an image file. Clear empties the pad.
 * Save, when the pad is not empty, writes its bitmap as a JPEG to the cache directory and finishes
 * with the file path and content type. The toolbar's navigation leaves without setting a result.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalix_ui.R
import com.github.gcacace.signaturepad.views.SignaturePad
import java.io.File
import java.io.FileOutputStream

/**
 * Signature pad. Saving writes the signature as a JPEG in the app's cache and returns its path as "bitMapPath",
 * with "contentType".
 */
class SignatureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Form_MaterialAppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)

        val toolbar: Toolbar = findViewById(R.id.signature_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val signaturePad: SignaturePad = findViewById(R.id.signature_pad)
        findViewById<Button>(R.id.signature_clear_btn).setOnClickListener { signaturePad.clear() }
        findViewById<Button>(R.id.signature_save_btn).setOnClickListener {
            // An empty pad makes Save do nothing, so no blank image is returned.
            if (signaturePad.isEmpty) return@setOnClickListener
            // The millisecond timestamp gives each save its own file name.
            val file = File(cacheDir, "signature_${System.currentTimeMillis()}.jpg")
            // Quality is 90 of 100, and use closes the stream even if compress throws.
            FileOutputStream(file).use { signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            intent.putExtra("bitMapPath", file.absolutePath)
            intent.putExtra("contentType", "image/jpeg")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun updateAnalyticsTracker() {}
}
