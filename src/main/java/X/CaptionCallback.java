package X;

/** What the composer hears from its caption entry. */
public interface CaptionCallback {
    /** The caption's text changed. */
    void onCaptionChanged(CharSequence caption);

    /** The keyboard's send/done action was used on the caption. */
    void onCaptionDone();

    /** Back was pressed while typing the caption; true when the composer handled it. */
    boolean onCaptionBack();
}
