package com.cyvalix.mobile.fc_base.fcWidget.permission.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvalix.mobile.fc_base.R
import com.cyvalix.mobile.fc_base.fcWidget.base.FcUtility
import com.cyvalix.mobile.fc_base.fcWidget.permission.PermissionUtil
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

class PermissionUtility (
	context: FragmentActivity,
	registry: ActivityResultRegistry,
	owner: LifecycleOwner,
	intent: Intent? = null
): FcUtility(context, intent) {

	/**
	 * Callback for permission result to triggers appropriate event based on result.
	 */
	internal var permissionCallback: ((Boolean) -> Unit)? = null

	/**
	 * List of required permissions to be requested.
	 */
	internal var requiredPermissions = mutableListOf<String>()

	/**
	 * Flag to track whether a rationale had to be shown (true)
	 * before the permissions were requested, or not (false).
	 */
	private var beforeClickPermissionRationale = false

	/**
	 * Result launcher to receive permission results.
	 */
	private val getResult: ActivityResultLauncher<Array<String>> =
		registry.register("permissionResult", owner, ActivityResultContracts.RequestMultiplePermissions()) { map ->
			handlePermissionResult(map)
		}

	/**
	 * Result launcher to receive GPS enabling result.
	 */
	private val enableGpsResult: ActivityResultLauncher<IntentSenderRequest> =
		registry?.register("gpsResult", owner, ActivityResultContracts.StartIntentSenderForResult()) {
			// On RESULT_OK, permissions are checked or requested next. If the user declines but
			// location is on anyway, no callback is invoked.
			if (it.resultCode == Activity.RESULT_OK) {
				if (PermissionUtil.hasPermission(context, *requiredPermissions.toTypedArray())) {
					permissionCallback?.invoke(true)
				} else {
					requestMultiplePermissions()
				}
			}
			else if (!PermissionUtil.isGpsEnabled(context)) {
				permissionCallback?.invoke(false)
			}
		}!!

	override fun refresh() {

	}

	/**
	 * Checks and requests a list of permissions.
	 * Triggers the permission's grant result callback based on the result.
	 *
	 * @param list List of permissions
	 * @param allowStoragePermission Flag to disable storage permission on devices that donot need it
	 * @param callback Permission callback triggered based on grant result.
	 */
	fun checkAndRequestPermissions(list: Array<String>, allowStoragePermission: Boolean = true, callback: ((Boolean) -> Unit)?) {
		// Each call replaces the list and callback, so only the most recent request is answered.
		requiredPermissions.clear()
		requiredPermissions.addAll(list)
		permissionCallback = callback

		// Below Android 10 (Q), a camera request also asks for WRITE_EXTERNAL_STORAGE unless the
		// caller passes allowStoragePermission = false.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			if (list.contains(Manifest.permission.CAMERA) && allowStoragePermission) {
				requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			}
		}

		// Location permissions are requested only once location services are on. Otherwise the
		// settings prompt runs first and continues the flow from its result.
		if (requiredPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
			requiredPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			if (PermissionUtil.isGpsEnabled(context)) {
				if (PermissionUtil.hasPermission(context, *requiredPermissions.toTypedArray())) {
					permissionCallback?.invoke(true)
				}
				else {
					requestMultiplePermissions()
				}
			}
			else {
				setLocationRequest()
			}
		}
		else {
			if (PermissionUtil.hasPermission(context, *requiredPermissions.toTypedArray())) {
				permissionCallback?.invoke(true)
			}
			else {
				requestMultiplePermissions()
			}
		}
	}

	/**
	 * Requests permission and handles rationale.
	 * Note: Permission is requested only if rationale is not required.
	 */
	internal fun requestMultiplePermissions() {
		// Read only when beforeClickPermissionRationale is true, and in that case the loop has
		// already assigned it.
		var permission: String = ""
		// The flag ends true only when the loop breaks on a permission needing a rationale;
		// otherwise the last iteration resets it to false. An empty list leaves the previous value
		// in place.
		for (permissionName in requiredPermissions) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(context, permissionName)) {
				permission = permissionName
				beforeClickPermissionRationale = true
				break
			}
			else {
				beforeClickPermissionRationale = false
			}
		}

		if (beforeClickPermissionRationale) {
			showDialog(permission, false)
		}
		else {
			getResult.launch(requiredPermissions.toTypedArray())
		}
	}

	/**
	 * Handles the permission result and triggers the grant/deny callback.
	 */
	private fun handlePermissionResult(result: Map<String, Boolean>) {
		// Check if all permissions are allowed
		if (result.values.all { it }) {
			permissionCallback?.invoke(true)
			return
		}

		// All permissions are not granted. Check whether a rationale should be shown for any of them
		val neverAskAgainSelected = result.keys.any {
			// True when the system reports a rationale for at least one returned permission; the
			// branches below combine this with beforeClickPermissionRationale, which records
			// whether our own rationale dialog preceded this request.
			ActivityCompat.shouldShowRequestPermissionRationale(context, it)
		}

		when {
			// Request permission first time and user denies it
			(!beforeClickPermissionRationale && !neverAskAgainSelected) -> {
				// Offers the settings dialog for the first permission still not granted. If every
				// key is already granted, no callback fires.
				val permission = result.keys.firstOrNull { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
				if (permission != null) {
					showDialog(permission, true)
				}
			}

			// Permission is denied and user selects to request for permission again
			!beforeClickPermissionRationale && neverAskAgainSelected -> {
				permissionCallback?.invoke(false)
				Toast.makeText(
					context,
					context.getString(R.string.permission_denied), Toast.LENGTH_SHORT
				).show()
			}
			// Permission has been already denied and denied second time by selecting "Never ask again"
			beforeClickPermissionRationale && !neverAskAgainSelected -> {
				permissionCallback?.invoke(false)
				Toast.makeText(
					context,
					context.getString(R.string.manual_toast_msg), Toast.LENGTH_SHORT
				).show()

			}
			else -> {
				permissionCallback?.invoke(false)
				Toast.makeText(
					context,
					context.getString(R.string.permission_denied), Toast.LENGTH_SHORT
				).show()
			}
		}
	}

	/**
	 * Shows a prompt to turn on location if not enabled.
	 */
	private fun setLocationRequest() {
		//To show prompt to turn on location
		val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000)
			.setMinUpdateIntervalMillis(5000)
			.build()

		// The 30 s interval and 5 s minimum only describe what the settings check must support; no
		// location updates are requested here.
		val builder = LocationSettingsRequest.Builder()
			.addLocationRequest(locationRequest)
			.setAlwaysShow(true)

		val client = LocationServices.getSettingsClient(context)

		val task = client.checkLocationSettings(builder.build())

		task.addOnSuccessListener {
			// Settings were accepted, but location can still be unusable; that case reports false
			// without requesting permissions.
			if (it.locationSettingsStates?.isLocationUsable == true) {
				requestMultiplePermissions()
			}
			else {
				permissionCallback?.invoke(false)
			}
		}

		// Only resolvable failures are handled; any other failure invokes no callback.
		task.addOnFailureListener {
			if (it is ResolvableApiException) {
				try {
					val intentSenderRequest = IntentSenderRequest.Builder(it.resolution).build()
					enableGpsResult.launch(intentSenderRequest)
				}
				catch (sendEx: IntentSender.SendIntentException) {
					permissionCallback?.invoke(false)
				}
			}
		}
	}

	/**
	 * Shows a dialog box to request the user to grant desired permission.
	 *
	 * @param permissionName - Permission to be displayed in the dialog
	 * @param navigateToSettings - Flag to determine whether the user is redirected to Settings.
	 */
	fun showDialog(permissionName: String, navigateToSettings: Boolean) {
		val dialogView = context.layoutInflater.inflate(R.layout.layout_permission_dialog, null)
		// Get references to views in the custom dialog layout
		val actionBtn = dialogView.findViewById<TextView>(R.id.action_tv)
		val cancelBtn = dialogView.findViewById<TextView>(R.id.cancel_tv)
		val titleTv = dialogView.findViewById<TextView>(R.id.title)
		val descriptionTv = dialogView.findViewById<TextView>(R.id.description)
		val image = dialogView.findViewById<ImageView>(R.id.action_iv)
		var displayMsg: String

		val permissionDisplayName = PermissionUtil.getPermissionDisplayName(permissionName)
		val permissionImg = PermissionUtil.getPermissionImg(permissionName)

		when (permissionName) {
			Manifest.permission.ACCESS_FINE_LOCATION -> displayMsg = context.getString(R.string.location_permission_req_msg, getAppName())
			Manifest.permission.ACCESS_COARSE_LOCATION -> displayMsg = context.getString(R.string.location_permission_req_msg, getAppName())
			Manifest.permission.CAMERA -> displayMsg = context.getString(R.string.camera_permission_msg, getAppName())
			Manifest.permission.WRITE_EXTERNAL_STORAGE -> displayMsg = context.getString(R.string.storage_permission_msg, getAppName())
			else -> displayMsg = context.getString(R.string.request_permission, permissionDisplayName)
		}

		// Wraps the permission-specific message in the manual-settings text and relabels the
		// action button.
		if (navigateToSettings) {
			displayMsg = context.getString(R.string.manual_permission_msg, displayMsg)
			actionBtn.text = context.getString(R.string.go_to_settings)
		}

		titleTv.text = context.getString(R.string.permission_required, permissionDisplayName)
		descriptionTv.text = displayMsg
		image.setImageDrawable(ResourcesCompat.getDrawable(context.resources, permissionImg, null))


		// Create an AlertDialog with the custom view
		val builder = AlertDialog.Builder(context)
		builder.setView(dialogView)
		// Set insets value
		val insetValue = 32
		// InsetDrawable takes its inset in pixels, so 32 px is applied on every side, not 32 dp.
		val backgroundDrawable = InsetDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.rounded_corner_view, null), insetValue)
		// Create the dialog
		val dialog = builder.create()
		dialog.setOnCancelListener { permissionCallback?.invoke(false) }

		dialog.window?.setBackgroundDrawable(backgroundDrawable)
		dialog.show()

		// Cancelling always reports false before the dialog is dismissed.
		cancelBtn.setOnClickListener {
			permissionCallback?.invoke(false)
			Toast.makeText(context, context.getString(R.string.cancelMsg), Toast.LENGTH_SHORT).show()
			dialog.dismiss()
		}

		// Set onClick listener for the action button
		actionBtn.setOnClickListener {
			// Leaving for Settings invokes no callback, and the outcome there is not observed by
			// this class.
			if (navigateToSettings) navigateToSettings()
			else {
				// Relaunches the system request directly, without checking for a rationale again.
				getResult.launch(requiredPermissions.toTypedArray())
			}
			dialog.dismiss() // Close the dialog if the action button is clicked
		}
	}

	/**
	 * Returns the name of the current application.
	 *
	 * @return App name.
	 */
	private fun getAppName(): String {
		// Falls back to "app" so the message arguments always receive a string.
		return try {
			context.applicationInfo.loadLabel(context.packageManager).toString()
		} catch (e: Exception) {
			e.printStackTrace()
			"app"
		}
	}

	/**
	 * Initiates navigation to settings.
	 */
	private fun navigateToSettings() {
		val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			// Needed because startActivity may be called with a non-activity context; the flag
			// starts Settings in a new task.
			appSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		val packageUri: Uri = Uri.fromParts("package", context.packageName, null)
		appSettingsIntent.data = packageUri
		context.startActivity(appSettingsIntent)
	}
}
