/*
 * Compose screen that also carries a ValidateOtpArgs delegate; onCreateView returns a
 * ComposeHostView on the host context showing ValidateOtpLambda content bound to this fragment.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ArgsProducerLambda;
import unnamed.ClassRefs;
import unnamed.ComposeHostView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.ItemContent;
import unnamed.LazyArgs;
import unnamed.ValidateOtpArgs;
import unnamed.ValidateOtpFragmentBase;
import unnamed.ValidateOtpLambda;

public final class ValidateOtpFragment extends ValidateOtpFragmentBase {

    /**
     * Built during field initialization, before any constructor body, from the ValidateOtpArgs
     * class ref and an ArgsProducerLambda that captures this fragment.
     */
    public final LazyArgs viewModelDelegate = new LazyArgs(ClassRefs.of(ValidateOtpArgs.class), 1, new ArgsProducerLambda(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() throws NullPointerException for a null inflater.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeHostView composeView = new ComposeHostView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent(new ItemContent(1865569838, new ValidateOtpLambda(this, 0), true));
        return composeView;
    }
}
