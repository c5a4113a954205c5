package X;

/** A place lookup for a location message (ACS project WA_LocationMessage). */
public class LocationMessagePoiRequest extends MetaPoiRequest {
    /**
     * Adds nothing to MetaPoiRequest. Its type alone names which lookup this is.
     */
    public LocationMessagePoiRequest(String docId, Query query) {
        super(docId, query);
    }
}
