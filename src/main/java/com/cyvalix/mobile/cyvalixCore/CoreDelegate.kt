package com.cyvalix.mobile.cyvalixCore

import android.app.Application
import android.content.Context
import android.content.Intent
import com.mobile.cyvalix.fc_network_android.services.NetworkChangeService

open class CoreDelegate : Application() {
    companion object {
        private lateinit var instance: CoreDelegate
        val context: Context get() = instance
        @JvmStatic
        var locationSyncJob: (suspend (Context) -> Unit)? = null
    }

    /**
     * Set at construction so context works even before onCreate; calling it before any
     * instance exists throws, as the field is lateinit.
     */
    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        setNetworkChangeService()
    }

    private fun setNetworkChangeService() {
        try {
            // A refused start throws IllegalStateException, which is only logged so app startup
            // continues.
            startService(Intent(this, NetworkChangeService::class.java))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
