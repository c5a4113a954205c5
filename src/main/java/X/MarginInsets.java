/*
 * An immutable holder of four pixel margins, all set once by the constructor in left, top, right,
 * bottom order.
 */
package X;

/** A view's four margins, in pixels. */
public final class MarginInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
