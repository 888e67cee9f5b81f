/*
 * Holds the user repository and an events LiveData for the invite-code screen. The LiveData is
 * created empty, with no value set.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class InviteCodeViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public final MutableLiveData events;
    
    public InviteCodeViewModel(Application application, UserRepository userRepository) {
        super(application);
        this.userRepository = userRepository;
        // The LiveData has no initial value, so observers receive nothing until a value is posted
        // or set.
        events = new MutableLiveData();
    }
}
