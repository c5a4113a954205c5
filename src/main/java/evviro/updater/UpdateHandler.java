/*
 * Checks for a newer build and installs it. initService starts a worker thread that runs
 * getVersion, which fetches the JSON at UpdateActivity.getLink and compares its version with the
 * installed versionName. If the server's version is newer, getVersion posts an
 * UpdateHandlerClosure to the main thread. DownloadTask then fetches the file on another thread
 * and posts progress and completion to the same main-thread HANDLER; those posted closures share
 * PROGRESSDIALOG.
 */
package evviro.updater;

import org.json.JSONObject;
import org.json.JSONArray;
import java.net.URL;
import java.net.HttpURLConnection;
import java.io.OutputStream;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.ByteArrayOutputStream;
import evviro.settings.UpdateActivity;
import android.widget.Toast;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class UpdateHandler implements Runnable {

    public final Context CONTEXT;
	
    /**
     * Bound to the main looper, so dialogs and toasts are created on the UI thread while checks
     * and downloads run on worker threads.
     */
    public Handler HANDLER = new Handler(Looper.getMainLooper());
	
	/**
	 * Set on the main thread by DownloadTask's first post; the progress and completion closures
	 * read it there as well.
	 */
	public ProgressDialog PROGRESSDIALOG;

    public UpdateHandler(Context context) {
		this.CONTEXT = context;
    }

    @Override
    public void run() {
        // Off the main thread: asks the update server.
        getVersion(UpdateActivity.getLink());
    }

	public static void initService(Context context) {
	    // Looks for an update in the background when the user wants to hear about them.
	    if (UpdateActivity.getNotifyUpdate()) {
	        new Thread(new UpdateHandler(context), "update-check").start();
	    }
	}

    public boolean getVersion(String link) {
        // Reads {"version", "packages", "website"} from the server; a newer version than ours is offered.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, and the loop stops on any value that is not
                // above zero.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                body = out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
            JSONObject answer = new JSONObject(body);
            String version = answer.getString("version");
            String current = CONTEXT.getPackageManager().getPackageInfo(CONTEXT.getPackageName(), 0).versionName;
            // Example: server "2.0.1" against installed "2.0" compares 1 with a missing part taken
            // as 0, so the result is 1 and the offer goes ahead; equal or older versions return
            // false and no dialog appears.
            if (compareVersions(version, current) <= 0) {
                return false;
            }
            JSONArray list = answer.optJSONArray("packages");
            // A missing "packages" key gives an empty array, and the download listener then falls
            // back to this app's package name.
            String[] packages = new String[list == null ? 0 : list.length()];
            for (int i = 0; i < packages.length; i++) {
                packages[i] = list.getString(i);
            }
            // Without "website", the base is the link up to and including its last slash:
            // "a/b/update.json" gives "a/b/".
            String website = answer.optString("website", link.substring(0, link.lastIndexOf('/') + 1));
            // Only the offer crosses to the main thread; getVersion itself returns on the worker.
            HANDLER.post(new UpdateHandlerClosure(this, version, packages, website));
            return true;
        } catch (Exception e) {
            // No server, or no answer: no update is offered.
            return false;
        }
    }

    public static class DownloadTask implements Runnable {

        public final Context CONTEXT;
        public final UpdateHandler UPDATEHANDLER;
        public final String LINK;

        public DownloadTask(UpdateHandler updateHandler, Context context, String link) {
            this.UPDATEHANDLER = updateHandler;
            this.CONTEXT = context;
            this.LINK = link;
        }

        @Override
        public void run() {
            // Downloads with a progress dialog, then hands the file to the installer.
            UPDATEHANDLER.HANDLER.post(() -> {
                UPDATEHANDLER.PROGRESSDIALOG = new ProgressDialog(CONTEXT);
                UPDATEHANDLER.PROGRESSDIALOG.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                UPDATEHANDLER.PROGRESSDIALOG.setMessage("Downloading the update…");
                UPDATEHANDLER.PROGRESSDIALOG.setMax(100);
                UPDATEHANDLER.PROGRESSDIALOG.show();
            });
            File file = downloadFile();
            // Posted whether or not the download worked; a null file makes the closure report the
            // failure.
            UPDATEHANDLER.HANDLER.post(new UpdateHandlerDownloadTaskClosure2(this, file));
        }

        public File downloadFile() {
            // The file at LINK, saved as update.apk in the app's files; null when the download fails.
            File target = new File(CONTEXT.getExternalFilesDir(null) != null ? CONTEXT.getExternalFilesDir(null) : CONTEXT.getFilesDir(), "update.apk");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(LINK).openConnection();
                // This is -1 when the server sends no length; percent then stays 0, and only one
                // progress post is made.
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // done is a long, so done * 100 cannot overflow on large files; with a
                        // total of 1,000,000, the first 8192-byte read gives 0 and the second
                        // gives 1.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only on a change keeps the main queue to about one post per
                        // percent instead of one per chunk.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            UPDATEHANDLER.HANDLER.post(new UpdateHandlerDownloadTaskClosure(this, percent));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                return target;
            } catch (Exception e) {
                // Removes a partly written file, so a failed download leaves no update.apk behind.
                target.delete();
                return null;
            }
        }

        public void installFile(File file) {
            // The system's package installer takes the downloaded file.
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // If starting the installer throws, the file's path is shown instead so it can be
            // opened by hand.
            try {
                CONTEXT.startActivity(install);
            } catch (RuntimeException e) {
                Toast.makeText(CONTEXT, "Open " + file.getAbsolutePath() + " to install the update", Toast.LENGTH_LONG).show();
            }
        }
    }


    /** Compares dotted versions number by number ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        // A null version counts as having no parts, which compares equal to all zeros.
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so "2.3" equals "2.3.0".
            int p = i < x.length ? parseOr0(x[i]) : 0;
            int q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOr0(String part) {
        try {
            // Non-digits are stripped first: "4b" reads as 4, while a part with no digits makes
            // parseInt throw and counts as 0.
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
