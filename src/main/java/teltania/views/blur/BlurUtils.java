/*
 * Tells whether the running application is debuggable by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo.
 */
package teltania.views.blur;

import android.content.pm.ApplicationInfo;
import android.content.Context;

public class BlurUtils {

    public static boolean isDebug(Context context) {
        // A debuggable build.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
