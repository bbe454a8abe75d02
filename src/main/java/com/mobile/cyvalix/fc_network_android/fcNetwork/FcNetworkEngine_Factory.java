/*
 * Supplies FcNetworkEngine objects through Dagger's Factory interface: get pulls a Context from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.mobile.cyvalix.fc_network_android.fcNetwork;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcNetworkEngine_Factory implements Factory<FcNetworkEngine> {
    private final Provider<Context> contextProvider;

    public FcNetworkEngine_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached, so each call asks the provider again and returns a new engine.
     */
    public FcNetworkEngine get() {
        return newInstance(this.contextProvider.get());
    }

    public static FcNetworkEngine_Factory create(Provider<Context> contextProvider) {
        return new FcNetworkEngine_Factory(contextProvider);
    }

    public static FcNetworkEngine newInstance(Context context) {
        return new FcNetworkEngine(context);
    }
}
