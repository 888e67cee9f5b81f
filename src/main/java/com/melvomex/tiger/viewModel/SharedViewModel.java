/*
 * An activity-wide view model that holds the repository manager, the user repository and an events
 * LiveData seeded with false. It also holds a lazily built helper. When the view model is cleared,
 * the manager's repositories are destroyed, which ties their lifetime to this view model.
 */
package com.melvomex.tiger.viewModel;

import providers.LazyProvider;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.RepositoryManager;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.response.Event;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class SharedViewModel extends AndroidViewModel {
    public final RepositoryManager repositoryManager;
    
    public final UserRepository userRepository;
    
    public final MutableLiveData events;
    
    public final Lazy lazyHelper;
    
    public SharedViewModel(Application application, RepositoryManager repositoryManager, UserRepository userRepository) {
        super(application);
        this.repositoryManager = repositoryManager;
        this.userRepository = userRepository;
        events = new MutableLiveData();
        // The provider is not run here; it runs on the first read of lazyHelper's value.
        lazyHelper = LazyKt.lazy(new LazyProvider(11));
        // This goes through the user repository owned by the manager, not the injected
        // userRepository field.
        repositoryManager.getUserRepository().getUserHaveToLogOut();
        // Seeding the LiveData means any observer that attaches later receives this Event wrapping
        // false as its first value.
        events.setValue(new Event<>(Boolean.FALSE));
    }
    
    @Override
    public final void onCleared() {
        // Repositories are torn down only when this view model is cleared, so they outlive
        // individual fragments.
        repositoryManager.destroyRepositories();
    }
}
