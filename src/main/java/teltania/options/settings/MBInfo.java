package teltania.options.settings;

import android.os.Bundle;

import teltania.X.DialogToastActivity;

/**
 * Activity whose creation and preference-change callbacks come from DialogToastActivity;
 * infoHolder is a public untyped slot other classes may set.
 */
public class MBInfo extends DialogToastActivity {
    public MBInfo() {
        // Constructor vacío
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Se llama cuando la actividad se crea por primera vez.
    }

    @Override
    protected void onPreferenceChanged(String key) {
        // Se llama cuando una preferencia es cambiada.
    }

    /**
     * Typed as Object, so readers must cast it to whatever was stored.
     */
    public Object infoHolder;
}
