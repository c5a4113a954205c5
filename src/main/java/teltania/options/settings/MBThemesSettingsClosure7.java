/*
 * Restores a theme zip in the background: it walks the entries, applies theme.json to the settings
 * and writes theme_wall.jpg into the app's files. Back on the main thread it runs a media scan of
 * the wallpaper and then the given callback, or shows an error and runs the callback at once.
 */
package teltania.options.settings;

import java.util.zip.ZipInputStream;
import java.util.zip.ZipEntry;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.File;
import java.io.ByteArrayOutputStream;
import android.widget.Toast;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

class MBThemesSettingsClosure7 extends AsyncTask<String, Void, Boolean>{
    final Context context;
    final Runnable onFinished;
    MBThemesSettingsClosure7(final Context ctx,final Runnable onDone) {
        context = ctx;
        onFinished = onDone;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Unpacks theme.json into the settings and the wallpaper into the app's files.
        boolean found = false;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(params[0]))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Only the base name is compared, so entries inside folders are found too.
                String name = new File(entry.getName()).getName();
                if (name.equals("theme.json")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the current entry, so only theme.json's bytes
                    // are gathered.
                    for (int n; (n = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    MBThemesSettings.applyTheme(context, out.toString("UTF-8"));
                    found = true;
                } else if (name.equals("theme_wall.jpg")) {
                    // The copy leaves the zip stream open, so the loop can go on to the next
                    // entry.
                    MBThemesSettings.copyInputStreamToFile(zip, new File(context.getFilesDir(), name));
                }
            }
        } catch (IOException e) {
            return false;
        }
        // A zip with a wallpaper but no theme.json gives false, though the wallpaper has already
        // been written.
        return found;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result != null && result) {
            // Lets the gallery see the unpacked wallpaper, then finishes.
            MediaScannerConnection.scanFile(context, new String[] {new File(context.getFilesDir(), "theme_wall.jpg").getAbsolutePath()},
                    null, new MBThemesSettingsClosure7x1(this));
        } else {
            Toast.makeText(context, "Not a theme file", Toast.LENGTH_SHORT).show();
            onFinished.run();
        }
    }

}
