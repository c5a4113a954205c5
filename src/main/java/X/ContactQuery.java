package X;

/** A request for the contacts a picker shows (the name the combined loader gives it). */
public class ContactQuery extends ContactsRequest {
}
