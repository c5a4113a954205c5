package X;

import android.content.Context;

/** The app's strings in the user's language, formatted with their arguments. */
public class LocalizedStrings {
    public final Context context;

    public LocalizedStrings(Context context) {
        this.context = context;
    }

    public String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    /** The plural form of pluralsRes for count, formatted with args. */
    public String formatPlural(Object[] args, int pluralsRes, long count) {
        // Clamps count into the int range, so it cannot wrap. For example, 5,000,000,000 becomes
        // 2,147,483,647 instead of 705,032,704.
        int quantity = (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, count));
        // The count only picks the plural form. The text shows args, so the number appears only if
        // the caller passes it there.
        return context.getResources().getQuantityString(pluralsRes, quantity, args);
    }
}
