package X;

/** Small helpers for activities and fragments. */
public class ActivityHelper {
    /** Adds the iterator's next item, as text, to list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    /** The strength an effect is applied at when none is asked for: full for an effect with a strength, none otherwise. */
    public static Float resolve(ArEffect effect) {
        // Boxed so that null can stand for an effect with no strength; 1f is full strength.
        return effect.hasStrength ? Float.valueOf(1f) : null;
    }

    public static void addNextAsString(java.util.List list, java.util.Iterator iterator) {
        // String.valueOf writes a null item as the text "null" instead of failing; an exhausted
        // iterator throws NoSuchElementException.
        list.add(String.valueOf(iterator.next()));
    }

    /** The orientation of fragment's configuration. */
    public static int getOrientation(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources().getConfiguration().orientation;
    }

    /** A confirmation dialog builder on the fragment's context. */
    public static ConfirmDialogBuilder newConfirmDialog(androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        return new ConfirmDialogBuilder(fragment.requireContext());
    }

    /**
     * The plural string for count; with argCount 1 the count is its format argument at argIndex
     * (0: the first).
     */
    public static String getQuantityString(android.content.res.Resources resources, int argCount, int count, int argIndex,
            int pluralsRes) {
        // The array length is argCount, so argIndex must be below it. For example, argCount 1,
        // argIndex 0 and count 3 give args {3}.
        Object[] args = new Object[argCount];
        // With argCount 0 the string is formatted with no arguments.
        if (argCount > 0) {
            args[argIndex] = count;
        }
        // count both picks the plural form for the locale and, when placed in args, fills the
        // format.
        return resources.getQuantityString(pluralsRes, count, args);
    }

