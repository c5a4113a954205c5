package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

/**
 * One avatar request of a contact: while pending it stands in its owner's list of requests (when
 * the owner is such a list); when done it leaves it.
 */
public class AvatarCallback {
    public final Object owner;
    public final Contact contact;
    public Bitmap result;

    @SuppressWarnings("unchecked")
    public AvatarCallback(Object owner, Contact contact) {
        this.owner = owner;
        this.contact = contact;
        // Adding itself here means a caller never adds the request to its owner's list by hand; an
        // owner that is not a List is only kept.
        if (owner instanceof List) {
            ((List<AvatarCallback>) owner).add(this);
        }
    }

    /** The avatar was shown in view (bitmap null: the default avatar). */
    public void onLoaded(ImageView view, Bitmap bitmap) {
        result = bitmap;
        // Done requests leave the list, so it holds only pending ones; remove matches by identity,
        // since equals is not overridden.
        if (owner instanceof List) {
            ((List<?>) owner).remove(this);
        }
    }
}
