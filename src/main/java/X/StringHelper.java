package X;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.nio.charset.StandardCharsets;

/** Helpers: canvases over bitmaps, text from bytes and the flag store from a provider. */
public final class StringHelper {
    private StringHelper() {}

    /** A canvas that draws into the bitmap. */
    public static Canvas newCanvas(Bitmap bitmap) {
        return new Canvas(bitmap);
    }

    public static Canvas toCanvas(Bitmap bitmap) {
        return new Canvas(bitmap);
    }

    public static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The flag store the provider hands out. */
    public static AbConfig getAbConfig(Provider<?> provider) {
        return AbConfig.storeOf(provider.get());
    }

    public static AbConfig getConfig(Provider<?> provider) {
        return getAbConfig(provider);
    }
}
