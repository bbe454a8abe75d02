/*
 * Loads a web page into a CyvalixWebView from either a config path extra or a full URL extra,
 * posts a screen name built from the label and module extras, and serves the page's file-chooser
 * requests with an attachment picker. A chooser request first stores the page's callback, then
 * checks camera permission. If it is already granted the picker opens at once; otherwise
 * onRequestPermissionsResult opens it or answers the page with null. The picked file comes back
 * through onActivityResult under request code 2404 and reaches the stored callback as a
 * one-element array, or as null when no uri is found.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback

import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebViewListener

/**
 * Shows a web page in a CyvalixWebView, either from a config path or from a full URL, and hands
 * the page's file-chooser requests to the attachment picker.
 */
class CommonWebViewActivity : PermissionBaseActivity(), CyvalixWebViewListener {
    //configUrl here is config path not complete URL
    private var configUrl = ""
    /**
     * Full URL, used only when the intent has no config path extra.
     */
    private var loadUrl = ""
    private var webview: CyvalixWebView?= null
    /**
     * Page callback held from showFileChooser until the permission result or the picker result
     * answers it.
     */
    private var filePathCallBack: ValueCallback<Array<Uri>>? = null
    /**
     * Set only in showFileChooserAfterCheck, which is why onActivityResult checks isInitialized
     * before using it.
     */
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    private var label: String = ""
    private var moduleName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        webview = findViewById(R.id.common_webView)
        // The config path wins when both extras are present; with neither, the web view gets no
        // listener and no URL.
        if(intent.hasExtra(CONFIG_URL_PATH)) {
            configUrl = intent.getStringExtra(CONFIG_URL_PATH).toString()
            webview?.apply {
                setWebviewStateListener(this@CommonWebViewActivity)
                setCONFIG_URL(configUrl)
            }
        }
        else if(intent.hasExtra(URL_TO_LOAD)) {
            loadUrl = intent.getStringExtra(URL_TO_LOAD).toString()
            webview?.apply {
                setWebviewStateListener(this@CommonWebViewActivity)
                setFINAL_URL(loadUrl)
            }
        }
        // Label and module stay empty strings when their extras are absent.
        if(intent.hasExtra(LABEL) && intent.getStringExtra(LABEL) != null) {
            label = intent.getStringExtra(LABEL)!!
        }
        if(intent.hasExtra(MODULE) && intent.getStringExtra(MODULE) != null) {
            moduleName = intent.getStringExtra(MODULE)!!
        }
        // Runs after label and moduleName are read, because it posts both.
        updateAnalyticsTracker()
    }

    companion object {
        const val CONFIG_URL_PATH = "configUrlPath"
        const val URL_TO_LOAD = "finalUrl"
        const val MODULE = "module"
        const val LABEL = "label"
    }

    override fun onPageLoaded() {
    }

    override fun updateAnalyticsTracker() {
       trackerUtil.postScreenName(label,moduleName)
    }

    override fun onBackPress() {
        // RESULT_OK is set on every back press, whatever happened on the page.
        setResult(RESULT_OK)
        finish()
    }

    override fun showConnectedAppDialog(widgetHeight : Int) {
    }

    override fun showFileChooser(fileCallback: ValueCallback<Array<Uri>>) {
        filePathCallBack = fileCallback
        // When this returns false the picker is not opened here; onRequestPermissionsResult opens
        // it once the result arrives.
        if (checkAndRequestPermission(Manifest.permission.CAMERA)) {
            showFileChooserAfterCheck()
        }
    }


    fun showFileChooserAfterCheck() {
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showAttachmentChooser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (handlePermissionResult(requestCode, permissions, grantResults)) {
            showFileChooserAfterCheck()
        } else {
            // On refusal the page gets null and the stored callback is dropped.
            filePathCallBack?.onReceiveValue(null)
            filePathCallBack = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the attachment chooser
        if (requestCode == 2404) {
            // Without a picker created in this activity there is nothing to read the result from,
            // so the callback is left unanswered.
            if (!::attachmentPickerUtil.isInitialized) return
            val uri = attachmentPickerUtil.getWebViewAttachmentUri(data)
            // A null uri, for example from a cancelled pick, is passed to the page as null.
            if (uri == null) {
                filePathCallBack?.onReceiveValue(null)
                return
            }
            val result: Array<Uri>? = arrayOf(uri)
            filePathCallBack?.onReceiveValue(result)
        }
    }
}
