/*
 * Builds AppAuthenticator instances for dependency injection from three providers stored by
 * create. Each get resolves the application and the DataStoreManager at call time, but passes the
 * api service on as a Lazy instead of calling its provider's get. newInstance is the direct route
 * when the three arguments are already resolved.
 */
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
     * Private; instances come only from create, which stores the three providers without checking
     * them.
     */
    private AppAuthenticator_Factory(
            Provider applicationProvider,
            Provider apiServiceProvider,
            Provider dataStoreManagerProvider) {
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
        // The raw get results are cast here, so a provider yielding another type fails with
        // ClassCastException when get is called, not when the factory is created.
        return newInstance((Application) applicationProvider.get(), lazyApiService, (DataStoreManager) dataStoreManagerProvider.get());
    }

    public static AppAuthenticator_Factory create(
            Provider applicationProvider,
            Provider apiServiceProvider,
            Provider dataStoreManagerProvider) {
        return new AppAuthenticator_Factory(applicationProvider, apiServiceProvider, dataStoreManagerProvider);
    }

    public static AppAuthenticator newInstance(Application application, Lazy apiService, DataStoreManager dataStoreManager) {
        return new AppAuthenticator(application, apiService, dataStoreManager);
    }
}
