package X;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Map;

/** Small helpers: map lookups, text length, bitmaps, iterator reads and Hilt field injection. */
public final class BucketMerger {
    private BucketMerger() {}

    public static <V> V lookup(Object key, Map<?, V> map) {
        // Null both when the key is absent and when it maps to null.
        return map.get(key);
    }

    public static int count(CharSequence text) {
        // text must not be null, or this throws NullPointerException.
        return text.length();
    }

    /** A lazily made state holder (a state flow, empty at first). */
    public static Lazy newLazy() {
        // The flow is made on the first getValue or get; isInitialized stays false until then.
        kotlin.Lazy<Object> value = kotlin.LazyKt.lazy(() -> new MutableStateFlow2(null));
        return new Lazy() {
            @Override
            public Object getValue() {
                return value.getValue();
            }

            @Override
            public boolean isInitialized() {
                return value.isInitialized();
            }

            @Override
            public Object get() {
                // get and getValue return the same instance.
                return value.getValue();
            }
        };
    }

    /** The caption entry of a caption screen's view (the first mentionable entry in it), or null. */
    public static com.lanvedor.mentions.MentionableEntry getCaptionEntry(androidx.fragment.app.Fragment fragment) {
        // requireView throws IllegalStateException when the fragment has no view.
        return findEntry(fragment.requireView());
    }

    private static com.lanvedor.mentions.MentionableEntry findEntry(android.view.View view) {
        // Depth-first in child order: the view itself is checked first, and the first entry found
        // wins.
        if (view instanceof com.lanvedor.mentions.MentionableEntry) {
            return (com.lanvedor.mentions.MentionableEntry) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.lanvedor.mentions.MentionableEntry entry = findEntry(group.getChildAt(i));
                if (entry != null) {
                    return entry;
                }
            }
        }
        // Null when no view in the tree is a MentionableEntry.
        return null;
    }

    /** A new ARGB bitmap of the size. */
    public static Bitmap createBitmap(int width, int height) {
        // Width and height must be positive, or createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @SuppressWarnings("unchecked")
    public static <T> T nextStickerItem(Iterator<?> iterator) {
        // Throws NoSuchElementException at the end, unlike BottomSheetInjector.nextOrNull.
        return (T) iterator.next();
    }

    /** Injects a Hilt screen's fields from its node of the dependency graph (see ComponentUtils). */
    public static void inject(Object screen) {
        ComponentUtils.injectAll(screen);
    }

    /**
     * These aliases all do the same field injection as inject.
     */
    public static void injectSheet(Object screen) { inject(screen); }
    public static void injectFragment(Object screen) { inject(screen); }
    public static void injectBucket(Object screen) { inject(screen); }
    public static void bindFragment(Object screen) { inject(screen); }
    public static void A1N(Object screen) { inject(screen); }

    /**
     * Overloaded with merge(List, int): a List plus an int selects the counting version.
     */
    public static void merge(Object screen) { inject(screen); }
    public static void mergeBottomSheet(Object screen) { inject(screen); }
    public static void registerFragment(Object screen) { inject(screen); }

    /** The running count of merged buckets after adding this batch. */
    public static int merge(java.util.List<?> buckets, int mergedSoFar) {
        // No overflow check. For example, 3 merged plus a batch of 2 gives 5.
        return mergedSoFar + buckets.size();
    }

    /** The event logger the source provides. */
    public static EventLogger getEventLogger(Provider<EventLogger> source) {
        return source.get();
    }
    /** The pack order store a dependency holds (the store itself, a Provider or a Kotlin Lazy of it). */
    public static PackOrderStore orderStore(Object store) {
        return (PackOrderStore) unwrap(store);
    }

    /** The sticker source a dependency holds (the source itself, a Provider or a Kotlin Lazy of it). */
    public static StickerPackSource stickerStore(Object store) {
        return (StickerPackSource) unwrap(store);
    }

    private static Object unwrap(Object dependency) {
        // Provider is checked before Lazy; any other object is returned as the dependency itself.
        if (dependency instanceof Provider) {
            return ((Provider<?>) dependency).get();
        }
        if (dependency instanceof kotlin.Lazy) {
            // The callers' casts throw ClassCastException if the unwrapped value has the wrong
            // type.
            return ((kotlin.Lazy<?>) dependency).getValue();
        }
        return dependency;
    }

    /** The music sticker shapes' gate, the application's one, made on first use. */
    public static LazyProvider musicFeatureGate() {
        // The gate is looked up on first use, not when this returns.
        return LazyProvider.of((kotlin.jvm.functions.Function0<?>) () -> ArrayListUtils.appService(MusicFeatureGate.class));
    }

    /** Shows the drawable resource placeholderRes in view. */
    public static void setPlaceholder(android.content.Context context, android.widget.ImageView view, int placeholderRes) {
        // ContextCompat.getDrawable throws Resources.NotFoundException for an unknown resource id.
        view.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, placeholderRes));
    }

    /** An iterator over the items. */
    public static <T> java.util.Iterator<T> iterate(Iterable<T> items) {
        return items.iterator();
    }
}
