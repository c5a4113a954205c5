package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The page an event info sheet opens on: its "step" argument (a step's name), else the fallback. */
public class StepSupplier implements Function0<Object> {
    private final Fragment fragment;
    private final EventInfoStep fallback;

    public StepSupplier(Fragment fragment, EventInfoStep fallback) {
        this.fragment = fragment;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        // Null when the fragment was created without arguments; then the fallback is used.
        Bundle arguments = fragment.getArguments();
        String name = arguments == null ? null : arguments.getString("step");
        // valueOf throws IllegalArgumentException unless the name is exactly one of
        // EventInfoStep's constants.
        return name == null ? fallback : EventInfoStep.valueOf(name);
    }
}
