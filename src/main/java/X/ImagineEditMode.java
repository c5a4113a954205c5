package X;

/** The creation screen opened to edit an image. */
public final class ImagineEditMode extends ImagineCreationMode {
}
