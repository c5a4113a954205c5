package X;

/**
 * Flag reads of the form (experiment, store, id); the experiment names the flag's group and the
 * store answers the value (see AbConfig). It is itself a flag store.
 */
public class ExperimentFlags extends AbConfig {
    public static final AbExperiment DEFAULT = AbExperiment.DEFAULT;
    /**
     * This is the same object as DEFAULT, so only the id tells these flags apart.
     */
    public static final AbExperiment contactPicker = AbExperiment.DEFAULT;

    public ExperimentFlags() {}

    /**
     * No method here reads the experiment argument: only the store and the id decide the answer.
     */
    public static boolean isEnabled(Object experiment, Object store, int id) {
        return storeOf(store).isEnabled(id);
    }

    public static boolean getBoolean(Object experiment, Object store, int id) {
        return storeOf(store).isEnabled(id);
    }

    public static boolean A03(Object experiment, Object store, int id) {
        return storeOf(store).isEnabled(id);
    }

    public static boolean check(Object experiment, Object store, int id) {
        return storeOf(store).isEnabled(id);
    }

    public static int getInt(Object experiment, Object store, int id) {
        return storeOf(store).getInt(id);
    }

    public static int getIntValue(Object experiment, Object store, int id) {
        return storeOf(store).getInt(id);
    }

    /** The flag's raw value (0 when off). */
    public static int getFlag(Object experiment, Object store, int id) {
        // This is the same read as getInt and getIntValue, so each of the three gives the same
        // number for the same id.
        return storeOf(store).getInt(id);
    }

    public static long getLong(Object experiment, Object store, int id) {
        return storeOf(store).getLong(id);
    }
}
