package X;

/** Another of the program's names for {@link KClass}. */
public interface ClassRef extends KClass {
}
