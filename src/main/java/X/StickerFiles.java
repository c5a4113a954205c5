package X;

import java.io.File;

/** Where downloaded sticker files are kept: one file per URL, named from its hash and type. */
public class StickerFiles {
    public final File dir;

    public StickerFiles(File dir) {
        this.dir = dir;
    }

    /** The local file for the sticker at url (type 1 animated, else static). */
    public File getFile(String url, int fileType) {
        // Hex of the URL's hashCode: a hashCode of -1 gives "ffffffff.webp", or "ffffffff_a.webp"
        // for type 1. The name depends on the URL only, so the same URL always maps to the same
        // file.
        return new File(dir, Integer.toHexString(url.hashCode()) + (fileType == 1 ? "_a" : "") + ".webp");
    }
}
