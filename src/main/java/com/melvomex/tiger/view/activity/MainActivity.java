package com.melvomex.tiger.view.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.melvomex.tiger.R;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

import unnamed.ActivityComponentHolder;
import unnamed.AppDelegate;
import unnamed.AppDelegateImpl;
import unnamed.AppEntryPoint;
import unnamed.ArraySetIterator;
import unnamed.ArraySetRef;
import unnamed.BarStyle;
import unnamed.BaseCompatActivity;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ColorSpec;
import unnamed.ComponentBuilder;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableLambda;
import unnamed.CoroutineErrors;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeLegacy;
import unnamed.EntryPointLookup;
import unnamed.ExtrasBundle;
import unnamed.ExtrasHolder;
import unnamed.FactoryEntryPoint;
import unnamed.InjectingViewModelFactory;
import unnamed.KeySet;
import unnamed.ResourcePredicate;
import unnamed.RetainedComponentViewModel;
import unnamed.SavedStateRestorer;
import unnamed.ScrimColors;
import unnamed.SharedViewModel;
import unnamed.StateRegistry;
import unnamed.StoreOwner;
import unnamed.SwitchingViewModelFactory;
import unnamed.ViewModelFactory;
import unnamed.ViewModelResolver;
import unnamed.ViewModelStoreRef;

public final class MainActivity extends BaseCompatActivity implements ComponentOwner {

    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentHolder activityComponentManager = null;
    public boolean injected = false;
    public ExtrasHolder stateHolder;

    /**
     * Registers the saved-state provider under the "androidx:appcompat" key. The restorer reads
     * its state back under the same key, so the two must match.
     */
    public MainActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat",
            new SavedStateRestorer(this));

        // Both listeners run when a context becomes available, which is before onCreate. Indices 0
        // and 1 select different actions.
        addContextAvailableListener(new ContextAvailableLambda(this, 0));
        addContextAvailableListener(new ContextAvailableLambda(this, 1));
        ClassRefs.of(SharedViewModel.class);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped rather than replaced. requireNonNull throws
        // NullPointerException if super returns null.
        ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        AppEntryPoint entryPoint = (AppEntryPoint) (FactoryEntryPoint) EntryPointLookup.get(
            FactoryEntryPoint.class, this);
        KeySet keySet = entryPoint.keySet();
        ComponentBuilder componentBuilder = new ComponentBuilder(entryPoint.appComponent, 14, entryPoint.retainedComponent);
        return new InjectingViewModelFactory(keySet, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    /**
     * Double-checked locking: the field is volatile so a second thread never sees a partly built
     * holder. The lock is taken only on first creation.
     */
    public final ActivityComponentHolder componentManager() {
        if (activityComponentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentHolder(this, 0);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calls super.onCreate and wires the retained state. It must run before anything that uses
        // the component or the window.
        initializeSavedState(savedInstanceState);
        // Apply the fixed night mode to every delegate that is still alive
        if (AppDelegate.nightMode != 1) {
            AppDelegate.nightMode = 1;
            Object lock = AppDelegate.delegatesLock;
            // The delegate set is shared, so it is walked only while holding delegatesLock.
            synchronized (lock) {
                ArraySetRef delegates = AppDelegate.activeDelegates;
                ArraySetIterator iterator = new ArraySetIterator(delegates);
                while (iterator.hasNext()) {
                    AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                    // Entries are weak references; delegates that have been collected come back
                    // null and are skipped.
                    if (delegate != null) {
                        ((AppDelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }
        // Window decor is set before setContentView so the bar styles apply to the first layout.
        setWindowDecor();
        setContentView(R.layout.activity_main);
        setDefaultLang();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is retained across recreation. Clearing extras stops it keeping this
        // destroyed activity's extras; the holder stays null if onCreate never assigned it.
        ExtrasHolder holder = this.stateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    private final void setWindowDecor() {
        int lightScrim = ScrimColors.light;
        ResourcePredicate detector = ResourcePredicate.INSTANCE;
        BarStyle statusBarStyle = new BarStyle(0, 0, detector);
        int lightColor = ScrimColors.light;
        int darkColor = ScrimColors.dark;
        BarStyle navigationBarStyle = new BarStyle(lightColor, darkColor, detector);
        View decorView = getWindow().getDecorView();
        // getClass() on each reference is a null check: it throws NullPointerException if the
        // value is null.
        decorView.getClass();
        Resources statusResources = decorView.getResources();
        statusResources.getClass();
        // Dark-bar detection runs separately for the status bar and the navigation bar, each on
        // the decor view's resources.
        boolean statusBarDark = (Boolean) detector.invoke(statusResources);
        Resources navigationResources = decorView.getResources();
        navigationResources.getClass();
        boolean navigationBarDark = (Boolean) detector.invoke(navigationResources);
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest API level, so the first match picks the newest
        // implementation the device supports.
        EdgeToEdgeImpl edgeToEdge = sdkInt >= 30 ? new EdgeToEdgeApi30() : sdkInt >= 29 ? new EdgeToEdgeApi29() : sdkInt >= 28 ? new EdgeToEdgeApi28() : sdkInt >= 26 ? new EdgeToEdgeApi26() : new EdgeToEdgeLegacy();

        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        edgeToEdge.adjustLayout(getWindow());
    }

    private final void setDefaultLang() {
        Locale locale = new Locale("en");
        // Locale.setDefault changes the default for the whole process, not only this activity.
        Locale.setDefault(locale);

        Configuration configuration = getResources().getConfiguration();
        // This mutates the Configuration instance returned by getResources() in place.
        configuration.setLocale(locale);

        createConfigurationContext(configuration);
    }

    public final void initializeSavedState(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentHolder holder = (ActivityComponentHolder) componentManager().owner;
        StoreOwner storeOwner = holder.storeOwner;
        MainActivity activity = ((MainActivity) holder.owner);
        SwitchingViewModelFactory factory = new SwitchingViewModelFactory(0, activity);
        ViewModelStoreRef store = storeOwner.viewModelStore();
        ExtrasBundle extras = storeOwner.defaultCreationExtras();
        ViewModelResolver provider = new ViewModelResolver(store, factory, extras);
        ClassRef classRef = ClassRefs.of(RetainedComponentViewModel.class);
        String className = classRef.qualifiedName();
        if (className != null) {
            // Uses the same key format as the default ViewModelProvider lookup, so it gets the
            // same retained instance.
            ExtrasHolder extrasHolder = ((RetainedComponentViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className)).extrasHolder;
            this.stateHolder = extrasHolder;
            // Extras are set only on first creation. Later recreations keep the retained value.
            if ((ExtrasBundle) extrasHolder.extras == null) {
                ExtrasBundle defaultExtras = defaultCreationExtras();
                ColorSpec.require(extrasHolder.state, "setExtras should only be called for an Activity that extends ComponentActivity");
                extrasHolder.extras = defaultExtras;
            }
        } else {
            // qualifiedName() is null for local and anonymous classes, and those cannot be
            // ViewModels.
            CoroutineErrors.fail("Local and anonymous classes can not be ViewModels");
        }
    }
}
