package common;

import X.ComponentUtils;

/** Fills a dialog fragment's injected fields from the dependency graph. */
public final class DialogFragmentInjector {
    private DialogFragmentInjector() {
    }

    /** Injects dialog from component (see {@link ComponentUtils#injectAll}). */
    public static void injectDialogFragment(Object component, Object dialog) {
        // Both methods make the same injectAll call and differ only in the step that calls them.
        ComponentUtils.injectAll(component, dialog);
    }

    /** Injects the dialog base's members of fragment from component (see {@link ComponentUtils#injectAll}). */
    public static void injectBaseMembers(Object component, Object fragment) {
        ComponentUtils.injectAll(component, fragment);
    }
}
