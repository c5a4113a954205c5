package X;

/** Reads an experiment switch from the AB config by its numeric id. */
public final class ExperimentUtils {
    private ExperimentUtils() {
    }

    public static boolean isEnabled(AbConfig config, int id) {
        // The store is asked on every call; nothing is remembered here.
        return config.isEnabled(id);
    }
}
