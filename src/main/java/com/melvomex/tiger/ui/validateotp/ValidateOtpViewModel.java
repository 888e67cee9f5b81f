/*
 * Runs an OTP screen countdown that survives process recreation. The start time is kept in the
 * SavedStateHandle. A coroutine launched in the viewModelScope is given this instance and that
 * start time, and works from the countdown flow. The constructor starts the countdown as soon as
 * the flows exist.
 */
package com.melvomex.tiger.ui.validateotp;

import otpui.OtpUiState;
import otpui.OtpCountdownCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class ValidateOtpViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final SavedStateHandle savedStateHandle;
    
    public final MutableStateFlow otpState;
    
    public final MutableStateFlow countdownSeconds;
    
    public final MutableStateFlow countdownSecondsView;
    
    public ValidateOtpViewModel(UserRepository userRepository, SavedStateHandle savedStateHandle) {
        super();
        this.userRepository = userRepository;
        this.savedStateHandle = savedStateHandle;
        otpState = StateFlowKt.MutableStateFlow(OtpUiState.INSTANCE);
        // 90 is the value observers see before the countdown coroutine first changes it.
        countdownSeconds = StateFlowKt.MutableStateFlow(90);
        // This is the same flow object as countdownSeconds, not a copy, so a write through either
        // name is seen through both.
        countdownSecondsView = countdownSeconds;
        // This call must come after the flows are assigned, because the launched coroutine is
        // handed this instance.
        startCountdown();
    }
    
    public final void startCountdown() {
        SavedStateHandle handle = this.savedStateHandle;
        // Keep an already saved start time, otherwise record the current time.
        Long savedStart = (Long) handle.get("start_time");
        // Reusing a saved value lets a recreated view model resume the same countdown instead of
        // starting a fresh one.
        handle.set("start_time", savedStart == null ? Long.valueOf(System.currentTimeMillis()) : savedStart);
        Long storedStart = (Long) handle.get("start_time");
        // The value is read back after the write. The current-time fallback applies only if the
        // handle returns null.
        long startTime = storedStart != null ? storedStart.longValue() : System.currentTimeMillis();
        // The coroutine is launched on viewModelScope, so the countdown is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpCountdownCoroutine(this, startTime, null));
    }
}
