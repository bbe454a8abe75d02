/*
 * Lets a state-flow screen capture the device's location for its parent. getLocation asks for
 * fine-location permission through the lifecycle observer and shows the progress dialog while
 * LocationUtil looks up the position. It then forwards the result as a "geoLocation" parent action
 * or shows an error. isEnabled decides from the current transition whether location capture
 * applies.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.domain

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.fsm.location.LocationUtil
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class StateflowLocationWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
): FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Read once during construction; when the intent carries no "NAVIGATOR" parcelable, a default
     * Navigator is used, so data is never null.
     */
    private val data = getNavigator(intent)

    override fun refresh() {

    }

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA)
    }

    fun getLocation(state: StateFlowState){
        val permissions = arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The callback gets whether permission was granted; when it was not, nothing else happens
        // and no progress or error is shown.
        observer.checkAndRequestPermissions(permissions) {
            if (it) {
                showProgress()
                LocationUtil.getUserLocation(contextFA) { locationData ->
                    hideProgress()
                    if (locationData.isNotEmpty()) {
                        val bundle = Bundle().apply {
                            putString("locationData", locationData)
                        }
                        actionHandler.executeParentAction("geoLocation", bundle)
                    } else {
                        showError(contextFA.getString(R.string.empty_location_msg))
                    }
                }
            }
        }
    }

    private fun getNavigator(intent: Intent): Navigator {
        val parcelableData = intent.getParcelableExtra<Navigator>("NAVIGATOR")
        return parcelableData ?: Navigator()
    }

    fun isEnabled(currentStateTransition: StateFlowState): Boolean {
        // A missing location field id counts as 0, so only a positive id enables capture: 12 gives
        // true, while null, 0 or -3 give false.
        val locFieldId = currentStateTransition.locationFieldId ?: 0L
        return if (locFieldId > 0) {
            true
        } else {
            false
        }
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.cancel()
    }

}
