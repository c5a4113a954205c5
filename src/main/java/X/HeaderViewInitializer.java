package X;

import android.app.Activity;

/** Makes, on first use, the list header above the contacts (an empty container the screen fills). */
public class HeaderViewInitializer extends CommunityHeaderViewInitializer {
    public HeaderViewInitializer(Activity activity) {
        // All behaviour comes from CommunityHeaderViewInitializer; this only passes the activity
        // on.
        super(activity);
    }
}
