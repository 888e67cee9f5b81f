package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.melvomex.tiger.viewModel.InviteCodeViewModel;

/** The invite code fragment's base: its view model comes from the app's component. */
public abstract class InviteCodeFragmentBase extends BaseFragment {
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LifecycleScope getViewModel() {
        return new LifecycleScope(new ViewModelProvider(this).get(InviteCodeViewModel.class));
    }
}
