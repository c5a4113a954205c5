package teltania.mb;

import android.app.Application;

/**
 * Static block loads libmbmods when the class initialises, before any native method here can be
 * called.
 */
public class MBApplication extends Application {

    static {
        // Throws UnsatisfiedLinkError if the library is missing for the device ABI, which stops
        // the app from starting.
        System.loadLibrary("teltania");
    }
	
    public static final native void initMB();
}
