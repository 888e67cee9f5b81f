package com.melvomex.tiger.viewModel;

import requirementui.RequirementUiState;

import T.T_2;
import T.d_2;
import T.g0_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.melvomex.tiger.model.repository.user.UserRepository;

public final class RequirementViewModel extends ViewModel {
    public final UserRepository userRepository;
    
    public final g0_2 requirementState;
    
    public RequirementViewModel(Application application, UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        requirementState = d_2.K(new RequirementUiState(null), T_2.f);
    }
    
    public final void resetRequirement() {
        // Rebuilds the same value the constructor sets; keep the two in step if the initial state
        // changes.
        requirementState.setValue(new RequirementUiState(null));
    }
}
