package X;

/** The settings an Imagine edit session is opened with. */
public final class ImagineEditConfig {
}
