/*
 * Event listener of the chat wallpaper sheet built by MBGeneralSettings.wallpaperSheet. The index
 * follows the order in which the sheet's actions were added. Index 0 opens the gallery through
 * pickImage with SEND_WALL. Index 1 opens a file chooser at the storage root, and 2 one at the
 * shared Pictures folder. Any other index removes chat_wall.jpg and the custom_wall entries.
 */
package teltania.options.settings;

import teltania.utils.FileSelector;
import android.os.Environment;
import teltania.mbdialog.mbnewbottom.MBNewBottom;

class MBGeneralSettings$4 implements MBNewBottom.OnEventListener {
    MBGeneralSettings$4(MBGeneralSettings mBGeneralSettings) {
        this.this$0 = mBGeneralSettings;
    }

    @Override
    public void onActionItemClick(MBNewBottom dialog, MBNewBottom.ActionItem item, int index) {
        // The sheet closes before the next picker or chooser opens.
        dialog.dismiss();
        switch (index) {
            case 0:
                this$0.pickImage(MBGeneralSettings.SEND_WALL);
                break;
            case 1:
                new FileSelector(this$0, Environment.getExternalStorageDirectory().getAbsolutePath(),
                        new String[] {".jpg", ".jpeg", ".png", ".webp"}, new MBGeneralSettings$4$1(this)).show();
                break;
            case 2:
                new FileSelector(this$0, MBGeneralSettings.picturesDir(),
                        new String[] {".jpg", ".jpeg", ".png", ".webp"}, new MBGeneralSettings$4$2(this)).show();
                break;
            default:
                this$0.removeWallpaper("chat_wall.jpg", "custom_wall");
                break;
        }
    }

    @Override
    public void onCancelItemClick(MBNewBottom dialog) {
        // The wallpaper stays as it was.
    }

    MBGeneralSettings this$0;
}
