/*
 * Starts a QR scan for a state-flow transition and forwards the scanned text to the parent as a
 * "scanQR" action. invokeScan first asks the lifecycle observer for camera permission and opens
 * the scanner only when the callback reports the permission granted. The scanner is launched with
 * SCAN_REQ and this widget as the result listener, and onActivityResult reacts only to that
 * request code together with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class StateFlowQRWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(
    contextFA, intent, observer, actionHandler, cacheDataHandler
), ActivityResultListener {

    private val data = getNavigator(intent)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    private val SCAN_REQ = 109

    fun invokeScan(state: StateFlowState) {
        observer.checkAndRequestPermissions(arrayOf(Manifest.permission.CAMERA), false) {
            // When the callback reports false, the scan is skipped and nothing else happens.
            if(it) {
                invokeScannerActivity()
            }
        }
    }

    private fun invokeScannerActivity() {
        val intent = Intent(contextFA, ScanQRCodeActivity::class.java)
        observer.startActivity(intent, SCAN_REQ, this)
    }

    fun isEnabled(currentStateTransition: StateFlowState): Boolean {
        // A missing qrFieldId counts as 0, so null, zero and negative ids all disable the scan
        // step; e.g. 15 gives true.
        return (currentStateTransition.qrFieldId ?: 0L) > 0L
    }

    override fun refresh() {
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (requestCode == SCAN_REQ && resultCode == Activity.RESULT_OK) {
            // A missing result intent or "scannedText" extra means no parent action is sent; the
            // key is the same text as SCANNED_TEXT.
            data?.getStringExtra("scannedText")?.let {
                actionHandler.executeParentAction("scanQR",
                    Bundle().apply {
                        putString("scanQRData", it)
                    })
            }
        }
    }

    companion object {
        const val SCANNED_TEXT = "scannedText"
    }
}
