package X;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** The Android system services a screen asks for, looked up on the application's context. */
public class SystemServices {
    public final Context context;

    public SystemServices(Context context) {
        // Keeps the application context so a screen's own context is not held. The given context
        // is used when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The accessibility manager, or null when the system has none. */
    public AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Whether touch exploration (a screen reader) is on. */
    public boolean isTouchExplorationEnabled() {
        AccessibilityManager manager = getAccessibilityManager();
        // A missing manager, or accessibility being off, counts as no touch exploration.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
