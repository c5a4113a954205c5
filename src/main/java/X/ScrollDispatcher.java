package X;

/** Hands focus requests to the list that shows the items. */
public class ScrollDispatcher {
    /** A list that can scroll to a position and focus it. */
    public interface Target {
        /** Scrolls to the position, offset by the given pixels, and focuses the item there. */
        void requestFocus(int position, Integer offset);
    }

    /**
     * Every focus request goes to this one target; offset is an Integer, so null can be passed.
     */
    public final Target target;

    public ScrollDispatcher(Target target) {
        this.target = target;
    }
}
