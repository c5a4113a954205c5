package X;

import java.io.IOException;

/**
 * Asks the catalog server for one collection. Stands in for that server, which can't be had on
 * this machine: every request ends in a {@link Failure} saying that no catalog server is reachable.
 */
public class CollectionRequestHandler {

    /** The collection's data as a Success, or a Failure; may suspend. */
    public Object requestCollection(CollectionRequest request, Continuation continuation) {
        // Returned directly and never the suspension marker, so the continuation is not used.
        return new Failure(new IOException("no catalog server is reachable for collection " + request.collectionId));
    }
}
