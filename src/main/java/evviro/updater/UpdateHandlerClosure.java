/*
 * Main-thread step of the update check: it holds the offered version, package list and website. It
 * shows a dialog whose Download button hands them to UpdateHandlerClosure1x1.
 */
package evviro.updater;

import android.app.AlertDialog;
import android.content.Context;

public class UpdateHandlerClosure implements Runnable {
    final UpdateHandler UPDATEHANDLER;
    final UpdateHandler updateHandler;
    final String WEBSITE_URL;
    final String VERSION_NAME;
    final String[] PACKAGES;
    final Context CONTEXT;
    @Override
    public void run() {
        // On the main thread: offers the new version.
        new AlertDialog.Builder(CONTEXT)
                .setTitle("Update available")
                .setMessage("Version " + VERSION_NAME + " is available.")
                .setPositiveButton("Download", new UpdateHandlerClosure1x1(this))
                .setNegativeButton("Later", null)
                .show();
    }

    UpdateHandlerClosure(UpdateHandler updateHandler, String str, String[] strArr, String str2) {
        this.updateHandler = updateHandler;
        this.VERSION_NAME = str;
        this.PACKAGES = strArr;
        this.WEBSITE_URL = str2;
        // UPDATEHANDLER is the same object as updateHandler; the download listener reads the
        // uppercase field.
        this.UPDATEHANDLER = this.updateHandler;
        // The dialog is built on the context the UpdateHandler was created with.
        this.CONTEXT = this.updateHandler.CONTEXT;
    }
}
