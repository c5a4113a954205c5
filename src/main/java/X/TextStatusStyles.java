package X;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The fonts and background colours a text status can use; a font is known by its index in FONTS. */
public final class TextStatusStyles {
    private TextStatusStyles() {
    }

    /** The font ids, in picker order. */
    public static final List<Integer> FONTS = Collections.unmodifiableList(Arrays.asList(0, 1, 2, 3));

    /** The background colours (ARGB), in picker order. */
    public static final List<Integer> COLORS = Collections.unmodifiableList(Arrays.asList(
            0xFF00796B, 0xFF7B1FA2, 0xFFF57C00, 0xFF1976D2, 0xFF616161));

    /**
     * Indexed by font id, so this order must match FONTS; a new font needs its typeface added
     * here.
     */
    private static final Typeface[] TYPEFACES = {
            Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE, Typeface.create("sans-serif-condensed", Typeface.NORMAL)};

    /** The typeface of fontId (the default one for an unknown id). */
    public static Typeface getTypeface(Context context, int fontId) {
        // An id outside 0 to 3, negative or too large, gives Typeface.DEFAULT rather than
        // throwing; context is not read.
        return fontId >= 0 && fontId < TYPEFACES.length ? TYPEFACES[fontId] : Typeface.DEFAULT;
    }
}
