/*
 * Event listener of the home wallpaper sheet built by MBGeneralSettings.wallpaperSheet. The index
 * follows the order in which the sheet's actions were added. Index 0 opens the gallery through
 * pickImage with PICK_WALL. Index 1 opens a file chooser at the storage root, and 2 one at the
 * shared Pictures folder. Any other index removes home_wall.jpg and the homeBK entries.
 */
package teltania.options.settings;

import teltania.utils.FileSelector;
import android.os.Environment;
import teltania.mbdialog.mbnewbottom.MBNewBottom;

class MBGeneralSettings$3 implements MBNewBottom.OnEventListener {
    MBGeneralSettings$3(MBGeneralSettings mBGeneralSettings) {
        this.this$0 = mBGeneralSettings;
    }

    @Override
    public void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int index) {
        // The sheet closes before the next picker or chooser opens.
        dialog.dismiss();
        switch (index) {
            case 0:
                this$0.pickImage(MBGeneralSettings.PICK_WALL);
                break;
            case 1:
                new FileSelector(this$0, Environment.getExternalStorageDirectory().getAbsolutePath(),
                        new String[] {".jpg", ".jpeg", ".png", ".webp"}, new MBGeneralSettings$3$1(this)).show();
                break;
            case 2:
                new FileSelector(this$0, MBGeneralSettings.picturesDir(),
                        new String[] {".jpg", ".jpeg", ".png", ".webp"}, new MBGeneralSettings$3$2(this)).show();
                break;
            default:
                this$0.removeWallpaper("home_wall.jpg", "homeBK");
                break;
        }
    }

    @Override
    public void onCancelItemClick(MBNewBottom dialog) {
        // The wallpaper stays as it was.
    }

    MBGeneralSettings this$0;
}
