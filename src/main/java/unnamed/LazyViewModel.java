/*
 * Resolves a view model on the first getValue by invoking the store, factory and extras producers
 * and asking a ViewModelProvider for viewModelClass. The result is cached in this object, so later
 * reads skip the provider entirely.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A view model got on first use from its store with the factory and extras (Compose's ViewModelLazy). */
public final class LazyViewModel implements Lazy<ViewModel> {
    public final KClass<? extends ViewModel> viewModelClass;
    public final Function0<?> storeProducer;
    public final Function0<?> factoryProducer;
    public final Function0<?> extrasProducer;
    /**
     * Null until the first getValue; isInitialized reports exactly this.
     */
    private ViewModel cached;

    public LazyViewModel(KClass<? extends ViewModel> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public ViewModel getValue() {
        // The producers run only on this first path. Each result is cast, so a producer returning
        // the wrong type throws ClassCastException here.
        if (cached == null) {
            cached = new ViewModelProvider((ViewModelStore) storeProducer.invoke(), (ViewModelProvider.Factory) factoryProducer.invoke(),
                    (CreationExtras) extrasProducer.invoke()).get(viewModelClass);
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
