package X;

/** What to ask Google Lens about a picture: the picture and the kind of search (search, translate, text). */
public final class GoogleLensOption {
    public final String imageUri;
    public final String mode;

    /**
     * Both values are kept as given; neither is checked for null or for a known mode.
     */
    public GoogleLensOption(String imageUri, String mode) {
        this.imageUri = imageUri;
        this.mode = mode;
    }
}
