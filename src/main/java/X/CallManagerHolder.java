package X;

/** The calling part's service that holds the call manager, resolved from the service locator. */
public class CallManagerHolder {
}
