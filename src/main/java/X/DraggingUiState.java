package X;

/** The pull-down entry point while dragged: indicator, optional hint, content offset y and the area's height. */
public final class DraggingUiState {
    public final IndicatorState indicator;
    public final HintLabel hint;
    /**
     * The content's vertical offset as it follows the drag; height is the area's full height.
     */
    public final float y;
    public final int height;

    public DraggingUiState(IndicatorState indicator, HintLabel hint, float y, int height) {
        this.indicator = indicator;
        this.hint = hint;
        this.y = y;
        this.height = height;
    }
}
