package X;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** Hilt's state and argument checks, result unwrapping, launches, lazies and small view helpers. */
public final class Preconditions2 extends NullChecks {
    private Preconditions2() {}

    public static void A1a(boolean condition) { checkState(condition); }
    public static void ensureState(boolean condition) { checkState(condition); }

    /** Rethrows a boxed failure and otherwise returns the value. */
    public static <T> T unwrapResult(Object result) {
        return ResultChecks.unwrap(result);
    }

    public static <T> T checkResult(Object result) {
        return ResultChecks.unwrap(result);
    }

    public static <T> T getItem(List<?> list, int index) {
        // Unchecked: a wrong T fails at the caller's use, not here. A bad index throws from
        // list.get.
        @SuppressWarnings("unchecked")
        T item = (T) list.get(index);
        return item;
    }

    /** The app's A/B flags, the dependency a screen is injected with when it names none. */
    public static InjectedLazy injectedLazy() {
        return LazyProvider.of((Provider<?>) AbConfig::defaultStore);
    }

    public static Context contextOf(View view) {
        return view.getContext();
    }

    public static int toViewId(Number id) {
        // Narrows: a fractional value is truncated and a long beyond the int range wraps.
        return id.intValue();
    }

    /** The child view with the id; throws when the view holds none (ViewCompat.requireViewById). */
    public static View findViewById(View parent, int id) {
        View view = parent.findViewById(id);
        // Throws instead of returning null, so a layout without the id fails here with a clear
        // message.
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return view;
    }

    public static View findView(Activity activity, int id) {
        // Returns null when the id is absent, unlike requireViewById below.
        return activity.findViewById(id);
    }

    public static View requireViewById(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return view;
    }

    /** The item's id; the second argument is the decompiler's unused default mask. */
    public static int getItemId(MenuItem item, int unused) {
        return item.getItemId();
    }

    public static <T> List<T> emptyList() {
        // Immutable and shared: adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    public static IllegalStateException newIllegalState() {
        return CollectionUtils.resumeBeforeInvoke();
    }

    /** Thrown where Kotlin cast null to a non-null type. */
    public static NullPointerException nullCastError() {
        return new NullPointerException("null cannot be cast to non-null type");
    }

    /** A value flow with no value yet. */
    public static MutableStateFlow2 createNullStateFlow() {
        return StateFlowFactory.create(null);
    }

