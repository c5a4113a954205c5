package X;

/** A picker section whose contacts load when asked (a suspending load). */
public interface ContactFlow {
    /** Loads the section's contacts; suspends until they are loaded. */
    Object load(kotlin.coroutines.Continuation continuation);
}
