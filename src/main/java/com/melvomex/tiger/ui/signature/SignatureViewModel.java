package com.melvomex.tiger.ui.signature;

import signatureui.SignatureUiState;

import T.T_2;
import T.d_2;
import T.g0_2;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

import s7.o_2;

/**
 * Screen state for the signature step, held in uiState and replaced only as a whole
 * SignatureUiState.
 */
public final class SignatureViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final g0_2 uiState;
    
    public SignatureViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        uiState = d_2.K(new SignatureUiState(false, false, null, o_2.a), T_2.f);
    }
    
    public final SignatureUiState getUiState() {
        return (SignatureUiState) uiState.getValue();
    }
    
    /**
     * Replaces the entire state, so callers pass a complete SignatureUiState, not a partial
     * update.
     */
    public final void setUiState(SignatureUiState state) {
        uiState.setValue(state);
    }
}
