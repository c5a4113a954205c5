package X;

/**
 * A dependency that the gallery tabs (GalleryFragmentBase's subclasses) are injected with, bound under "A7r"
 * in the application's graph; the tabs keep it and call nothing on it.
 */
public class _1GR {
}
