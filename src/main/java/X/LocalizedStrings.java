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
}
