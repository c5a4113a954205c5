package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Works out a flow host's event bus key: its "fds_observer_id" argument, or null for none. */
public class BusKeyInitializer implements kotlin.jvm.functions.Function0<String> {
    public static final String KEY = "fds_observer_id";

    private final Fragment fragment;

    public BusKeyInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String invoke() {
        Bundle arguments = fragment.getArguments();
        // A fragment without arguments and arguments lacking the key both give null, meaning the
        // host has no bus key.
        return arguments == null ? null : arguments.getString(KEY);
    }
}
