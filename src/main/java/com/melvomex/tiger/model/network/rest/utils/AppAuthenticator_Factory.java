package com.melvomex.tiger.model.network.rest.utils;

import android.app.Application;

import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager;

import java.util.Objects;

import unnamed.Lazy;
import javax.inject.Provider;
import unnamed.DoubleCheck;

public final class AppAuthenticator_Factory implements Provider {
    private final Provider applicationProvider;
    private final Provider apiServiceProvider;
    private final Provider dataStoreManagerProvider;

    /**
     * Provider order is application, api service, data store; create passes them on positionally,
     * so swapping two makes a cast in get() fail.
     */
    private AppAuthenticator_Factory(
            Provider provider2,
            Provider provider22,
            Provider provider23) {
        applicationProvider = provider2;
        apiServiceProvider = provider22;
        dataStoreManagerProvider = provider23;
    }

    /**
     * Each call builds a new AppAuthenticator; application and data store are resolved now, while
     * the api service is handed over as a Lazy.
     */
    @Override
    public AppAuthenticator get() {
        // Reuse the provider when it is already lazy, otherwise wrap it
        Lazy lazyApiService = apiServiceProvider instanceof Lazy
                ? (Lazy) apiServiceProvider
                : new DoubleCheck(Objects.requireNonNull(apiServiceProvider));
        return newInstance((Application) applicationProvider.get(), lazyApiService, (DataStoreManager) dataStoreManagerProvider.get());
    }

    public static AppAuthenticator_Factory create(
            Provider provider2,
            Provider provider22,
            Provider provider23) {
        return new AppAuthenticator_Factory(provider2, provider22, provider23);
    }

    public static AppAuthenticator newInstance(Application application, Lazy lazy, DataStoreManager dataStoreManager) {
        return new AppAuthenticator(application, lazy, dataStoreManager);
    }
}
