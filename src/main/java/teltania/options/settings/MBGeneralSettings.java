package teltania.options.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import teltania.X.DialogToastActivity;

/**
 * The two request codes must stay distinct so that results can be told apart; both fields are
 * mutable statics. homeBK_path is null until it is assigned.
 */
public class MBGeneralSettings extends DialogToastActivity implements View.OnClickListener {
    public static String homeBK_path;
    public static int PICK_WALL = 300;
    public static int SEND_WALL = 301;
    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int reqCode, int result, Intent data);

    public native void createShortcut(Context context, Bitmap bitmap, String name);

    public native Bitmap createShortcutBitmap(Drawable baseDrawable, int baseW, int size);

    public native void createShortcut2(Context context, Bitmap bitmap, String name);

    public native Bitmap tintDrawableToBitmap(Drawable drawable, int tint);

    @Override
    protected native void onPreferenceChanged(String str);

    public native void pickImage(int code);

    public native void startResult(Class namespace, Uri uri, String imagePath, int code);
}
