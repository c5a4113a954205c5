package X;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Where a screen was opened from: its "source" argument, or null. */
public class ArgsSupplier implements Function0<Object> {
    private final Fragment fragment;

    public ArgsSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Null when there is no arguments bundle, or when "source" is missing from it.
        return fragment.getArguments() == null ? null : fragment.getArguments().getString("source");
    }
}
