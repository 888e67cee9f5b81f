/*
 * Keeps one screen's UI state in a Compose snapshot state and exposes it through a typed getter
 * and setter. It also holds the user repository for callers. The state starts as false, two nulls
 * and an empty list.
 */
package com.melvomex.tiger.ui.csr;

import csrui.CsrUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

import kotlin.collections.CollectionsKt;

public final class CsrViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final MutableState uiState;
    
    public CsrViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        // With the structural equality policy, setting a value that equals the current one does
        // not notify readers, so recomposition follows only real changes.
        uiState = SnapshotStateKt.mutableStateOf(new CsrUiState(false, null, null, CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final CsrUiState getUiState() {
        return (CsrUiState) uiState.getValue();
    }
    
    public final void setUiState(CsrUiState state) {
        uiState.setValue(state);
    }
}
