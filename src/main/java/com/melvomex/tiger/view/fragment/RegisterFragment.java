/*
 * Compose screen backed by a RegisterViewModel delegate; onCreateView builds a ComposeHostView on
 * the host context and shows RegisterContent bound to this fragment.
 */
package com.melvomex.tiger.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ComposeHostView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.InjectableFragment;
import unnamed.ItemContent;
import unnamed.LazyViewModel;
import unnamed.RegisterContent;
import unnamed.RegisterLambda;
import com.melvomex.tiger.ui.register.RegisterViewModel;

public final class RegisterFragment extends InjectableFragment {

    public final LazyViewModel viewModelDelegate;

    public RegisterFragment() {
        ClassRef viewModelClass = ClassRefs.of(RegisterViewModel.class);
        RegisterLambda ownerProducer = new RegisterLambda(this, 0);
        RegisterLambda viewModelStoreProducer = new RegisterLambda(this, 1);
        RegisterLambda extrasProducer = new RegisterLambda(this, 2);
        // The constructor builds only the delegate: three RegisterLambdas, each capturing this
        // fragment and told apart by 0, 1 and 2, are passed as its producers for
        // RegisterViewModel.
        this.viewModelDelegate = new LazyViewModel(viewModelClass, ownerProducer, extrasProducer, viewModelStoreProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // getClass() is the null check on inflater; a null argument fails here with
        // NullPointerException.
        inflater.getClass();
        Context context = requireHostContext();
        ComposeHostView composeView = new ComposeHostView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        composeView.setContent(new ItemContent(164219928, new RegisterContent(this, 0), true));
        return composeView;
    }
}
