package com.cyvalix.mobile.cyvalixPortal.host

/*
 * Stand-in for the device's location provider (Play services' fused location client, which has no device and no
 * Play services under Robolectric): a shadow of LocationServices whose client answers the current position with the
 * last fix the test gave and hands each new fix to the callbacks that asked for updates, as the device would. The
 * app's own code asks, records, stores and sends the fixes unchanged. Tests name it:
 * @Config(shadows = [FusedLocationStandIn::class]), then FusedLocationStandIn.moveTo(lat, lng).
 */

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(LocationServices::class)
class FusedLocationStandIn {

    companion object {
        private var fix: Location? = null
        private val callbacks = mutableListOf<LocationCallback>()

        /** Whether the app listens for the device's fixes. */
        val tracking get() = callbacks.isNotEmpty()

        /** The device moves there: the position now, and a fix for each callback that asked for updates. */
        fun moveTo(lat: Double, lng: Double) {
            val location = Location(LocationManager.FUSED_PROVIDER).apply {
                latitude = lat
                longitude = lng
                time = System.currentTimeMillis()
            }
            fix = location
            callbacks.toList().forEach { it.onLocationResult(LocationResult.create(listOf(location))) }
        }

        private val client = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "FusedLocationStandIn"
                "getCurrentLocation", "getLastLocation" -> Tasks.forResult(fix)
                "requestLocationUpdates" -> Tasks.forResult<Void?>(null).also { (args[1] as? LocationCallback)?.let(callbacks::add) }
                "removeLocationUpdates" -> Tasks.forResult<Void?>(null).also { callbacks.removeAll { it === args[0] } }
                else -> throw UnsupportedOperationException("The device stand-in has no ${method.name}")
            }
        } as FusedLocationProviderClient

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client

        @Implementation
        @JvmStatic
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

        @Resetter
        @JvmStatic
        fun reset() {
            fix = null
            callbacks.clear()
        }
    }
}
