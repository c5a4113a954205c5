/*
 * File-chooser callback for the chat wallpaper from the storage root.
 * MBGeneralSettings.saveWallpaper copies the picked file to chat_wall.jpg and records it under
 * custom_wall.
 */
package teltania.options.settings;

import java.io.File;
import android.net.Uri;
import teltania.utils.FileSelector;

class MBGeneralSettings$4$1 implements FileSelector.OnSelectListener {
    MBGeneralSettings$4$1(MBGeneralSettings$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onSelect(String path) {
        // The chosen image becomes the wallpaper.
        this$1.this$0.saveWallpaper(Uri.fromFile(new File(path)), "chat_wall.jpg", "custom_wall");
    }

    MBGeneralSettings$4 this$1;

}
