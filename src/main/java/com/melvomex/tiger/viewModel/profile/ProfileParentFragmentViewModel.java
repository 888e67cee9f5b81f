/*
 * Exposes the user's photo as live data, taken once from the user repository when the view model
 * is built.
 */
package com.melvomex.tiger.viewModel.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class ProfileParentFragmentViewModel extends AndroidViewModel {
    public final LiveData userPhoto;
    public final UserRepository userRepository;

    public ProfileParentFragmentViewModel(
            Application application,
            UserRepository userRepository
    ) {
        super(application);
        this.userRepository = userRepository;
        // The same LiveData instance is kept for the view model's lifetime, so a screen that
        // observes again gets it without another repository call.
        this.userPhoto = userRepository.getUserPhoto();
    }
}
