package teltania.ho;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import teltania.X.MBProvider;

/**
 * Static fields are shared across the whole process and are replaced whenever another instance
 * sets them.
 */
public class AppInitProvider extends MBProvider {

    public static float fontScale;
    public static float dpiScale;
    public static Context mbContext;
    public static SharedPreferences mb_rs;
    public static SharedPreferences.Editor prefsEditor;

    /**
     * Starts at zero until something stores a value in it.
     */
    private int originalDpi = 0;

    public AppInitProvider(){}
    /**
     * Returns an int even though the name mentions a string.
     */
    public static native int getPrefString(final String key, int defaultValue);

	private native Application getApplicationInstance();
	private native boolean isExcluded(String activityName);
	private native void applyConfiguration(Context context);
    
    private native void applyDefaultConfiguration(Context context);

    @Override
    public native boolean onCreate();
    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);
    @Override
    public native void onActivityResumed(Activity activity);
}
