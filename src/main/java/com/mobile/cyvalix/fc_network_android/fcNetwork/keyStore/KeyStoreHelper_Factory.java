/*
 * Builds KeyStoreHelper objects for Dagger: create wraps a Context provider, and get resolves that
 * provider and delegates to newInstance, which runs the constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.keyStore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyStoreHelper_Factory implements Factory<KeyStoreHelper> {
    private final Provider<Context> contextProvider;

    public KeyStoreHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call yields a new helper; whether the Context itself is shared depends on the provider.
     */
    public KeyStoreHelper get() {
        return newInstance(this.contextProvider.get());
    }

    public static KeyStoreHelper_Factory create(Provider<Context> contextProvider) {
        return new KeyStoreHelper_Factory(contextProvider);
    }

    /**
     * Skips the provider entirely, so callers that already hold a Context can build a helper
     * directly.
     */
    public static KeyStoreHelper newInstance(Context context) {
        return new KeyStoreHelper(context);
    }
}
