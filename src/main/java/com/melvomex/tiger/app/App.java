/*
 * Sets up the application process: the base class's onCreate runs first, then AppMetrica analytics
 * is activated with the application context and the configured key, and only after that does
 * AppStarter.start receive the application.
 */
package com.melvomex.tiger.app;

import com.melvomex.tiger.R;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import unnamed.AppStarter;
import unnamed.BaseApplication;

public final class App extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The AppMetrica API key is a setting (res/values/settings.xml), not code.
        AppMetricaConfig.Builder newConfigBuilder = AppMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key));
        AppMetricaConfig config = newConfigBuilder.build();
        config.getClass();
        AppMetrica.activate(getApplicationContext(), config);
        AppStarter.start(this);
    }
}
