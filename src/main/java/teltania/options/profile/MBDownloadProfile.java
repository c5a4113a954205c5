/*
 * Lets the user save a profile photo. mbDownloadProfile attaches a click listener to an image
 * view; the click shows showSaveDialog, and confirming calls saveDrawableToDisk. That method
 * renders the drawable into a bitmap and writes it as a PNG. Views that are not ImageViews get no
 * listener.
 */
package teltania.options.profile;

import java.io.OutputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import android.widget.Toast;
import android.widget.ImageView;
import android.os.Environment;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MBDownloadProfile {
    public static void showSaveDialog(Context context, Drawable drawable) {
        new AlertDialog.Builder(context)
                .setTitle("Profile photo")
                .setMessage("Save this photo to the phone?")
                .setPositiveButton(android.R.string.ok, new MBDownloadProfile$2(context, drawable))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void mbDownloadProfile(Context context, View view) {
        // A tap on the profile photo offers to save it.
        if (view instanceof ImageView) {
            view.setOnClickListener(new MBDownloadProfile$1((ImageView) view));
        }
    }

    public static void saveDrawableToDisk(Context context, Drawable drawable) {
        // Saved as a PNG under Pictures/Profile Photos in the app's storage.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to the internal files folder when getExternalFilesDir returns null because
        // external storage is unavailable.
        File dir = new File(base != null ? base : context.getFilesDir(), "Profile Photos");
        dir.mkdirs();
        // The millisecond timestamp keeps file names apart, so saving twice writes two files
        // instead of overwriting one.
        File file = new File(dir, "profile_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, "Saved: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "The photo could not be saved", Toast.LENGTH_SHORT).show();
        }
    }

}
