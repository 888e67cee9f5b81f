/*
 * Keeps a signature screen's UI state in a Compose snapshot state, accessed through a typed getter
 * and setter. It also holds the user repository for callers. The state starts as two falses, a
 * null and an empty list.
 */
package com.melvomex.tiger.ui.signature;

import signatureui.SignatureUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

import kotlin.collections.CollectionsKt;

public final class SignatureViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final MutableState uiState;
    
    public SignatureViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        // The structural equality policy means only a value that differs by equals from the
        // current one notifies readers.
        uiState = SnapshotStateKt.mutableStateOf(new SignatureUiState(false, false, null, CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final SignatureUiState getUiState() {
        return (SignatureUiState) uiState.getValue();
    }
    
    public final void setUiState(SignatureUiState state) {
        uiState.setValue(state);
    }
}
