package X;

/** Another of the program's names for {@link Unit}: its constant is the one Unit value. */
public interface UnitResult {
    /**
     * The same object as Unit.INSTANCE, so identity checks hold.
     */
    Unit INSTANCE = Unit.INSTANCE;
}
