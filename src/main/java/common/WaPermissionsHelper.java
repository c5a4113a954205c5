/*
 * Reports whether the app may read media, as the string "granted" or
 * EnumConstants.PERMISSION_DENIED.
 */
package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Whether the app may read the device's media: "granted" or "denied". */
public class WaPermissionsHelper {
    public final Context context;

    public WaPermissionsHelper(Context context) {
        this.context = context;
    }

    public String status() {
        // From Android 13 (TIRAMISU) image access is granted as READ_MEDIA_IMAGES and before it as
        // READ_EXTERNAL_STORAGE, so the checked permission follows the running version.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
            : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            ? "granted" : EnumConstants.PERMISSION_DENIED;
    }
}
