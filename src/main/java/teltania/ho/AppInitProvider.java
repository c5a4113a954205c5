package teltania.ho;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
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
    /** The activity in front, for the mod's sheets that are shown without one. */
    public static Activity mbActivity;

    /**
     * Starts at zero until something stores a value in it.
     */
    private int originalDpi = 0;

    public AppInitProvider(){}
    /**
     * Returns an int even though the name mentions a string.
     */
    public static int getPrefString(final String key, int defaultValue) {
        if (mb_rs == null) {
            return defaultValue;
        }
        Object value = mb_rs.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

	private Application getApplicationInstance() {
        return (Application) getContext().getApplicationContext();
    }

    /** The crash screens keep the stock scale, so that they show whatever the settings hold. */
	private boolean isExcluded(String activityName) {
        return activityName.startsWith("teltania.options.logcat.");
    }

    /** Applies the font and density scales to the context's resources. */
	private void applyConfiguration(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (originalDpi == 0) {
            originalDpi = configuration.densityDpi;
        }
        configuration.fontScale = fontScale;
        configuration.densityDpi = Math.round(originalDpi * dpiScale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Reads the scales from the settings (percent, 100 by default) and applies them. */
    private void applyDefaultConfiguration(Context context) {
        fontScale = getPrefString("font_scale", 100) / 100f;
        dpiScale = getPrefString("dpi_scale", 100) / 100f;
        applyConfiguration(context);
    }

    @Override
    public boolean onCreate() {
        mbContext = getContext();
        mb_rs = mbContext.getSharedPreferences(mbContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefsEditor = mb_rs.edit();
        applyDefaultConfiguration(mbContext);
        getApplicationInstance().registerActivityLifecycleCallbacks(this);
        return true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!isExcluded(activity.getClass().getName())) {
            applyConfiguration(activity);
        }
    }

    /** The settings may have changed while the activity was away, so they are read again. */
    @Override
    public void onActivityResumed(Activity activity) {
        mbActivity = activity;
        if (!isExcluded(activity.getClass().getName())) {
            applyDefaultConfiguration(activity);
        }
    }
}
