package X;

/** What a design-system button is for: DEFAULT, or MEDIA (over a photo or the camera, drawn white). */
public enum WDSButtonAction {
    DEFAULT,
    MEDIA
}
