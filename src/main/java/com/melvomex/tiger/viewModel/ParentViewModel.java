/*
 * An application-scoped view model that only holds the user repository handed in by its creator.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class ParentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public ParentViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository;
    }
}
