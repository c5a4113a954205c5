package X;

/** A request for the contacts a picker shows, as a contacts loader receives it. */
public class ContactsRequest {
}
