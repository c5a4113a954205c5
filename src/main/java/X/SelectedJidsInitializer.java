package X;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Reads the contacts a picker opens with already chosen from its intent's "selected_jids" extra (raw addresses); invalid ones are dropped. */
public class SelectedJidsInitializer implements Function0 {
    public static final String EXTRA = "selected_jids";
    public final Activity activity;

    public SelectedJidsInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        List<ContactJid> jids = new ArrayList<>();
        // A missing extra gives an empty list, not null.
        ArrayList<String> raws = activity.getIntent().getStringArrayListExtra(EXTRA);
        if (raws != null) {
            for (String raw : raws) {
                // A null from fromString counts as an invalid address and is dropped. The rest
                // keep their order.
                ContactJid jid = ContactJid.Companion.fromString(raw);
                if (jid != null) {
                    jids.add(jid);
                }
            }
        }
        return jids;
    }
}
