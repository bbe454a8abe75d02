/*
 * Supplies behaviour that subclassing activities inherit: the saved language applied in
 * attachBaseContext, toolbar helpers, a network snackbar driven by a local broadcast, and
 * app-update dialogs received over EventBus. EventBus is registered in onCreate or onStart and,
 * like the broadcast receiver, dropped in onStop, so events and network notices reach only a
 * started activity. Back presses from the system, the toolbar home button or an alert pass through
 * one dispatcher callback that runs handleOnBackNavigation and then finishes. With geolocation
 * tracking on, a process-wide observer runs the location sync job on app resume until onDestroy
 * removes it.
 */
package com.cyvalix.mobile.cyvalixCore.base

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.AppUpdateEvent
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity: AppCompatActivity() {

    companion object {
        private const val TAG = "BaseActivity"
    }

    private var mActionBar: ActionBar? = null
    var alertUtils: AlertUtil = AlertUtil
    protected open var trackerUtil: TrackerUtil = TrackerUtil.newInstance()
    private var mToolBar: Toolbar? = null

    /**
     * Enabled from the start, so it takes each back press sent to the dispatcher: subclasses get
     * the handleOnBackNavigation hook first, then the activity finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleOnBackNavigation()
            finish()
        }
    }
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "Network Receiving Intent" -> {
                    // A missing extra counts as network available, so only an explicit false shows
                    // the no-network snackbar.
                    val isNetworkAvailable = intent!!.getBooleanExtra("isNetworkAvailable", true)
                    when (isNetworkAvailable) {
                        true -> {
                            lifecycleScope.launch {
                                alertUtils.showSnackBar(this@BaseActivity, resources.getString(R.string.network_available))
                            }
                        }

                        false -> {
                            alertUtils.showSnackBar(this@BaseActivity, resources.getString(R.string.no_network))
                        }
                    }
                }
            }
        }
    }

    /**
     * Set at construction, so it is already available when attachBaseContext reads the language
     * preference, which runs before onCreate.
     */
    private val cyvalixUtil = CyvalixUtil.getInstance()

    private var processLifecycleObserver: DefaultLifecycleObserver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard avoids registering twice, since onStart tries to register again
        // right after this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The preference is read once at creation; changing it later does not add or remove the
        // observer for this instance.
        if (cyvalixUtil.preference.trackGeoLocation)
            setupLocationSyncJob()
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun setupLocationSyncJob() {
        // Observes the whole process rather than this activity, so onResume fires when the app
        // returns to the foreground; the job runs in this activity's lifecycleScope and is skipped
        // when CoreDelegate holds no job.
        val observer = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                lifecycleScope.launch {
                    CoreDelegate.locationSyncJob?.invoke(this@BaseActivity)
                }
            }
        }
        processLifecycleObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registerBroadcast()
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unregisterBroadcast()
    }

    private fun registerBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, IntentFilter("Network Receiving Intent"))
    }

    private fun unregisterBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
    }

    /**
     * Only the first title argument is used; a null toolbar leaves mActionBar unset, which keeps
     * setTitle and modifyActionBar as no-ops.
     */
    protected fun setActionBar(toolbar: Toolbar?, vararg title: String) {
        if (toolbar != null) {
            mToolBar = toolbar
            // to get toolbar title font
            mToolBar!!.setTitleTextAppearance(this, R.style.toolBarTextAperance)
            setSupportActionBar(mToolBar)
            mActionBar = supportActionBar
            if (title.isNotEmpty()) {
                setTitle(title[0])
            }
        }
    }

    protected fun setTitle(title: String) {
        if (mActionBar != null) {
            mActionBar!!.setTitle(title)
            mActionBar?.setDisplayShowTitleEnabled(true)
        }
    }

    /**
     * The first extra setting must be a Boolean or the cast throws; it toggles the home icon and
     * the up arrow together, and later settings are ignored. For example, modifyActionBar(false,
     * true) hides the title and shows the up arrow.
     */
    protected fun modifyActionBar(showTitle: Boolean, vararg settings: Any?) {
        if (mActionBar != null) {
            mActionBar!!.setDisplayShowTitleEnabled(showTitle)
            if (settings.isNotEmpty()) {
                val value = settings[0] as Boolean
                mActionBar?.setDisplayShowHomeEnabled(value)
                mActionBar?.setDisplayHomeAsUpEnabled(value)
            }
        }
    }

    override fun onPause() {
        // Dismisses any progress dialog before the screen leaves the foreground.
        AlertUtil.hideProgressDialog()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up button goes through onBackNavigation, so by default it ends in the
        // same dispatcher callback as a system back press.
        if (item.itemId == android.R.id.home) {
            onBackNavigation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun attachBaseContext(newBase: Context) {
        // The stored language is compared with the literal text "null"; any other value becomes
        // the locale of the wrapped context and the process default.
        if (cyvalixUtil.preference.language != "null") {
            val locale: Locale = Locale(cyvalixUtil.preference.language)
            // Fully qualified to pick this package's ContextWrapper rather than
            // android.content.ContextWrapper.
            val ctx: Context = com.cyvalix.mobile.cyvalixCore.base.ContextWrapper.wrap(newBase, locale)
            Locale.setDefault(locale)
            val config = ctx.resources.configuration
            val configuration = Configuration(config)
            // The legacy locale field and updateConfiguration push the language into the wrapped
            // context's resources as well, alongside the locale list set by wrap.
            configuration.locale = locale
            (ctx.resources.updateConfiguration(configuration, ctx.resources.displayMetrics))
            super.attachBaseContext(ctx)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    fun showAlertDialog(msg: String, onBackPress: Boolean, finish: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.customAlertTheme)
        builder.setMessage(msg)
        builder.setCancelable(false)

        // onBackPress wins when both flags are true; with both false the button only dismisses the
        // non-cancelable dialog.
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            if (onBackPress) {
                // onBackPressed is routed through the dispatcher, so this runs
                // handleOnBackNavigation and finish via the callback.
                onBackPressed()
            }

            else if (finish) {
                setResult(Activity.RESULT_CANCELED)
                (this@BaseActivity as Activity).finish()
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun toastMessage(message: String, lengthLong: Int) {
        Toast.makeText(this, message, lengthLong).show()
    }

    /**
     * Runs on the main thread and only while this activity is registered, between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appUpdateEventHandling(event: AppUpdateEvent) {
        showAppUpdateAlert(event.forceUpdate)
    }

    private fun showAppUpdateAlert(isForceUpdate: Boolean) {
        val message: String
        val title: String
        // A forced update gets no skip button and cannot be cancelled, leaving update as the only
        // choice; the optional alert adds Skip and records when it was shown.
        if (isForceUpdate) {
            title = getString(R.string.update_required_title)
            message = getString(R.string.update_required_message, cyvalixUtil.portalAppType)
        }
        else {
            title = getString(R.string.update_app)
            message = String.format(getString(R.string.regular_app_update_message), cyvalixUtil.portalAppType)
        }
        val ab = androidx.appcompat.app.AlertDialog.Builder(this, R.style.customAlertTheme)
        ab.setCancelable(false)
        ab.setTitle(title)
        ab.setMessage(message)
        ab.setPositiveButton(getString(R.string.app_update)) { _, _ ->
            goToPlayStore()
        }
        if (!isForceUpdate) {
            ab.setNegativeButton(getString(R.string.skip)) { dialog, _ ->
                dialog.dismiss()
            }
            // Recorded when the optional alert is shown, not when Skip is tapped.
            cyvalixUtil.userPreference.lastAppUpdateAlertTime = DateFilterUtil.getCurrentTime()
        }
        ab.show()
    }

    private fun goToPlayStore() {
        // Tries the store app's market URI first and falls back to the https page when no activity
        // handles it; the activity finishes after the launch.
        try {
            val url = "market://details?id=${applicationContext.packageName}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            val url = "https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        this@BaseActivity.finish()
    }

    /**
     * By default just dispatches a back press; subclasses can override it to intercept toolbar up
     * navigation.
     */
    protected open fun onBackNavigation() {
        onBackPressedDispatcher.onBackPressed()
    }

    protected open fun handleOnBackNavigation() {}

    override fun onDestroy() {
        // Removing the process-level observer stops it from holding this activity and launching
        // jobs after destruction.
        processLifecycleObserver?.let {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            processLifecycleOwner.lifecycle.removeObserver(it)
        }
        super.onDestroy()
    }

    abstract fun updateAnalyticsTracker()
}
