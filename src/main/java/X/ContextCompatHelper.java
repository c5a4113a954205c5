package X;

/** Another of the program's names for {@link DrawableHelper}. */
public final class ContextCompatHelper extends DrawableHelper {
    /**
     * With a private constructor, this class cannot be made outside itself. Use it through its
     * static members.
     */
    private ContextCompatHelper() {
    }
}
