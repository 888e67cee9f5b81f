/*
 * An application-scoped view model for creating a CSR that only holds the user repository handed
 * in by its creator.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class CreateCsrFragmentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public CreateCsrFragmentViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository;
    }
}
