/*
 * Produces HeaderPreference objects for Dagger by resolving a Context from the held provider in
 * get and passing it to newInstance, which invokes the constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderPreference_Factory implements Factory<HeaderPreference> {
    private final Provider<Context> contextProvider;

    public HeaderPreference_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The provider is resolved on every call and a new preference object is built each time.
     */
    public HeaderPreference get() {
        return newInstance(this.contextProvider.get());
    }

    public static HeaderPreference_Factory create(Provider<Context> contextProvider) {
        return new HeaderPreference_Factory(contextProvider);
    }

    /**
     * Needs only a Context, so tests or manual wiring can use it without a provider.
     */
    public static HeaderPreference newInstance(Context context) {
        return new HeaderPreference(context);
    }
}
