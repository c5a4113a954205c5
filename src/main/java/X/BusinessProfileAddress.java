package X;

/** A business's street address as its profile holds it; postcode may be null. */
public class BusinessProfileAddress {
    public final String street;
    public final String postcode;

    /**
     * Nothing is checked here, so street may be null as well.
     */
    public BusinessProfileAddress(String street, String postcode) {
        this.street = street;
        this.postcode = postcode;
    }
}
