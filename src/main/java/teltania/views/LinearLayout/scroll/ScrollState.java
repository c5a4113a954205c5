package teltania.views.LinearLayout.scroll;

/** Which way the content moved during the last drag, reported when the finger lifts. */
public enum ScrollState {
    /** The content did not move. */
    STOP,
    /** The content moved up (the user scrolled towards the end). */
    UP,
    /** The content moved down (the user scrolled towards the start). */
    DOWN
}
