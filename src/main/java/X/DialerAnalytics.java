package X;

/** The dialer's analytics logger. */
public class DialerAnalytics {
}
