package X;

/** The colours sampled from regions of a bitmap; dominantSwatch is the most frequent one (or null). */
public class Palette {
    public final Swatch dominantSwatch;

    public Palette(Swatch dominantSwatch) {
        // dominantSwatch may be null, so callers check before reading it.
        this.dominantSwatch = dominantSwatch;
    }
}
