package X;

import android.content.Context;
import android.content.res.Resources;

/** Looks up the app's strings by resource id, for view models that hold no context. */
public class StringResolver {
    private final Resources resources;

    public StringResolver(Context context) {
        this.resources = context.getResources();
    }

    public String getString(int id) {
        return resources.getString(id);
    }
}
