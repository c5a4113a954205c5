package teltania.options.settings;

import android.os.Bundle;
import android.view.ViewGroup;

import java.io.File;

import teltania.X.DialogToastActivity;

/**
 * onStart is overridden besides onCreate, so its work runs each time the screen becomes visible,
 * not only once.
 */
public class MBHomeSettings extends DialogToastActivity {

    /**
     * Starts at 0 until it is set.
     */
    private int checkedItem;

    @Override
    protected native void onCreate(Bundle bundle);

    native void _lambda$mbhideitemnav$0$teltania_options_settings_MBHomeSettings();

    private native void hideAllTextViews(ViewGroup viewGroup, int visibility);

    private native void hideAllImageViews(ViewGroup viewGroup, int visibility);
    public native void mbhideitemnav();

    @Override
    protected native void onPreferenceChanged(String key);

    public static native boolean AudioBool(boolean value);

    public static native String MBPathStatus();

    public static native String MBPathViewO(File file);

    @Override
    public native void onStart();

    public native void recreateNoAnimation();

    public native void hideShowView(int viewID, int i);
}
