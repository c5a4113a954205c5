package X;

/** Parses the colours Bloks screens give as text ("#RRGGBB" or "#AARRGGBB"). */
public class ColorParser {
    public static int parseColor(String value) {
        // Text it cannot parse throws IllegalArgumentException.
        return android.graphics.Color.parseColor(value);
    }
}
