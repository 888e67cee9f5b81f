/*
 * Injection factory for the stateless HasNextHeaderHelper: create hands out one shared factory,
 * and each get builds a new helper.
 */
package com.melvomex.tiger.model.network.rest.utils.header;

import javax.inject.Provider;

public final class HasNextHeaderHelper_Factory implements Provider {

    /**
     * The holder class is initialized on first access, so INSTANCE is created lazily and only
     * once, without locking.
     */
    public static final class InstanceHolder {
        static final HasNextHeaderHelper_Factory INSTANCE = new HasNextHeaderHelper_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public HasNextHeaderHelper get() {
        return newInstance();
    }

    public static HasNextHeaderHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HasNextHeaderHelper newInstance() {
        return new HasNextHeaderHelper();
    }
}
