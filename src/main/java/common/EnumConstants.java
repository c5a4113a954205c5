package common;

/** Constants the gallery compares with: the lazy mode of its screen-scoped values and the denied permission status. */
public final class EnumConstants {
    /**
     * Not instantiable. PERMISSION_DENIED must equal the status string it is compared with.
     */
    private EnumConstants() {
    }

    /** Values read only on the main thread need no locking. */
    public static final kotlin.LazyThreadSafetyMode LAZY_MODE = kotlin.LazyThreadSafetyMode.NONE;

    /** The storage permission status of a user who refused it. */
    public static final String PERMISSION_DENIED = "denied";
}
