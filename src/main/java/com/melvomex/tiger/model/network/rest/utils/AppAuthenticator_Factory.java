package com.melvomex.tiger.model.network.rest.utils;

import android.app.Application;

import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager;

import java.util.Objects;

import unnamed.Lazy;
import unnamed.Provider2;
import unnamed.DoubleCheck;

public final class AppAuthenticator_Factory implements Provider2 {
    private final Provider2 applicationProvider;
    private final Provider2 apiServiceProvider;
    private final Provider2 dataStoreManagerProvider;

    /**
     * Provider order is application, api service, data store; create passes them on positionally,
     * so swapping two makes a cast in get() fail.
     */
    private AppAuthenticator_Factory(
            Provider2 applicationProvider,
            Provider2 apiServiceProvider,
            Provider2 dataStoreManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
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
            Provider2 applicationProvider,
            Provider2 apiServiceProvider,
            Provider2 dataStoreManagerProvider) {
        return new AppAuthenticator_Factory(applicationProvider, apiServiceProvider, dataStoreManagerProvider);
    }

    public static AppAuthenticator newInstance(Application application, Lazy apiService, DataStoreManager dataStoreManager) {
        return new AppAuthenticator(application, apiService, dataStoreManager);
    }
}
