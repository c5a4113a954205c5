package rahman.ramsi;

import android.graphics.Bitmap;

/** Software blur for the blurred layouts: a scale step and a three-pass box blur. */
public final class NgeBlur {
    /**
     * Each output pixel averages up to 2 * 8 + 1 = 17 neighbours per pass.
     */
    private static final int RADIUS = 8;

    private NgeBlur() {
    }

    /** The bitmap scaled by {@code scale} (0.5 halves each side), at least 1 x 1. */
    public static Bitmap resizeBmp(Bitmap bitmap, float scale) {
        // Math.round rounds halves up, and tiny results are clamped to 1. Example: 101 x 3 at 0.5
        // gives 51 x 2.
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** A blurred copy of the bitmap (three box passes, which approach a Gaussian). */
    public static Bitmap doBlur(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        // The work is O(w * h * 17) per pass, so callers shrink the bitmap first with resizeBmp.
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Each pass blurs rows into buffer, then columns back into pixels, so after the loop the
        // result is in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, w, h, true);
            boxBlur(buffer, pixels, w, h, false);
        }
        // The output is always ARGB_8888, whatever the source's config.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box pass along rows (horizontal) or columns, from {@code in} to {@code out}. */
    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // The in and out arrays must differ: a pass reads neighbours that it would otherwise
        // already have overwritten.
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // Near an edge the window is cut short, and n counts only the pixels inside it. At
                // i = 0 it covers k = 0..8, n = 9, so edges are not darkened.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0..255. A signed shift would make it
                    // negative for opaque pixels.
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                // Integer division truncates, so averages round down. The sums fit easily, at most
                // 17 * 255 per channel.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
