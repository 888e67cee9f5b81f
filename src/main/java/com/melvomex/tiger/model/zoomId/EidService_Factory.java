/*
 * Provider that builds a new EidService on every get(), pulling the Context from the wrapped
 * provider; newInstance is the same construction without a provider.
 */
package com.melvomex.tiger.model.zoomId;

import android.content.Context;

import javax.inject.Provider;

public final class EidService_Factory implements Provider {

    private final Provider contextProvider;

    private EidService_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static EidService_Factory create(Provider contextProvider) {
        return new EidService_Factory(contextProvider);
    }

    public static EidService newInstance(Context context) {
        return new EidService(context);
    }

    @Override
    public EidService get() {
        // The unchecked cast throws ClassCastException if the wrapped provider yields anything
        // other than a Context.
        return newInstance((Context) contextProvider.get());
    }
}
