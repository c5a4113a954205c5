package X;

/** Another of the program's names for {@link Unit}; its constant A00 is the one Unit value. */
public interface _12f extends UnitValue {
    /**
     * The same object as Unit.INSTANCE, not a copy.
     */
    _12f A00 = Unit.INSTANCE;
}
