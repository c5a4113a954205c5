package X;

/** The hint text shown above the pull-down indicator, at height y. */
public final class HintLabel {
    public final UiTexts.Text text;
    public final float y;

    /**
     * Stored as given; y is not checked against the view's bounds.
     */
    public HintLabel(UiTexts.Text text, float y) {
        this.text = text;
        this.y = y;
    }
}
