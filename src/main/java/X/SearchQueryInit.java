package X;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Makes the music browse screen's search query state: the query typed so far ("" at first). */
public class SearchQueryInit implements Function0<StateHolder> {
    public final Fragment fragment;

    public SearchQueryInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StateHolder invoke() {
        // Each invoke starts a fresh holder with an empty query.
        return new StateHolder("");
    }
}
