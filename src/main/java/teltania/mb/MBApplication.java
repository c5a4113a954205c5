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
        // The start's init listener (GWPAsanManager) is told of the start, then of the background init.
        X.AsanStateListener asan = (X.AsanStateListener) X.ApplicationComponent.forApplication(this).resolve(X.AsanStateListener.class);
        asan.onInit();
        asan.onPostInit();
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, asan::onAsyncInit);
        initMB();
    }

    /** Installs the crash screen for every thread, with the context that AppInitProvider holds. */
    public static final void initMB() {
        if (AppInitProvider.mbContext != null) {
            MBDetectCrash.configureCrashLogging(AppInitProvider.mbContext);
        }
    }
}
