/*
 * Supplies HeaderUtil objects to Dagger; get resolves the held Context provider and passes the
 * Context to newInstance, which calls the constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderUtil_Factory implements Factory<HeaderUtil> {
    private final Provider<Context> contextProvider;

    public HeaderUtil_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new HeaderUtil every time, because no result is cached here.
     */
    public HeaderUtil get() {
        return newInstance(this.contextProvider.get());
    }

    public static HeaderUtil_Factory create(Provider<Context> contextProvider) {
        return new HeaderUtil_Factory(contextProvider);
    }

    /**
     * Bypasses the provider and uses the Context exactly as given.
     */
    public static HeaderUtil newInstance(Context context) {
        return new HeaderUtil(context);
    }
}
