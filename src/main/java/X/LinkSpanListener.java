package X;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** The action of a link in a screen's text, given by index, run when the link is tapped. */
public final class LinkSpanListener implements Runnable {
    private final Object owner;
    private final int action;

    public LinkSpanListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 47: {
                // Member-tag editor: "learn more" opens the help centre in the browser.
                Fragment fragment = (Fragment) owner;
                // Opens the help centre's root address, not a specific article.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkProvider.HELP_CENTER));
                // Throws if the fragment is not attached, and throws ActivityNotFoundException
                // when no app handles the view intent.
                fragment.startActivity(intent);
                break;
            }
            default:
                // Unknown actions throw. owner must not be null, or building the message itself
                // throws NullPointerException.
                throw new IllegalStateException("no link action " + action + " for " + owner.getClass().getName());
        }
    }
}
