package X;

/** The messaging connection's helper that the group protocol helpers are built with. */
public class ConnectionHelper {
}
