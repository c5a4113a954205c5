/*
 * Replaces the default uncaught-exception handler, so a crash in any thread builds a report with
 * the device name, Android release, thread name and stack trace. The report is logged and passed
 * in the "error" extra to MBErrorActivity, which opens in a fresh task. The process is then
 * killed, so the handler that was installed before this one is never called.
 */
package teltania.options.logcat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MBDetectCrash implements Thread.UncaughtExceptionHandler {
    public Context context;
    public static void configureCrashLogging (Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new MBDetectCrash(context));
    }

    private static String getDeviceModelName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model that already begins with the maker's name is used alone, so the name is not
        // doubled. Otherwise the maker is capitalized and put in front; for example, maker "abc"
        // and model "Z9" give "Abc Z9".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    public MBDetectCrash(Context context) {
        this.context = context;
    }

    /** Opens the crash screen with the report, then ends the process as the stock handler would. */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String report = "Device: " + getDeviceModelName() + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nThread: " + thread.getName() + "\n\n" + trace;
        Log.e("MBDetectCrash", report);
        Intent intent = new Intent().setClassName(context, "teltania.options.logcat.MBErrorActivity")
                .putExtra("error", report)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
