package X;

import java.util.ArrayList;
import java.util.List;

/** The channels recommended in the updates tab: known channels the user has not searched. */
public class RecommendedNewsletters {
    public final MutableStateFlow2 items = new MutableStateFlow2(new ArrayList<ContactRow>());
    private boolean loaded;

    /** Reloads the recommendations; unless force, only the first time. */
    public void refresh(boolean force) {
        // loaded is set only after items is published, so a load that throws is tried again on the
        // next refresh.
        if (loaded && !force) {
            return;
        }
        List<ContactRow> channels = new ArrayList<>();
        for (ContactRow row : ArrayListUtils.appService(ContactCache.class).getContacts()) {
            // Only newsletter jids count as channels; other contact rows are skipped.
            if (row.jid instanceof NewsletterJid) {
                channels.add(row);
            }
        }
        items.setValue(channels);
        loaded = true;
    }
}
