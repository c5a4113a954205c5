package X;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/** Starts a registered activity-for-result contract (wraps AndroidX's ActivityResultLauncher). */
public class ResultLauncher {
    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public ResultLauncher(ActivityResultLauncher<?> launcher) {
        // The input type is not checked here, so launch must be given the input type the contract
        // takes.
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    /** Launches the contract with the given input; options may be null. */
    public void launch(ActivityOptionsCompat options, Object input) {
        // AndroidX takes the input first, then the options.
        launcher.launch(input, options);
    }
}
