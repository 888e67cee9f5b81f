/*
 * An application-scoped view model for the splash screen that only carries the user repository,
 * alongside the Application passed to AndroidViewModel.
 */
package com.melvomex.tiger.ui.splash;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class SplashViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public SplashViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository;
    }
}
