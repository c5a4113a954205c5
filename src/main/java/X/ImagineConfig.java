package X;

/** The settings an Imagine creation session is opened with. */
public final class ImagineConfig {
}
