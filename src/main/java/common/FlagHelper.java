package common;

/** Whether rows outside any section are left unselectable (off: they are looked up in the list). */
public final class FlagHelper {
    private FlagHelper() {
    }

    /**
     * Always false here, so rows outside any section are looked up.
     */
    public static boolean isEnabled() {
        return false;
    }
}
