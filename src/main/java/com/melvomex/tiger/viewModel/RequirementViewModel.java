/*
 * Keeps a requirement screen's state in a Compose snapshot state that starts as a
 * RequirementUiState built with null. resetRequirement restores that same starting value. The
 * Application parameter is accepted but not passed to the plain ViewModel superclass.
 */
package com.melvomex.tiger.viewModel;

import requirementui.RequirementUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class RequirementViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final MutableState requirementState;
    
    public RequirementViewModel(Application application, UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        requirementState = SnapshotStateKt.mutableStateOf(new RequirementUiState(null), SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final void resetRequirement() {
        // This builds a fresh state equal to the initial one. Under structural equality, readers
        // are notified only if the current state differs.
        requirementState.setValue(new RequirementUiState(null));
    }
}
