/*
 * Compose screen whose root is a plain ComposeView created on the host context, showing
 * SplashContent for this fragment.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.ItemContent;
import unnamed.SplashContent;
import unnamed.SplashFragmentBase;

public final class SplashFragment extends SplashFragmentBase {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Null check on inflater via getClass(), which throws NullPointerException if it is null.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeView composeView = new ComposeView(context);
        // Default strategy disposes the composition when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent(new ItemContent(-391860656, new SplashContent(this, 0), true));
        return composeView;
    }
}
