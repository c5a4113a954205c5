package X;

/** Another of the program's names for {@link Unit}; its constants are the one Unit value. */
public interface UnitValue extends VoidResult {
    /**
     * Both constants are the one Unit object; either compares identical.
     */
    UnitValue INSTANCE = Unit.INSTANCE;
    UnitValue VALUE = Unit.INSTANCE;
}
