package X;

/** Small helpers shared by the program's compiled coroutine bodies. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Thrown when a coroutine body is resumed at a label it does not have. */
    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }

    /** What a list row does when used: the owner's row action (see CommunityMediaViewModel.onRowAction) for the row's item. */
    public static kotlin.jvm.functions.Function1<Object, kotlin.Unit> createAction(Object owner, int action) {
        // owner must be a CommunityMediaViewModel; anything else throws ClassCastException when
        // the action runs, not here.
        return item -> {
            ((CommunityMediaViewModel) owner).onRowAction(action, item);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A copy of the items as a list of their own. */
    public static java.util.List<Object> toItemList(java.util.List<?> items) {
        // A new ArrayList: changes to either list don't reach the other; a null list throws
        // NullPointerException.
        return new java.util.ArrayList<>(items);
    }
}
