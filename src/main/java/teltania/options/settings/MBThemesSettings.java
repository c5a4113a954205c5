/*
 * Runs the theme screen: it picks, previews and removes the wallpaper, derives a colour scheme
 * from it, and saves or restores themes as zip files holding theme.json and the wallpaper. The
 * wallpaper lives at theme_wall.jpg in the app's files; homeBK_path names that file and is shared
 * statically with the background copy task. Gallery picks go through onActivityResult and file
 * picks through the file selector. Both end in MBThemesSettingsClosure6, which copies the image
 * and calls MBLoadYRest to decode it off the main thread. isThemeKey decides which settings belong
 * to a theme for saving, restoring, resetting and redrawing on change.
 */
package teltania.options.settings;

import teltania.utils.FileSelector;
import teltania.options.conversation.popup.MBEdittext;
import teltania.ho.AppInitProvider;
import org.json.JSONObject;
import org.json.JSONException;
import java.util.zip.ZipEntry;
import java.util.Map;
import java.io.OutputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import com.pelnerio.R;
import android.widget.Toast;
import android.widget.TextView;
import android.preference.PreferenceManager;
import android.os.Environment;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.content.SharedPreferences;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipOutputStream;

import teltania.X.DialogToastActivity;
import teltania.views.colors.Colors;
import teltania.mbdialog.mbnewbottom.MBNewBottom;

public class MBThemesSettings extends DialogToastActivity implements View.OnClickListener, MBNewBottom.OnEventListener {
	
	/**
	 * Request code for the gallery pick; onActivityResult handles only results carrying it.
	 */
	public int REQ_CD_MBIMAGE = 301;
	public static final int SELECT_IMAGE_REQUEST = 1;
	/**
	 * One shared GET_CONTENT intent; selectImage sets its image type before each use.
	 */
	public static Intent mbimage = new Intent("android.intent.action.GET_CONTENT");
	
	public ImageView imageview1;
	public static int SEND_WALL = 0x12d;
	/**
	 * Set in onCreate to theme_wall.jpg in the app's files; MBThemesSettingsClosure6 copies each
	 * picked image into it.
	 */
	public static String homeBK_path;
	public static Context ctx = null;
	public static String secondImagePath;

	// Accesos a miembros privados usados por los listeners y tareas de otros archivos
	static void access$000(MBThemesSettings settings) {
		settings.selectImage();
	}

	static void access$100(MBThemesSettings settings, String pref) {
		settings.restoreSharedPreferences(pref);
	}

	static boolean access$200(MBThemesSettings settings, File source, File target) {
		return settings.copyFile2(source, target);
	}

	@Override
	protected void onNewIntent (Intent intent) {
	    super.onNewIntent(intent);
	    // A view intent delivered to the running screen is handled like one that started it.
	    handleIntent(intent);
	}
	public static int getDom(Bitmap bitmap) {
	    // The average colour of the picture (sampled on a 16 x 16 grid).
	    long r = 0, g = 0, b = 0;
	    int n = 0;
	    // x * (w - 1) / 15 runs from 0 to w - 1, so both edges are sampled: for a 100-pixel-wide
	    // image, x = 15 gives column 99.
	    for (int y = 0; y < 16; y++) {
	        for (int x = 0; x < 16; x++) {
	            int pixel = bitmap.getPixel(x * (bitmap.getWidth() - 1) / 15, y * (bitmap.getHeight() - 1) / 15);
	            r += Color.red(pixel);
	            g += Color.green(pixel);
	            b += Color.blue(pixel);
	            n++;
	        }
	    }
	    // n is 256 here, so each channel is the plain mean of the samples.
	    return Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
	}

