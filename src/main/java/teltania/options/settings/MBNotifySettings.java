package teltania.options.settings;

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
    protected void onCreate(Bundle savedInstanceState) { }

    // Este método es llamado cuando una preferencia es cambiada.
    @Override
    protected void onPreferenceChanged(String key) { }
}
