package X;

/** The server's contextual age-collection flags (service 50771): the age that counts as adult. */
public class ContextualAgeServerFlagDataSource {
    public int adultAge() {
        // This is always 18, whatever the server sends.
        return 18;
    }
}
