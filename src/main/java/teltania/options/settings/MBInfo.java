/*
 * Builds the About screen from the app's own package data: the icon, label and version name, each
 * read through the package manager. It then wires three buttons to the change list, the tips
 * screen and a share sheet. The PackageInfo fetched in onCreate is kept in infoHolder, so the
 * share text later reads the same version. A language change rebuilds the screen.
 */
package teltania.options.settings;

import teltania.options.home.mbchangelog.MBGetchanges;
import com.pelnerio.R;
import android.widget.TextView;
import android.widget.ImageView;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.os.Bundle;

import teltania.X.DialogToastActivity;

public class MBInfo extends DialogToastActivity {
    public MBInfo() {
        // Constructor vacío
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_info);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_info);
        ((ImageView) findViewById(R.id.mb_info_icon)).setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        ((TextView) findViewById(R.id.mb_info_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // Stays "?" when the package lookup fails or the package has no version name.
        String version = "?";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Kept for getVersionName, which the share button calls long after onCreate has
            // returned.
            infoHolder = info;
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always there.
        }
        ((TextView) findViewById(R.id.mb_info_version)).setText(getString(R.string.mb_info_version, version));
        findViewById(R.id.mb_info_changes).setOnClickListener(v -> MBGetchanges.getChanges(this, true));
        findViewById(R.id.mb_info_tips).setOnClickListener(v -> startActivity(new Intent(this, MBTipsHelp.class)));
        // Shares plain text: the app label, a space, then mb_info_version filled with the version
        // from getVersionName.
        findViewById(R.id.mb_info_share).setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getApplicationInfo().loadLabel(getPackageManager()) + " " + getString(R.string.mb_info_version, getVersionName())),
                getString(R.string.mb_info_share))));
    }

    @Override
    protected void onPreferenceChanged(String key) {
        // The language shows at once.
        if ("Language".equals(key)) {
            recreate();
        }
    }

    public Object infoHolder;

    /** The version shown, from the package info kept in infoHolder. */
    String getVersionName() {
        // A null holder fails the instanceof test, so before onCreate has stored anything this
        // gives "?".
        return infoHolder instanceof PackageInfo && ((PackageInfo) infoHolder).versionName != null
                ? ((PackageInfo) infoHolder).versionName : "?";
    }
}
