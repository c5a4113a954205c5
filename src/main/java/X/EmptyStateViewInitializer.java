package X;

import android.app.Activity;

/** Makes, on first use, the footer shown when there are no contacts to add (an empty container the screen fills). */
public class EmptyStateViewInitializer extends CommunityHeaderViewInitializer {
    public EmptyStateViewInitializer(Activity activity) {
        // All the setup is in CommunityHeaderViewInitializer.
        super(activity);
    }
}
