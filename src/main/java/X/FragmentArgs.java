package X;

import androidx.fragment.app.Fragment;

/** Fragment arguments read lazily. */
public final class FragmentArgs {
    private FragmentArgs() {
    }

    /** The fragment's argument under {@code key}, read on first use (null when absent). */
    public static LazyValue lazyArgument(Fragment fragment, String key) {
        return LazyProvider.of((kotlin.jvm.functions.Function0<?>) () -> {
            // Read at first access, so this can be set up before the arguments are attached.
            android.os.Bundle args = fragment.getArguments();
            return args == null ? null : args.get(key);
        });
    }
}
