package X;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Makes the music browse screen's set of the song ids it has shown, in the order first shown. */
public class TrackingInit implements Function0<Set<String>> {
    public final Fragment fragment;

    public TrackingInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Set<String> invoke() {
        // Keeps insertion order; adding an id already present keeps its first position.
        return new LinkedHashSet<>();
    }
}
