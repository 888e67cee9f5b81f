/*
 * Compose screen whose root ComposeHostView, created on the host context, renders SignatureContent
 * bound to this fragment.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeHostView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.ItemContent;
import unnamed.SignatureContent;
import unnamed.SignatureFragmentBase;

public final class SignatureFragment extends SignatureFragmentBase {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() is called only to fail fast with NullPointerException on a null inflater.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeHostView composeView = new ComposeHostView(context);
        // The default strategy disposes the composition once the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent(new ItemContent(1513707598, new SignatureContent(this, 0), true));
        return composeView;
    }
}
