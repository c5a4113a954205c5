package X;

/** One prompt request of a creation session, told apart by its id. */
public final class ImagineRequest {
    public final String id;

    public ImagineRequest(String id) {
        // Requests are told apart by comparing ids, because equals is not overridden here.
        this.id = id;
    }
}
