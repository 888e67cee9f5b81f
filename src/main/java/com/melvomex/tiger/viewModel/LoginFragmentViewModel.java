/*
 * An application-scoped view model for the login fragment; apart from the Application it holds no
 * state.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class LoginFragmentViewModel extends AndroidViewModel {
    public LoginFragmentViewModel(Application application) {
        super(application);
    }
}
