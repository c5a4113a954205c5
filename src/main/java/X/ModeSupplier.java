package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** What an event info sheet was opened to do first: its "mode" argument (a mode's name), else the fallback. */
public class ModeSupplier implements Function0<Object> {
    private final Fragment fragment;
    private final EventInfoMode fallback;

    public ModeSupplier(Fragment fragment, EventInfoMode fallback) {
        this.fragment = fragment;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        String name = arguments == null ? null : arguments.getString("mode");
        // A missing bundle or key gives the fallback. A name matching no EventInfoMode makes
        // valueOf throw.
        return name == null ? fallback : EventInfoMode.valueOf(name);
    }
}
