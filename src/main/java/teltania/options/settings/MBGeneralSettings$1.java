package teltania.options.settings;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

/**
 * Holds the icon name array and the PackageManager, both as passed and not copied.
 */
class MBGeneralSettings$1 implements AdapterView.OnItemClickListener {
    MBGeneralSettings$1(MBGeneralSettings mBGeneralSettings, String[] icons, PackageManager packageManager) {
        this.this$0 = mBGeneralSettings;
        this.val$icons = icons;
        this.val$m = packageManager;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int pos, long rowId);

    PackageManager val$m;
    String[] val$icons;
    MBGeneralSettings this$0;
}
