package X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Reads the avatar's icons (e.g. the avatar tab's icon) that are kept as PNG files in a folder. */
public class AvatarIconHelper {
    public final File iconDir;

    public AvatarIconHelper(File iconDir) {
        this.iconDir = iconDir;
    }

    /** The icon's file; with mustExist, null when it is not there. */
    public static File A01(AvatarIconHelper helper, String name, boolean mustExist) {
        // The name is given without its extension: for "tab" the file is iconDir/tab.png.
        File file = new File(helper.iconDir, name + ".png");
        // Without mustExist the file comes back even when absent, so callers must check before
        // reading.
        return mustExist && !file.exists() ? null : file;
    }

    /** The icon decoded from the file; null when there is none or it cannot be read. */
    public static Bitmap A00(AvatarIconHelper helper, File file, String name) {
        // isFile also rejects a folder of that name; decodeFile gives null for an image it cannot
        // read.
        if (file == null || !file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
