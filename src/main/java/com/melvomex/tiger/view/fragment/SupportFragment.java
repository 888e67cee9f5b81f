/*
 * Compose screen on ComposeFragmentBase: onCreateView returns a ComposeHostView on the host
 * context whose content is a ValueNameModelAdapter built with 12 and this fragment.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeFragmentBase;
import unnamed.ComposeHostView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.ItemContent;
import unnamed.ValueNameModelAdapter;

public final class SupportFragment extends ComposeFragmentBase {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() is a null check; a null inflater throws NullPointerException before the view
        // is built.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeHostView composeView = new ComposeHostView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        ValueNameModelAdapter composableLambda = new ValueNameModelAdapter(12, this);
        composeView.setContent(new ItemContent(1540984686, composableLambda, true));

        return composeView;
    }
}
