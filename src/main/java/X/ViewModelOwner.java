package X;

/** An activity's node of the dependency graph, seen as the owner of the activity's view models. */
public abstract class ViewModelOwner extends ServiceLocator {
    public final ComponentHolder holder;
    public final ComponentHolder componentHolder;
    public final ComponentHolder A00;

    /**
     * All three fields refer to the one holder that is also passed to the superclass.
     */
    protected ViewModelOwner(ComponentHolder holder) {
        super(holder);
        this.holder = holder;
        this.componentHolder = holder;
        this.A00 = holder;
    }

    public final InstanceProvider eventTrackerProvider = named("eventTracker");

    /** The value this owner stands for: the node itself (a LazyViewModelOwner gives its lazily made state). */
    public Object getValue() {
        // Subclasses may override this to return something other than the node.
        return this;
    }
}
