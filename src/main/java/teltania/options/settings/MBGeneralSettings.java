/*
 * General settings screen for the app icon, a home shortcut, and the home and chat wallpapers.
 * onClick dispatches each row. The icon row shows an IconAdapter grid whose pick
 * MBGeneralSettings$1 handles; the shortcut row runs MBGeneralSettings$2; the wallpaper rows open
 * wallpaperSheet with MBGeneralSettings$3 or $4. Wallpapers reach saveWallpaper from
 * onActivityResult after pickImage, or directly from a file chooser. Each one is kept as a fixed
 * file in internal storage, plus a flag and a path in default preferences.
 */
package teltania.options.settings;

import teltania.mbdialog.mbnewbottom.MBNewBottom;
import java.io.OutputStream;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.File;
import com.pelnerio.R;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.content.pm.ShortcutManager;
import android.content.pm.ShortcutInfo;
import android.widget.Toast;
import android.widget.TextView;
import android.widget.GridView;
import android.preference.PreferenceManager;
import android.os.Environment;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Paint;
import android.graphics.Canvas;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import teltania.X.DialogToastActivity;

public class MBGeneralSettings extends DialogToastActivity implements View.OnClickListener {
    /**
     * Set in onCreate to the home wallpaper file's path, whether or not a wallpaper has been
     * saved.
     */
    public static String homeBK_path;
    /**
     * Request codes for pickImage; onActivityResult uses them to choose the home or chat wallpaper
     * slot.
     */
    public static int PICK_WALL = 300;
    public static int SEND_WALL = 301;
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mb_general_icon) {
            // The app's launcher icons, in a grid; a pick switches the launcher entry.
            String[] icons = getResources().getStringArray(R.array.mb_app_icons);
            GridView grid = new GridView(this);
            grid.setNumColumns(4);
            grid.setAdapter(new IconAdapter(this, icons));
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("App icon").setView(grid).create();
            grid.setOnItemClickListener(new MBGeneralSettings$1(this, icons, getPackageManager()));
            // The dialog is created before it is shown so it can be stored as the grid's tag,
            // which MBGeneralSettings$1 reads to dismiss it.
            grid.setTag(dialog);
            dialog.show();
        } else if (id == R.id.mb_general_shortcut) {
            new MBGeneralSettings$2(this).onClick(view);
        } else if (id == R.id.mb_general_home_wall) {
            wallpaperSheet("Home wallpaper", new MBGeneralSettings$3(this));
        } else if (id == R.id.mb_general_chat_wall) {
            wallpaperSheet("Chat wallpaper", new MBGeneralSettings$4(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mb_general_settings);
        ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_general);
        homeBK_path = new File(getFilesDir(), "home_wall.jpg").getAbsolutePath();
        findViewById(R.id.mb_general_icon).setOnClickListener(this);
        findViewById(R.id.mb_general_shortcut).setOnClickListener(this);
        findViewById(R.id.mb_general_home_wall).setOnClickListener(this);
        findViewById(R.id.mb_general_chat_wall).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int reqCode, int result, Intent data) {
        // A picked image becomes the home (PICK_WALL) or chat (SEND_WALL) wallpaper.
        super.onActivityResult(reqCode, result, data);
        // A cancelled pick, or one without a content URI, changes nothing.
        if (result != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (reqCode == PICK_WALL) {
            saveWallpaper(data.getData(), "home_wall.jpg", "homeBK");
        } else if (reqCode == SEND_WALL) {
            saveWallpaper(data.getData(), "chat_wall.jpg", "custom_wall");
        }
    }

    public void createShortcut(Context context, Bitmap bitmap, String name) {
        // A pinned shortcut to the app with the given icon and label.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher entry, an ACTION_MAIN intent limited to this package is used instead.
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        // A pinned shortcut's intent must carry an action, so it is set even on the launcher
        // intent.
        launch.setAction(Intent.ACTION_MAIN);
        // ShortcutManager exists only from Android 8 (API 26), so older versions get null and take
        // the broadcast path.
        ShortcutManager manager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getSystemService(ShortcutManager.class) : null;
        if (manager != null && manager.isRequestPinShortcutSupported()) {
            // The id is "mb_" plus the label, so pinning again with the same label reuses the same
            // shortcut id.
            ShortcutInfo info = new ShortcutInfo.Builder(context, "mb_" + name)
                    .setShortLabel(name)
                    .setIcon(Icon.createWithBitmap(bitmap))
                    .setIntent(launch)
                    .build();
            manager.requestPinShortcut(info, null);
        } else {
            // Also reached on Android 8 or later when the launcher does not support pinning.
            createShortcut2(context, bitmap, name);
        }
    }

    public Bitmap createShortcutBitmap(Drawable baseDrawable, int baseW, int size) {
        // A round icon of {@code size} pixels: a disc of colour baseW with the drawable in its middle.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(baseW);
        // The centre and the radius are both half the size, so the disc fills the square and the
        // corners stay transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // A fifth of the size on each side; for example, size 192 gives an inset of 38 and a
        // 116-pixel icon from 38 to 154.
        int inset = size / 5;
        baseDrawable.setBounds(inset, inset, size - inset, size - inset);
        baseDrawable.draw(canvas);
        return bitmap;
    }

    public void createShortcut2(Context context, Bitmap bitmap, String name) {
        // Launchers before Android 8 take shortcuts by broadcast.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent add = new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
                .putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
        context.sendBroadcast(add);
    }

    public Bitmap tintDrawableToBitmap(Drawable drawable, int tint) {
        // The drawable drawn in one colour.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Filtering a mutated copy from the constant state keeps the colour filter off the
        // drawable shared with other users of the same resource. Only a drawable without a
        // constant state is mutated and filtered itself.
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable.mutate();
        // SRC_IN keeps each pixel's alpha and replaces its colour, so the shape keeps its outline
        // in the single tint.
        copy.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        copy.setBounds(0, 0, w, h);
        copy.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onPreferenceChanged(String str) {
        // The text and display sizes show at once.
        if ("font_scale".equals(str) || "dpi_scale".equals(str)) {
            recreate();
        }
    }

    public void pickImage(int code) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // A chooser with no title; the result comes back to onActivityResult under the given code.
        startActivityForResult(Intent.createChooser(pick, null), code);
    }

    public void startResult(Class namespace, Uri uri, String imagePath, int code) {
        // Hands the image to another screen (e.g. a cropper) that writes its result to imagePath.
        startActivityForResult(new Intent(this, namespace).setData(uri).putExtra("output", imagePath), code);
    }

    /** The sheet for one wallpaper: from the gallery, from a file, or none. */
    void wallpaperSheet(String title, MBNewBottom.OnEventListener listener) {
        MBNewBottom sheet = new MBNewBottom(this);
        sheet.setTitle(title);
        // The order of these actions fixes the indexes the listeners switch on: 0 gallery, 1 file,
        // 2 Pictures; Remove is reached through their default case.
        sheet.addAction("Choose from the gallery");
        sheet.addAction("Choose an image file");
        sheet.addAction("Choose from the Pictures folder");
        sheet.addAction("Remove", true);
        sheet.setEventListener(listener);
        sheet.show();
    }

    /** Copies the image to the app's files under {@code fileName} and records its path under {@code key}. */
    boolean saveWallpaper(Uri uri, String fileName, String key) {
        File target = new File(getFilesDir(), fileName);
        // Both streams close when the block ends, even after a failure.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure, including one from opening the URI, shows a toast and leaves the
            // preferences as they were.
            Toast.makeText(this, "The image could not be read", Toast.LENGTH_SHORT).show();
            return false;
        }
        // For example, this saves homeBK = true and homeBK_path = the absolute path of
        // home_wall.jpg in the files folder.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(key, true).putString(key + "_path", target.getAbsolutePath()).apply();
        return true;
    }

    /** Forgets the wallpaper recorded under {@code key} and deletes its copy. */
    void removeWallpaper(String fileName, String key) {
        // Deleting a file that does not exist just returns false, so Remove does nothing to files
        // when no wallpaper is set.
        new File(getFilesDir(), fileName).delete();
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove(key).remove(key + "_path").apply();
    }

    /** The folder the file choosers open at: the shared Pictures folder. */
    static String picturesDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
