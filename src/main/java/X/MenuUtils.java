package X;

import android.graphics.drawable.GradientDrawable;

/** Drawing helpers for screen backgrounds and menus. */
public final class MenuUtils {
    private MenuUtils() {
    }

    /** A plain drawable of the given color (its shape, e.g. corner radius, can be changed). */
    public static GradientDrawable createColorDrawable(int color) {
        // A new drawable on each call, so changing one's shape leaves the others alone.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    /** Injects target's members from node (a graph node, or a screen whose node is used). */
    public static void inject(Object node, Object target) {
        // The node must lead to a locator; the target's members are set from it.
        ComponentUtils.locatorOf(node).injectMembers(target);
    }

    /** The component of the activity. */
    public static ActivityComponent getComponent(android.app.Activity activity) {
        return ActivityComponent.of(activity);
    }

    /** Injects a dialog fragment's members, and its base's localized strings, from the activity's component. */
    public static void injectBaseDialogFragment(ActivityComponent component, com.lanvedor.base.WaDialogFragment fragment) {
        ComponentUtils.injectAll(component, fragment);
        // Filled only when injection left it null, so an injected value is not overwritten.
        if (fragment.whatsAppLocale == null) {
            // Looked up by name; the value must be LocalizedStrings or the cast throws.
            fragment.whatsAppLocale = (LocalizedStrings) component.resolve("waContext");
        }
    }

    /** Injects the activity's base members from its component. */
    public static void injectBase(ActivityComponent component, android.app.Activity activity, AbProps flags) {
        ComponentUtils.injectAll(component, activity);
    }

    /** Injects the activity's own members from its component. */
    public static void injectActivity(ActivityComponent component, ComponentHolder holder, android.app.Activity activity,
            Object dependencies) {
        ComponentUtils.injectAll(component, activity);
    }

    /** The activity node of the screen. */
    public static ActivityComponent componentOf(android.app.Activity activity) {
        return ActivityComponent.of(activity);
    }
}
