/*
 * Home settings screen with a preview of the home tab bar and rows that open the home-style and
 * first-tab pickers. onCreate fills the preview with one MBBoxItem per tab. onStart, and any
 * change to the hide-text or hide-icon settings, posts mbhideitemnav, which walks the preview and
 * hides or shows every TextView or ImageView in it. A change to mb_home_style rebuilds the screen
 * without animation. The static helpers read the mod's preferences from AppInitProvider.mb_rs for
 * use elsewhere: the voice-note confirm flag, the status folder and a folder size summary.
 */
package teltania.options.settings;

import teltania.views.LinearLayout.MBBoxItem;
import teltania.ho.AppInitProvider;
import com.pelnerio.R;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.view.View;
import android.preference.PreferenceManager;
import android.os.Environment;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.io.File;

import teltania.X.DialogToastActivity;

public class MBHomeSettings extends DialogToastActivity {

    private int checkedItem;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mb_home_settings);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_home);
        checkedItem = PreferenceManager.getDefaultSharedPreferences(this).getInt("mb_home_style", 0);
        // A preview of the home's tab bar, that follows the hide settings.
        LinearLayout preview = findViewById(R.id.mb_nav_preview);
        int[] icons = {R.drawable.ic_title, R.drawable.ic_camera, R.drawable.ic_fab, R.drawable.ic_search};
        String[] tabs = getResources().getStringArray(R.array.home_tabs);
        // Stops at the shorter of the tab names and the four icons, so any extra names get no box.
        for (int i = 0; i < tabs.length && i < icons.length; i++) {
            MBBoxItem item = new MBBoxItem(this);
            item.setIcon(getDrawable(icons[i]));
            item.setText(tabs[i]);
            // Width 0 with weight 1 shares the preview's width equally between the boxes.
            preview.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        findViewById(R.id.mb_home_style).setOnClickListener(new MBHomeSettings$1(this, this));
        findViewById(R.id.mb_home_tab).setOnClickListener(new MBHomeSettings$2(this, this));
    }

    void _lambda$mbhideitemnav$0$teltania_options_settings_MBHomeSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ViewGroup preview = findViewById(R.id.mb_nav_preview);
        // Both settings default to false, so text and icons show until one is turned on.
        hideAllTextViews(preview, prefs.getBoolean("mb_hide_nav_text", false) ? View.GONE : View.VISIBLE);
        hideAllImageViews(preview, prefs.getBoolean("mb_hide_nav_icons", false) ? View.GONE : View.VISIBLE);
    }

    private void hideAllTextViews(ViewGroup viewGroup, int visibility) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                child.setVisibility(visibility);
            } else if (child instanceof ViewGroup) {
                // Recurses into nested groups, so TextViews at any depth inside each box are
                // reached.
                hideAllTextViews((ViewGroup) child, visibility);
            }
        }
    }

    /**
     * The same walk as for text, applied to ImageViews.
     */
    private void hideAllImageViews(ViewGroup viewGroup, int visibility) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ImageView) {
                child.setVisibility(visibility);
            } else if (child instanceof ViewGroup) {
                hideAllImageViews((ViewGroup) child, visibility);
            }
        }
    }
    public void mbhideitemnav() {
        // Applied once the preview is laid out.
        findViewById(R.id.mb_nav_preview).post(new MBHomeSettings$$ExternalSyntheticLambda0(this));
    }

    @Override
    protected void onPreferenceChanged(String key) {
        if ("mb_hide_nav_text".equals(key) || "mb_hide_nav_icons".equals(key)) {
            mbhideitemnav();
        } else if ("mb_home_style".equals(key)) {
            recreateNoAnimation();
        }
    }

    /**
     * Before AppInitProvider has set mb_rs, only the app's own value counts.
     */
    public static boolean AudioBool(boolean value) {
        // Whether a voice note asks before it is sent: the app's own answer, or always when the
        // mod's setting is on.
        return value || (AppInitProvider.mb_rs != null && AppInitProvider.mb_rs.getBoolean("mb_audio_confirm", false));
    }

    public static String MBPathStatus() {
        // Where saved statuses go: the setting, or Pictures/Statuses.
        String saved = AppInitProvider.mb_rs == null ? null : AppInitProvider.mb_rs.getString("mb_status_path", null);
        // An empty saved path counts as unset.
        if (saved != null && !saved.isEmpty()) {
            return saved;
        }
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Statuses").getAbsolutePath();
    }

    public static String MBPathViewO(File file) {
        // "N files, X.Y MB" for the folder (0 files when it doesn't exist yet).
        File[] files = file.listFiles();
        long bytes = 0;
        int count = 0;
        // listFiles returns null for a folder that is missing or cannot be read, which gives the
        // "0 files" result.
        if (files != null) {
            for (File f : files) {
                // Only plain files directly in the folder are counted; subfolders are neither
                // counted nor entered.
                if (f.isFile()) {
                    bytes += f.length();
                    count++;
                }
            }
        }
        // Locale.ROOT keeps the dot as the decimal separator; for example, 3 files totalling
        // 1,572,864 bytes give "3 files, 1.5 MB".
        return String.format(java.util.Locale.ROOT, "%d files, %.1f MB", count, bytes / (1024.0 * 1024.0));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the hide settings each time the screen becomes visible.
        mbhideitemnav();
    }

    public void recreateNoAnimation() {
        // Rebuilds the screen without the window animation.
        Intent intent = getIntent();
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void hideShowView(int viewID, int i) {
        // i is a View visibility constant such as View.GONE.
        findViewById(viewID).setVisibility(i);
    }
}
