/*
 * Builds TokenPreference objects for Dagger: get fetches a Context from the stored provider and
 * passes it to newInstance, which runs the constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPreference_Factory implements Factory<TokenPreference> {
    private final Provider<Context> contextProvider;

    public TokenPreference_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The provider is queried on every call, and each call constructs a new token preference.
     */
    public TokenPreference get() {
        return newInstance(this.contextProvider.get());
    }

    public static TokenPreference_Factory create(Provider<Context> contextProvider) {
        return new TokenPreference_Factory(contextProvider);
    }

    /**
     * Takes a Context directly, so it works without any provider.
     */
    public static TokenPreference newInstance(Context context) {
        return new TokenPreference(context);
    }
}
