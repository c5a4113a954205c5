package X;

/** What the creation screen was opened for: making new images (CREATE) or, as {@link ImagineEditMode}, editing one. */
public class ImagineCreationMode {
    /**
     * One shared instance for every screen opened to create.
     */
    public static final ImagineCreationMode CREATE = new ImagineCreationMode();
}
