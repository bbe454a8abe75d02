/*
 * Fragment version of the permission flow. checkAndRequestPermission stores a request code and
 * picks the permission set for the Android version. requestMultiplePermissions reports a full
 * grant or starts a dialog or a system request, and handlePermissionResult reads the answer only
 * for the stored code. Location has its own path: when a rationale is due, the user is sent to a
 * settings dialog with a location message and no title. displayName,
 * beforeClickPermissionRationale and requestCode are shared by these calls, so a request must come
 * before its result is handled.
 */
package com.cyvalix.mobile.cyvalixCore.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

open class PermissionBaseFragment : BaseFragment() {

    var displayName: String? = null
    var beforeClickPermissionRationale: Boolean = false
    /**
     * Code from the latest checkAndRequestPermission call, 105 by default. New requests use it,
     * and handlePermissionResult accepts only results that carry it.
     */
    var requestCode = REQ_CODE

    /**
     * Example: checkAndRequestPermission(CAMERA, requestCode = 7) on SDK 28 stores 7 and requests
     * CAMERA plus WRITE_EXTERNAL_STORAGE under 7. On SDK 29 or later it requests only CAMERA.
     */
    fun checkAndRequestPermission(
        permissionName: String,
        allowStoragePermission: Boolean = true,
        requestCode: Int = REQ_CODE
    ): Boolean {
        this.requestCode = requestCode
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (permissionName == CAMERA && allowStoragePermission) {
                requestMultiplePermissions(arrayOf(permissionName, EXTERNAL_STORAGE))
            } else {
                requestMultiplePermissions(arrayOf(permissionName))
            }
        } else {
            requestMultiplePermissions(arrayOf(permissionName))
        }
    }

    fun hasPermission(permission: String?): Boolean {
        // requireContext() throws when the fragment is not attached, and the !! throws on a null
        // permission.
        return ContextCompat.checkSelfPermission(requireContext(), permission!!) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun requestMultiplePermissions(permissionList: Array<String>): Boolean {
        // The first permission that needs a rationale sets the flag and names itself. If none
        // does, the flag ends false, and an empty list leaves it unchanged.
        for (permission in permissionList) {
            if (shouldShowRequestPermissionRationale(permission)) {
                beforeClickPermissionRationale = true
                getDisplayName(permission)
                break
            } else {
                beforeClickPermissionRationale = false
            }
        }
        // True only when every permission in permissionList is granted.
        // Otherwise a request or dialog starts and false is returned.
        return if (permissionList.all { hasPermission(it) }) {
            true
        } else if (beforeClickPermissionRationale) { //Explain why to allow permission
            // For location, a due rationale opens the settings dialog with the location message
            // instead of asking again.
            if(displayName == LOCATION_LABEL){
                val msgPermission = CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.app_location_permission_msg)
                getSettingAlert(msgPermission)
            }else{
                getAlertRequest(permissionList , requestCode)
            }
            false
        } else {
            // Uses the stored requestCode, so a direct call made without checkAndRequestPermission
            // reuses the last stored code.
            requestPermissions(permissionList, requestCode)
            false
        }
    }

    /**
     * Here the requestCode parameter shadows the field, so this.requestCode is the stored code.
     * Returns true only for that code with a non-empty grantResults in which every entry is
     * granted.
     */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode == this.requestCode) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            var showRationale = false
            for (index in grantResults.indices) {
                val permission = permissions[index]
                if (shouldShowRequestPermissionRationale(permission)) {
                    getDisplayName(permission)
                    showRationale = true
                    break
                }
            }
            // A first denial shows permission_denied, and a denial after the rationale with no new
            // rationale shows manual_toast_msg. The else branch shows the settings dialog when no
            // rationale state is set and nothing is granted, as with an empty grantResults.
            if (beforeClickPermissionRationale || showRationale || granted) {
                if (!beforeClickPermissionRationale && showRationale) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (beforeClickPermissionRationale && !showRationale && !granted) {
                    Toast.makeText(
                        requireActivity(),
                        CyvalixUtil.getInstance().appContext.resources.getString(R.string.manual_toast_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                //disabled after checked "neverAskAgain"
                for (permission in permissions) {
                    if (!hasPermission(permission)) {
                        getDisplayName(permission)
                        break
                    }
                }

                val message = CyvalixUtil.getInstance().appContext.resources.getString(
                    R.string.manualSettingMsg,
                    displayName
                )

                getSettingAlert(message)
            }
            return granted
        }
        return false
    }

    /**
     * The positive button opens this app's details page in system settings. The title is omitted
     * for the location label, whose message comes from requestMultiplePermissions.
     */
    private fun getSettingAlert(msg:String){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        val builder = AlertDialog.Builder(requireContext(), R.style.customAlertTheme)
        builder.setMessage(msg)
        if (displayName != LOCATION_LABEL){
            builder.setTitle(CyvalixUtil.getInstance().appContext.resources.getString(R.string.permission_title))
        }
        builder.setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
            startActivity(intent)
        }
        builder.setNegativeButton(
            CyvalixUtil.getInstance().appContext.resources.getString(R.string.cancel)) { _, _ ->
            Toast.makeText(
                CyvalixUtil.getInstance().appContext,
                CyvalixUtil.getInstance().appContext.resources.getString(R.string.cancelMsg),
                Toast.LENGTH_SHORT
            ).show()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Rationale dialog: the positive button repeats the system request with the given list and
     * code. The negative button only shows a toast and starts no request.
     */
    fun getAlertRequest(permissions: Array<String>, requestCode: Int){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        val builder = AlertDialog.Builder(requireContext(), R.style.customAlertTheme)
        builder.setMessage(
            CyvalixUtil.getInstance().appContext.resources.getString(
                R.string.request_permission, displayName
            )
        )
        builder.setTitle(getString(R.string.request_permission_titel))
        builder.setPositiveButton(getString(R.string.allow)) { _, _ ->
            requestPermissions(
                permissions,
                requestCode
            )
        }
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            Toast.makeText(
                CyvalixUtil.getInstance().appContext, CyvalixUtil.getInstance().appContext.resources.getString(R.string.cancelMsg),
                Toast.LENGTH_SHORT
            ).show()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Permissions not listed keep the current displayName, which may be null or left from an
     * earlier call.
     */
    fun getDisplayName(permissionName: String) {
        displayName = when (permissionName) {
            LOCATION -> {
                LOCATION_LABEL
            }
            CAMERA -> {
                CAMERA_LABEL
            }
            EXTERNAL_STORAGE -> {
                EXTERNAL_STORAGE_LABEL
            }
            else -> {
                displayName
            }
        }
    }

    companion object {
        private const val REQ_CODE = 105
        const val CAMERA = Manifest.permission.CAMERA
        const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val CAMERA_LABEL = "CAMERA"
        /**
         * Compared with displayName to pick the location path in requestMultiplePermissions and
         * getSettingAlert.
         */
        const val LOCATION_LABEL = "LOCATION"
        const val EXTERNAL_STORAGE_LABEL = "EXTERNAL STORAGE"

    }

    override fun updateAnalyticsTracker() {
        //NOP
    }

}
