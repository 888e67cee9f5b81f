package com.melvomex.tiger.model.repository;

import unnamed.HasLifecycle;
import unnamed.LifecycleBase;
import unnamed.LifecycleCallbacks;
import unnamed.LifecycleEvent;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;

public abstract class BaseRepository implements HasLifecycle, LifecycleCallbacks {
    public static final int $stable = 8;

    /**
     * Initialized before the constructor body runs, so create() already has a tracker.
     */
    private LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);

    /**
     * Every repository is STARTED straight from construction, before subclass fields are assigned.
     */
    public BaseRepository() {
        create();
    }

    private final void create() {
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        this.lifecycleRegistry.setCurrentStage(LifecycleStage.STARTED);
    }

    /**
     * Ends in DESTROYED; nothing in this class restarts it, though setLifecycleRegistry can swap
     * in a new tracker.
     */
    public final void destroy() {
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry.setCurrentStage(LifecycleStage.DESTROYED);
    }

    @Override
    public LifecycleBase getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final LifecycleTracker getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    /**
     * Empty callbacks, so subclasses override only the events they need.
     */
    @Override
    public void onCreate(HasLifecycle owner) {
    }

    @Override
    public void onDestroy(HasLifecycle owner) {
    }

    @Override
    public void onPause(HasLifecycle owner) {
    }

    @Override
    public void onResume(HasLifecycle owner) {
    }

    @Override
    public void onStart(HasLifecycle owner) {
    }

    @Override
    public void onStop(HasLifecycle owner) {
    }

    public final void setLifecycleRegistry(LifecycleTracker lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
    }
}
