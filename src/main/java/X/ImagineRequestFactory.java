package X;

/** Makes the service requests of a creation session. */
public final class ImagineRequestFactory {
}
