package X;

/** Logs the steps of an Imagine edit (uploads, suggestion fetches) for one edit session. */
public final class ImagineEditLogger {
}
