package com.melvomex.tiger.ui.register;

import registerui.RegisterInitialState;

import V7.i0_2;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

/**
 * Keeps the entered registration fields as plain mutable strings, which start null until the
 * screen assigns them.
 */
public final class RegisterViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public String phoneNumber;
    
    public String password;
    
    public String confirmPassword;
    
    public final i0_2 registerState;
    
    public long lastRequestTime;
    
    public RegisterViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        registerState = V7.V_2.c(RegisterInitialState.INSTANCE);
        // Starts at -1L until a request time is stored.
        lastRequestTime = -1L;
    }
}
