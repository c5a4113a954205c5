package common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the creation extras of the fragment's activity: its intent's extras. */
public final class ActivityExtrasProducer implements Function0<Bundle> {
    private final Fragment fragment;

    public ActivityExtrasProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        // requireActivity throws while the fragment is detached. getExtras gives null when the
        // intent carried no extras.
        return fragment.requireActivity().getIntent().getExtras();
    }
}
