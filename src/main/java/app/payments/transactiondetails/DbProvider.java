package app.payments.transactiondetails;

/** Gives the contact ranker the app's database; one for the app. */
public enum DbProvider {
    /**
     * Enum singleton: the JVM creates the one instance on first use.
     */
    INSTANCE
}
