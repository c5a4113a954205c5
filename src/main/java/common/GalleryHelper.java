package common;

/** A gallery screen's helper slot: the fragment keeps one when its subclass sets it. */
public class GalleryHelper {
}
