/*
 * Keeps a face authentication screen's UI state in a Compose snapshot state, read and written
 * through a typed getter and setter. It also holds the user repository. The state starts as two
 * falses, two nulls and an empty list.
 */
package com.melvomex.tiger.ui.face;

import faceui.FaceAuthUiState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

import kotlin.collections.CollectionsKt;

public final class FaceAuthViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final MutableState uiState;
    
    public FaceAuthViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        // Under structural equality, assigning a state equal to the current one does not trigger
        // recomposition.
        uiState = SnapshotStateKt.mutableStateOf(new FaceAuthUiState(false, false, null, null, CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final FaceAuthUiState getUiState() {
        return (FaceAuthUiState) uiState.getValue();
    }
    
    public final void setUiState(FaceAuthUiState state) {
        uiState.setValue(state);
    }
}
