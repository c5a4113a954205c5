/*
 * One shared loading state, and the private constructor leaves INSTANCE as its only instance.
 */
package X;

/** A request still running. */
public final class UiLoading extends UiResult {
    public static final UiLoading INSTANCE = new UiLoading();

    private UiLoading() {
    }

    @Override
    public String toString() {
        return "UiLoading";
    }
}
