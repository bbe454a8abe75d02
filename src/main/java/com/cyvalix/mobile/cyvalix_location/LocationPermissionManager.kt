/*
 * Passes location permission status broadcasts to one caller-supplied callback. initialize must
 * run first, so that the local receiver is listening for the three status actions.
 * registerCallback stores the key and callback and starts LocationPermissionCheckService with that
 * key. unRegisterCallback and onDestroy send the same key back with a removal flag. Only one key
 * and one callback are held, so a later registration replaces the earlier one.
 */
package com.cyvalix.mobile.cyvalix_location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvalix.mobile.cyvalix_location.services.LocationPermissionCheckService

class LocationPermissionManager(private val context: Context) {

    private var localBroadcastManager: LocalBroadcastManager? = null
    private var callback: ((Intent) -> Unit)? = null
    private var key: String? = null

    fun initialize() {
        localBroadcastManager = LocalBroadcastManager.getInstance(context)
        registerBroadcast()
    }

    fun registerCallback(key: String, callback: (Intent) -> Unit) {
        this.key = key
        this.callback = callback
        startService(key)
    }

    fun unRegisterCallback(key: String) {
        callback = null
        stopService(key)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            // Copying the field first means the null check and the call use the same callback.
            val function = callback
            if (function != null && intent != null) {
                function.invoke(intent)
            }
        }
    }

    private fun registerBroadcast() {
        // Only these three actions reach the receiver, and each one is passed on to the callback
        // unchanged.
        val intentFilter = IntentFilter("No App Permission Intent")
        intentFilter.addAction("No Device Location Intent")
        intentFilter.addAction("All Location Permission Granted")
        localBroadcastManager?.registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unRegisterBroadcast() {
        localBroadcastManager?.unregisterReceiver(broadcastReceiver)
    }

    private fun startService(key: String) {
        val intent = Intent(context, LocationPermissionCheckService::class.java)
        intent.putExtra("id", key)
        context.startService(intent)
    }

    private fun stopService(key: String) {
        val intent = Intent(context, LocationPermissionCheckService::class.java)
        intent.putExtra("id", key)
        // Removal is sent as another start intent, and the remove flag tells the service to drop
        // this key.
        intent.putExtra("remove", true)
        context.startService(intent)
    }

    fun onDestroy() {
        // key is never cleared, so this sends a removal for the last registered key even after
        // unRegisterCallback has run.
        key?.let { unRegisterCallback(it) }
        unRegisterBroadcast()
    }
}
