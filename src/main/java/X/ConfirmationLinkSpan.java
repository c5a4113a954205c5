/*
 * A clickable span that opens the status privacy help article through the navigator service, using
 * the tapped view's context.
 */
package X;

import android.text.style.ClickableSpan;
import android.view.View;

/** The "learn more" link of a confirmation dialog: action 4 opens the status privacy article. */
public class ConfirmationLinkSpan extends ClickableSpan {
    public static final int ACTION_STATUS_PRIVACY = 4;

    private final ConfirmationHost owner;
    private final int action;

    public ConfirmationLinkSpan(ConfirmationHost owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // An unsupported code is accepted at construction and throws only when tapped.
        if (action != ACTION_STATUS_PRIVACY) {
            throw new IllegalArgumentException("Unknown link action " + action);
        }
        ((Navigator) ServiceRegistry.get(66170)).openHelpArticle(widget.getContext(), Navigator.STATUS_PRIVACY_ARTICLE);
    }
}
