/*
 * Shows whether the app holds the notification-posting permission and sends the user to the system
 * app-details screen to change it. onCreate inflates the binding, takes its toolbar and settings
 * view, and registers itself as the view's listener. onResume then reads the grant and pushes it
 * into the view. A tap on the view's switch comes back through onClick, which opens a confirmation
 * dialog whose positive button launches system settings. The permission is never changed here, so
 * the switch moves only when onResume sees a different grant.
 */
package com.cyvalix.mobile.cyvalixPortal.notificationSettings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseActivity
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityNotificationSettingsBinding

class NotificationSettingsActivity : PermissionBaseActivity(), NotificationSettingsListener{

    var viewBinding: ActivityNotificationSettingsBinding? = null

    private var toolbar:Toolbar? = null

    private var settingsView:NotificationSettingsView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        viewBinding?.let {
            toolbar = it.createToolbar
            settingsView = it.notificationSettingsView
        }
        setContentView(viewBinding?.root)
        settingsView?.listener = this
        setupAppbar()
    }

    private fun checkNotificationPermission(){
        val settingsBoolean = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        settingsView?.setNotificationPermissionStatus(settingsBoolean)
    }

    /**
     * isChecked is the switch state from before the tap. With the permission granted (true), the
     * message is formatted with "off", asking the user to turn it off in settings.
     */
    private fun showAlert(isChecked: Boolean){
        val packageName = packageName
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        // A package: URI built from this app's own package name makes the settings intent open
        // this app's details page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        val builder = AlertDialog.Builder(this, R.style.customAlertTheme)
        builder.setMessage(getResources().getString(com.cyvalix.mobile.cyvalixPortal.R.string.push_notification_alert, if(isChecked) "off" else "on"))
        builder.setPositiveButton(getString(R.string.go_to_settings)) { _, _ -> startActivity(intent) }
        builder.setNegativeButton(CyvalixUtil.instance.appContext.resources.getString(R.string.cancel)) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("notificationSettings")
    }

    private fun setupAppbar(){
        setSupportActionBar(toolbar)
        title = ""
        toolbar?.navigationIcon =
            ResourcesCompat.getDrawable(resources,com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onClick(isChecked: Boolean) {
        showAlert(isChecked)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from system settings, so the switch follows
        // the real grant.
        checkNotificationPermission()
    }
}
