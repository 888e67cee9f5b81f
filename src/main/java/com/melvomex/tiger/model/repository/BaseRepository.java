/*
 * Base for repositories that are their own LifecycleOwner: construction moves the registry to
 * STARTED and destroy moves it to DESTROYED, so observers of a repository's lifecycle end with it.
 * The DefaultLifecycleObserver callbacks are empty defaults for subclasses; this class never
 * registers itself as an observer.
 */
package com.melvomex.tiger.model.repository;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BaseRepository implements LifecycleOwner, DefaultLifecycleObserver {
    public static final int $stable = 8;

    /**
     * The initializer runs before the constructor body, so the registry exists when create is
     * called.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseRepository() {
        create();
    }

    private final void create() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // handleLifecycleEvent already lands on STARTED, so this leaves the state unchanged;
        // observers added later are brought up to STARTED when they register.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    public final void destroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    /**
     * Replacing the registry changes what getLifecycle returns; observers already on the old
     * registry stay there and do not see destroy.
     */
    public final void setLifecycleRegistry(LifecycleRegistry lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }
}
