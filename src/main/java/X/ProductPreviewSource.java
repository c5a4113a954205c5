package X;

/** Where a shops product preview screen gets the product it previews from. */
public interface ProductPreviewSource {
}
