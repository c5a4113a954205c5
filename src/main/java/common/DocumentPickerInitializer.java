package common;

import android.app.Activity;

import X.ActivityInitializer;

/** Has a document picker screen injected as soon as its context is available (see ActivityInitializer). */
public final class DocumentPickerInitializer {

    private DocumentPickerInitializer() {
    }

    public static void register(Activity activity, int id) {
        // Passes both arguments on unchanged, so ActivityInitializer decides when injection runs.
        ActivityInitializer.register(activity, id);
    }
}
