/*
 * Builds the settings hub: it sets the title and layout, shows a prompt, and gives five rows
 * Listener$View handlers carrying flags 1 to 5. It also registers itself for preference changes.
 * Any change reported to it sets changed, which onBackPressed reads to decide whether to offer a
 * restart. onPause drops the registration once the activity is finishing.
 */
package evviro.settings;

import teltania.options.settings.MBThemesSettings;
import android.view.MenuItem;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;

import evviro.WaFragment;
import evviro.WaResources;
import evviro.complement.Listener$DialogInterface;
import evviro.complement.Listener$View;

public class SettingsActivity extends WaFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Becomes true at the first reported change and is never reset, so one change is enough for
     * the restart prompt on back.
     */
    public boolean changed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setTitle(WaResources.getResString(this, "walitex_settings_title_v2", "string"));
		setContentView(WaResources.getResInt(this, "walitex_settings_activity", "layout"));
        // Registration lasts until onPause sees the activity finishing, so changes reported while
        // this screen sits paused behind another still set the flag.
        WaResources.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        // Built and shown on every onCreate, so re-creating the activity (a rotation, for example)
        // shows it again; only OK has a listener, and Cancel just closes it.
        AlertDialog.Builder alertDialog = WaResources.getAlertDialog(this);
alertDialog.setTitle(WaResources.getResString(this, "walitex_follow_dev", "string"));
alertDialog.setMessage(WaResources.getResString(this, "walitex_follow_dev_sum", "string"));
alertDialog.setPositiveButton(android.R.string.ok, new Listener$DialogInterface(this, 2));
alertDialog.setNegativeButton(android.R.string.cancel, null);
alertDialog.create().show();
		
		setOnClickListener("walitex_privacy", 1);
		setOnClickListener("walitex_media", 2);
		setOnClickListener("walitex_others", 3);
		setOnClickListener("walitex_update", 4);
		setOnClickListener("walitex_about", 5);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Restart: applies the changed settings to every screen.
        MenuItem restart = menu.add("Restart");
        restart.setOnMenuItemClickListener(item -> {
            MBThemesSettings.restartApp(this);
            return true;
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaving after a change offers to restart so that the change shows everywhere.
        if (!changed) {
            super.onBackPressed();
            return;
        }
        // OK restarts through MBThemesSettings and Cancel finishes without restarting; dismissing
        // the dialog any other way leaves the screen open.
        WaResources.getAlertDialog(this)
                .setMessage("Restart the app to apply the changes?")
                .setPositiveButton(android.R.string.ok, (d, w) -> MBThemesSettings.restartApp(this))
                .setNegativeButton(android.R.string.cancel, (d, w) -> finish())
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener goes with the screen.
        if (isFinishing()) {
            WaResources.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p1, String p2) {
		if (!changed) {
			changed = true;
		}
	}
	
	public void setOnClickListener(String resource, int flag) {
		// The named id must exist in the inflated layout; otherwise findViewById returns null and
		// this call throws.
		findViewById(WaResources.getResInt(this, resource, "id")).setOnClickListener(new Listener$View(this, flag));
	}
	
}
