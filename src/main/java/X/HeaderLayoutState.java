package X;

/** How the AR effects header lays out its buttons: the button factory and the spacing between buttons. */
public class HeaderLayoutState {
    public final WdsButtonFactory buttonFactory;
    /**
     * A resource id, not a pixel value; resolve it before laying out buttons.
     */
    public final int buttonSpacingRes;

    public HeaderLayoutState(WdsButtonFactory buttonFactory, int buttonSpacingRes) {
        this.buttonFactory = buttonFactory;
        this.buttonSpacingRes = buttonSpacingRes;
    }
}
