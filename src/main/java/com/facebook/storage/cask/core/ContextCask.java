package com.facebook.storage.cask.core;

import android.content.Context;

import java.io.File;

/** The app's storage casks: each config id names a directory in the app's files (made by its user when missing). */
public final class ContextCask {
    public static final Companion Companion = new Companion();

    private final Context context;

    private ContextCask(Context context) {
        // The application context is kept when there is one, so a cask doesn't hold an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The directory of the cask with this config id. */
    public File get(int configId) {
        // Example: configId 7 gives the "cask_7" directory in the files dir. It is not created
        // here.
        return new File(context.getFilesDir(), "cask_" + configId);
    }

    /** Hands out the app's casks. */
    public static final class Companion {
        public ContextCask getInstance(Context context) {
            // Returns a new instance on each call. All of them map ids to the same directories.
            return new ContextCask(context);
        }
    }
}
