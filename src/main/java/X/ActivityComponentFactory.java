package X;

/** An activity's node of the dependency graph, with the calls that create nodes and inject screens from them. */
public class ActivityComponentFactory extends ViewModelOwner {
    protected ActivityComponentFactory(ComponentHolder holder) {
        super(holder);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent create(Object a0, Object a1) {
        return ComponentUtils.activityComponentOf(a0, a1);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent create(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent componentOf(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent component(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolder(Object a0, Object a1, Object a2, Object a3) {
        // The injection overloads differ only in arity, and the arguments reach injectAll in the
        // order given.
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** The activity node of the screen or node given. */
    public static ActivityComponent getComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseFields(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bind(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void attach(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void attachHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectDialogFragment(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectModule(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectHolderMembers(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseActivity(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /**
     * Field initializers run after super(holder) returns, so named() sees whatever the superclass
     * constructor set up. Each name must match the key the graph binds.
     */
    public final InstanceProvider blockListManagerProvider = named("blockListManager");

    /** The activity node of the screen or node given. */
    public static ActivityComponent createComponent(Object a0) {
        return ComponentUtils.activityComponentOf(a0);
    }

    public final InstanceProvider errorLoggerProvider = named("errorLogger");

    /**
     * The lookup runs on the given component's locator at every call, with nothing cached here.
     * The name must match the key the graph binds.
     */
    public static InstanceProvider getRegistrationManagerProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("registrationManager");
    }

    public static InstanceProvider getExpiryHelperProvider(Object component) {
        return ComponentUtils.locatorOf(component).named("expiryHelper");
    }

    public final InstanceProvider analyticsLoggerProvider = named("analyticsLogger");

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectCore(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectWithHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindHolder(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectActivity(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindActivity(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectAbProps(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectFragment(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBase(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void inject(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectDialog(Object a0, Object a1) {
        ComponentUtils.injectAll(a0, a1);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void bindHelper(Object a0, Object a1, Object a2, Object a3) {
        ComponentUtils.injectAll(a0, a1, a2, a3);
    }

    /** Injects the screens among the arguments from the graph node among them. */
    public static void injectBaseMembers(Object a0, Object a1, Object a2) {
        ComponentUtils.injectAll(a0, a1, a2);
    }

    /** The radio button of the option whose view id is the entry's key, or null when view holds none. */
    public static com.lanvedor.radio.RadioButtonWithSubtitle findSubtitle(android.view.View view, java.util.Map.Entry entry) {
        // The entry's key must be a Number holding a view id. Any other key type throws
        // ClassCastException, and a null key throws NullPointerException. A found view that is not
        // a RadioButtonWithSubtitle throws ClassCastException here.
        return view.findViewById(((Number) entry.getKey()).intValue());
    }

    /** Notes in the log that the invitees are about to be invited as admins of the channel. */
    public static void prepareInvite(TaskScope scope, NewsletterJid channel, java.util.List invitees) {
        // Only the number of invitees is logged, not who they are. A null list throws
        // NullPointerException, and the channel is written through its toString().
        android.util.Log.i("NewsletterAdminInvite", "inviting " + invitees.size() + " admins to " + channel);
    }

    /** Shows the page's crop tool only where the composer allows cropping. */
    public static void bindComposer(ComposerViewHolder holder, ComposerBinding binding,
            com.lanvedor.mediacomposer.ComposerStateManager manager) {
        // GONE rather than INVISIBLE, so a hidden crop tool also gives up its layout space. The
        // flag is read on each bind, so a change to it shows on the next bind.
        holder.cropToolView.setCropToolVisibility(manager.allowsCrop ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** The activity's node of the dependency graph. */
    public static ActivityComponent activityComponent(ActivityScope scope, android.app.Activity activity) {
        return ComponentUtils.activityComponentOf(activity);
    }

    /** Whether the contact is one of set. */
    public static boolean isInSet(ContactRow contact, java.util.Set<? extends ContactRow> set) {
        // A null set counts as no membership rather than throwing. The set's own contains decides
        // what counts as the same contact.
        return set != null && set.contains(contact);
    }
}
