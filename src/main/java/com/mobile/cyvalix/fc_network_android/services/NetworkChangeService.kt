/*
 * Runs as an unbound service that watches for validated internet networks and reports changes
 * through a local broadcast, with action NETWORK_RECEIVER_INTENT and a boolean extra
 * ARG_IS_NETWORK_AVAILABLE. The callback is registered in onCreate and unregistered in onDestroy,
 * which also cancels pending loss checks. A loss is reported only after a 4-second recheck on the
 * timer thread. Availability is broadcast only after a loss has been reported or when the service
 * started with no network, so repeated onAvailable calls send nothing.
 */
package com.mobile.cyvalix.fc_network_android.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Timer
import java.util.TimerTask

class NetworkChangeService : Service() {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    var connectivityManager: ConnectivityManager? = null
    private val lossTimer = Timer()

    companion object{
        // True when the active network has cellular or Wi-Fi transport or the internet capability.
        // It is false when there is no connectivity manager or no active network. Unlike the
        // callback request, validation is not required here.
        fun hasNetwork(context: Context) : Boolean {
            var isConnected = false
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            val activeNetwork: NetworkCapabilities? = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (activeNetwork != null) {
                if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    isConnected = true
                } else if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    isConnected = true
                } else if (activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    isConnected = true
                }
            }
            return isConnected
        }
        const val ARG_IS_NETWORK_AVAILABLE = "isNetworkAvailable"
        const val NETWORK_RECEIVER_INTENT = "Network Receiving Intent"
    }

    /**
     * Returning null means clients cannot bind; the service is only used as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        connectivityManager = getSystemService(ConnectivityManager::class.java)
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            // Starts true when no network is active at creation, so the first onAvailable
            // broadcasts true. If a network is already active, nothing is sent until a loss has
            // been reported.
            var isNetworkLost: Boolean = (connectivityManager?.activeNetwork == null)

            override fun onAvailable(network: Network) {
                if (isNetworkLost) {
                    isNetworkLost = false
                    val localIntent = Intent(NETWORK_RECEIVER_INTENT)
                    localIntent.putExtra(ARG_IS_NETWORK_AVAILABLE, true)
                    LocalBroadcastManager.getInstance(this@NetworkChangeService).sendBroadcast(localIntent)
                }
            }

            // Each loss schedules a check 4000 ms later. If Wi-Fi drops and cellular becomes
            // active within those 4 seconds, the check finds a network and no broadcast is sent.
            override fun onLost(network: Network) {
                // Captured because inside the TimerTask, this refers to the task and not to the
                // callback whose flag must be set.
                val callback = this
                // Wait before reporting the loss, in case another network takes over
                lossTimer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!hasNetwork(this@NetworkChangeService) && (connectivityManager?.activeNetwork == null)) {
                            callback.isNetworkLost = true
                            val localIntent = Intent(NETWORK_RECEIVER_INTENT)
                            localIntent.putExtra(ARG_IS_NETWORK_AVAILABLE, false)
                            LocalBroadcastManager.getInstance(this@NetworkChangeService).sendBroadcast(localIntent)
                        }
                    }
                }, 4000)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {}
            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {}
        }
        // The callback only fires for networks that offer internet and have been validated.
        val networkRequestBuilder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        if (networkCallback != null && connectivityManager != null) {
            connectivityManager!!.registerNetworkCallback(networkRequestBuilder.build(), networkCallback!!)
        }
    }

    override fun onDestroy() {
        if (networkCallback != null && connectivityManager != null) {
            connectivityManager!!.unregisterNetworkCallback(networkCallback!!)
        }
        // Discards pending loss checks so none broadcast after the service is gone; a cancelled
        // Timer cannot be scheduled again.
        lossTimer.cancel()
        super.onDestroy()
    }


}
