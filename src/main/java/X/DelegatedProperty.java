package X;

/** A property whose value a delegate holds (Kotlin's $$delegatedProperties entries), by name. */
public interface DelegatedProperty {
    /**
     * The name a delegate's value is looked up by.
     */
    String getName();
}
