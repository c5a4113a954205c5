package X;

import android.app.Activity;

/** Makes, on first use, the view shown when a search finds no contact (an empty container the screen fills). */
public class EmptySearchViewInitializer extends CommunityHeaderViewInitializer {
    public EmptySearchViewInitializer(Activity activity) {
        // All the setup is in CommunityHeaderViewInitializer.
        super(activity);
    }
}
