package X;

import android.content.Context;

/** The preferences of the Meta AI upsell: how often its animation ran and when it last ran. */
public class UpsellPrefsHolder {
    public final ViewModelLazy prefsLazy;

    public UpsellPrefsHolder(Context context) {
        // The application context, so the lazy does not keep the screen's context alive.
        Context app = context.getApplicationContext();
        // The preferences are opened on first use, not here.
        this.prefsLazy = LazyProvider.of((Provider<?>) () -> app.getSharedPreferences("meta_ai_upsell", Context.MODE_PRIVATE));
    }
}
