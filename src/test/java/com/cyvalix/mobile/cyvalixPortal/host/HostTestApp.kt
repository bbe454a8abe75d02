package com.cyvalix.mobile.cyvalixPortal.host

import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.UserHandle
import com.cyvalix.mobile.cyvalixPortal.AppDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mobile.cyvalix.fc_network_android.AppContextProvider

/**
 * The app's own application (AppDelegate, with its Hilt component) as a device starts it: the key store is there
 * (its stand-in) and the manifest's AppContextProvider has the application before onCreate (Robolectric creates
 * providers only when their authority is first resolved), and so has Firebase's (FirebaseInitProvider; the build has
 * no google-services file, so its options are placeholders: Firebase's own calls fail offline, as without a network).
 * Its ApplicationInfo names its process after the package, as a device's does: Robolectric leaves the process name
 * out once the manifest's <application> holds a meta-data (Play services' version), and WorkManager, which runs work
 * only in the app's default process, then ran none (the sync never ended).
 * A TaskStackBuilder's start (AppDelegate's error screen for an ended session) goes through startActivitiesAsUser, which
 * Robolectric's instrumentation passes to a task manager that starts nothing and records nothing: the host hands it on
 * as startActivities, which Robolectric records as the app's next started activities, as a device starts them.
 * Tests name it: @Config(application = HostTestApp::class).
 */
class HostTestApp : AppDelegate() {
    override fun onCreate() {
        applicationInfo.processName = applicationInfo.processName ?: packageName
        AndroidKeyStoreStandIn.install()
        AppContextProvider().attachInfo(this, ProviderInfo())
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("stub").setApiKey("stub").build()
        )
        super.onCreate()
    }

    override fun startActivitiesAsUser(intents: Array<out Intent>?, options: Bundle?, userHandle: UserHandle?): Int {
        startActivities(intents, options)
        return 0
    }
}
