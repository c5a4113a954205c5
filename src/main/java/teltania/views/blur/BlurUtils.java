package teltania.views.blur;

import android.content.Context;

public class BlurUtils {

    /**
     * Needs a Context to answer. The method is static, so no instance is required.
     */
    public static native boolean isDebug(Context context);
}
