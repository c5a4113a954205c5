package X;

/**
 * The Imagine content list: scrollState is the position the user scrolled it to, or
 * {@link Constants#NONE} while it was not scrolled (then the remembered focus is given back).
 */
public class ImagineContentList {
    /**
     * Starts at NONE, so a list never scrolled gives back the remembered focus.
     */
    public int scrollState = Constants.NONE;
}
