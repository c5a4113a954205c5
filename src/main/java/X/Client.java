package X;

/** The registration client a code check is made through: the app's own installation id. */
public final class Client {
    public final String installationId;

    public Client(String installationId) {
        // Stored as given; the constructor checks nothing.
        this.installationId = installationId;
    }
}
