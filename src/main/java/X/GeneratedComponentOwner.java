package X;

/** Something that owns a component of the dependency graph (the application, an activity, a fragment). */
public interface GeneratedComponentOwner {
    /**
     * This returns Object; callers cast it to the component they expect.
     */
    Object generatedComponent();
}
