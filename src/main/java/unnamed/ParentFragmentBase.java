package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.melvomex.tiger.viewModel.SharedViewModel;

/**
 * The base of a fragment whose view comes from a view binding: createBinding builds it (kept in
 * binding while the view lives), onViewCreated(View) sets it up. Its view models come from
 * the app's component; sharedViewModelLazy is the activity's SharedViewModel.
 */
public abstract class ParentFragmentBase<B> extends Fragment {
    public Object binding;
    public LayoutInflater cachedLayoutInflater;
    public final LazyValue sharedViewModelLazy = LazyFactory.create(LazyMode.NONE,
            () -> new ViewModelProvider(requireActivity(), ViewModelFactories.forFragment(this, getDefaultViewModelProviderFactory()))
                    .get(SharedViewModel.class));

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return ((ParentBinding) binding).root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final LifecycleOwnerRef viewLifecycleOwner() {
        return new LifecycleOwnerRef(getViewLifecycleOwner());
    }
}
