package app.payments.transactiondetails;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout that shows its content when expanded and hides it (GONE) when collapsed. */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
        // Starts collapsed, hidden with GONE to match expanded being false.
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // GONE rather than INVISIBLE, so a collapsed layout takes no space.
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
