package X;

/**
 * The states of an image slot: waiting (INITIAL, also the default coroutine start), made (SUCCESS)
 * or failed (FAILURE). Slots hold these very objects, so they are compared by identity.
 */
public final class IntEnums {
    private IntEnums() {}

    /**
     * Autoboxed through Integer.valueOf, so any boxed 0, 1 or 2 anywhere is identical to these
     * constants.
     */
    public static final Integer INITIAL = 0;
    public static final Integer SUCCESS = 1;
    public static final Integer FAILURE = 2;
}
