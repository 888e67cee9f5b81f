/*
 * Property reference to a property of OwnerClass, given by name and signature, that can be read
 * and written. It is built with no bound receiver, and computeReflected returns the reference
 * itself.
 */
package unnamed;

public final class OwnerPropertyReference extends PropertyReferenceBase implements ReadableProperty, WritableProperty {

    public OwnerPropertyReference(String name, String signature) {
        super(ReferenceDefaults.NO_RECEIVER, OwnerClass.class, name, signature, 1);
    }

    @Override
    public final void invokeReflected() {
        ((OwnerPropertyReference) getReflected()).invokeReflected();
    }

    @Override
    public final ReflectionTarget computeReflected() {
        // The getClass call fails with a NullPointerException if INSTANCE is null; otherwise its
        // result is ignored.
        ReflectionFactoryHolder.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Always ends by throwing, since throw null raises a NullPointerException.
        invokeReflected();
        throw null;
    }

    @Override
    public final Object get(Object receiver) {
        // Always raises a NullPointerException, whatever receiver is passed.
        throw null;
    }
}
