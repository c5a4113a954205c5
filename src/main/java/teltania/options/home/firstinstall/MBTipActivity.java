package teltania.options.home.firstinstall;

import android.os.Bundle;
import android.widget.TextView;

import teltania.X.DialogToastActivity;

/**
 * Also reacts to preference changes through the onPreferenceChanged hook, which receives the
 * changed key.
 */
public class MBTipActivity extends DialogToastActivity {
    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle Bundle);

    public native void buttonText(TextView text);

    @Override
    protected native void onPreferenceChanged(String key);
}