	public static int getDoC(Bitmap bitmap) {
	    // The most frequent colour of the picture, on 32 levels a channel.
	    Map<Integer, Integer> counts = new java.util.HashMap<>();
	    int best = getDom(bitmap);
	    int bestCount = 0;
	    for (int y = 0; y < 32; y++) {
	        for (int x = 0; x < 32; x++) {
	            int pixel = bitmap.getPixel(x * (bitmap.getWidth() - 1) / 31, y * (bitmap.getHeight() - 1) / 31);
	            // Masking with 0xF8 keeps the top five bits of each channel, so 0x7F and 0x7A both
	            // become 0x78 and near shades are counted together.
	            int quantized = Color.rgb(Color.red(pixel) & 0xF8, Color.green(pixel) & 0xF8, Color.blue(pixel) & 0xF8);
	            int count = counts.merge(quantized, 1, Integer::sum);
	            // Strictly greater, so in a tie the colour that reached the count first is kept.
	            if (count > bestCount) {
	                bestCount = count;
	                best = quantized;
	            }
	        }
	    }
	    return best;
	}

	public static int getDoCBG(Bitmap bitmap) {
	    // A background for the picture's theme: its dominant colour, darkened when it is light.
	    int dominant = getDoC(bitmap);
	    // Kept as is when Colors.isColorDark80 accepts it; otherwise Colors.reducirBrillo with
	    // 0.3f gives the background.
	    return Colors.isColorDark80(dominant) ? dominant : Colors.reducirBrillo(dominant, 0.3f);
	}

	public static int getTCBOBgC(int color) {
	    // Text on that background: white on dark, black on light.
	    return Colors.isColorDark(color) ? Color.WHITE : Color.BLACK;
	}

	/**
	 * The receiving activity gets the image as the intent data and the setting name in the "key"
	 * extra.
	 */
	public void startResult(Class<?> cls, Uri uri, String preferenceKey, int requestCode) {
	    // Hands the image to another screen that saves its result under preferenceKey.
	    startActivityForResult(new Intent(this, cls).setData(uri).putExtra("key", preferenceKey), requestCode);
	}

	public void MBLoadYRest() {
	    // Shows the wallpaper and derives the theme's colours from it.
	    if (homeBK_path == null || !new File(homeBK_path).exists()) {
	        imageview1.setImageDrawable(null);
	        return;
	    }
	    // Decoding runs in ProcessImageTask so that a large file does not block the main thread.
	    new ProcessImageTask().execute(homeBK_path);
	}

	public File createTempFile(InputStream inputStream) {
	    try {
	        // A uniquely named file in the cache directory; null is returned if it cannot be made.
	        File file = File.createTempFile("mb_theme", ".tmp", getCacheDir());
	        copyInputStreamToFile(inputStream, file);
	        return file;
	    } catch (IOException e) {
	        return null;
	    }
	}

	public static void copyInputStreamToFile(InputStream inputStream, File file) {
	    try (OutputStream out = new FileOutputStream(file)) {
	        byte[] buffer = new byte[8192];
	        // Stops when read returns -1 at the end; the input stream is not closed here, so
	        // callers keep ownership of it.
	        for (int n; (n = inputStream.read(buffer)) > 0; ) {
	            out.write(buffer, 0, n);
	        }
	    } catch (IOException e) {
	        // On a failed copy the partial file is removed, so callers can test whether it exists.
	        file.delete();
	    }
	}

	// Método auxiliar para obtener la ruta del archivo desde la URI
	public String getPathFromURI(Uri uri) {
	    // A file's own path, or a private copy of a content: stream.
	    if ("file".equals(uri.getScheme())) {
	        // file: URIs are used in place; anything else is read through the content resolver
	        // into a cache copy.
	        return uri.getPath();
	    }
	    try (InputStream in = getContentResolver().openInputStream(uri)) {
	        // openInputStream may return null, which gives null just like a failed copy.
	        File copy = in == null ? null : createTempFile(in);
	        return copy == null ? null : copy.getAbsolutePath();
	    } catch (IOException e) {
	        return null;
	    }
	}
	
