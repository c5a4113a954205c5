package teltania.mb;

import android.app.Application;

import teltania.ho.AppInitProvider;
import teltania.options.logcat.MBDetectCrash;

/**
 * The process's Application: it creates the program's component graph, then runs the mod's
 * one-time start once the providers are up.
 */
public class MBApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        X.ApplicationComponent.forApplication(this);
        initMB();
    }

    /** Installs the crash screen for every thread, with the context that AppInitProvider holds. */
    public static final void initMB() {
        if (AppInitProvider.mbContext != null) {
            MBDetectCrash.configureCrashLogging(AppInitProvider.mbContext);
        }
    }
}
