package X;

/** What the activity bases take from an activity's holder node. */
public final class BaseActivityDependencyAccessors {
    private BaseActivityDependencyAccessors() {
    }

    /** The holder node itself: the base activity resolves its shared helpers from it. */
    public static ServiceLocator getBaseDependency(ComponentHolder holder) {
        // No lookup happens here: the holder node itself serves as the locator.
        return holder;
    }
}
