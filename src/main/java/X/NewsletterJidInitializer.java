package X;

import android.app.Activity;

/** Reads the channel a screen was opened for from its intent's "newsletter_jid" extra (null when absent or invalid). */
public class NewsletterJidInitializer implements Function0 {
    public static final String EXTRA = "newsletter_jid";
    public final Activity activity;

    public NewsletterJidInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String raw = activity.getIntent().getStringExtra(EXTRA);
        // Returns an Object, so callers cast it to NewsletterJid and must handle null.
        return raw == null ? null : NewsletterJid.Companion.fromString(raw);
    }
}
