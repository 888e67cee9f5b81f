/*
 * Exposes the user photo to the profile fragment as LiveData taken from the user repository once,
 * at construction, together with the repository itself.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class ProfileFragmentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public final LiveData userPhoto;
    
    public ProfileFragmentViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository;
        // Fetched once here, so every observer of userPhoto shares the one LiveData the repository
        // returned.
        userPhoto = userRepository.getUserPhoto();
    }
}
