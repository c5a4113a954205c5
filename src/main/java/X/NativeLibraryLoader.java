package X;

import android.util.Log;

/** Loads the app's native libraries; a library missing from this build is logged, not fatal. */
public class NativeLibraryLoader {
    /** Loads lib{@code name}.so; returns whether it loaded. */
    public static boolean load(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            Log.w("NativeLibraryLoader", "native library " + name + " is not available", e);
            return false;
        }
    }
}
