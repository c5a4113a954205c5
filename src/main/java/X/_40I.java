package X;

/**
 * A dependency that the gallery tabs (GalleryFragmentBase's subclasses) are injected with, bound under "APW" (a new one for each tab)
 * in the application's graph; the tabs keep it and call nothing on it.
 */
public class _40I {
}
