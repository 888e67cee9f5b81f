/*
 * Host activity that wires dependency injection and a retained ViewModel, forces light mode, draws
 * edge to edge and switches to English before inflating activity_main. onCreate must call
 * initializeSavedState first, since that is where the superclass onCreate runs and the retained
 * holder is stored in stateHolder; onDestroy then clears that holder's extras. The lazily built
 * component manager is shared by generatedComponent and initializeSavedState, and
 * getDefaultViewModelProviderFactory wraps the default factory with an injecting one.
 */
package com.melvomex.tiger.view.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;

import com.melvomex.tiger.R;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.reflect.KClass;
import unnamed.ActivityComponentHolder;
import unnamed.AppEntryPoint;
import unnamed.ClassRefs;
import unnamed.ColorSpec;
import unnamed.ComponentBuilder;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableLambda;
import unnamed.EntryPointLookup;
import unnamed.ExtrasHolder;
import unnamed.FactoryEntryPoint;
import unnamed.InjectingViewModelFactory;
import unnamed.RetainedComponentViewModel;
import unnamed.SwitchingViewModelFactory;

public final class MainActivity extends AppCompatActivity implements ComponentOwner {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread seeing a non-null value in componentManager's unlocked check also
     * sees a fully built holder.
     */
    public volatile ActivityComponentHolder activityComponentManager = null;
    public boolean injected = false;
    /**
     * Set in initializeSavedState and read by onDestroy; null before onCreate runs.
     */
    public ExtrasHolder stateHolder;

    /**
     * AppCompatActivity registers its own saved state ("androidx:appcompat") and delegate; this
     * adds the injection, which runs when a context becomes available, before onCreate.
     */
    public MainActivity() {
        addOnContextAvailableListener(new ContextAvailableLambda(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        AppEntryPoint entryPoint = (AppEntryPoint) EntryPointLookup.get(
            FactoryEntryPoint.class, this);
        Set<String> keySet = entryPoint.keySet();
        ComponentBuilder componentBuilder = new ComponentBuilder(entryPoint.appComponent, 14, entryPoint.retainedComponent);
        // Wraps rather than replaces the superclass factory; requireNonNull fails here with
        // NullPointerException if that factory is null.
        return new InjectingViewModelFactory(keySet, Objects.requireNonNull(defaultFactory), componentBuilder);
    }

    public final ActivityComponentHolder componentManager() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner one
        // keeps two racing threads from each building a holder.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentHolder(this, 0);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initializeSavedState(savedInstanceState);
        // Apply the fixed night mode to every delegate that is still alive
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            // AppCompat applies it to every delegate that is still alive.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setWindowDecor();
        // Runs before setContentView so activity_main is inflated under the English configuration.
        setDefaultLang();
        setContentView(R.layout.activity_main);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = this.stateHolder;
        if (holder != null) {
            // Drops this instance's extras from the retained holder; the null check in
            // initializeSavedState then installs the next instance's extras.
            holder.extras = null;
        }
    }

    private final void setWindowDecor() {
        // Transparent status bar, default scrims on the navigation bar; the dark-bar detection and
        // the API-level implementation are EdgeToEdge's own.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        // Scrims as ARGB: light is white at alpha 0xe6 (230 of 255, about 90% opaque), dark is
        // 0x1b grey at alpha 0x80 (128, about 50%).
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(Color.argb(0xe6, 0xFF, 0xFF, 0xFF), Color.argb(0x80, 0x1b, 0x1b, 0x1b));
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
    }

    private final void setDefaultLang() {
        Locale locale = new Locale("en");
        // Locale.setDefault changes the process-wide default, not only this activity's.
        Locale.setDefault(locale);

        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);

        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public final void initializeSavedState(Bundle bundle) {
        super.onCreate(bundle);
        // The owner of componentManager() is read as another holder: its storeOwner supplies the
        // ViewModelStore and default extras, and its owner must be a MainActivity or the cast
        // throws.
        ActivityComponentHolder holder = (ActivityComponentHolder) componentManager().owner;
        ComponentActivity storeOwner = holder.storeOwner;
        MainActivity activity = ((MainActivity) holder.owner);
        SwitchingViewModelFactory factory = new SwitchingViewModelFactory(0, activity);
        ViewModelStore store = storeOwner.getViewModelStore();
        CreationExtras extras = storeOwner.getDefaultViewModelCreationExtras();
        // Scoping to storeOwner's ViewModelStore lets the RetainedComponentViewModel survive
        // configuration changes along with that store.
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass classRef = ClassRefs.of(RetainedComponentViewModel.class);
        String className = classRef.getQualifiedName();
        if (className != null) {
            // This is the key ViewModelProvider.get(Class) builds by default, so any other default
            // lookup of this class gets the same instance.
            ExtrasHolder extrasHolder = ((RetainedComponentViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, RetainedComponentViewModel.class)).extrasHolder;
            this.stateHolder = extrasHolder;
            if (extrasHolder.extras == null) {
                CreationExtras defaultExtras = getDefaultViewModelCreationExtras();
                ColorSpec.require(extrasHolder.state, "setExtras should only be called for an Activity that extends ComponentActivity");
                extrasHolder.extras = defaultExtras;
            }
        } else {
            // KClass.qualifiedName is null only for local and anonymous classes, which then cannot
            // form the key.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }
}
