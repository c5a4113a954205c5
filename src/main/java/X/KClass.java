package X;

/** The program's Kotlin class reference: a kotlin.reflect.KClass (see {@link _1DU}). */
public interface KClass extends kotlin.reflect.KClass<Object> {
}
