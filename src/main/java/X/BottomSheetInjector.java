package X;

/** Lookups and injections on the dependency graph used by the screens. */
public class BottomSheetInjector {
    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0) {
        ComponentUtils.injectAll(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCommon(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T provideSystemServices(Object component) {
        // Unchecked: if T differs from what the locator holds, ClassCastException comes at the
        // caller's use.
        return (T) ComponentUtils.locatorOf(component).resolve("systemServices");
    }

    public static <T> T stringResolver() {
        return ServiceRegistry.named("stringResolver");
    }

    public static <T> T getPushNameStore() {
        return ServiceRegistry.named("pushNameStore");
    }

    public static <T> T createContactCache() {
        return ServiceRegistry.named("contactCache");
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextOrNull(java.util.Iterator<?> iterator) {
        // Gives null at the end instead of throwing NoSuchElementException, so a null element
        // looks the same as the end.
        return iterator.hasNext() ? (T) iterator.next() : null;
    }

    public static int visibilityOf(android.view.View view) {
        // A missing view counts as GONE.
        return view == null ? android.view.View.GONE : view.getVisibility();
    }

    public static void hideView(android.view.View view) {
        // A null view is skipped without error.
        if (view != null) {
            view.setVisibility(android.view.View.GONE);
        }
    }

    /** The component of the activity's application. */
    public static ParentComponent getApplicationComponent(android.content.Context context) {
        return ApplicationComponent.of(context);
    }

    /** The clock that times a screen's loads. */
    public static Clock createLiveData() {
        // Returns the shared Clock instance; nothing new is created.
        return Clock.getInstance();
    }

    /** Fails when the address is null. */
    public static void checkJid(ContactJid jid) {
        if (jid == null) {
            // Throws with a message instead of letting a null address pass on.
            throw new NullPointerException("jid is null");
        }
    }

    /** The view of id in root (a stub until shown, or the view itself). */
    public static ViewStubHolder findIconView(android.view.View root, int id) {
        // findViewById gives null for an id missing from root, and the holder then gets that null.
        // A null root throws.
        return new ViewStubHolder(root.findViewById(id));
    }

    /** A new channel of one-off events, whose senders wait while it is full. */
    public static EventChannel newEventChannel() {
        return new EventChannel(OverflowPolicy.SUSPEND, 0, 0);
    }

    public static void showView(android.view.View view) {
        // A null view is skipped, as in hideView.
        if (view != null) {
            view.setVisibility(android.view.View.VISIBLE);
        }
    }
}
