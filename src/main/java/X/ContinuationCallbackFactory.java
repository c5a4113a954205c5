package X;

import common.BufferOverflow;

/** Factories of the coroutine plumbing that view models hand to their screens. */
public class ContinuationCallbackFactory {
    /**
     * A new event channel: no replay and no buffer, so each emit waits until every current
     * collector has taken the event.
     */
    public static FlowEmitter newFlowEmitter() {
        return new _1jU(BufferOverflow.SUSPEND, 0, 0);
    }

    /** Injects a fragment that has no injected fields: its component is built on first use. */
    public static void injectFragment(androidx.fragment.app.Fragment fragment) {
    }

    /** The pair (first, second). */
    public static NameValuePair<Object, Integer> pairWith(Object first, int second) {
        return NameValuePair.of(first, second);
    }

    /** The pair (first, second). */
    public static NameValuePair<Object, Integer> pairOf(Integer first, int second) {
        return NameValuePair.of(first, second);
    }

    /** Injects the screens among the arguments from the graph node among them (else their own). */
    public static void inject(Object... args) {
        ComponentUtils.injectAll(args);
    }

    /** Same as inject. */
    public static void injectMembers(Object... args) {
        ComponentUtils.injectAll(args);
    }

    /** Injects the screen from the node. */
    public static void injectCommonMembers(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** Injects the activity base's members from the component. */
    public static void injectBase(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** The int inside a boxed number. */
    public static int unboxInt(Object value) {
        // A non-Number throws ClassCastException and null throws NullPointerException. Fractional
        // values are truncated by intValue, so 2.9 gives 2.
        return ((Number) value).intValue();
    }

    /** The activity that hosts fragment; fails when it is not attached. */
    public static androidx.fragment.app.FragmentActivity hostActivity(androidx.fragment.app.Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is detached, rather than
        // returning null.
        return fragment.requireActivity();
    }

    /** A new settable UI state, empty (null) at first. */
    public static MutableUiState createUiState() {
        return new MutableStateFlow2(null);
    }

    /** The application's contacts repository. */
    public static ContactsRepository getContactsRepository() {
        return (ContactsRepository) ApplicationComponent.current().resolve(ContactsRepository.class);
    }

    /** The application's picker and tray load statistics. */
    public static TrayStatsHelper getTrayStatsHelper() {
        return (TrayStatsHelper) ApplicationComponent.current().resolve(TrayStatsHelper.class);
    }

    /** The next picked contact's chat (its address), or null when the row has none. */
    public static ChatInfo nextContactChatInfo(java.util.Iterator<?> iterator) {
        // An exhausted iterator throws NoSuchElementException here, as with any Iterator.next.
        Object next = iterator.next();
        if (next instanceof ContactRow) {
            next = ((ContactRow) next).jid;
        }
        // Anything that is neither a ChatInfo nor a row holding one gives null. A row whose jid is
        // no ChatInfo gives null too.
        return next instanceof ChatInfo ? (ChatInfo) next : null;
    }

    /** Fails when the chat is null. */
    public static void checkNotNull(ChatInfo chatInfo) {
        if (chatInfo == null) {
            // Throws at once with a message, instead of failing later at first use of the chat.
            throw new NullPointerException("chat is null");
        }
    }

    /** Replaces the adapter's current items by the new ones, telling it only what changed. */
    public static void submitList(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, java.util.List<?> newItems,
            java.util.List<Object> current) {
        // Snapshot of what the adapter shows now. It is the "old" side of the diff and is
        // independent of current, which is overwritten below.
        java.util.List<Object> old = new java.util.ArrayList<>(current);
        androidx.recyclerview.widget.DiffUtil.DiffResult diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(
                new androidx.recyclerview.widget.DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return old.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return newItems.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPosition, int newPosition) {
                        // This compares identity, not equals: only the very same object counts as
                        // the same item. Equal but distinct objects are treated as a removal plus
                        // an insertion.
                        return old.get(oldPosition) == newItems.get(newPosition);
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPosition, int newPosition) {
                        // Old items must be non-null, or equals throws NullPointerException.
                        return old.get(oldPosition).equals(newItems.get(newPosition));
                    }
                });
        // current is updated before the updates are dispatched, so an adapter that reads current
        // when rebinding sees the new items.
        current.clear();
        current.addAll(newItems);
        diff.dispatchUpdatesTo(adapter);
    }

