package teltania.options.settings;

import com.pelnerio.R;
import android.widget.TextView;
import android.preference.PreferenceManager;
import android.os.Build;
import android.graphics.Color;
import android.app.NotificationManager;
import android.app.NotificationChannel;
import android.os.Bundle;

import teltania.X.DialogToastActivity;

/**
 * Settings activity that overrides only the two DialogToastActivity hooks, onCreate and
 * onPreferenceChanged.
 */
public class MBNotifySettings extends DialogToastActivity {
    // El constructor público permite que esta clase se instancie desde otras clases.
    public MBNotifySettings() { }

    // Este método se llama cuando la actividad se crea por primera vez.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_notify_settings);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_notify);
    }

    // Este método es llamado cuando una preferencia es cambiada.
    @Override
    protected void onPreferenceChanged(String key) {
        // The mod's notifications go through their own channel, made when one of them is turned on or
        // its light changes.
        if (!"mb_notify_status".equals(key) && !"mb_notify_deleted".equals(key) && !"mb_notify_light".equals(key)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        int light = PreferenceManager.getDefaultSharedPreferences(this).getInt("mb_notify_light", 0);
        int[] lights = {0, Color.WHITE, Color.GREEN, Color.BLUE};
        NotificationManager manager = getSystemService(NotificationManager.class);
        // A channel's light can't change once made, and a deleted channel made again under its id
        // comes back with its old light: each light has a channel of its own, and the others go.
        String id = light == 0 ? "mb_mod" : "mb_mod_" + Math.min(light, lights.length - 1);
        for (int i = 0; i < lights.length; i++) {
            String other = i == 0 ? "mb_mod" : "mb_mod_" + i;
            if (!other.equals(id)) {
                manager.deleteNotificationChannel(other);
            }
        }
        NotificationChannel channel = new NotificationChannel(id, getString(R.string.mb_notify), NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(light != 0);
        if (light != 0) {
            channel.setLightColor(lights[Math.min(light, lights.length - 1)]);
        }
        manager.createNotificationChannel(channel);
    }
}
