package com.melvomex.tiger.ui.csr;

import csrui.CsrUiState;

import T.T_2;
import T.d_2;
import T.g0_2;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

import s7.o_2;

/**
 * Screen state for the CSR step, held in uiState and read and written only as a whole CsrUiState.
 */
public final class CsrViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final g0_2 uiState;
    
    public CsrViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        uiState = d_2.K(new CsrUiState(false, null, null, o_2.a), T_2.f);
    }
    
    public final CsrUiState getUiState() {
        return (CsrUiState) uiState.getValue();
    }
    
    /**
     * Replaces the entire state, so callers build a complete CsrUiState, usually a copy of
     * getUiState() with fields changed.
     */
    public final void setUiState(CsrUiState state) {
        uiState.setValue(state);
    }
}
