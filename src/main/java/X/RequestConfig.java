package X;

/** The settings of the image requests of a creation session. */
public final class RequestConfig {
}
