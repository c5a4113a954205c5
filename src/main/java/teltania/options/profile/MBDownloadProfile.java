package teltania.options.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Each static helper receives the Context to use instead of holding one.
 */
public class MBDownloadProfile {
    public static native void showSaveDialog(Context context, Drawable drawable);

    public static native void mbDownloadProfile(Context context, View view);

    public static native void saveDrawableToDisk(Context context, Drawable drawable);

}
