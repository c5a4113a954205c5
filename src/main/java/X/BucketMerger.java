package X;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Map;

/** Small helpers: map lookups, text length, bitmaps and iterator reads. */
public final class BucketMerger {
    private BucketMerger() {}

    public static <V> V lookup(Object key, Map<?, V> map) {
        return map.get(key);
    }

    public static int count(CharSequence text) {
        return text.length();
    }

    /** A new ARGB bitmap of the size. */
    public static Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextStickerItem(Iterator<?> iterator) {
        return (T) iterator.next();
    }
}
