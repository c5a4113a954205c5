package X;

/** A Java class, kept to make its Kotlin class (KClass) when asked. */
public final class TypeReference {
    public final Class<?> type;

    public TypeReference(Class<?> type) {
        this.type = type;
    }

    public kotlin.reflect.KClass<?> kotlinClass() {
        // Kotlin's reflection lookup; the same Java class gives an equal KClass.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
