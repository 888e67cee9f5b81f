/*
 * Compose screen built on ComposeFragmentBase; its root is a plain ComposeView on the host
 * context.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ComposeFragmentBase;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.FragmentViewLambda;
import unnamed.ItemContent;

public final class PolicyFragment extends ComposeFragmentBase {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Throws NullPointerException early for a null inflater.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        // FragmentViewLambda receives both this fragment and the ComposeView itself, so the
        // content can reach the view that hosts it.
        composeView.setContent(new ItemContent(674393722, new FragmentViewLambda(this, 6, composeView), true));
        return composeView;
    }
}
