/*
 * Hosts an AccountAuthenticator built from the application context in onCreate, and returns its
 * binder to each client that binds to the service.
 */
package com.cyvalix.mobile.cyvalixPortal.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AccountAuthenticatorService : Service() {
    private var mAuthenticator: AccountAuthenticator? = null
    
    override fun onCreate() {
        super.onCreate()
        mAuthenticator = AccountAuthenticator(applicationContext)
    }
    
    override fun onBind(intent: Intent): IBinder? {
        return mAuthenticator?.iBinder
    }
}
