package teltania.options.logcat;

import android.content.Context;

/**
 * Installed process-wide, so this instance is held for as long as it stays the default handler.
 */
public class MBDetectCrash implements Thread.UncaughtExceptionHandler {
    public Context context;
    /**
     * This method does not keep the previous default handler; it replaces it for every thread that
     * has no handler of its own.
     */
    public static void configureCrashLogging (Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new MBDetectCrash(context));
    }

    private static native String getDeviceModelName();

    private static native String capitalize(String s);

    public MBDetectCrash(Context context) {
        this.context = context;
    }

    @Override
    public native void uncaughtException(Thread thread, Throwable throwable);
}
