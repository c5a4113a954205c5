package X;

/** The inbox's filter helper: the object whose filter flags the inbox's suspend closures read. */
public final class InboxFilterHelper {
}