	private boolean copyFile2(File source, File target) {
	    try (InputStream in = new FileInputStream(source)) {
	        copyInputStreamToFile(in, target);
	        // Success means the target exists with the source's length; a copy that failed midway
	        // was deleted, so this returns false.
	        return target.exists() && target.length() == source.length();
	    } catch (IOException e) {
	        return false;
	    }
	}

	private class ProcessImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... paths) {
		    BitmapFactory.Options options = new BitmapFactory.Options();
		    // Decodes at a quarter of each side, e.g. 4000 x 3000 as 1000 x 750, for both the
		    // preview and the colour sampling.
		    options.inSampleSize = 4;
		    return BitmapFactory.decodeFile(paths[0], options);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
		    if (bitmap == null) {
		        return;
		    }
		    imageview1.setImageBitmap(bitmap);
		    // The wallpaper's colours become the theme's, unless the user set them.
		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MBThemesSettings.this);
		    // Runs only when no main colour is saved yet, so a chosen scheme is not overwritten
		    // and a rebuilt screen writes nothing again.
		    if (!prefs.contains("mb_color_main")) {
		        int bg = getDoCBG(bitmap);
		        prefs.edit().putInt("mb_color_main", bg).putInt("mb_color_title", getTCBOBgC(bg)).apply();
		    }
		}

	}

	// Procesar el archivo
	private void processFile(Uri uri) {
	    // A theme file (.zip) to restore.
	    String path = getPathFromURI(uri);
	    // null when the URI could neither be used as a path nor copied.
	    if (path == null) {
	        Toast.makeText(this, "The file could not be read", Toast.LENGTH_SHORT).show();
	        return;
	    }
	    // Closed by MBThemesSettingsClosure8 once the restore task has finished, which also
	    // rebuilds the screen.
	    ProgressDialog progress = ProgressDialog.show(this, null, "Restoring the theme…");
	    restoreTheme(this, path, new MBThemesSettingsClosure8(this, progress));
	}

	private void handleIntent(Intent intent) {
	    // A theme file opened with this screen.
	    if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
	        processFile(intent.getData());
	    }
	}

	private void selectImage() {
	    mbimage.setType("image/*");
	    startActivityForResult(mbimage, REQ_CD_MBIMAGE);
	}

	@Override
	public void onCancelItemClick(MBNewBottom sheet) {
	    // The wallpaper stays as it was.
	}

	@Override
	public void onActionItemClick(MBNewBottom sheet, MBNewBottom.ActionItem actionItem, int pos) {
	    // The wallpaper sheet: gallery, file, or none.
	    sheet.dismiss();
	    // Positions follow the order in which onClick adds them: 0 is the gallery, 1 a file, 2
	    // remove.
	    if (pos == 0) {
	        access$000(this);
	    } else if (pos == 1) {
	        // The file selector starts at the root of external storage and lists only these
	        // picture extensions; the chosen path is copied like a gallery pick.
	        new FileSelector(this, Environment.getExternalStorageDirectory().getAbsolutePath(),
	                new String[] {".jpg", ".jpeg", ".png", ".webp"},
	                path -> new MBThemesSettingsClosure6(this).execute(path)).show();
	    } else {
	        // Once the file is gone, MBLoadYRest finds nothing and clears the preview.
	        new File(homeBK_path).delete();
	        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("custom_wall", false).apply();
	        MBLoadYRest();
	    }
	}
	
	@Override
	public void onClick(View p1) {
	    // The wallpaper row.
	    MBNewBottom sheet = new MBNewBottom(this);
	    sheet.setTitle("Wallpaper");
	    sheet.addAction("Choose from the gallery");
	    sheet.addAction("Choose an image file");
	    sheet.addAction("Remove", true);
	    sheet.setEventListener(this);
	    sheet.show();
	}
	
	@Override
	protected void onCreate(Bundle _Info) {
	    super.onCreate(_Info);
	    setContentView(R.layout.mb_themes_settings);
	    ((TextView) findViewById(R.id.mb_toolbar_title)).setText(R.string.mb_themes);
	    ctx = this;
	    // The same file name that saveThemeAndBackground packs and MBThemesSettingsClosure7
	    // unpacks.
	    homeBK_path = new File(getFilesDir(), "theme_wall.jpg").getAbsolutePath();
	    imageview1 = findViewById(R.id.mb_theme_preview);
	    findViewById(R.id.mb_theme_wall).setOnClickListener(this);
	    findViewById(R.id.mb_theme_reset).setOnClickListener(new MBThemesSettingsClosure(this));
	    findViewById(R.id.mb_theme_restore).setOnClickListener(new MBThemesSettingsClosure3(this));
	    findViewById(R.id.mb_theme_save).setOnClickListener(v -> {
	        MBEdittext name = new MBEdittext(this);
	        name.setTitle("Save the theme");
	        name.setMessage("The theme's name");
	        name.setTextEditText("MyTheme");
	        name.setPositiveButtonClickListener(new MBThemesSettingsClosure2(this, name));
	        name.show();
	    });
	    MBLoadYRest();
	    // Only on a first creation, so a rebuild after a theme change or rotation does not restore
	    // the same file again.
	    if (_Info == null) {
	        handleIntent(getIntent());
	    }
	}

	public static void resetTheme() {
	    // Forgets every colour of the theme: the defaults come back.
	    if (AppInitProvider.mb_rs == null) {
	        return;
	    }
	    SharedPreferences.Editor editor = AppInitProvider.mb_rs.edit();
	    // Keys come from a snapshot of all settings, and removal goes through one editor applied
	    // at the end.
	    for (String key : AppInitProvider.mb_rs.getAll().keySet()) {
	        // Both flags are true, so chat and status colours are reset as well.
	        if (isThemeKey(key, true, true)) {
	            editor.remove(key);
	        }
	    }
	    editor.apply();
	}

	public static void restoreTheme(Context context, String new_bg_save,final Runnable onFinished) {
	    // Unpacks the theme file in the background, then runs onFinished.
	    new MBThemesSettingsClosure7(context, onFinished).execute(new_bg_save);
	}

	private void restoreSharedPreferences(String pref) {
	    // Applies a theme's JSON (key to colour) to the settings.
	    applyTheme(this, pref);
	}

	public static void saveThemeAndBackground(final Context context,final String new_bg_save,final boolean armsg,final boolean arstat,final boolean armap) {
	    // Packs the theme's colours (theme.json) and, with armap, the wallpaper into Themes/<name>.zip.
	    // armsg takes the chat colours along, arstat the status colours.
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    JSONObject theme = new JSONObject();
	    try {
	        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
	            if (isThemeKey(e.getKey(), armsg, arstat)) {
	                // With armsg false a key like mb_bubble_out is left out, while mb_color_main
	                // is always kept.
	                theme.put(e.getKey(), e.getValue());
	            }
	        }
	    } catch (JSONException e) {
	        // If a value cannot go into the JSON, nothing is written at all.
	        return;
	    }
	    File dir = themesDir(context);
	    dir.mkdirs();
	    // Characters other than letters, digits, underscore, space and hyphen become underscores,
	    // so "My Theme!" is saved as My Theme_.zip.
	    File zip = new File(dir, new_bg_save.replaceAll("[^A-Za-z0-9_ -]", "_") + ".zip");
	    try (ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(zip))) {
	        zipOut.putNextEntry(new ZipEntry("theme.json"));
	        zipOut.write(theme.toString().getBytes("UTF-8"));
	        zipOut.closeEntry();
	        File wall = new File(context.getFilesDir(), "theme_wall.jpg");
	        if (armap && wall.exists()) {
	            // With an empty folder the entry is named theme_wall.jpg, the name
	            // MBThemesSettingsClosure7 looks for.
	            addToZipFile(wall, zipOut, "");
	        }
	        // Reached once the JSON entry is written; a wallpaper entry that failed is skipped
	        // without notice and the theme still counts as saved.
	        Toast.makeText(context, "Saved: " + zip.getAbsolutePath(), Toast.LENGTH_SHORT).show();
	    } catch (IOException e) {
	        Toast.makeText(context, "The theme could not be saved", Toast.LENGTH_SHORT).show();
	    }
	}

	public static void addToZipFile(File fileToZip, ZipOutputStream zipOut, String parentFolder) {
	    try (InputStream in = new FileInputStream(fileToZip)) {
	        zipOut.putNextEntry(new ZipEntry(parentFolder + fileToZip.getName()));
	        byte[] buffer = new byte[8192];
	        for (int n; (n = in.read(buffer)) > 0; ) {
	            zipOut.write(buffer, 0, n);
	        }
	        zipOut.closeEntry();
	    } catch (IOException e) {
	        // The entry is left out.
	    }
	}

	public static void restartApp(Context context) {
	    // Starts the app again from its launcher so that every screen takes the theme.
	    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	    if (launch != null) {
	        // NEW_TASK lets a context that is not an activity start it, and CLEAR_TASK drops the
	        // old task so every screen is built again.
	        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
	    }
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
	    super.onActivityResult(_requestCode, _resultCode, _data);
	    // Ignored unless it is the gallery request, it succeeded and it carries a URI.
	    if (_requestCode == REQ_CD_MBIMAGE && _resultCode == RESULT_OK && _data != null && _data.getData() != null) {
	        String path = getPathFromURI(_data.getData());
	        if (path != null) {
	            new MBThemesSettingsClosure6(this).execute(path);
	        }
	    }
	}
	
	@Override
	protected void onPreferenceChanged(String key) {
	    // A new colour shows at once.
	    if (key != null && isThemeKey(key, true, true)) {
	        // Includes chat and status colours, so any theme setting rebuilds the screen.
	        recreate();
	    }
	}

	/** Whether a setting belongs to the theme: the colours, with the chat (armsg) and status (arstat) ones. */
	static boolean isThemeKey(String key, boolean armsg, boolean arstat) {
		if (key.startsWith("mb_bubble") || key.equals("mb_message_text")) {
			// Chat keys follow armsg: mb_bubble_out counts only when armsg is true.
			return armsg;
		}
		if (key.equals("mb_color_status") || key.equals("SeenColor") || key.equals("mb_unseen_tick")) {
			// Status keys follow arstat.
			return arstat;
		}
		// Every other key counts only when it is a general colour key or one of these three names.
		return key.startsWith("mb_color") || key.equals("mb_round") || key.equals("mb_dialog_bg") || key.equals("mb_end_call");
	}

	/** Writes a theme's JSON (setting to value) into the settings. */
	static void applyTheme(Context context, String json) {
		try {
			JSONObject theme = new JSONObject(json);
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
			for (java.util.Iterator<String> keys = theme.keys(); keys.hasNext(); ) {
				String key = keys.next();
				// Settings outside the theme are skipped, so a theme file can change only theme
				// keys.
				if (!isThemeKey(key, true, true)) {
					continue;
				}
				Object value = theme.get(key);
				if (value instanceof Number) {
					// JSON numbers are stored with putInt, matching the int colours that
					// saveThemeAndBackground wrote; a long or decimal value is narrowed.
					editor.putInt(key, ((Number) value).intValue());
				} else if (value instanceof Boolean) {
					editor.putBoolean(key, (Boolean) value);
				} else {
					editor.putString(key, value.toString());
				}
			}
			// commit writes before returning; MBThemesSettingsClosure7 calls this on its worker
			// thread, so the values are in place before the screen is rebuilt.
			editor.commit();
		} catch (JSONException e) {
			// Not a theme: nothing changes.
		}
	}

	/** Where saved themes go. */
	static File themesDir(Context context) {
		File base = context.getExternalFilesDir(null);
		// Falls back to internal files when getExternalFilesDir returns null because external
		// storage is unavailable.
		return new File(base != null ? base : context.getFilesDir(), "Themes");
	}
}
