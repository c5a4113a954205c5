package common;

import android.view.View;

import java.util.Iterator;

import com.lanvedor.TextEmojiLabel;

import X.ViewFinder;

/** Small UI helpers: label text, view lookup, iteration. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Sets the label's text. */
    public static void setLabelText(TextEmojiLabel label, String text) {
        label.setText(text);
    }

    /** The view with the given id under root; fails when there is none. */
    public static View findView(View root, int id) {
        // Throws rather than returning null, unlike View.findViewById.
        return ViewFinder.requireViewById(root, id);
    }

    /** The iterator's next element. */
    public static Object nextOf(Iterator<?> iterator) {
        // Throws NoSuchElementException when the iterator is exhausted.
        return iterator.next();
    }

    /** The screens' dialog helper, looked up on first use. */
    public static X.LazyProvider lazyInstance() {
        // Nothing is looked up here; the lookup happens on first use.
        return X.ServiceRegistry.lazyNamed("dialogHelper");
    }

    /** Starts the suspend block in the scope. */
    public static X.Job launch(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // Returns the job at once; the block runs later in the scope.
        return X.CoroutineLauncher.launch(scope, block);
    }

    /** The activity base's members bound in the injector's activity node. */
    public static void injectBase(X.ActivityInjector injector, android.app.Activity activity) {
        // Must run before the activity touches any injected member.
        injector.component.injectMembers(activity);
    }
}
