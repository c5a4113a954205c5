package X;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Samples the pixels of chosen regions of a bitmap and gives their palette. */
public class BitmapRegionSampler {
    private final Bitmap bitmap;
    private final List<Rect> regions = new ArrayList<>();

    public BitmapRegionSampler(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Adds the region from (left, top) to (right, bottom), clipped to the bitmap. */
    public void addRegion(int left, int top, int right, int bottom) {
        Rect rect = new Rect(left, top, right, bottom);
        // Rect.intersect clips the rect in place; a region wholly outside the bitmap is dropped.
        if (rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            regions.add(rect);
        }
    }

    /** The palette of the regions (the whole bitmap when none was added). */
    public Palette build() {
        List<Rect> areas = regions.isEmpty() ? List.of(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight())) : regions;
        Map<Integer, int[]> buckets = new HashMap<>();  // 5-bit colour -> {count, r, g, b sums}
        // Overlapping regions are sampled once each, so their shared pixels count twice.
        for (Rect r : areas) {
            for (int y = r.top; y < r.bottom; y++) {
                for (int x = r.left; x < r.right; x++) {
                    int c = bitmap.getPixel(x, y);
                    // Pixels under half opacity are skipped; an all-transparent area gives a
                    // palette with no swatch.
                    if (Color.alpha(c) < 128) {
                        continue;
                    }
                    // Keeps the top 5 bits of each channel, so close colours share a bucket: red
                    // 200 becomes 25 in bits 10-14.
                    int key = ((Color.red(c) >> 3) << 10) | ((Color.green(c) >> 3) << 5) | (Color.blue(c) >> 3);
                    int[] b = buckets.computeIfAbsent(key, k -> new int[4]);
                    b[0]++;
                    b[1] += Color.red(c);
                    b[2] += Color.green(c);
                    b[3] += Color.blue(c);
                }
            }
        }
        int[] best = null;
        for (int[] b : buckets.values()) {
            // Strictly greater, so on a tie the bucket the HashMap yields first wins.
            if (best == null || b[0] > best[0]) {
                best = b;
            }
        }
        if (best == null) {
            return new Palette(null);
        }
        // The swatch is the bucket's average colour, which may match no actual pixel; its count is
        // the pixel total.
        return new Palette(new Swatch(Color.rgb(best[1] / best[0], best[2] / best[0], best[3] / best[0]), best[0]));
    }
}