    /** The application's display-name resolver. */
    public static DisplayNameResolver displayNameResolver() {
        return (DisplayNameResolver) ApplicationComponent.current().resolve(DisplayNameResolver.class);
    }

    /** The time now, in ms, from the clock that the lazy value holds. */
    public static long readClock(InjectedValue clock) {
        // Throws ClassCastException when the lazy value holds something other than a Clock.
        return ((Clock) clock.get()).now();
    }

    /** Closes the screen (its up button). */
    public static void closeActivity(android.app.Activity activity) {
        activity.finish();
    }

    /** A callback-resumed continuation for continuation (see ResponseCallback). */
    public static ResponseCallback createCallback(kotlin.coroutines.Continuation continuation) {
        return new ResponseCallback(continuation);
    }

    /** The same as createCallback. */
    public static CallbackContinuation create(kotlin.coroutines.Continuation continuation) {
        return new CallbackContinuation(continuation);
    }

    /** The shared background workers. */
    public static ContactStatusList contactStatusList() {
        return ContactStatusList.getInstance();
    }

    /** The shared background workers (the name some view models use). */
    public static ContactStatusList obtainMediaStore() {
        // Returns the same instance as contactStatusList.
        return ContactStatusList.getInstance();
    }

    /** Injects the activity's members from its component. */
    public static void bind(ActivityComponent component, android.app.Activity activity) {
        ComponentUtils.injectAll(component, activity);
    }

    /** The app's clock. */
    public static Clock getClock() {
        return Clock.getInstance();
    }

    /**
     * Binds, in a community screen's node, what it and its view model take from it: the community
     * it was opened for (CommunityKey), its helper and its presenter.
     */
    public static void register(ActivityComponent component, android.app.Activity activity) {
        // The CommunityKey lambda reads the activity only when the binding is invoked, not at
        // registration.
        component.bindSingleton(CommunityKey.class, () -> new ParentLazyInit(activity).invoke());
        component.bindSingleton("helper", CommunityHelper::new);
        component.bindSingleton("presenter", CommunityPresenter::new);
    }

