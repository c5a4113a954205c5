package X;

import kotlin.jvm.functions.Function1;

/** Hands each new search query to its owner's action with the index (see OwnerActions). */
public class SearchQueryListener implements Function1<String, kotlin.Unit> {
    public final Object owner;
    public final int index;

    public SearchQueryListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public kotlin.Unit invoke(String query) {
        // The index selects the owner's action; every query, even a repeated one, is passed on.
        OwnerActions.run(owner, index, query);
        return kotlin.Unit.INSTANCE;
    }
}
