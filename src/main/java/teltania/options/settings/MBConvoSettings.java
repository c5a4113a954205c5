package teltania.options.settings;

import android.os.Bundle;

import teltania.X.DialogToastActivity;

/**
 * Preference changes reach this activity through the onPreferenceChanged hook, which receives the
 * key.
 */
public class MBConvoSettings extends DialogToastActivity {
    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onPreferenceChanged(String key);
}
