/*
 * Holds registration inputs as plain mutable fields and publishes registration progress through a
 * MutableStateFlow. The flow starts at the initial-state singleton. It also keeps the user
 * repository and a timestamp field.
 */
package com.melvomex.tiger.ui.register;

import registerui.RegisterInitialState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class RegisterViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    /**
     * These are ordinary fields, not observable state: they start as null, and changing them
     * pushes nothing to the UI.
     */
    public String phoneNumber;
    
    public String password;
    
    public String confirmPassword;
    
    public final MutableStateFlow registerState;
    
    public long lastRequestTime;
    
    public RegisterViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        registerState = StateFlowKt.MutableStateFlow(RegisterInitialState.INSTANCE);
        // Starts at -1 rather than 0; nothing in this class changes it afterwards.
        lastRequestTime = -1L;
    }
}
