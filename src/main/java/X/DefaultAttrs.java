package X;

import android.util.AttributeSet;

/** The attribute-set argument of a view constructor called with Kotlin's default-argument mask. */
public final class DefaultAttrs {
    private DefaultAttrs() {
    }

    /** attrs, or null when the mask says the caller left it out (bit 2). */
    public static AttributeSet attributeSetOrNull(AttributeSet attrs, int mask) {
        // Example: a mask of 6 has bit 2 set, so attrs is null; DefaultStyles also gives 0 for it.
        return (mask & 2) != 0 ? null : attrs;
    }
}
