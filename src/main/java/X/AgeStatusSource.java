package X;

/** Where an age collector reads the user's age collection status. */
public interface AgeStatusSource {
    /** The current status; a suspending call. */
    Object fetchStatus(kotlin.coroutines.Continuation<?> continuation);
}
