/*
 * Bound service exposing a SyncAdapter kept in the companion object and created from the
 * application context when none exists yet; onBind returns that adapter's binder.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.updateRecord

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SyncService : Service() {

    companion object {
        private var sSyncAdapter : SyncAdapter? = null
    }

    override fun onCreate() {
        super.onCreate()
        if (sSyncAdapter == null) {
            synchronized(SyncAdapter::class.java) {
                sSyncAdapter = SyncAdapter(applicationContext)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return sSyncAdapter?.syncAdapterBinder
    }
}
