/*
 * Creates NetworkPreference objects through Dagger's Factory contract: create stores a Context
 * provider, and get resolves it and forwards the Context to newInstance, which calls the
 * constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkPreference_Factory implements Factory<NetworkPreference> {
    private final Provider<Context> contextProvider;

    public NetworkPreference_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * No instance is kept between calls, so two calls give two separate preference objects.
     */
    public NetworkPreference get() {
        return newInstance(this.contextProvider.get());
    }

    public static NetworkPreference_Factory create(Provider<Context> contextProvider) {
        return new NetworkPreference_Factory(contextProvider);
    }

    /**
     * Takes a Context that is already resolved and does not touch the provider.
     */
    public static NetworkPreference newInstance(Context context) {
        return new NetworkPreference(context);
    }
}
