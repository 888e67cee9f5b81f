package unnamed;

/** The component's providers: each id of DependencyFactory, made once and shared (singletons). */
public final class Providers {
    private Providers() {
    }

    public static javax.inject.Provider switching(NetworkComponent component, int id) {
        return DoubleCheck.provider(new DependencyFactory(component, id));
    }
}
