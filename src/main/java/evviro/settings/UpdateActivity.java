/*
 * Update settings screen: three link rows get Listener$View flags 15 to 17, and a switch mirrors
 * the notify-update preference. Its static getters expose that preference and the update address
 * to the updater, which reads them without this screen being open.
 */
package evviro.settings;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import evviro.WaFragment;
import evviro.WaResources;
import evviro.complement.Listener$CompoundButton;
import evviro.complement.Listener$View;

public class UpdateActivity extends WaFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(WaResources.getResString(this, "walitex_settings_update", "string"));
		setContentView(WaResources.getResInt(this, "walitex_update_activity", "layout"));
		
		setOnClickListener("walitex_tg_channel", 15);
		setOnClickListener("walitex_tg_group", 16);
		setOnClickListener("walitex_web_site", 17);
		
		// The key and default here match getNotifyUpdate, so the switch shows the same value the
		// updater acts on.
		setOnCheckedChangeListener("walitex_notify_update_switch", "walitex_notify_update_check", 21, true);
    }
    
    public void setOnClickListener(String resource, int flag) {
		findViewById(WaResources.getResInt(this, resource, "id")).setOnClickListener(new Listener$View(this, flag));
	}
	
	public void setOnCheckedChangeListener(String resource, String keyPrefs, int flag, boolean defaultValue) {
		SwitchCompat switchView = (SwitchCompat) findViewById(WaResources.getResInt(this, resource, "id"));
		// The stored value is applied before the listener is attached, so this initial setChecked
		// does not fire it.
		switchView.setChecked(WaResources.getBoolean(keyPrefs, defaultValue));
		switchView.setOnCheckedChangeListener(new Listener$CompoundButton(this, flag));
	}

	/**
	 * Read by UpdateHandler.initService to decide whether a check thread starts at all.
	 */
	public static boolean getNotifyUpdate() {
	    // Whether to look for updates (on unless turned off).
	    return WaResources.getBoolean("walitex_notify_update_check", true);
	}
	
	public static String getLink() {
	    // The update server's address: the setting, or the stand-in on this machine.
	    return WaResources.getSharedPreferences().getString("walitex_update_link", "http://127.0.0.1:8642/update.json");
	}
}
