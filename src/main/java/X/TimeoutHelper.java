package X;

/** Time limits on suspend blocks (another of the program's names for {@link TimeoutUtils}). */
public final class TimeoutHelper extends TimeoutUtils {
    /**
     * Not instantiable; call the inherited static methods through this class name.
     */
    private TimeoutHelper() {
    }
}
