package common;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;

/** Whether the user gave the app access to only some of their photos (Android 14's partial access). */
public class PartialPermissionViewModel extends ViewModel {
    /** The last answer, or null before the first refresh. */
    public Boolean partialAccess;

    /** Checks the access again and hands the answer to the callback. */
    public void refresh(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        boolean partial = false;
        // Partial access exists only from Android 14, so older versions always answer false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            android.content.Context context = X.CollectionUtils.appContext();
            // Partial means the user-selected permission is granted but full image access is not;
            // both granted counts as full access.
            partial = context.checkSelfPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED;
        }
        partialAccess = partial;
        callback.invoke(partial);
    }
}
