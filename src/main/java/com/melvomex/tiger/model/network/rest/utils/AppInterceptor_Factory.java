/*
 * Dependency-injection factory for AppInterceptor: create stores one DataStoreManager provider,
 * and each get resolves it again and builds a new interceptor through newInstance.
 */
package com.melvomex.tiger.model.network.rest.utils;

import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager;

import javax.inject.Provider;

public final class AppInterceptor_Factory implements Provider {
    private final Provider dataStoreManagerProvider;

    private AppInterceptor_Factory(Provider dataStoreManagerProvider) {
        this.dataStoreManagerProvider = dataStoreManagerProvider;
    }

    @Override
    public AppInterceptor get() {
        // The provider result is cast at call time; a provider of another type fails here with
        // ClassCastException.
        return newInstance((DataStoreManager) dataStoreManagerProvider.get());
    }

    public static AppInterceptor_Factory create(Provider dataStoreManagerProvider) {
        return new AppInterceptor_Factory(dataStoreManagerProvider);
    }

    public static AppInterceptor newInstance(DataStoreManager dataStoreManager) {
        return new AppInterceptor(dataStoreManager);
    }
}
