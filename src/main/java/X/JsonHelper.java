package X;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/** Small shared helpers for drawing, views, files and intents. */
public final class JsonHelper {
    /**
     * Not meant to be instantiated: every member is static.
     */
    private JsonHelper() {
    }

    /** Sets the state flow's value (the flow must be mutable) and returns Unit. */
    public static Object setValue(PromptFlow flow, Object value) {
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) (Object) flow).setValue(value);
        // Returning Unit lets Kotlin callers treat this as a function that returns no value.
        return Unit.INSTANCE;
    }

    /** An anti-aliased paint. */
    public static Paint newPaint() {
        // Each call gives a new paint, so a caller may change it without affecting others.
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static Path newPath() {
        return new Path();
    }

    public static Rect newRect() {
        return new Rect();
    }

    public static RectF createRectF() {
        return new RectF();
    }

    public static AtomicBoolean newAtomicBoolean() {
        return new AtomicBoolean();
    }

    /** An intent with the given action. */
    public static Intent newIntent(String action) {
        return new Intent(action);
    }

    /** Half of a size, as a float. */
    public static float half(int size) {
        // Float division keeps the fraction: 5 gives 2.5, where 5 / 2 would give 2.
        return size / 2f;
    }

    public static float widthOf(View view) {
        // This is 0 until the view has been laid out.
        return view.getWidth();
    }

    public static float heightOf(View view) {
        return view.getHeight();
    }

    public static float getBitmapWidth(Bitmap bitmap) {
        return bitmap.getWidth();
    }

    public static float getBitmapHeight(Bitmap bitmap) {
        return bitmap.getHeight();
    }

    /** The downward translation that moves the view fully out of sight: its own height. */
    public static float getHiddenTranslation(View view) {
        // Before layout the height is 0, so the view would not move at all.
        return view.getHeight();
    }

    /** The bitmap as a drawable for the context's resources. */
    public static Drawable toDrawable(Context context, Bitmap bitmap) {
        // Passing the resources lets the drawable scale the bitmap for the screen density.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** A stream writing the file; an I/O failure is thrown unchecked, as Kotlin code does. */
    public static OutputStream newFileOutputStream(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            // The throw keyword is only for the compiler. The IOException itself comes out
            // unwrapped; it is not a RuntimeException.
            throw JsonHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast is erased at run time, so the throwable is rethrown as it is, whether checked
        // or not.
        throw (T) t;
    }

    /** Throws NullPointerException when the fragment or its tag (argument index) is missing. */
    public static void checkNotNull(Fragment fragment, int index, String tag) {
        // Only fragment and tag are checked. index only labels the error message.
        if (fragment == null || tag == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    /** Throws IllegalStateException when the inflated view is missing. */
    public static void ensureAttached(View view) {
        if (view == null) {
            throw new IllegalStateException("Inflated view is missing");
        }
    }

    /** The app's A/B flags, looked up on first use. */
    public static LazyProvider abProps() {
        return ServiceRegistry.lazyNamed("abProps");
    }

    /** Shows the prompt (sets the prompt flow's value) and returns Unit. */
    public static Object executePrompt(PromptFlow flow, PromptParams params) {
        return setValue(flow, params);
    }

    /** The sticker pack store the provider gives. */
    public static StickerPackStore getStickerPackStore(Provider<StickerPackStore> provider) {
        return provider.get();
    }

    /** The fresh copy of the user's link from the links store, or null when it is gone. */
    public static ProfileLink refreshLink(ProfileLinksStore linksManager, ProfileLink link) {
        return linksManager.refresh(link);
    }

    /** Checks that the three values are present (index names the first in the error). */
    public static void requireNonNullValues(Object first, Object second, Object third, int index) {
        Object[] values = {first, second, third};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                // index + i numbers the values: with index 2, a null third value reports "Value 4
                // is null".
                throw new NullPointerException("Value " + (index + i) + " is null");
            }
        }
    }

    /** The context's resources. */
    public static android.content.res.Resources getResources(android.content.Context context) {
        return context.getResources();
    }

    /** The music player view model behind the lazy. */
    public static PlayerViewModel getViewModel(LazyValue lazy) {
        return (PlayerViewModel) lazy.getValue();
    }

    /** The music composer's view model that the lazy holds (made on first use). */
    public static MusicViewModel getViewModel(ViewModelHolder lazy) {
        return (MusicViewModel) lazy.getValue();
    }
    /** The sticker order store a dependency holds (the store itself, a Provider or a Kotlin Lazy of it). */
    public static StickerOrderStore orderStore(Object store) {
        // Provider is tested before Lazy. A value that is neither is cast directly, so a wrong
        // type throws ClassCastException.
        if (store instanceof Provider) {
            return (StickerOrderStore) ((Provider<?>) store).get();
        }
        if (store instanceof kotlin.Lazy) {
            return (StickerOrderStore) ((kotlin.Lazy<?>) store).getValue();
        }
        return (StickerOrderStore) store;
    }

    /** The music editor view model behind the lazy. */
    public static MusicEditorViewModel viewModel(kotlin.Lazy<?> lazy) {
        return (MusicEditorViewModel) lazy.getValue();
    }

    /** The music editor view model behind the lazy, read for its shape state. */
    public static MusicEditorViewModel stateOf(kotlin.Lazy<?> lazy) {
        return (MusicEditorViewModel) lazy.getValue();
    }

    /** The executor the provider gives, or the main thread's when it gives none. */
    public static java.util.concurrent.Executor executor(LazyProvider provider) {
        // Anything that is not an Executor, null included, falls back to the main thread.
        Object value = provider.get();
        if (value instanceof java.util.concurrent.Executor) {
            return (java.util.concurrent.Executor) value;
        }
        // Each task is posted to the main looper, so it runs later and never inline. Each call
        // makes a new Handler.
        return new android.os.Handler(android.os.Looper.getMainLooper())::post;
    }
}
