package X;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Sets what accessibility services (TalkBack) announce for views: headings, roles, labels. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** Makes the label read out on its own, as text. */
    public static void applyAccessibility(TextView view) {
        // YES makes the view reported on its own even where a parent would otherwise group it.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /** Whether an accessibility service is running. */
    public static boolean isEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Treats a missing manager as no service running.
        return manager != null && manager.isEnabled();
    }

    /** Marks the view as a heading (or not), so readers can jump between headings. */
    public static void setHeading(View view, boolean heading) {
        // ViewCompat also sets the flag on platform versions without a native heading setting.
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    /** Same as {@link #setHeading(View, boolean)}. */
    public static void setAsHeading(TextView view, boolean heading) {
        setHeading(view, heading);
    }

    /** Marks the view as a heading. */
    public static void markAsHeading(View view) {
        setHeading(view, true);
    }

    /** Marks a section or list title as a heading. */
    public static void applyTitleStyle(TextView view) {
        setHeading(view, true);
    }

    /** Makes the view announced as the given widget type ("Button", or a full class name). */
    public static void setAccessibilityClassName(View view, String className) {
        setAccessibility(view, className, null, null);
    }

    /**
     * Makes the view announced as the given widget type, with the given description and the label
     * of its click action ("double tap to ..."); null leaves that part as it is.
     */
    public static void setAccessibility(View view, final String className, String description, final String clickLabel) {
        if (description != null) {
            view.setContentDescription(description);
        }
        // A short name gets the widget prefix ("Button" becomes "android.widget.Button"); a dotted
        // name is kept as it is; null leaves the class unchanged.
        final String fullName = className == null || className.indexOf('.') >= 0 ? className : "android.widget." + className;
        // Replaces any delegate the view had, including one from setRoleDescription, so the two do
        // not combine.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The super call fills in the default info first, so only the class and click
                // label are overridden.
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (fullName != null) {
                    info.setClassName(fullName);
                }
                if (clickLabel != null) {
                    // An ACTION_CLICK with a label changes the wording announced for a tap.
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, clickLabel));
                }
            }
        });
    }

    /** Makes the view announced with the given role ("RadioButton", ...). */
    public static void setRoleDescription(View view, final String role) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The role is announced in place of the widget type.
                info.setRoleDescription(role);
            }
        });
    }

    /** Sets the view's description from a string resource. */
    public static void setContentDescription(View view, int stringRes) {
        view.setContentDescription(view.getContext().getString(stringRes));
    }

    /** Makes sure accessibility services see the view. */
    public static void ensureAccessible(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /** Drops what an earlier binding set, before a recycled row is bound again. */
    public static void resetAccessibility(View view) {
        // Clearing the delegate removes any class, role and click label set by an earlier binding.
        ViewCompat.setAccessibilityDelegate(view, null);
        // AUTO hands the decision back to the system, undoing ensureAccessible.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    /** Labels the view for accessibility services with the string resource. */
    public static void applyAccessibilityLabel(android.view.View view, int labelRes) {
        view.setContentDescription(view.getContext().getString(labelRes));
    }

    /** As the four-argument form, with the label of its long-click action too (null for none). */
    public static void setAccessibility(View view, final String className, String description, final String clickLabel,
            final String longClickLabel) {
        // The long-click label is set after the delegate; only its announced label is given here.
        setAccessibility(view, className, description, clickLabel);
        if (longClickLabel != null) {
            ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK,
                    longClickLabel, null);
        }
    }

    /** The user's text size settings (the system font scale, read once). */
    public static final TextSettings settings = new TextSettings(android.content.res.Resources.getSystem().getConfiguration().fontScale);

    /** The user's text size settings. */
    public static final class TextSettings {
        /** How much larger than normal the user wants text (1 for normal). */
        public final float scale;

        public TextSettings(float scale) {
            this.scale = scale;
        }
    }
}
