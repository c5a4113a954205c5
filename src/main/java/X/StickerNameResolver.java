package X;

import java.io.File;

/** Finds a sticker's file on this device: its cached path, when that file exists; null otherwise. */
public class StickerNameResolver {
    public String resolve(StickerItem sticker) {
        String path = sticker.cachedPath;
        // A missing file or a directory at the path also gives null.
        return path != null && new File(path).isFile() ? path : null;
    }
}
