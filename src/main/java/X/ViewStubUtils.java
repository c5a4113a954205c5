package X;

import android.view.View;
import android.view.ViewStub;

import java.io.File;

/** Helpers for view stubs and child views looked up by id. */
public final class ViewStubUtils {
    private ViewStubUtils() {
    }

    /** The view stub with the given id under root; fails when there is none. */
    public static ViewStub find(View root, int id) {
        // Throws ClassCastException when the id belongs to a view that is not a ViewStub.
        return (ViewStub) ViewFinder.requireViewById(root, id);
    }

    /** A holder for the stub (or view) with the given id under root. */
    public static ViewStubHolder findStub(View root, int id) {
        // Unlike find, this accepts a view that is no stub; the holder then treats it as already
        // inflated.
        return new ViewStubHolder(ViewFinder.requireViewById(root, id));
    }

    /** Inflates the stub with the given id under root and returns the inflated view. */
    public static View inflateStub(View root, int id) {
        // Inflates at once and keeps no reference, unlike a ViewStubHolder, so the caller must
        // hold on to the returned view.
        return find(root, id).inflate();
    }

    /** The holder's view, inflating it if needed. */
    public static View inflate(ViewStubHolder holder) {
        return holder.getView();
    }

    /** The view with the given id under root; fails when there is none. */
    public static View findChildView(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }

    /** The file named name + suffix in the directory. */
    public static File newChildFile(File directory, String suffix, StringBuilder name) {
        // The suffix follows the name: name "a" with suffix ".tmp" gives the child "a.tmp".
        return new File(directory, name.toString() + suffix);
    }

    /** The encrypted-backup flow's view model, kept by the fragment's activity. */
    public static com.lanvedor.backup.encryptedbackup.EncBackupViewModel getViewModel(
            androidx.fragment.app.Fragment fragment) {
        // Scoped to the activity, so every fragment of the flow gets the same instance while the
        // activity lives.
        return new androidx.lifecycle.ViewModelProvider(fragment.requireActivity())
                .get(com.lanvedor.backup.encryptedbackup.EncBackupViewModel.class);
    }

    /** Logs a failure under the logger's tag. */
    public static void logFailure(Object logger, String text, String message) {
        // The tag is the logger's string form; a null logger gives the tag "null".
        android.util.Log.e(String.valueOf(logger), text + ": " + message);
    }

    /** The consent service (service 49378) that the age dialogs are injected with. */
    @SuppressWarnings("unchecked")
    public static <T> T provide(Object component) {
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller uses the
        // result, not here.
        return (T) ServiceRegistry.get(49378);
    }

    /** Checks three parameters that must not be null, the first being the caller's parameter #index. */
    public static void checkNotNullParameters(Object first, Object second, Object third, int index) {
        // Numbered index, index + 1 and index + 2 in order; index 0 checks parameters 0, 1 and 2.
        Intrinsics.checkNotNullParameter(first, index);
        Intrinsics.checkNotNullParameter(second, index + 1);
        Intrinsics.checkNotNullParameter(third, index + 2);
    }
}