    /** The drawable {@code res}, mirrored in right-to-left locales of {@code appConfig}. */
    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, AppConfig appConfig, int res) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, res);
        // The locale's direction decides, not the view's. A null drawable is returned unchanged.
        if (drawable != null && android.text.TextUtils.getLayoutDirectionFromLocale(appConfig.getLocale()) == android.view.View.LAYOUT_DIRECTION_RTL) {
            // Mirroring is only ever switched on here, never off.
            drawable.setAutoMirrored(true);
        }
        return drawable;
    }

    /** A transaction on {@code fragment}'s child fragments. */
    public static FragmentTransactionBuilder beginTransaction(androidx.fragment.app.Fragment fragment) {
        // Uses the child manager, so the transaction's fragments belong to fragment, not to its
        // activity.
        return new FragmentTransactionBuilder(fragment.getChildFragmentManager());
    }

    /** A transaction on {@code fragment}'s child fragments. */
    public static ChildTransaction beginChildTransaction(androidx.fragment.app.Fragment fragment) {
        return new ChildTransaction(fragment.getChildFragmentManager());
    }

    /** The app's group manager. */
    public static GroupManager obtainGroupManager() {
        return ServiceLocator.get(GroupManager.class);
    }

    /** The app's display name resolver. */
    public static DisplayNameResolver obtainDisplayNameResolver() {
        return ServiceLocator.get(DisplayNameResolver.class);
    }

    /** Injects the activity's members from its node. */
    public static void injectActivity(Object component, Object activity) {
        ComponentUtils.injectAll(component, activity);
    }

    /** The next picker row's address (a row's jid, or the address itself), or null. */
    public static ContactJid nextContactJid(java.util.Iterator<?> iterator) {
        Object next = iterator.next();
        if (next instanceof ContactRow) {
            next = ((ContactRow) next).jid;
        }
        // Gives null for anything that is not a ContactJid, including a row whose jid is of
        // another type.
        return next instanceof ContactJid ? (ContactJid) next : null;
    }
    /** Injects the screen's own fields from the component. */
    public static void injectFields(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** The next item's address: a picker row's jid, or the item itself. */
    public static Object nextItem(java.util.Iterator<?> iterator) {
        Object next = iterator.next();
        // Non-row items are returned as they are, with no type check.
        return next instanceof ContactRow ? ((ContactRow) next).jid : next;
    }

    /** The address of the iterator's next row (or the next element itself when it is no row). */
    public static Object nextJid(java.util.Iterator<?> iterator) {
        Object next = iterator.next();
        return next instanceof ContactRow ? ((ContactRow) next).jid : next;
    }

    /** Sets the label's text. */
    public static void setLabelText(com.lanvedor.TextEmojiLabel label, String text) {
        label.setText(text);
    }

    /** The view with the id under root (a ViewStub is inflated on first use). */
    public static LazyView findLazyView(android.view.View root, int id) {
        return new LazyView(root.findViewById(id));
    }

    /** The clock's current time in milliseconds. */
    public static long nowMillis(Lazy clock) {
        return AbPropsFlags.currentTimeMillis(clock);
    }

    /** Looks chats' addresses up in the app's known contacts and groups. */
    public static ContactJidResolver contactJidResolver() {
        return new ContactJidResolver(ArrayListUtils.appService(ContactCache.class));
    }

    /** Shows the view (a progress overlay) when there is one. */
    public static void show(android.view.View view) {
        // A null view is ignored, so callers need not check.
        if (view != null) {
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** The text as a CharSequence. */
    public static CharSequence toCharSequence(String text) {
        return text;
    }

    /** A flow whose values the producer sends (kotlinx's callbackFlow); producer: suspend (ProducerScope) -> Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.flow.Flow<Object> create(Object producer) {
        // The cast is checked only against Function2. A non-function producer throws
        // ClassCastException here, while a wrong parameter type fails only when the flow runs.
        return kotlinx.coroutines.flow.FlowKt.callbackFlow((kotlin.jvm.functions.Function2) producer);
    }

    /** Injects the screen's members from component. */
    public static void injectInto(Object component, Object screen) {
        ComponentUtils.injectAll(component, screen);
    }

    /** The contact helper bound in component's graph. */
    @SuppressWarnings("unchecked")
    public static <T> T contactUtil(Object component) {
        // The cast is unchecked because T is erased, so a wrong T fails at the caller's first use,
        // not here.
        return (T) ComponentUtils.locatorOf(component).resolve("contactUtil");
    }

    /** Shows or hides (visibility: View.VISIBLE, GONE…) the view behind the lazy, making it if needed. */
    public static void setVisibility(LazyRef view, int visibility) {
        ((android.view.View) view.getValue()).setVisibility(visibility);
    }

    /** The int behind the lazy. */
    public static int intOf(LazyRef value) {
        // As with unboxInt: the lazy must hold a Number, and fractions are truncated.
        return ((Number) value.getValue()).intValue();
    }

    /** Injects the activity's common members from component. */
    public static void injectCommon(Object component, android.app.Activity activity) {
        ComponentUtils.injectAll(component, activity);
    }

    /** Ends the activity with RESULT_OK and the result intent. */
    public static void finishWithResult(android.app.Activity activity, android.content.Intent result) {
        // The result is set before finish so that it reaches the calling activity.
        activity.setResult(android.app.Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Shows the text on the label, or hides the label when there is none. */
    public static void setTextOrHide(android.widget.TextView label, String text) {
        // Null and empty text both hide the label.
        if (text == null || text.isEmpty()) {
            label.setVisibility(android.view.View.GONE);
        } else {
            label.setText(text);
            label.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** Shows the view when there is one. */
    public static void A13(android.view.View view) {
        show(view);
    }

    /** Hides the view when there is one. */
    public static void A14(android.view.View view) {
        if (view != null) {
            // GONE rather than INVISIBLE, so the view takes no layout space.
            view.setVisibility(android.view.View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T A0e(Object component) {
        // The cast is unchecked: a wrong T surfaces at the caller, not here.
        return (T) ComponentUtils.locatorOf(component).resolve("a0e");
    }

    /** The view model provider of the fragment's own store. */
    public static androidx.lifecycle.ViewModelProvider viewModelProvider(androidx.fragment.app.Fragment fragment) {
        // The view models are scoped to the fragment's own store, so they are not shared with its
        // activity or its siblings.
        return new androidx.lifecycle.ViewModelProvider(fragment);
    }

    /** The iterator's next value, an Integer, as an int. */
    public static int nextInt(java.util.Iterator<?> iterator) {
        // The next element must be a Number, and an exhausted iterator throws
        // NoSuchElementException.
        return ((Number) iterator.next()).intValue();
    }
}
