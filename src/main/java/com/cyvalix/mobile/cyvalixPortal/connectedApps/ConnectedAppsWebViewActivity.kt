/*
 * Shows a connected-app widget in a dialog sized over this activity and loads the widget's page
 * into a web view. Startup reads the widget id, label and navigator extras, attaches observers and
 * opens the dialog. When the summary data parses as a JSON object, it is stored and a widget-data
 * request follows; success of that request builds the page URL and hides the spinner. Once the
 * page loads, the stored summary and record id go to a JavaScript initializer. An error in either
 * step shows a toast and cancels the dialog, which finishes the activity, and file picks asked for
 * by the page go through the attachment picker and back to the page's callback.
 */
package com.cyvalix.mobile.cyvalixPortal.connectedApps

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixCore.util.AttachmentPickerUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebViewListener
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

class ConnectedAppsWebViewActivity : PermissionBaseActivity(), CyvalixWebViewListener {

    companion object {
        const val WIDGET_ID = "widgetId"
        const val LABEL = "label"
        const val KEY_NAVIGATOR = "NAVIGATOR"
    }

    private val connectedAppsViewModel: ConnectedAppsViewModel by lazy {
        ViewModelProvider(this).get(ConnectedAppsViewModel::class.java)
    }
    /**
     * Falls back to a default Navigator when the extra is absent, so the factory always gets a
     * value.
     */
    val summaryViewModel by lazy {
        ViewModelProvider(
            this,
            SummaryViewModel.SummaryVMFactory(intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR) ?: Navigator())
        ).get(SummaryViewModel::class.java)
    }
    private var btnClose: Button? = null
    /**
     * Assigned only in showConnectedAppDialog; any access to it or caPb before that call throws.
     */
    lateinit var connectedAppDialog: Dialog
    lateinit var caPb: ProgressBar
    private var widgetId: String? = null
    private var label: String = ""
    private var emptyView: RelativeLayout? = null
    private var filePathCallBack: ValueCallback<Array<Uri>>? = null
    private lateinit var attachmentPickerUtil: AttachmentPickerUtil.Builder
    /**
     * Stays null until a summary parses as a JSON object; onPageLoaded interpolates it as is, so a
     * null here becomes the literal null in the script.
     */
    private var summaryResponse: JsonElement? = null
    var webview: CyvalixWebView? = null
    var moduleName = ""
    /**
     * Kept at -1 when no navigator extra is present.
     */
    var recordId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachObserver()
        if (intent.hasExtra(WIDGET_ID))
            widgetId = intent.getStringExtra(WIDGET_ID)

        // Label stays empty when the extra is missing or null.
        if (intent.hasExtra(LABEL) && intent.getStringExtra(LABEL)!=null) {
            label = intent.getStringExtra(LABEL)!!
        }
        if (intent.hasExtra(KEY_NAVIGATOR) && intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)!=null) {
            moduleName =
                intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)!!.moduleName
            recordId =
                intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)!!.id
        }

        updateAnalyticsTracker()

        // 50 is a percentage of the screen height, not pixels.
        showConnectedAppDialog(50)
    }

    private fun attachObserver() {
        val mLifeCycle: LifecycleOwner = this@ConnectedAppsWebViewActivity

        lifecycleScope.launch {
            // Collecting suspends for as long as the lifecycle scope lives, so every later
            // emission is handled here.
            connectedAppsViewModel.connectedAppWidgetData.collect {
                when (it) {
                    is ResponseWrapper.Success -> {
                        val connectedAppUrl = UrlBuilder.customBtnConnectedAppUrl(
                            it.body.caLinkName,
                            it.body.widgetLinkName,
                            moduleName,
                            recordId
                        )
                        // With no web view yet, the URL is simply dropped because of the safe
                        // call.
                        webview?.setCONFIG_URL(connectedAppUrl)
                        caPb.visibility = View.GONE
                    }

                    is ResponseWrapper.Error -> {
                        Toast.makeText(
                            this@ConnectedAppsWebViewActivity,
                            it.error.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        connectedAppDialog.cancel()
                    }
                    else -> {}
                }
            }
        }
        summaryViewModel.summaryData.observe(mLifeCycle) {
            when (it) {
                is ResponseWrapper.Success -> {
                    val mSummaryResponse = JsonParser.parseString(it.body.response)
                    // Only an object continues. An array, a primitive or JSON null stores nothing
                    // and requests nothing.
                    if (mSummaryResponse.isJsonObject && !mSummaryResponse.isJsonNull) {
                        summaryResponse = mSummaryResponse
                        // With no widget id extra, toString sends the text "null" as the id.
                        connectedAppsViewModel.getConnectedAppWidgetData(widgetId.toString())
                    }
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(
                        this,
                        it.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    connectedAppDialog.cancel()
                }
                else -> {}
            }
        }
    }

    override fun showConnectedAppDialog(widgetHeight: Int) {
        connectedAppDialog = Dialog(this)
        connectedAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        connectedAppDialog.setContentView(R.layout.activity_connected_apps_webview)
        val btnClose =
            connectedAppDialog.findViewById<Button>(R.id.btn_caClose)
        this.btnClose = btnClose
        webview = connectedAppDialog.findViewById<CyvalixWebView>(R.id.connectedApps_webView)
        this.webview?.setWebviewStateListener(this)
        emptyView = connectedAppDialog.findViewById<RelativeLayout>(R.id.emptyView)
        val caPbDialog: ProgressBar = connectedAppDialog.findViewById(R.id.ca_pb)
        this.caPb = caPbDialog
        caPb.visibility = View.VISIBLE
        val width = resources.displayMetrics.widthPixels
        val screenWidth = width * 1
        val height = resources.displayMetrics.heightPixels
        // Multiplying before dividing keeps integer precision. For example, 50 times a 2000 px
        // height is 100000, and dividing by 100 gives 1000 px.
        var screenHeight = widgetHeight * height
        screenHeight /= 100
        // set dialog params:
        val lp = WindowManager.LayoutParams()
        // Starting from the dialog's current attributes keeps its other window settings, and only
        // size and gravity are overridden.
        lp.copyFrom(connectedAppDialog.window?.attributes)
        lp.width = screenWidth
        lp.height = screenHeight
        lp.gravity = Gravity.CENTER
        connectedAppDialog.window?.attributes = lp
        connectedAppDialog.show()
        // Back presses and the cancel() calls in the error branches all end here, so the activity
        // finishes with the dialog.
        connectedAppDialog.setOnCancelListener {
            onBackPress()
        }
        this.btnClose?.setOnClickListener {
            onBackPress()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil
            .postScreenName(label, moduleName)
    }

    override fun onBackPress() {
        // RESULT_OK is set on every exit, including after an error.
        setResult(Activity.RESULT_OK)
        connectedAppDialog.dismiss()
        finish()
    }

    override fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {
        // Kept so onActivityResult can answer the page once the picker returns.
        this.filePathCallBack = filePathCallback
        showFileChooserAfterCheck()
    }

    fun showFileChooserAfterCheck() {
        attachmentPickerUtil = AttachmentPickerUtil.with(this)
        attachmentPickerUtil.showOnlyFileChooser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            AttachmentPickerUtil.REQUEST_CODE -> {
                // Without a picker built in this instance, there is nothing to read the result
                // with, so the callback is left unanswered.
                if (!::attachmentPickerUtil.isInitialized) return
                val result = attachmentPickerUtil.getAttachmentUri(intent)
                if (result != null) {
                    filePathCallBack?.onReceiveValue(
                        arrayOf(
                            result
                        )
                    )
                } else {
                    // Null reports to the web view that no file was chosen.
                    filePathCallBack?.onReceiveValue(null)
                }
            }
        }
    }

    override fun onPageLoaded() {
        webview?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
        // The summary JSON and record id are passed as literal arguments. For example, a summary
        // {"a":1} and record 42 give window.initConnectedAppWidget({"a":1}, 42).
        val summaryData =  "window.initConnectedAppWidget(${summaryResponse}, ${recordId})"
        webview?.executeJsScriptFromNative(summaryData)
    }

}
