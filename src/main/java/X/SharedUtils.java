package X;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;

/** Boxing, Hilt fragment contexts and coroutine launches. */
public final class SharedUtils {
    private SharedUtils() {}

    public static Integer boxInt(int value) {
        // Integer.valueOf hands back shared boxes for -128 to 127.
        return Integer.valueOf(value);
    }

    /** The Hilt fragment's context: the host context wrapped so its inflater belongs to the fragment. */
    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return new ComponentContextWrapper(base, fragment);
    }

    /** The Hilt fragment's component manager. */
    public static ComponentManager createComponentManager(Fragment fragment) {
        return new ComponentManager(fragment);
    }

    /** Starts the suspend block in the scope with the context (a dispatcher) added. */
    public static Job launch(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        // Every launch made through here uses the same start mode, Constants.DEFAULT_START.
        return ContextSwitcher.launch(Constants.DEFAULT_START, context, block, scope);
    }

    /** Sets a state flow's value. */
    public static void setValue(MutableStateFlow flow, Object value) {
        flow.setValue(value);
    }

    /** A logger whose points belong to the given marker instance. */
    public static MarkerLogger performanceLogger(int instanceKey) {
        MarkerLogger logger = new MarkerLogger();
        // The marker is set before the logger is returned, so it never logs a point without one.
        logger.marker = instanceKey;
        return logger;
    }
}
