package X;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Controls how a screen's window is laid out under the system bars. */
public class WindowHelper {
    /** The activity whose window this helper controls. */
    public final Activity activity;

    public WindowHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Whether the window's content is kept clear of the system bars (true) or drawn beneath them
     * edge to edge (false).
     */
    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        // With false, content draws beneath the bars and the views must apply the insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** Whether pages cannot be drawn into pictures here (the platform's PDF renderer came with Android 5). */
    public static boolean isRenderingDisabled() {
        // PdfRenderer exists only from API 21 (Lollipop), so below that rendering is off.
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;
    }
}