    /** Shows the up button on the activity's action bar, if it has one. */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity) {
        androidx.appcompat.app.ActionBar bar = activity.getSupportActionBar();
        // Activities whose theme has no action bar get null here and are left unchanged.
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Lays the toolbar out in the direction of the user's language (right to left where it reads so). */
    public static void setUpToolbar(androidx.appcompat.widget.Toolbar toolbar, android.app.Activity activity) {
        // Only the first, preferred locale counts; an Arabic or Hebrew locale gives a
        // right-to-left layout.
        toolbar.setLayoutDirection(android.text.TextUtils.getLayoutDirectionFromLocale(
                activity.getResources().getConfiguration().getLocales().get(0)));
    }

    /** The activity's support action bar; fails when it has none. */
    public static ActionBarCompat requireSupportActionBar(androidx.appcompat.app.AppCompatActivity activity) {
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            // The message names the activity, since a missing bar is a theme or setup error of
            // that screen.
            throw new IllegalStateException("No support action bar in " + activity);
        }
        return new ActionBarCompat(actionBar);
    }

    /** Launches block in scope (start is kotlinx's CoroutineStart ordinal) and hands the scope on to the next launch. */
    public static CoroutineHandle launchInScope(android.app.Activity activity, Integer start, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        ContextSwitcher.launch(start, context, block, scope);
        // A scope that is already a handle is returned as is; any other scope is wrapped in a new
        // handle each call.
        return scope instanceof CoroutineHandle ? (CoroutineHandle) scope : new CoroutineHandle(scope);
    }

    /** The stored chat message the reference names, or null when the store has none. */
    public static ChatMessage findMessage(MessageRef ref, LazyProvider messageStore) {
        Object message = ((MessageStore) messageStore.get()).getMessage(ref.key);
        // The instanceof check also covers a null result, and any other message type gives null.
        return message instanceof ChatMessage ? (ChatMessage) message : null;
    }

    /** Logs an Imagine Me onboarding event (with the chat it was opened from and the flag) on the sink. */
    public static void logEvent(Object chatInfo, shared.EventSink sink, int event, boolean flag) {
        // The sink takes the flag second and the event last, with the two unused slots passed as
        // null.
        sink.logEvent(chatInfo, flag, null, null, event);
    }

    /** The app's language settings, from the view's node. */
    public static AppConfig appConfigFrom(shared.InjectedViewComponent component) {
        return (AppConfig) component.resolve(AppConfig.class);
    }

    /** Makes the screen's toolbar (toolbarId) its support action bar and returns that bar. */
    public static AppBar findActionBar(androidx.appcompat.app.AppCompatActivity activity, int toolbarId) {
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(toolbarId);
        // A layout without the toolbar id gets no support action bar, and the caller gets null.
        if (toolbar == null) {
            return null;
        }
        // This must come before getSupportActionBar, which would otherwise return the previous bar
        // or none.
        activity.setSupportActionBar(toolbar);
        return new AppBar(activity.getSupportActionBar());
    }

    /** Registers the activity's injection hook to run once its context is available. */
    public static void init(android.app.Activity activity, int id) {
        ActivityInitializer.init(activity, id);
    }

    /** The filter position of the iterator's next list. */
    public static Long nextPosition(java.util.Iterator<?> iterator) {
        // Throws ClassCastException when the next item is not a LabelInfo.
        return ((LabelInfo) iterator.next()).filterId;
    }

    /** The activity's toolbar (the view with id toolbar). */
    public static androidx.appcompat.widget.Toolbar findToolbar(android.app.Activity activity) {
        return ToolbarHelpers.findToolbar(activity);
    }

    /**
     * Sends the GraphQL operation off the calling thread through the program's connection; the
     * future gives the answer read into the operation's response class, or fails with its error.
     */
    public static java.util.concurrent.CompletableFuture<Object> runRequest(GraphqlOperation operation, GraphqlClient client) {
        // With no executor given, supplyAsync runs the request on the common ForkJoinPool.
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            NetworkResult result = ServiceLocator.get(NetworkConnection.class).execute(operation.operationName, operation.variables);
            if (result instanceof Failure) {
                Failure failure = (Failure) result;
                // The IOException is checked and can't be thrown from the supplier directly.
                // Throwing a CompletionException also keeps it from being wrapped twice.
                throw new java.util.concurrent.CompletionException(failure.exception != null ? failure.exception
                        : new java.io.IOException(operation.operationName + " failed: " + failure.error));
            }
            // Any result that is not a Failure is taken to be a Success.
            Object data = ((Success) result).data;
            // Only JSON objects are read into the response class; other data is handed back
            // unchanged.
            return data instanceof org.json.JSONObject ? BaseGraphQlModel.wrap(operation.responseClass, (org.json.JSONObject) data) : data;
        });
    }

    /** Gives a screen change the app's animations: the new screen fades in, the old one out. */
    public static void prepareTransaction(FragmentTransactionBuilder transaction) {
        // The last two animations are for popping back, so going back fades too. This applies only
        // to operations added after this call.
        transaction.transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
    }
    /** Starts block in scope on dispatcher and adds its pending result to jobs; true once added. */
    @SuppressWarnings("unchecked")
    public static Object withContext(Integer start, java.util.List jobs, CoroutineScopeHolder dispatcher, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Returns the Boolean from List.add, not the job itself; the raw list takes the job
        // unchecked.
        return jobs.add(ContextSwitcher.async(start, dispatcher, block, scope));
    }

    /** A new frame of the suspend lambda for value, resuming completion (Kotlin's create). */
    public static Object createLambda(Object value, Object completion, kotlin.coroutines.jvm.internal.BaseContinuationImpl lambda) {
        // completion is cast without a check, so an object that is not a Continuation throws
        // ClassCastException.
        return lambda.create(value, (kotlin.coroutines.Continuation) completion);
    }

    /** Sets the drawable on the view, mirrored when the app's locale runs right to left (arrows, chevrons). */
    public static void setMirroredDrawable(android.content.Context context, android.widget.ImageView view, AppLocale locale, int drawableRes) {
        view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, drawableRes));
        // -1 flips the image around the view's pivot. Resetting to 1 clears a flip left from
        // earlier use of the view.
        view.setScaleX(locale.isRtl() ? -1f : 1f);
    }

    /** Sets up a chat theme screen's host: the up button on its action bar. */
    public static void configureActivity(_016 host) {
        // Hosts that are not AppCompatActivity are left unchanged.
        if (host instanceof androidx.appcompat.app.AppCompatActivity) {
            setupToolbar((androidx.appcompat.app.AppCompatActivity) host);
        }
    }

    /** Sets up a chat theme screen's host (as {@link #configureActivity}). */
    public static void A12(ChatThemeHostActivity host) {
        configureActivity(host);
    }

    /** A dialog builder in the fragment's context. */
    public static AlertDialogBuilder dialogBuilder(androidx.fragment.app.Fragment fragment) {
        // requireContext throws IllegalStateException when the fragment is detached.
        return new AlertDialogBuilder(fragment.requireContext());
    }

    /** Where the controller's call stands. */
    public static CallState callState(CallController controller) {
        return controller.getCallState();
    }

    /** The stored message with the key, or null when the store has none. */
    public static FMessage A0V(MessageKey key, LazyInstance messageStore) {
        Object message = ((MessageStore) messageStore.get()).getMessage(key);
        // Null results and other message types both give null.
        return message instanceof FMessage ? (FMessage) message : null;
    }

    /** Sets up a chat theme screen's host (as {@link #configureActivity}). */
    public static void setupActivity(ChatThemeHostActivity host) {
        configureActivity(host);
    }
}
