/*
 * Routes app-wide errors to ErrorHandlingActivity from two sources: local broadcasts carrying an
 * "ARG_ERROR_CODE" extra, and EventBus ErrorEventHandling events. onCreate first publishes the
 * static instance, then registers both listeners, hands CoreDelegate a location-sync callback and
 * sets up the SDK. WorkManager gets its configuration from this class through
 * Configuration.Provider.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.securityUtil.KeyStoreHelper
import com.cyvalix.mobile.cyvalixCore.util.ErrorEventHandling
import com.cyvalix.mobile.cyvalixPortal.fsm.location.session.SessionUtil
import com.cyvalix.mobile.cyvalixPortal.util.ErrorHandlingActivity
import dagger.hilt.android.HiltAndroidApp
import java.io.Serializable
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sdk.pendo.io.Pendo

@HiltAndroidApp(CoreDelegate::class)
open class AppDelegate : Hilt_AppDelegate(), Configuration.Provider {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppDelegate
        /**
         * The JvmName avoids a JVM signature clash with the getInstance() getter that Kotlin
         * generates for the instance property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    private val networkErrorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra falls back to 0. A null intent makes errorCode null, which is still
            // put as the extra.
            val errorCode = intent?.getIntExtra("ARG_ERROR_CODE", 0)
            val intent = Intent(context, ErrorHandlingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The Int is boxed as Serializable, so the receiving activity must read it as a
                // serializable extra.
                putExtra(ErrorHandlingActivity.HTTPSCODE, errorCode as Serializable?)
            }
            // Starting an activity from the Application context requires NEW_TASK. CLEAR_TASK then
            // leaves the error screen as the only activity in its task.
            startActivity(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerReceiver()
        EventBus.getDefault().register(this)
        // The function reference is stored for CoreDelegate to invoke later.
        CoreDelegate.locationSyncJob = SessionUtil::checkAndSyncLocationUpdates

        initializePendo()
    }

    private fun initializePendo() {
        val apiKey =
            "PENDO_API_KEY_PLACEHOLDER"
        // The key is stored encrypted first, and setup receives the value read back through
        // KeyStoreHelper rather than the literal.
        KeyStoreHelper.encryptAndStorePendoApiKey(apiKey)
        Pendo.setup(
            this,
            KeyStoreHelper.getPendoApiToken(), null, null
        )
    }

    /**
     * MAIN mode makes the activity launch run on the main thread, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun errorHandling(errorHandling: ErrorEventHandling) {
        val intent = Intent(this,ErrorHandlingActivity::class.java).apply {
            putExtra(ErrorHandlingActivity.HTTPSCODE,errorHandling.errorCodeValue)
        }
        var taskStackBuilder:TaskStackBuilder = TaskStackBuilder.create(this)
        // The parent activities declared for ErrorHandlingActivity are pushed beneath it, so Back
        // leads to its parent rather than exiting.
        taskStackBuilder.addNextIntentWithParentStack(intent).startActivities()

    }

    /**
     * Each read builds a new Configuration. The single-thread executor runs WorkManager jobs one
     * at a time.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor())
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()


    private fun registerReceiver() {

        // The receiver only gets broadcasts with this action that are sent through
        // LocalBroadcastManager in this process.
        val networkErrorFilter = IntentFilter("NETWORK_ERROR_INTENT")

        LocalBroadcastManager.getInstance(this).registerReceiver(
            networkErrorReceiver, networkErrorFilter
        )

    }
}
