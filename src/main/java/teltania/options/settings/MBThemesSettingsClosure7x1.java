/*
 * Scan-completed callback for the restored wallpaper; it hands the restore task's onFinished to a
 * main-looper handler, since the runnable MBThemesSettings passes touches views.
 */
package teltania.options.settings;

import android.os.Looper;
import android.os.Handler;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MBThemesSettingsClosure7x1 implements MediaScannerConnection.OnScanCompletedListener {
    final MBThemesSettingsClosure7 task;

    MBThemesSettingsClosure7x1(final MBThemesSettingsClosure7 task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Called off the main thread: the end runs on it.
        new Handler(Looper.getMainLooper()).post(task.onFinished);
    }
}
