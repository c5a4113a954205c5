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
}