    public static <T> T unboxResult(Object result) {
        return ResultChecks.unwrap(result);
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Argument order is block then scope, the reverse of CoroutineLauncher.launch;
        // launchCoroutine and launchIn do the same.
        return CoroutineLauncher.launch(scope, block);
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launchCoroutine(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineLauncher.launch(scope, block);
    }

    /** Starts the suspend block in the scope (see CoroutineLauncher). */
    public static Job launchIn(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return CoroutineLauncher.launch(scope, block);
    }

    /** Sets a mutable state's value to the flag. */
    @SuppressWarnings("unchecked")
    public static void setBoolean(Object state, boolean value) {
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) state).setValue(Boolean.valueOf(value));
    }

    /** A value flow with no value yet. */
    public static MutableStateFlow2 emptyStateFlow() {
        return StateFlowFactory.create(null);
    }

    /** The app's clock, handed out lazily. */
    public static Lazy clock() { return new SharedLazy(Clock::getInstance); }
    /** The app's experiment flags, looked up on first use. */
    public static InjectedValue provideConfig() { return new LazyProvider(() -> ArrayListUtils.appService(AbConfig.class)); }
    /** The app's clock, looked up on first use. */
    public static InjectedValue provideClock() { return new LazyProvider(Clock::getInstance); }
    /** A new AI home state holder, empty until content is loaded. */
    public static MutableStateFlow createHomeState() { return new MutableStateFlow2(null); }
    /** The app's preferences file, looked up on first use. */
    public static Lazy prefsLazy() { return new SharedLazy(() -> ArrayListUtils.appService(PrefsHelper.class)); }
    /** The app's chat helper, looked up on first use. */
    public static Lazy lazyChatHelper() { return new SharedLazy(() -> ArrayListUtils.appService(ChatHelper.class)); }
    /** The app's contact cache, looked up on first use. */
    public static Lazy getContactCacheLazy() { return new SharedLazy(() -> ArrayListUtils.appService(ContactCache.class)); }
    /**
     * Each call makes a separate lazy; only the Clock::getInstance initializer is shared.
     */
    public static Lazy clockLazy() { return clock(); }

    /** The app's A/B flag holder, handed out lazily. */
    public static Lazy abPropsLazy() { return new SharedLazy(() -> new AbProps(AbConfig.defaultStore())); }
    /**
     * Unlike abPropsLazy, this yields the store itself, not an AbProps wrapping it.
     */
    public static Lazy abProperties() { return new SharedLazy(AbConfig::defaultStore); }

    /** The app's feature switches, handed out lazily. */
    public static Lazy featureFlags() { return new SharedLazy(FeatureFlags::getInstance); }

    /** A Lazy over an app-wide instance, created on first use. */
    private static final class SharedLazy implements Lazy {
        private final kotlin.Lazy<Object> value;

        SharedLazy(kotlin.jvm.functions.Function0<Object> initializer) {
            // kotlin.lazy defaults to synchronized mode: the initializer runs at most once, even
            // when the first reads are concurrent.
            this.value = kotlin.LazyKt.lazy(initializer);
        }

        @Override
        public Object getValue() {
            // If the initializer threw, the value stays uninitialized and the next read runs it
            // again.
            return value.getValue();
        }

        @Override
        public boolean isInitialized() {
            return value.isInitialized();
        }

        @Override
        public Object get() {
            // Same as getValue, so both accessors share one initialization.
            return value.getValue();
        }
    }

    /** The application's configuration. */
    public static AppConfig appConfig() {
        return ArrayListUtils.appService(AppConfig.class);
    }

    /** The dialog the builder makes. */
    public static androidx.appcompat.app.AlertDialog create(androidx.appcompat.app.AlertDialog.Builder builder) {
        return builder.create();
    }

    /** The string resource's text. */
    public static String getString(android.content.res.Resources resources, int id) {
        return resources.getString(id);
    }

    /** The string resource's text in the fragment's context. */
    public static String getString(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getString(id);
    }

    /**
     * The text as a link: the part marked with tag (an HTML anchor whose href is the tag), or the
     * whole text when nothing is marked, runs the action when clicked; link is where it leads.
     */
    public static android.text.SpannableStringBuilder buildLinkText(Context context, String link, Runnable action,
            String text, String tag) {
        // This overload needs API 24. Anchors become URLSpans, which the loop below looks for.
        android.text.Spanned html = android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY);
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(html);
        android.text.style.ClickableSpan span = new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        };
        boolean marked = false;
        for (android.text.style.URLSpan url : builder.getSpans(0, builder.length(), android.text.style.URLSpan.class)) {
            // Only anchors whose href equals tag exactly become clickable. Other links stay
            // URLSpans and still open their own href.
            if (tag.equals(url.getURL())) {
                int start = builder.getSpanStart(url);
                int end = builder.getSpanEnd(url);
                // The URLSpan is removed so that a tap runs the action instead of opening the
                // href.
                builder.removeSpan(url);
                builder.setSpan(span, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                marked = true;
            }
        }
        if (!marked) {
            // With no marked anchor, the whole text becomes clickable.
            builder.setSpan(span, 0, builder.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Inflates the layout on the context, unattached. */
    public static View inflate(Context context, int layoutRes) {
        // With no parent, the root's layout_ attributes are ignored; whoever adds the view must
        // supply its layout params.
        return android.view.LayoutInflater.from(context).inflate(layoutRes, null, false);
    }

    /** Shows the confirmation dialog the builder describes. */
    public static androidx.appcompat.app.AlertDialog show(ConfirmDialogBuilder builder) {
        return builder.show();
    }

    /** A lazy of a new state holder whose value starts null. */
    public static LazyProvider createLazy() {
        return new LazyProvider(Preconditions2::createNullStateFlow);
    }

    /** The view with the id under view; fails when there is none. */
    public static View requireView(Activity activity, int id) {
        return requireViewById(activity, id);
    }

    public static View requireView(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new IllegalArgumentException("No view with id " + id);
        }
        return found;
    }

    /** Sets the view's content description from a string resource. */
    public static void setContentDescription(Context context, View view, int stringRes) {
        // The text is resolved once, so a later locale change does not update it.
        view.setContentDescription(context.getString(stringRes));
    }

    /** The activity's support action bar; fails when it has none. */
    public static ActionBar requireActionBar(androidx.appcompat.app.AppCompatActivity activity) {
        androidx.appcompat.app.ActionBar bar = activity.getSupportActionBar();
        if (bar == null) {
            throw new IllegalStateException("No action bar in " + activity.getClass().getName());
        }
        // Returns a new wrapper on each call unless the bar is already an ActionBar, so don't
        // compare results by identity.
        return bar instanceof ActionBar ? (ActionBar) bar : new ActionBar(bar);
    }

    /** Sets the activity's title from a string resource. */
    public static void setTitle(android.app.Activity activity, int titleRes) {
        activity.setTitle(titleRes);
    }

    /** Gives the toolbar the theme's up arrow as its navigation icon. */
    public static void setUpNavigationIcon(Context context, androidx.appcompat.widget.Toolbar toolbar) {
        // Uses appcompat's own back arrow and up description, so the icon and its spoken label
        // match the library's.
        toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
    }

    /** Creates the dialog the builder describes. */
    public static android.app.Dialog createDialog(androidx.appcompat.app.AlertDialog.Builder builder) {
        return builder.create();
    }

    /** The name shown for the contact, or null for an unknown contact. */
    public static String getDisplayName(WaContactNames names, ContactRow contact) {
        // A null contact gives null without consulting names.
        return contact == null ? null : names.formatName(contact);
    }

    /** The view with the id inside root, or null. */
    public static android.view.View findView(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** Sets the radio button's title to the fragment's string resource. */
    public static void bindSubtitle(androidx.fragment.app.Fragment fragment, com.lanvedor.radio.RadioButtonWithSubtitle button, int titleResId) {
        button.setTitle(fragment.getString(titleResId));
    }

    /** A new coroutine scope for a screen (a supervisor job on the main dispatcher). */
    public static ScopeHolder createCoroutineScope() {
        return new ScopeHolder();
    }

    /** Puts the address into the bundle as its text under key. */
    public static void putJid(android.os.Bundle bundle, Jid jid, String key) {
        // A null jid stores null under key, and readers must allow for that.
        bundle.putString(key, jid == null ? null : jid.getRawString());
    }

    /** The dialog the builder makes. */
    public static android.app.Dialog toDialog(DialogBuilder builder) {
        return builder.create();
    }

    /** The experiment flags as seen from the context: the app's flag store. */
    public static ExperimentFlags getFlags(android.content.Context context) {
        return new ExperimentFlags();
    }

    /** Starts the suspend block in the scope (launch under its obfuscated name). */
    public static Job A1Y(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return launch(block, scope);
    }

    /** The app's A/B properties. */
    public static AbPropsManager provideAbProps() {
        // Each call makes a new manager; keep one if identity matters.
        return new AbPropsManager(AbConfig.defaultStore());
    }

    /** Sets the holder's visibility and returns its view (inflated). */
    public static android.view.View setVisibilityAndGetView(ViewStubHolder holder, int visibility) {
        holder.setVisibility(visibility);
        return holder.getView();
    }

    /** The string resource, from the string provider. */
    public static String getString(StringProvider strings, int id) {
        return strings.getString(id);
    }

    /** Sets the state flow's value to the boolean. */
    public static void setFlowValue(MutableStateFlow2 flow, boolean value) {
        flow.setValue(Boolean.valueOf(value));
    }

    /** Inflates stub with layout in its place and returns the inflated view. */
    public static android.view.View inflateViewStub(android.view.ViewStub stub, int layout) {
        // The layout must be set before inflate. A stub inflates only once, and a second call
        // throws because it has already left the hierarchy.
        stub.setLayoutResource(layout);
        return stub.inflate();
    }

    /** The application's scope (service 49355), looked up on first use. */
    public static LazyProvider lazyScope() {
        return ServiceRegistry.lazyFor(49355);
    }

    /** The owner's lifecycle scope (main thread, cancelled when the owner is destroyed). */
    public static LifecycleScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return FragmentResourceHelper.lifecycleScope(owner);
    }

    /** The Kotlin class of the AI creation flow's view model. */
    public static ClassReference aiCreationViewModelClass() {
        // Looked up by name, so that this shared class does not depend on the bot package's files.
        try {
            return ArrayListUtils.classReference(Class.forName("com.lanvedor.bot.product.creation.viewmodel.AiCreationViewModel"));
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an unchecked one; it fires only when the class is
            // absent at run time.
            throw new IllegalStateException("AI creation is not in the build", e);
        }
    }

    /** Keeps value on the view under key. */
    public static void setIntTag(android.view.View view, int key, int value) {
        // The key must be an application resource id, or setTag throws IllegalArgumentException;
        // value is boxed to Integer.
        view.setTag(key, value);
    }

    /** Shows the dialog over the screen (the tag names it; unused for a plain dialog). */
    public static void showDialog(android.app.Dialog dialog, android.app.Activity screen, String tag) {
        // Skipped while the activity is finishing, since its window may already be going away.
        if (!screen.isFinishing()) {
            dialog.show();
        }
    }

    /** Sets an on/off state holder (a state flow or live data) to value. */
    @SuppressWarnings("unchecked")
    public static void setBooleanValue(Object holder, boolean value) {
        // Anything that is not a MutableStateFlow is cast to MutableLiveData, which throws if it
        // is neither. A state flow ignores an equal value, and live data must be set on the main
        // thread.
        if (holder instanceof kotlinx.coroutines.flow.MutableStateFlow) {
            ((kotlinx.coroutines.flow.MutableStateFlow<Object>) holder).setValue(Boolean.valueOf(value));
        } else {
            ((androidx.lifecycle.MutableLiveData<Object>) holder).setValue(Boolean.valueOf(value));
        }
    }

    /** The AI home's preferences, made on first use. */
    public static LazyInstance sharedPrefs() {
        // ApplicationComponent.current() is called inside the lambda, so it is read only when the
        // value is first needed.
        return new LazyProvider(() -> ApplicationComponent.current().resolve(PrefsHolder.class));
    }

    /** The sender of the AI home's events to its host, one for the app. */
    public static LazyInstance eventSenderProvider() {
        // ApplicationComponent.current() is called inside the lambda, so it is read only when the
        // value is first needed.
        return new LazyProvider(() -> ApplicationComponent.current().resolve(AiHomeEventSender.class));
    }

    /** Sets the state flow's value to the flag. */
    public static void setFlag(MutableStateFlow2 flow, boolean flag) {
        flow.setValue(flag);
    }

    /** Sets the state flow's value to the flag. */
    public static void updateValue(MutableStateFlow flow, boolean flag) {
        flow.setValue(flag);
    }

    /** The phone calls' repository (the current call's state), looked up on first use. */
    public static Lazy callEventLazy() { return new LazyProvider(() -> ServiceLocator.get(CallRepository.class)); }

    /** The device's connectivity, made on first use. */
    public static Lazy connectivityLazy() { return new LazyProvider(() -> new Connectivity(ServiceLocator.get(android.content.Context.class))); }

    /** The call link manager, created on first use. */
    public static LazyProvider lazyInstance() {
        return new LazyProvider(() -> ServiceLocator.get(CallLinkManager.class));
    }

    /** The signed-in user's identity, looked up on first use. */
    public static LazyProvider lazyMeManager() {
        return new LazyProvider(() -> ArrayListUtils.appService(MeManager.class));
    }

    /** The links tab's lazy clock (LinksGalleryFragment.A0A). */
    public static _00H A0b() {
        return LazyProvider.lazy(Clock::getInstance);
    }

    /** A fresh state holder for the links tab. */
    public static _1XC A0k() {
        return new _1XC();
    }

    /** The app's message store, loaded on first use. */
    public static LazyInstance A0M() {
        return new LazyProvider(() -> ApplicationComponent.current().resolve(MessageStore.class));
    }

    /** The app's A/B flags, loaded on first use. */
    public static LazyInstance A0P() {
        return new LazyProvider(AbConfig::defaultStore);
    }
}
