package X;

/** Small helpers for activities and fragments. */
public class ActivityHelper {
    /** Adds the iterator's next item, as text, to list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addNextAsString(java.util.List list, java.util.Iterator iterator) {
        list.add(String.valueOf(iterator.next()));
    }

    /** The orientation of fragment's configuration. */
    public static int getOrientation(androidx.fragment.app.Fragment fragment) {
        return fragment.getResources().getConfiguration().orientation;
    }

    /** A confirmation dialog builder on the fragment's context. */
    public static ConfirmDialogBuilder newConfirmDialog(androidx.fragment.app.Fragment fragment) {
        return new ConfirmDialogBuilder(fragment.requireContext());
    }

    /**
     * The plural string for count; with argCount 1 the count is its format argument at argIndex
     * (0: the first).
     */
    public static String getQuantityString(android.content.res.Resources resources, int argCount, int count, int argIndex,
            int pluralsRes) {
        Object[] args = new Object[argCount];
        if (argCount > 0) {
            args[argIndex] = count;
        }
        return resources.getQuantityString(pluralsRes, count, args);
    }

    /** Shows the up button on the activity's action bar, if it has one. */
    public static void setupToolbar(androidx.appcompat.app.AppCompatActivity activity) {
        androidx.appcompat.app.ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Lays the toolbar out in the direction of the user's language (right to left where it reads so). */
    public static void setUpToolbar(androidx.appcompat.widget.Toolbar toolbar, android.app.Activity activity) {
        toolbar.setLayoutDirection(android.text.TextUtils.getLayoutDirectionFromLocale(
                activity.getResources().getConfiguration().getLocales().get(0)));
    }
}
