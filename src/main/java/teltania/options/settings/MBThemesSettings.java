package teltania.options.settings;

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
import teltania.mbdialog.mbnewbottom.MBNewBottom;

/**
 * Theme and wallpaper settings; it handles its own clicks and the events of MBNewBottom sheets.
 */
public class MBThemesSettings extends DialogToastActivity implements View.OnClickListener, MBNewBottom.OnEventListener {
	
	/**
	 * 301 equals SEND_WALL (0x12d is 301), so both request codes match in onActivityResult.
	 */
	public int REQ_CD_MBIMAGE = 301;
	public static final int SELECT_IMAGE_REQUEST = 1;
	/**
	 * Static and created once at class load, so every instance shares and changes the same Intent.
	 */
	public static Intent mbimage = new Intent("android.intent.action.GET_CONTENT");
	
	public ImageView imageview1;
	/**
	 * Not final, so any class can reassign this request code at run time.
	 */
	public static int SEND_WALL = 0x12d;
	public static String homeBK_path;
	/**
	 * A static Context outlives the activity that set it.
	 */
	public static Context ctx = null;
	public static String secondImagePath;

	// Accesos a miembros privados usados por los listeners y tareas de otros archivos
	static void access$000(MBThemesSettings settings) {
		settings.selectImage();
	}

	/**
	 * Bridge that forwards the preference name to the private restoreSharedPreferences unchanged.
	 */
	static void access$100(MBThemesSettings settings, String pref) {
		settings.restoreSharedPreferences(pref);
	}

	/**
	 * Bridge that returns the private copyFile2 result from source to target unchanged.
	 */
	static boolean access$200(MBThemesSettings settings, File source, File target) {
		return settings.copyFile2(source, target);
	}

	@Override
	protected void onNewIntent (Intent paramIntent){
	}
	public static int getDom(Bitmap paramBitmap) {return 0;}

	public static int getDoC(Bitmap paramBitmap) {return 0;}

	public static int getDoCBG(Bitmap paramBitmap) {return 0;}

	public static int getTCBOBgC(int color) {return 0;}

	public void startResult(Class<?> cls, Uri uri, String preferenceKey, int requestCode) {}

	public void MBLoadYRest() {}

	public File createTempFile(InputStream inputStream) {return null;}

	public static void copyInputStreamToFile(InputStream inputStream, File file) {}

	// Método auxiliar para obtener la ruta del archivo desde la URI
	public String getPathFromURI(Uri uri) {return null;}
	
	private boolean copyFile2(File paramFile1, File paramFile2){return false;}

	/**
	 * Inner task, so it holds a reference to its MBThemesSettings for its whole run.
	 */
	private class ProcessImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... paths) {return null;}

		@Override
		protected void onPostExecute(Bitmap bitmap) {}

	}

	// Procesar el archivo
	private void processFile(Uri uri) {}

	private void handleIntent(Intent intent){}

	private void selectImage() {}

	@Override
	public void onCancelItemClick(MBNewBottom sheet) {}

	@Override
	public void onActionItemClick(MBNewBottom sheet, MBNewBottom.ActionItem actionItem, int pos) {}
	
	@Override
	public void onClick(View p1) {}
	
	@Override
	protected void onCreate(Bundle _Info) {}

	public static void resetTheme() {
	}

	public static void restoreTheme(Context context, String new_bg_save,final Runnable onFinished) {}

	private void restoreSharedPreferences(String pref){}

	public static void saveThemeAndBackground(final Context context,final String new_bg_save,final boolean armsg,final boolean arstat,final boolean armap) {}

	public static void addToZipFile(File fileToZip, ZipOutputStream zipOut, String parentFolder){}

	public static void restartApp(Context context){}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {}
	
	@Override
	protected void onPreferenceChanged(String key){}
}
