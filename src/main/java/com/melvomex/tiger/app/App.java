package com.melvomex.tiger.app;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import unnamed.AppStarter;
import unnamed.BaseApplication;

public final class App extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppMetricaConfig.Builder newConfigBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
        AppMetricaConfig build = newConfigBuilder.build();
        build.getClass();
        // Activation runs after super.onCreate() and before AppStarter.start, so startup code runs
        // with analytics already active.
        AppMetrica.activate(getApplicationContext(), build);
        AppStarter.start(this);
    }
}
