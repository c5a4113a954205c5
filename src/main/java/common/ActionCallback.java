package common;

/** What a gallery item's click hands on to: the selection helper of the gallery screen. */
public interface ActionCallback {
}
