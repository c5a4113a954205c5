package common;

/** The number of processors, for capping parallel loads. */
public final class CpuCount {
    private CpuCount() {
    }

    public static int get() {
        // Always at least 1. The value can change while the process runs.
        return Runtime.getRuntime().availableProcessors();
    }
}
