/*
 * Wraps a Kotlin class reference so the fragments can pass it under their own type, and answers
 * each KClass query by forwarding it to the wrapped reference. It also implements
 * ClassBasedDeclarationContainer, so code that asks a Kotlin class reference for its Java class
 * can do so through the wrapper. Equality and hash code follow the wrapped reference, so two
 * wrappers of one class match.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/** A Kotlin class reference (Kotlin's KClass) as the fragments name it: the real one behind it. */
public final class ClassRef<T> implements KClass<T>, ClassBasedDeclarationContainer {
    /**
     * Every override reads this reference. It is set once in the constructor and never replaced.
     */
    public final KClass<T> kotlinClass;

    public ClassRef(KClass<T> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    /**
     * As KClass defines it, this is null unless the wrapped class is a Kotlin object declaration.
     */
    @Override
    public T getObjectInstance() {
        return kotlinClass.getObjectInstance();
    }

    @Override
    public boolean isAbstract() {
        return kotlinClass.isAbstract();
    }

    @Override
    public boolean isCompanion() {
        return kotlinClass.isCompanion();
    }

    @Override
    public boolean isData() {
        return kotlinClass.isData();
    }

    @Override
    public boolean isFinal() {
        return kotlinClass.isFinal();
    }

    @Override
    public boolean isFun() {
        return kotlinClass.isFun();
    }

    @Override
    public boolean isInner() {
        return kotlinClass.isInner();
    }

    @Override
    public boolean isInstance(Object value) {
        return kotlinClass.isInstance(value);
    }

    @Override
    public boolean isOpen() {
        return kotlinClass.isOpen();
    }

    @Override
    public boolean isSealed() {
        return kotlinClass.isSealed();
    }

    @Override
    public boolean isValue() {
        return kotlinClass.isValue();
    }

    @Override
    public String getQualifiedName() {
        return kotlinClass.getQualifiedName();
    }

    @Override
    public String getSimpleName() {
        return kotlinClass.getSimpleName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kotlinClass.getMembers();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return kotlinClass.getNestedClasses();
    }

    @Override
    public Collection<KFunction<T>> getConstructors() {
        return kotlinClass.getConstructors();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return kotlinClass.getAnnotations();
    }

    @Override
    public List<KClass<? extends T>> getSealedSubclasses() {
        return kotlinClass.getSealedSubclasses();
    }

    @Override
    public List<KType> getSupertypes() {
        return kotlinClass.getSupertypes();
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return kotlinClass.getTypeParameters();
    }

    @Override
    public KVisibility getVisibility() {
        return kotlinClass.getVisibility();
    }

    /**
     * The cast needs the wrapped reference to be a ClassBasedDeclarationContainer, as the
     * references from Kotlin's Reflection are. Any other KClass makes this throw
     * ClassCastException.
     */
    @Override
    public Class<?> getJClass() {
        return ((ClassBasedDeclarationContainer) kotlinClass).getJClass();
    }

    /**
     * Another ClassRef is unwrapped before the comparison. So two wrappers of the same class are
     * equal, and a wrapper equals the bare reference it holds.
     */
    @Override
    public boolean equals(Object other) {
        return kotlinClass.equals(other instanceof ClassRef ? ((ClassRef<?>) other).kotlinClass : other);
    }

    /**
     * This matches equals, which compares by the wrapped reference, so equal wrappers hash alike.
     */
    @Override
    public int hashCode() {
        return kotlinClass.hashCode();
    }
}
