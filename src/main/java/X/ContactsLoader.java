package X;

/**
 * One source of the contacts a picker shows. Each loader is known by a name (getName, or
 * loaderKey: each gives the other) and loads its contacts for a request on the given dispatcher.
 */
public interface ContactsLoader {
    /** The loader's name. */
    default String getName() {
        // An implementation must override getName or loaderKey, because each default calls the
        // other.
        return loaderKey();
    }

    /** The loader's name (the same as getName). */
    default String loaderKey() {
        return getName();
    }

    /** Loads the contacts for the request (a collection), suspending as the continuation's caller. */
    default Object load(ContactQuery query, Continuation continuation, CoroutineScopeHolder dispatcher) {
        // This default passes the query on to the ContactsRequest overload, which throws for a
        // ContactQuery. So an implementation must override one of the two loads.
        return load((ContactsRequest) query, continuation, dispatcher);
    }

    /** Loads the contacts for the request (a collection), suspending as the continuation's caller. */
    default Object load(ContactsRequest request, Continuation continuation, CoroutineScopeHolder dispatcher) {
        if (request instanceof ContactQuery) {
            throw new UnsupportedOperationException(getClass().getName() + " loads no contacts");
        }
        // Any other request is replaced by a new, empty ContactQuery. Its own contents do not
        // reach the load.
        ContactQuery query = new ContactQuery();
        return load(query, continuation, dispatcher);
    }
}
