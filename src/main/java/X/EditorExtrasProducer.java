package X;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Hands the music editor view-model lazy the extras of the screen's activity. */
public class EditorExtrasProducer extends ExtrasProducer {
    public EditorExtrasProducer(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Bundle invoke() {
        // requireActivity throws when the fragment is not attached, so call this only while it is
        // attached.
        return ((Fragment) owner).requireActivity().getIntent().getExtras();
    }
}
