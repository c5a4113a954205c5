/*
 * File-chooser callback for the home wallpaper from the Pictures folder. Like the other one, it
 * saves the file as home_wall.jpg under homeBK.
 */
package teltania.options.settings;

import java.io.File;
import android.net.Uri;
import teltania.utils.FileSelector;

class MBGeneralSettings$3$2 implements FileSelector.OnSelectListener {
    MBGeneralSettings$3$2(MBGeneralSettings$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onSelect(String path) {
        // The chosen image becomes the wallpaper.
        this$1.this$0.saveWallpaper(Uri.fromFile(new File(path)), "home_wall.jpg", "homeBK");
    }

    MBGeneralSettings$3 this$1;

}
