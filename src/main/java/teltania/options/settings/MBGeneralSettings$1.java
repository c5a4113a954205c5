package teltania.options.settings;

import android.preference.PreferenceManager;
import android.content.ComponentName;
import android.app.Dialog;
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
    public void onItemClick(AdapterView<?> parent, View view, int pos, long rowId) {
        // Records the icon and turns on its launcher entry (an alias named after it), turning the others off.
        PreferenceManager.getDefaultSharedPreferences(this$0).edit().putString("mb_app_icon", val$icons[pos]).apply();
        for (int i = 0; i < val$icons.length; i++) {
            ComponentName alias = new ComponentName(this$0.getPackageName(), this$0.getPackageName() + ".Icon_" + val$icons[i]);
            try {
                val$m.setComponentEnabledSetting(alias, i == pos ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            } catch (IllegalArgumentException e) {
                // This build has no launcher entry for that icon: only the choice is kept.
            }
        }
        if (parent.getTag() instanceof Dialog) {
            ((Dialog) parent.getTag()).dismiss();
        }
    }

    PackageManager val$m;
    String[] val$icons;
    MBGeneralSettings this$0;
}
