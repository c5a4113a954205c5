/*
 * Presents a Java class as a Kotlin KClass by passing every KClass query on to Kotlin's own
 * ClassReference for that class. The private constructor is reached only through of(). of() keeps
 * one wrapper per Java class in a shared concurrent map, so repeated lookups return the same
 * instance. Equality and hashing follow the wrapped Java class, so wrappers compare equal exactly
 * when they wrap the same class object.
 */
package X;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVisibility;

/** The Kotlin class of a Java class (Kotlin's ClassReference), e.g. a view model's class for its lazy. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _1DU implements KClass<Object>, ClassBasedDeclarationContainer, X.ClassReference, X.ClassRef {
    /** The Kotlin classes handed out so far, by Java class. */
    public static final Map<Class<?>, _1DU> A03 = new ConcurrentHashMap<>();

    // This is Kotlin's reference for the same Java class. Each KClass method below returns its
    // answer unchanged, so any behaviour or exception comes from it.
    private final ClassReference reference;

    private _1DU(Class<?> jClass) {
        this.reference = new ClassReference(jClass);
    }

    /** The Kotlin class of jClass (one instance per Java class). */
    public static _1DU of(Class<?> jClass) {
        // computeIfAbsent runs the constructor at most once per key, even when calls race. Two
        // threads asking for the same class therefore get the identical wrapper. Entries are not
        // removed here, so each class looked up stays referenced by the map.
        return A03.computeIfAbsent(jClass, _1DU::new);
    }

    @Override
    public Class<?> getJClass() {
        return reference.getJClass();
    }

    @Override
    public String getSimpleName() {
        return reference.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return reference.getMembers();
    }

    @Override
    public Collection<KFunction<Object>> getConstructors() {
        return reference.getConstructors();
    }

    @Override
    public Collection<KClass<?>> getNestedClasses() {
        return reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return reference.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public List<KTypeParameter> getTypeParameters() {
        return reference.getTypeParameters();
    }

    @Override
    public List<KType> getSupertypes() {
        return reference.getSupertypes();
    }

    @Override
    public List<KClass<?>> getSealedSubclasses() {
        // The result is cast through a raw List only to match the declared element type. The
        // elements are the reference's own KClass objects, not wrappers from the map.
        return (List) reference.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return reference.isSealed();
    }

    @Override
    public boolean isData() {
        return reference.isData();
    }

    @Override
    public boolean isInner() {
        return reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return reference.isFun();
    }

    @Override
    public boolean isValue() {
        return reference.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return reference.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // Classes are compared by identity, so a class with one name loaded by two class loaders
        // gives two unequal wrappers. hashCode below uses the same class, so equal wrappers hash
        // alike.
        return other instanceof _1DU && getJClass() == ((_1DU) other).getJClass();
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
