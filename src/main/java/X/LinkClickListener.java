package X;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

/**
 * The action of a link inside a text, by index over its owner. 46: the parental-consent text's
 * "learn more" does what the screen's own link does (the owner's click on its link view).
 */
public class LinkClickListener implements Runnable {
    public final Object owner;
    public final int index;

    public LinkClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Index 46 needs the owner to be both a Fragment, for its view, and the click listener
        // that handles the link view.
        if (index == 46 && owner instanceof Fragment && owner instanceof View.OnClickListener) {
            View root = ((Fragment) owner).getView();
            View link = root == null ? null : root.findViewById(R.id.pancake_parental_link);
            // Before the view exists, or after it is gone, the tap is dropped without error.
            if (link != null) {
                ((View.OnClickListener) owner).onClick(link);
            }
            return;
        }
        // Any other index, or an owner lacking either type, throws.
        throw new IllegalStateException("No link action " + index + " for " + owner);
    }
}
