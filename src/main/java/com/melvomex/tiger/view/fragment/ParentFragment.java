/*
 * Shell screen built from fragment_parent: a bottom navigation bar and a NavHostFragment
 * container. createBinding inflates the layout and checks that both views exist; onViewCreated
 * then hands bar selections to the nav controller, registers a destination listener that holds the
 * bar weakly and tells it the current destination at once, and observes user info from
 * ParentViewModel and a value from SharedViewModel. disableMenuItemsExceptHome reads the same
 * binding, so it needs the view to exist.
 */
package com.melvomex.tiger.view.fragment;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvomex.tiger.R;

import java.lang.ref.WeakReference;

import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.DestinationChangeListener;
import unnamed.EntryDeque;
import unnamed.Failures;
import unnamed.FragmentOwnerLambda;
import unnamed.ItemSelectedLambda;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwnerRef;
import unnamed.MutableObservableData;
import unnamed.NavBarView;
import unnamed.NavControllerRef;
import unnamed.NavControllerState;
import unnamed.NavTarget;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.OwnerLambda;
import unnamed.ParentBinding;
import unnamed.ParentFragmentBase;
import unnamed.ParentObserverLambda;
import com.melvomex.tiger.viewModel.ParentViewModel;
import unnamed.ProducerLambda;
import com.melvomex.tiger.viewModel.SharedViewModel;
import unnamed.StackEntry;
import unnamed.ViewLookup;

public final class ParentFragment extends ParentFragmentBase<ParentBinding> implements View.OnClickListener {
    public final LazyViewModel viewModelDelegate;

    public ParentFragment() {
        ProducerLambda fragmentProducer = new ProducerLambda(24,this);
        ProducerLambda ownerProducer = new ProducerLambda(25,fragmentProducer);
        // The store, extras and factory producers below all read this one lazy owner, so the
        // ViewModel's store, creation extras and factory come from the same owner, resolved
        // through the two chained ProducerLambdas.
        LazyValue lazyOwner = LazyFactory.create(LazyMode.NONE, ownerProducer);

        ClassRef viewModelClass = ClassRefs.of(ParentViewModel.class);
        OwnerLambda storeProducer = new OwnerLambda(lazyOwner, 0);
        OwnerLambda extrasProducer = new OwnerLambda(lazyOwner, 1);
        FragmentOwnerLambda factoryProducer = new FragmentOwnerLambda(this, 14, lazyOwner);
        // The constructor only builds this delegate; ParentViewModel is obtained later through
        // getValue() in onViewCreated.
        viewModelDelegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final ParentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        // Inflates with the fragment's cached LayoutInflater, fetched once through
        // onGetLayoutInflater(null), not with the inflater argument.
        LayoutInflater layoutInflater = cachedLayoutInflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
            cachedLayoutInflater = layoutInflater;
        }
        // attachToRoot is false: container only supplies layout parameters, and the fragment
        // framework attaches the root itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_parent, container, false);
        // id tracks the view being looked up so the failure message names the first one missing:
        // if bottomNavigationView exists but fragment does not, id is R.id.fragment and the
        // message names that resource.
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewLookup.findChildById(rootView, R.id.bottomNavigationView);
        if (bottomNavigationView != null) {
            id = R.id.fragment;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewLookup.findChildById(rootView, R.id.fragment);
            if (fragmentContainer != null) {
                return new ParentBinding((ConstraintLayout) rootView, bottomNavigationView, fragmentContainer);
            }

        }
        Failures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        view.getClass();
        ((ParentBinding) binding).root.getClass();
        // The container's fragment must be a NavHostFragment, which supplies the NavController for
        // this screen.
        NavHostFragment navHostFragment = (NavHostFragment) ((ParentBinding) binding).container.getFragment();
        NavControllerRef navController = new NavControllerRef(navHostFragment.getNavController());
        NavBarView bottomNavView = ((ParentBinding) binding).bottomNav;

        navController.getClass();
        bottomNavView.setOnItemSelectedListener(new ItemSelectedLambda(5, navController));

        // Held weakly so the listener, which the controller keeps in its listener list, does not
        // keep the bar reachable once the view is gone.
        WeakReference weakRef = new WeakReference(bottomNavView);
        DestinationChangeListener destinationListener = new DestinationChangeListener(weakRef,navController);
        NavControllerState controllerState = navController.state;

        controllerState.getClass();

        controllerState.destinationListeners.add(destinationListener);
        EntryDeque destinationStack = controllerState.backStack;

        // Report the current destination to the new listener right away
        if (!destinationStack.isEmpty()) {
            StackEntry lastEntry = (StackEntry) destinationStack.last();
            NavControllerRef currentController = controllerState.controller;
            NavTarget destination = lastEntry.destination;
            lastEntry.argumentsHolder.get();
            destinationListener.onDestinationChanged(currentController, destination);
        }

        // Observers are tied to the view's lifecycle owner because onViewCreated runs again for
        // each new view of this fragment and adds fresh observers each time.
        ObservableData userInfoLiveData = new ObservableData(((ParentViewModel) viewModelDelegate.getValue()).userRepository.getUserInfoLiveData());
        LifecycleOwnerRef userInfoOwner = viewLifecycleOwner();
        ParentObserverLambda userInfoObserver = new ParentObserverLambda(this,0);
        userInfoLiveData.observe(userInfoOwner, new ObserverAdapter(userInfoObserver,2));
        ObservableData sharedData = new MutableObservableData(((SharedViewModel) sharedViewModelLazy.getValue()).lazyHelper.getValue());
        LifecycleOwnerRef lifecycleOwner = viewLifecycleOwner();
        ParentObserverLambda statusObserver = new ParentObserverLambda(this,1);
        sharedData.observe(lifecycleOwner, new ObserverAdapter(statusObserver,2));
    }

    @Override
    public final void onClick(View v) {
    }

    public final void disableMenuItemsExceptHome() {
        Menu menu = ((ParentBinding) binding).bottomNav.getMenu();
        menu.getClass();
        int size = menu.size();

        // Disables every item whose id is not homeFragment; with four items including home, three
        // end up disabled. Nothing here re-enables them.
        for(int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            item.getClass();
            if (item.getItemId() != R.id.homeFragment) {
                item.setEnabled(false);
            }
        }
    }
}
